/*
 * An interface with no methods of its own; implementers get only IBaseView's members.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface ISecondTabView extends IBaseView {

}

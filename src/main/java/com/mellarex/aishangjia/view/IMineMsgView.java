/*
 * Declares no callbacks of its own, so implementers take only the members inherited from
 * IBaseView.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface IMineMsgView extends IBaseView {

}

/*
 * One callback, resetSuccess, reporting that a reset succeeded; it carries no data.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface ISetDoorNameView extends IBaseView {

    void resetSuccess();
}

/*
 * One callback reporting that a submission succeeded; no data is passed.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface ISetNameView extends IBaseView {

    void submitSuccess();
}

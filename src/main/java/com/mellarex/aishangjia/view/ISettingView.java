/*
 * One callback reporting that logout succeeded; it carries no data.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface ISettingView extends IBaseView {

    void logoutSuccess();
}

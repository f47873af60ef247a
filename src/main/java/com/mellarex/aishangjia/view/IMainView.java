/*
 * View contract that receives an Integer unread message count through showdot and AppVersionBean
 * data after a version request.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AppVersionBean;

public interface IMainView extends IBaseView{

    void showdot(Integer unreadMsgCount);

    void requestVersionSuccess(AppVersionBean appVersionBean);

}

/*
 * View contract that receives a bonus point total as a Double and an unread message count as a
 * Long.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface IFifthTabView extends IBaseView{

    void requestIntegralSuccess(Double totalBonusPoint);

    void getUnreadMsgCount(Long aLong);
}

/*
 * Callbacks for the list screen: a refresh-complete signal, a MonthCardListBean list that replaces
 * the rows, and a payment success notice.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.MonthCardListBean;

import java.util.List;

/** 月卡列表 */
public interface IMonthCardListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<MonthCardListBean> list);

    void onPaySuccess();
}

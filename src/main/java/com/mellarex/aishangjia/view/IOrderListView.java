/*
 * Callbacks that bracket a refresh with start and complete signals and hand over the whole
 * OrderListBean list; no append path is declared.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.OrderListBean;

import java.util.List;

public interface IOrderListView extends IBaseView {

    void onRefreshStart();

    void onRefreshComplete();

    void setList(List<OrderListBean> list);
}

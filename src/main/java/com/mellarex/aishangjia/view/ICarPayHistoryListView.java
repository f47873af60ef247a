/*
 * View contract that takes a CarPayHistoryListBean list through setList and is told when a refresh
 * has completed.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.CarPayHistoryListBean;

import java.util.List;

public interface ICarPayHistoryListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<CarPayHistoryListBean> list);
}

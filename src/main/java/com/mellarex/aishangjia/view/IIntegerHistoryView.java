/*
 * View contract given an IntegerHistoryBean list, with callbacks that bracket a refresh through
 * onRefreshStart and onRefreshStop.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.IntegerHistoryBean;

import java.util.List;

public interface IIntegerHistoryView extends IBaseView{

    void setList(List<IntegerHistoryBean> list);

    void onRefreshStart();

    void onRefreshStop();

}

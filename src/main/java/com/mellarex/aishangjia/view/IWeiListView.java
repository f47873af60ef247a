/*
 * Callbacks that bracket a refresh with start and end signals and replace the WeiListBean rows.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.WeiListBean;

import java.util.List;

public interface IWeiListView extends IBaseView {

    void onRefreshStart();

    void onRefreshComplete();

    void setList(List<WeiListBean> list);
}

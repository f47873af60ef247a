/*
 * View contract that receives a CarListBean list and a callback once refreshing has completed.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.CarListBean;

import java.util.List;

public interface ICarListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<CarListBean> list);
}

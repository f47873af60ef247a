/*
 * View contract that receives a MineCarListBean list and a callback once refreshing has completed.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.MineCarListBean;

import java.util.List;

public interface IMineCarListView extends IBaseView {
    void onRefreshComplete();

    void setList(List<MineCarListBean> list);
}

/*
 * Callbacks that replace the StoreListBean rows through setList and signal that a refresh has
 * completed.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.StoreListBean;

import java.util.List;

public interface IStoreListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<StoreListBean> list);
}

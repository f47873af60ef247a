/*
 * Callbacks for a NeighborListBean2 list: setList replaces the rows, appendList adds more, and
 * onRefreshComplete ends a refresh.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.NeighborListBean2;

import java.util.List;

public interface INeighborListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<NeighborListBean2> list);

    void appendList(List<NeighborListBean2> list);
}

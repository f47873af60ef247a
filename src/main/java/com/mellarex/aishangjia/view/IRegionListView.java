/*
 * Callbacks for a RegionListBean list with a refresh-complete signal, plus a signal that changing
 * the region succeeded.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.RegionListBean;

import java.util.List;

public interface IRegionListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<RegionListBean> list);

    void changeRegionSuccess();
}

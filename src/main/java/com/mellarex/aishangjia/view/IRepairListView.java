/*
 * Callbacks that replace the shown RepairListBean rows and end a refresh; no append path is
 * declared.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.RepairListBean;

import java.util.List;

public interface IRepairListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<RepairListBean> list);
}

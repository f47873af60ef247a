/*
 * View contract that takes NeighborListBean lists through setList or appendList and an AutoPicBean
 * list through initAutoPic, plus a refresh-complete callback.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AutoPicBean;
import com.mellarex.aishangjia.model.bean.NeighborListBean;

import java.util.List;

public interface IFourthTabView  extends IBaseView{

    void setList(List<NeighborListBean> list);

    void appendList(List<NeighborListBean> list);

    void initAutoPic(List<AutoPicBean> list);

    void onRefreshComplete();

}

/*
 * View contract with setList and appendList entry points for HappyListBean lists, plus a callback
 * fired when a refresh completes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.HappyListBean;

import java.util.List;

public interface IHappyListView extends IBaseView {

    void setList(List<HappyListBean> list);

    void appendList(List<HappyListBean> list);
    void onRefreshComplete();

}

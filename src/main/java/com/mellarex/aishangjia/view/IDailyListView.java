/*
 * View contract with setList and appendList entry points for DailyListBean lists, plus a callback
 * fired when a refresh completes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.DailyListBean;

import java.util.List;

public interface IDailyListView extends IBaseView{

    void setList(List<DailyListBean> list);

    void appendList(List<DailyListBean> list);

    void onRefreshComplete();

}

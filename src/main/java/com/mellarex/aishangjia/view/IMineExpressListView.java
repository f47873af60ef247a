/*
 * View contract given a MineExpressListBean list through setList, with callbacks for when a
 * refresh starts and when it completes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.MineExpressListBean;

import java.util.List;

public interface IMineExpressListView extends IBaseView{


    void onRefreshComplete();

    void onRefreshStart();

    void setList(List<MineExpressListBean> list);

}

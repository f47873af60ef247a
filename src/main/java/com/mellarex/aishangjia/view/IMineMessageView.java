/*
 * Screen callbacks for a MineListBean list: refresh start and end signals, with setList to replace
 * the rows and appendList to add more.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.MineListBean;

import java.util.List;

public interface IMineMessageView extends IBaseView {

    void onRefreshStart();

    void onRefreshComplete();

    void setList(List<MineListBean> list);

    void appendList(List<MineListBean> list);
}

/*
 * Callbacks that set a TicketListBean list and end a refresh, the same methods as ITicketListView.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.TicketListBean;

import java.util.List;

public interface ISevenView extends IBaseView {

    void onRefreshComplete();

    void setList(List<TicketListBean> list);
}

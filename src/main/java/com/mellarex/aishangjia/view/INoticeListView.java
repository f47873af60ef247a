/*
 * Callbacks for NoticeListBean rows, with separate replace and append paths and a signal marking
 * the end of a refresh.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.NoticeListBean;

import java.util.List;

public interface INoticeListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<NoticeListBean> list);

    void appendList(List<NoticeListBean> list);
}

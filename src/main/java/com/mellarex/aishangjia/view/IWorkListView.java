/*
 * Callbacks for a WorkListBean list, a bean taken from the model package rather than model.bean,
 * with replace, append and refresh-complete paths.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.WorkListBean;

import java.util.List;

public interface IWorkListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<WorkListBean> list);

    void appendList(List<WorkListBean> list);
}

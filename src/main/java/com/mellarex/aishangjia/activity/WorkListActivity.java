/*
 * Work-log list built on PageListActivity. This class supplies the title, the row layout, how a
 * WorkListBean fills a row and the URL opened on tap. It forwards paging requests to
 * WorkListPresenter, which keeps the page counter.
 */
package com.mellarex.aishangjia.activity;

import android.view.View;
import android.widget.TextView;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.WorkListBean;
import com.mellarex.aishangjia.presenter.WorkListPresenter;
import com.mellarex.aishangjia.view.IWorkListView;

/**
 * 物业工作日志列表：点击打开日志网页。
 */
public class WorkListActivity extends PageListActivity<WorkListPresenter, IWorkListView, WorkListBean>
        implements IWorkListView {

    @Override
    protected Class<WorkListPresenter> getPresenterClass() {
        return WorkListPresenter.class;
    }

    @Override
    protected Class<IWorkListView> getViewClass() {
        return IWorkListView.class;
    }

    @Override
    protected String getTitleText() {
        return "工作日志";
    }

    @Override
    protected void requestList(boolean firstPage, boolean needLoading) {
        if (firstPage) {
            // Loading the first page resets the presenter's counter. Later pages leave the counter
            // alone, so the presenter decides which page comes next.
            mPresenter.resetPageNo();
        }
        mPresenter.requestList(needLoading);
    }

    @Override
    protected int getRowLayout() {
        // Reuses the notice row layout. Its name, content and time views hold the log's title,
        // content and time.
        return R.layout.list_view_main_notice;
    }

    @Override
    protected void bindRow(View row, WorkListBean bean) {
        ((TextView) row.findViewById(R.id.name_txt)).setText(bean.getTitle());
        ((TextView) row.findViewById(R.id.content_txt)).setText(bean.getContent());
        ((TextView) row.findViewById(R.id.time_txt)).setText(bean.getTime());
    }

    @Override
    protected String getUrl(WorkListBean bean) {
        return bean.getLinkUrl();
    }
}

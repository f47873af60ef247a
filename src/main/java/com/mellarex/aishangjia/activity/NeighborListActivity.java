/*
 * Configures a paged list of community articles. The overrides supply the presenter and view
 * types, the title, a text-only row layout, the row binding and each row's link to the
 * PageListActivity base. A first-page request resets the presenter's page number before loading.
 */
package com.mellarex.aishangjia.activity;

import android.view.View;
import android.widget.TextView;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.NeighborListBean2;
import com.mellarex.aishangjia.presenter.NeighborListPresenter;
import com.mellarex.aishangjia.view.INeighborListView;

/**
 * 社区建设列表：点击打开文章网页。
 */
public class NeighborListActivity extends PageListActivity<NeighborListPresenter, INeighborListView, NeighborListBean2>
        implements INeighborListView {

    @Override
    protected Class<NeighborListPresenter> getPresenterClass() {
        return NeighborListPresenter.class;
    }

    @Override
    protected Class<INeighborListView> getViewClass() {
        return INeighborListView.class;
    }

    @Override
    protected String getTitleText() {
        return "社区建设";
    }

    @Override
    protected void requestList(boolean firstPage, boolean needLoading) {
        // Without this reset, a refresh would continue from the last loaded page instead of page
        // one.
        if (firstPage) {
            mPresenter.resetPageNo();
        }
        mPresenter.requestList(needLoading);
    }

    @Override
    protected int getRowLayout() {
        // Reuses the main notice row, whose name_txt, content_txt and time_txt views hold the
        // title, content and time. No image is loaded for these rows.
        return R.layout.list_view_main_notice;
    }

    @Override
    protected void bindRow(View row, NeighborListBean2 bean) {
        ((TextView) row.findViewById(R.id.name_txt)).setText(bean.getTitle());
        ((TextView) row.findViewById(R.id.content_txt)).setText(bean.getContent());
        ((TextView) row.findViewById(R.id.time_txt)).setText(bean.getTime());
    }

    @Override
    protected String getUrl(NeighborListBean2 bean) {
        // The link opened for this row.
        return bean.getLinkUrl();
    }
}

/*
 * Notice list built on PageListActivity: it supplies the title, the row layout and binding, and
 * each notice's web URL. Tapping an unread notice marks it read locally, which greys its title,
 * and reports it to the server through the presenter.
 */
package com.mellarex.aishangjia.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.presenter.NoticeListPresenter;
import com.mellarex.aishangjia.view.INoticeListView;

/**
 * 通知公告列表：点击公告打开公告网页并标为已读(未读的标题为深色)。
 */
public class NoticeListActivity extends PageListActivity<NoticeListPresenter, INoticeListView, NoticeListBean>
        implements INoticeListView {

    @Override
    protected Class<NoticeListPresenter> getPresenterClass() {
        return NoticeListPresenter.class;
    }

    @Override
    protected Class<INoticeListView> getViewClass() {
        return INoticeListView.class;
    }

    @Override
    protected String getTitleText() {
        return "通知公告";
    }

    @Override
    protected void requestList(boolean firstPage, boolean needLoading) {
        if (firstPage) {
            // The presenter keeps the page number, so a pull-down refresh first resets it and the
            // next request fetches page one again.
            mPresenter.resetPageNo();
        }
        mPresenter.requestNoticeList(needLoading);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.list_view_main_notice;
    }

    @Override
    protected void bindRow(View row, NoticeListBean bean) {
        TextView title = (TextView) row.findViewById(R.id.name_txt);
        title.setText(bean.getTitle());
        // Read notices use color_txt_3 and unread ones color_txt_1, so the title colour changes
        // once setRead(true) is followed by a redraw.
        title.setTextColor(ContextCompat.getColor(this,
                bean.isRead() ? R.color.color_txt_3 : R.color.color_txt_1));
        ((TextView) row.findViewById(R.id.content_txt)).setText(bean.getContent());
        ((TextView) row.findViewById(R.id.time_txt)).setText(bean.getTime());
    }

    @Override
    protected String getUrl(NoticeListBean bean) {
        return bean.getUrl();
    }

    @Override
    protected void onRowClick(NoticeListBean bean) {
        // Only the first tap on a notice reports it read; later taps just open the page. The local
        // flag and redraw come before the server call, so the list updates without waiting for a
        // response.
        if (!bean.isRead()) {
            bean.setRead(true);
            notifyDataSetChanged();
            mPresenter.readDetail(bean.getId());
        }
    }
}

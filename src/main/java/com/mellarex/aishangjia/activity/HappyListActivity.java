/*
 * Configures a paged list of light articles. The overrides supply the presenter and view types,
 * the title, the row layout, the row binding and each row's link to the PageListActivity base.
 * Loading goes through the presenter's requestHappyList, after a page reset when the first page is
 * asked for.
 */
package com.mellarex.aishangjia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.HappyListBean;
import com.mellarex.aishangjia.presenter.HappyListPresenter;
import com.mellarex.aishangjia.view.IHappyListView;

/**
 * 开心一刻列表：点击打开文章网页。
 */
public class HappyListActivity extends PageListActivity<HappyListPresenter, IHappyListView, HappyListBean>
        implements IHappyListView {

    @Override
    protected Class<HappyListPresenter> getPresenterClass() {
        return HappyListPresenter.class;
    }

    @Override
    protected Class<IHappyListView> getViewClass() {
        return IHappyListView.class;
    }

    @Override
    protected String getTitleText() {
        return "开心一刻";
    }

    @Override
    protected void requestList(boolean firstPage, boolean needLoading) {
        // Resetting the page number first makes a first-page request reload from the start rather
        // than append the next page.
        if (firstPage) {
            mPresenter.resetPageNo();
        }
        mPresenter.requestHappyList(needLoading);
    }

    @Override
    protected int getRowLayout() {
        // The same row layout as the daily-tips list, with the same four view ids.
        return R.layout.list_view_happy;
    }

    @Override
    protected void bindRow(View row, HappyListBean bean) {
        // Only the image source is set, so an empty or failed picture leaves the image view
        // without a fallback.
        Glide.with(this).load(bean.getPic()).into((ImageView) row.findViewById(R.id.pic_img));
        ((TextView) row.findViewById(R.id.title_txt)).setText(bean.getTitle());
        ((TextView) row.findViewById(R.id.type_txt)).setText(bean.getTypeName());
        ((TextView) row.findViewById(R.id.time_txt)).setText(bean.getTime());
    }

    @Override
    protected String getUrl(HappyListBean bean) {
        // The link opened for this row.
        return bean.getLinkUrl();
    }
}

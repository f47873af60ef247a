/*
 * Configures a paged list of daily-life tips. The overrides name the presenter and view types, the
 * title, the row layout, how a row is filled and which link a row opens. These hooks are the only
 * parts specific to this screen; the rest lives in the PageListActivity base.
 */
package com.mellarex.aishangjia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.DailyListBean;
import com.mellarex.aishangjia.presenter.DailyListPresenter;
import com.mellarex.aishangjia.view.IDailyListView;

/**
 * 生活常识列表：点击打开文章网页。
 */
public class DailyListActivity extends PageListActivity<DailyListPresenter, IDailyListView, DailyListBean>
        implements IDailyListView {

    @Override
    protected Class<DailyListPresenter> getPresenterClass() {
        return DailyListPresenter.class;
    }

    @Override
    protected Class<IDailyListView> getViewClass() {
        return IDailyListView.class;
    }

    @Override
    protected String getTitleText() {
        return "生活常识";
    }

    @Override
    protected void requestList(boolean firstPage, boolean needLoading) {
        // A first-page request resets the presenter's page counter before fetching, so a refresh
        // starts over instead of continuing from the last page loaded.
        if (firstPage) {
            mPresenter.resetPageNo();
        }
        mPresenter.requestList(needLoading);
    }

    @Override
    protected int getRowLayout() {
        // Shares its row layout with the happy list, which is why bindRow fills the same four view
        // ids.
        return R.layout.list_view_happy;
    }

    @Override
    protected void bindRow(View row, DailyListBean bean) {
        // Only the image source is set here, with no placeholder or error image.
        Glide.with(this).load(bean.getPic()).into((ImageView) row.findViewById(R.id.pic_img));
        ((TextView) row.findViewById(R.id.title_txt)).setText(bean.getTitle());
        ((TextView) row.findViewById(R.id.type_txt)).setText(bean.getTypeName());
        ((TextView) row.findViewById(R.id.time_txt)).setText(bean.getTime());
    }

    @Override
    protected String getUrl(DailyListBean bean) {
        // The link opened for this row.
        return bean.getLinkUrl();
    }
}

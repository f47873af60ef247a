/*
 * Shared base for paged article lists that are shown in a pull-to-refresh ListView and opened in
 * BaseWebActivity. Subclasses supply the title, the row layout, the row binding and the URL, and
 * they implement requestList against their own presenter. Pull-down requests the first page and
 * pull-up the next one. Presenters report back through setList (replace), appendList (add) and
 * onRefreshComplete, which stops the pull indicator.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页文章列表(通知公告、工作日志、社区建设、开心一刻、生活常识)的共同部分：下拉刷新、
 * 上拉加载下一页；点击一行打开它的网页。
 */
public abstract class PageListActivity<P extends IBasePresenter, V extends IBaseView, B>
        extends BaseActivity<P, V> {

    private PullToRefreshListView mListView;

    /**
     * Backing data for the adapter; it is changed only by setList and appendList, and each change
     * is followed by a redraw.
     */
    private List<B> mList = new ArrayList<>();
    private PageAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        initTitleBar(getTitleText());

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        // BOTH enables pull-down refresh and pull-up next-page loading.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestList(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestList(false, false);
            }
        });
        mAdapter = new PageAdapter();
        mListView.setAdapter(mAdapter);

        // The first load passes firstPage false without resetting the page number, and it shows a
        // loading indicator, unlike pull gestures.
        requestList(false, true);
    }

    /** 标题栏和网页的标题 */
    protected abstract String getTitleText();

    /** 请求一页：firstPage时先回到第一页 */
    protected abstract void requestList(boolean firstPage, boolean needLoading);

    protected abstract int getRowLayout();

    protected abstract void bindRow(View row, B bean);

    protected abstract String getUrl(B bean);

    /** 点击一行，打开前调用 */
    protected void onRowClick(B bean) {
    }

    /**
     * Lets subclasses redraw rows after changing a bean in place, as NoticeListActivity does when
     * marking a notice read.
     */
    protected void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Must be called after every pull request finishes, or the pull indicator keeps spinning.
     */
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    public void setList(List<B> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void appendList(List<B> list) {
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class PageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PageListActivity.this)
                        .inflate(getRowLayout(), parent, false);
            }
            // A recycled row is rebound and given a new click listener, so a tap always refers to
            // the bean now at this position.
            final B bean = mList.get(position);
            bindRow(convertView, bean);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onRowClick runs before the web page opens, so subclass bookkeeping happens
                    // even if the user never returns.
                    onRowClick(bean);
                    Intent intent = new Intent(PageListActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", getTitleText());
                    intent.putExtra("URL", getUrl(bean));
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

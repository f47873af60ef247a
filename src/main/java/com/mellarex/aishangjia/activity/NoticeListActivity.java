package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.presenter.NoticeListPresenter;
import com.mellarex.aishangjia.view.INoticeListView;
import com.mellarex.aishangjia.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告列表：下拉刷新、上拉加载下一页；点击公告打开公告网页并标为已读(未读的标题为深色)。
 */
public class NoticeListActivity extends BaseActivity<NoticeListPresenter, INoticeListView>
        implements INoticeListView {

    private PullToRefreshListView mListView;

    private List<NoticeListBean> mList = new ArrayList<>();
    private NoticeAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        initTitleBar("通知公告");

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.resetPageNo();
                mPresenter.requestNoticeList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestNoticeList(false);
            }
        });
        mAdapter = new NoticeAdapter();
        mListView.setAdapter(mAdapter);

        mPresenter.requestNoticeList(true);
    }

    @Override
    protected Class<NoticeListPresenter> getPresenterClass() {
        return NoticeListPresenter.class;
    }

    @Override
    protected Class<INoticeListView> getViewClass() {
        return INoticeListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<NoticeListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<NoticeListBean> list) {
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class NoticeAdapter extends BaseAdapter {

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
                convertView = LayoutInflater.from(NoticeListActivity.this)
                        .inflate(R.layout.list_view_main_notice, parent, false);
            }
            final NoticeListBean bean = mList.get(position);
            TextView title = (TextView) convertView.findViewById(R.id.name_txt);
            title.setText(bean.getTitle());
            title.setTextColor(ContextCompat.getColor(NoticeListActivity.this,
                    bean.isRead() ? R.color.color_txt_3 : R.color.color_txt_1));
            ((TextView) convertView.findViewById(R.id.content_txt)).setText(bean.getContent());
            ((TextView) convertView.findViewById(R.id.time_txt)).setText(bean.getTime());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bean.isRead()) {
                        bean.setRead(true);
                        notifyDataSetChanged();
                        mPresenter.readDetail(bean.getId());
                    }
                    Intent intent = new Intent(NoticeListActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "通知公告");
                    intent.putExtra("URL", bean.getUrl());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

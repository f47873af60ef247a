package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.DailyListBean;
import com.mellarex.aishangjia.presenter.DailyListPresenter;
import com.mellarex.aishangjia.view.IDailyListView;
import com.mellarex.aishangjia.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活常识列表：下拉刷新、上拉加载下一页；点击打开文章网页。
 */
public class DailyListActivity extends BaseActivity<DailyListPresenter, IDailyListView>
        implements IDailyListView {

    private PullToRefreshListView mListView;

    private List<DailyListBean> mList = new ArrayList<>();
    private DailyListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        initTitleBar("生活常识");

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.resetPageNo();
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }
        });
        mAdapter = new DailyListAdapter();
        mListView.setAdapter(mAdapter);

        mPresenter.requestList(true);
    }

    @Override
    protected Class<DailyListPresenter> getPresenterClass() {
        return DailyListPresenter.class;
    }

    @Override
    protected Class<IDailyListView> getViewClass() {
        return IDailyListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<DailyListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<DailyListBean> list) {
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class DailyListAdapter extends BaseAdapter {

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
                convertView = LayoutInflater.from(DailyListActivity.this)
                        .inflate(R.layout.list_view_happy, parent, false);
            }
            final DailyListBean bean = mList.get(position);
            Glide.with(DailyListActivity.this).load(bean.getPic())
                    .into((ImageView) convertView.findViewById(R.id.pic_img));
            ((TextView) convertView.findViewById(R.id.title_txt)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.type_txt)).setText(bean.getTypeName());
            ((TextView) convertView.findViewById(R.id.time_txt)).setText(bean.getTime());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DailyListActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "生活常识");
                    intent.putExtra("URL", bean.getLinkUrl());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

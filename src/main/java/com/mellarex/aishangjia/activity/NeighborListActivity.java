package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.mellarex.aishangjia.model.bean.NeighborListBean2;
import com.mellarex.aishangjia.presenter.NeighborListPresenter;
import com.mellarex.aishangjia.view.INeighborListView;
import com.mellarex.aishangjia.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区建设列表：下拉刷新、上拉加载下一页；点击打开文章网页。
 */
public class NeighborListActivity extends BaseActivity<NeighborListPresenter, INeighborListView>
        implements INeighborListView {

    private PullToRefreshListView mListView;

    private List<NeighborListBean2> mList = new ArrayList<>();
    private NeighborListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        initTitleBar("社区建设");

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
        mAdapter = new NeighborListAdapter();
        mListView.setAdapter(mAdapter);

        mPresenter.requestList(true);
    }

    @Override
    protected Class<NeighborListPresenter> getPresenterClass() {
        return NeighborListPresenter.class;
    }

    @Override
    protected Class<INeighborListView> getViewClass() {
        return INeighborListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<NeighborListBean2> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<NeighborListBean2> list) {
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class NeighborListAdapter extends BaseAdapter {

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
                convertView = LayoutInflater.from(NeighborListActivity.this)
                        .inflate(R.layout.list_view_main_notice, parent, false);
            }
            final NeighborListBean2 bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.name_txt)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.content_txt)).setText(bean.getContent());
            ((TextView) convertView.findViewById(R.id.time_txt)).setText(bean.getTime());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NeighborListActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "社区建设");
                    intent.putExtra("URL", bean.getLinkUrl());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

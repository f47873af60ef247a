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
import com.mellarex.aishangjia.model.bean.HappyListBean;
import com.mellarex.aishangjia.presenter.HappyListPresenter;
import com.mellarex.aishangjia.view.IHappyListView;
import com.mellarex.aishangjia.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开心一刻列表：下拉刷新、上拉加载下一页；点击打开文章网页。
 */
public class HappyListActivity extends BaseActivity<HappyListPresenter, IHappyListView>
        implements IHappyListView {

    private PullToRefreshListView mListView;

    private List<HappyListBean> mList = new ArrayList<>();
    private HappyListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        initTitleBar("开心一刻");

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.resetPageNo();
                mPresenter.requestHappyList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestHappyList(false);
            }
        });
        mAdapter = new HappyListAdapter();
        mListView.setAdapter(mAdapter);

        mPresenter.requestHappyList(true);
    }

    @Override
    protected Class<HappyListPresenter> getPresenterClass() {
        return HappyListPresenter.class;
    }

    @Override
    protected Class<IHappyListView> getViewClass() {
        return IHappyListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<HappyListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<HappyListBean> list) {
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class HappyListAdapter extends BaseAdapter {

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
                convertView = LayoutInflater.from(HappyListActivity.this)
                        .inflate(R.layout.list_view_happy, parent, false);
            }
            final HappyListBean bean = mList.get(position);
            Glide.with(HappyListActivity.this).load(bean.getPic())
                    .into((ImageView) convertView.findViewById(R.id.pic_img));
            ((TextView) convertView.findViewById(R.id.title_txt)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.type_txt)).setText(bean.getTypeName());
            ((TextView) convertView.findViewById(R.id.time_txt)).setText(bean.getTime());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HappyListActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "开心一刻");
                    intent.putExtra("URL", bean.getLinkUrl());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

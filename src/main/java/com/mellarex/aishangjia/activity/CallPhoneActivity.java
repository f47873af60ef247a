/*
 * Shows a pull-to-refresh list of service phone numbers loaded by the presenter. setList replaces
 * the adapter's backing list, and the presenter ends the refresh animation through
 * onRefreshComplete. Tapping a row opens the system dialer with that row's number filled in.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.mellarex.aishangjia.model.bean.CallPhoneBean;
import com.mellarex.aishangjia.presenter.CallPhonePresenter;
import com.mellarex.aishangjia.view.ICallPhoneView;

import java.util.ArrayList;
import java.util.List;

/**
 * 便民电话：小区的服务热线列表，点击一行打开拨号界面。
 */
public class CallPhoneActivity extends BaseActivity<CallPhonePresenter, ICallPhoneView>
        implements ICallPhoneView {

    private PullToRefreshListView mListView;

    /**
     * Backing data for CallPhoneAdapter; only setList changes it.
     */
    private List<CallPhoneBean> mList = new ArrayList<>();
    private CallPhoneAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        initTitleBar("便民电话");

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        // Only pull-down refresh is used; the pull-up callback is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A user pull reloads with false, while the first load in onCreate passes true.
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new CallPhoneAdapter();
        mListView.setAdapter(mAdapter);

        // Initial load, issued after the adapter is attached so setList has something to notify.
        mPresenter.requestList(true);
    }

    @Override
    protected Class<CallPhonePresenter> getPresenterClass() {
        return CallPhonePresenter.class;
    }

    @Override
    protected Class<ICallPhoneView> getViewClass() {
        return ICallPhoneView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<CallPhoneBean> list) {
        mList.clear();
        // A null result is treated as an empty list, which makes the empty view appear.
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    class CallPhoneAdapter extends BaseAdapter {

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
                // Inflating against the parent without attaching applies the row layout's size
                // parameters while leaving attachment to the ListView.
                convertView = LayoutInflater.from(CallPhoneActivity.this)
                        .inflate(R.layout.list_view_call_phone, parent, false);
            }
            // Final so the click listener below captures this row's bean, not a later one.
            final CallPhoneBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.title_txt)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.phone_txt)).setText(bean.getPhone());

            // The listener is reset on every bind, so a recycled row dials the number it currently
            // shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拨号界面不需要拨打电话的权限
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone())));
                }
            });
            return convertView;
        }
    }
}

/*
 * Shows the user's addresses in a pull-to-refresh list filled by the presenter. The intent's
 * KEY_TYPE picks the mode. In TYPE_SELECT a tapped row returns its AddressListBean as the activity
 * result and closes; in TYPE_SHOW rows ignore taps. The list reloads on every resume, so an
 * address added through the "添加" button appears on return.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.presenter.AddressListPresenter;
import com.mellarex.aishangjia.view.IAddressListView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter, IAddressListView> implements IAddressListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Defaults to TYPE_SHOW; only TYPE_SELECT changes row behaviour, and any other value acts like
     * show.
     */
    private int mType = 0;
    public static final String KEY_TYPE = "key_type";
    public static final int TYPE_SHOW = 0;
    public static final int TYPE_SELECT = 10;

    /**
     * Backing list shared with the adapter; setList replaces its contents in place, so the adapter
     * keeps the same reference.
     */
    private List<AddressListBean> mList = new ArrayList<>();
    private AddressListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        initTitleBar("收货地址");
        initSettingTxt("添加");

        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_SHOW);
        initListView();
    }

    private void initListView() {
        // Shown automatically while the adapter count is 0.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);

        // Pull-down only, which is why onPullUpToRefresh is empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down passes false; onResume passes true.
                mPresenter.requestAddressList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new AddressListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from AddressAddActivity, which reloads the
        // list.
        mPresenter.requestAddressList(true);
    }

    @Override
    protected Class<AddressListPresenter> getPresenterClass() {
        return AddressListPresenter.class;
    }

    @Override
    protected Class<IAddressListView> getViewClass() {
        return IAddressListView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Stops the pull indicator after a refresh finishes.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<AddressListBean> list) {
        // Replaces the list rather than appending, so repeated refreshes never duplicate rows.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.setting_txt)
    public void addAddress() {
        Intent intent = new Intent(this, AddressAddActivity.class);
        startActivity(intent);
    }

    class AddressListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Uses the position as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates a row and builds a holder only when there is no recycled view; recycled
            // rows reuse the holder stored in their tag.
            if (view == null) {
                view = LayoutInflater.from(AddressListActivity.this).inflate(R.layout.list_view_address, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            initItem(viewHolder, i);
            return view;
        }

        private void initItem(final ViewHolder viewHolder, int i) {
            final AddressListBean addressListBean = mList.get(i);
            // The listener is set again on every bind, so a recycled row captures its current bean
            // rather than the one it showed before.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mType == TYPE_SELECT) {
                        Intent intent = new Intent();
                        // The caller receives the selected bean in the result intent under
                        // "key_address_bean".
                        intent.putExtra("key_address_bean", addressListBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        initFinishActivityAnimation();
                    }
                }
            });
            viewHolder.name.setText(addressListBean.getName());
            viewHolder.phone.setText(addressListBean.getPhone());
            viewHolder.address.setText(addressListBean.getAddress());
        }


    }

    /**
     * Caches the row's four child lookups, done once per inflated row.
     */
    class ViewHolder {
        RelativeLayout layout;
        TextView name;
        TextView phone;
        TextView address;

        public ViewHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            name = (TextView) view.findViewById(R.id.name_txt);
            phone = (TextView) view.findViewById(R.id.phone_txt);
            address = (TextView) view.findViewById(R.id.address_txt);
        }
    }
}

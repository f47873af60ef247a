/*
 * Shows property-fee bills under an unpaid tab and a paid tab. onCreate wires both tabs and the
 * list, then asks the presenter for the unpaid bills. The presenter answers through
 * onRefreshStart, onRefreshComplete and setList, which refills the one list the adapter reads.
 * Switching tabs empties that list and requests again. Tapping a bill opens WeiDetailActivity for
 * a result, and a RESULT_OK reply reloads the tab currently shown.
 */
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
import com.mellarex.aishangjia.model.bean.WeiListBean;
import com.mellarex.aishangjia.presenter.WeiListPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IWeiListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费：未缴费/已缴费两个标签下的账单列表，点击账单进入详情缴费，缴费成功后刷新
 */
public class WeiListActivity extends BaseActivity<WeiListPresenter, IWeiListView> implements IWeiListView {

    /**
     * Tab types sent to the presenter. TYPE_PAID is also compared with each bill's status when a
     * row is drawn.
     */
    public static final int TYPE_UNPAID = 0;
    public static final int TYPE_PAID = 1;
    /**
     * Only a result carrying this request code together with RESULT_OK triggers a reload.
     */
    private static final int REQUEST_DETAIL = 1;

    private TextView mUnpaidTxt;
    private TextView mPaidTxt;
    private PullToRefreshListView mListView;

    /**
     * Starts on the unpaid tab. selectTab compares against it so that tapping the active tab is
     * ignored.
     */
    private int mType = TYPE_UNPAID;
    /**
     * Backing list shared by setList and the adapter. It is refilled in place, so the adapter
     * always reads the same object.
     */
    private List<WeiListBean> mList = new ArrayList<>();
    private WeiListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_list);
        initTitleBar("物业缴费");

        mUnpaidTxt = (TextView) findViewById(R.id.unpaid_txt);
        mPaidTxt = (TextView) findViewById(R.id.paid_txt);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mUnpaidTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TYPE_UNPAID);
            }
        });
        mPaidTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TYPE_PAID);
            }
        });
        initListView();

        // The initial load passes true, as do tab switches and returns from the detail screen.
        // Only pull-down refresh passes false.
        mPresenter.requestList(mType, true);
    }

    private void initListView() {
        // Inflated without a parent and handed to the list, which shows it whenever mList has no
        // rows, including right after a tab switch clears it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the top is enabled, so the pull-up callback below is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(mType, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new WeiListAdapter();
        mListView.setAdapter(mAdapter);
    }

    private void selectTab(int type) {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        if (mType == type) {
            return;
        }
        mType = type;
        initTab(mUnpaidTxt, type == TYPE_UNPAID);
        initTab(mPaidTxt, type == TYPE_PAID);
        // Clearing before the request keeps the old tab's rows from showing under the new tab
        // while its list loads.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.requestList(mType, true);
    }

    private void initTab(TextView tab, boolean selected) {
        // The selected tab gets the theme text color on the activity background, and the other tab
        // gets the secondary text color on white.
        tab.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_theme : R.color.color_txt_2));
        tab.setBackgroundColor(ContextCompat.getColor(this,
                selected ? R.color.color_activity_background : R.color.color_white));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 缴费成功后账单状态改变，重新加载当前标签
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            mPresenter.requestList(mType, true);
        }
    }

    @Override
    protected Class<WeiListPresenter> getPresenterClass() {
        return WeiListPresenter.class;
    }

    @Override
    protected Class<IWeiListView> getViewClass() {
        return IWeiListView.class;
    }

    @Override
    public void onRefreshStart() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<WeiListBean> list) {
        // Replaces rather than appends. For example, three bills followed by a list of two leaves
        // two rows.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class WeiListAdapter extends BaseAdapter {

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
            // The position serves as the id, so ids do not follow a bill across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and its holder stored in the tag only when there is no view to
            // recycle. Otherwise the cached holder is reused, so the lookups run once per row
            // view.
            if (convertView == null) {
                convertView = LayoutInflater.from(WeiListActivity.this).inflate(R.layout.list_view_wei, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final WeiListBean bean = mList.get(position);
            holder.houseNo.setText(bean.getHouseNo());
            holder.time.setText(bean.getTime());
            holder.money.setText(StringUtil.formatMoney(bean.getMoney()) + "元");
            // A status of 1 shows paid in the third text color. Every other value shows unpaid in
            // red.
            if (bean.getStatus() == TYPE_PAID) {
                holder.status.setText("已缴费");
                holder.status.setTextColor(ContextCompat.getColor(WeiListActivity.this, R.color.color_txt_3));
            } else {
                holder.status.setText("未缴费");
                holder.status.setTextColor(ContextCompat.getColor(WeiListActivity.this, R.color.color_red));
            }
            // The listener is set again on every bind so that a recycled row opens the bill now at
            // its position, not the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WeiListActivity.this, WeiDetailActivity.class);
                    intent.putExtra(WeiDetailActivity.KEY_ID, bean.getId());
                    intent.putExtra(WeiDetailActivity.KEY_STATUS, bean.getStatus());
                    // Started for a result so that onActivityResult can reload the tab after a
                    // payment.
                    startActivityForResult(intent, REQUEST_DETAIL);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds the four text views of one row so getView does not search for them again.
     */
    class ViewHolder {
        TextView houseNo;
        TextView status;
        TextView time;
        TextView money;

        public ViewHolder(View view) {
            houseNo = (TextView) view.findViewById(R.id.house_no);
            status = (TextView) view.findViewById(R.id.status);
            time = (TextView) view.findViewById(R.id.time);
            money = (TextView) view.findViewById(R.id.money);
        }
    }

}

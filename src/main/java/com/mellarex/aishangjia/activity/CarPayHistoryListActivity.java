/*
 * Shows the parking payment history as a pull-to-refresh list. The presenter loads records and
 * calls setList to replace the adapter's data, then onRefreshComplete to stop the indicator. Each
 * row shows a record's car, amount, parking lot, time range, payment method, payment time and
 * order number.
 */
package com.mellarex.aishangjia.activity;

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
import com.mellarex.aishangjia.model.bean.CarPayHistoryListBean;
import com.mellarex.aishangjia.presenter.CarPayHistoryListPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ICarPayHistoryListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车缴费记录，下拉刷新
 */
public class CarPayHistoryListActivity extends BaseActivity<CarPayHistoryListPresenter, ICarPayHistoryListView>
        implements ICarPayHistoryListView {

    private PullToRefreshListView mListView;
    /**
     * Backing data for HistoryAdapter; only setList replaces it.
     */
    private List<CarPayHistoryListBean> mList = new ArrayList<>();
    private HistoryAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_pay_history_list);
        initTitleBar("缴费记录");

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        // Only pull-down refresh is enabled; the pull-up callback is empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A user pull reloads with false, while the first load below passes true.
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mAdapter = new HistoryAdapter();
        // The adapter is attached before the first request so setList can notify it.
        mListView.setAdapter(mAdapter);

        mPresenter.requestList(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<CarPayHistoryListBean> list) {
        mList.clear();
        // The new records replace the old ones rather than being appended.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected Class<CarPayHistoryListPresenter> getPresenterClass() {
        return CarPayHistoryListPresenter.class;
    }

    @Override
    protected Class<ICarPayHistoryListView> getViewClass() {
        return ICarPayHistoryListView.class;
    }

    class HistoryAdapter extends BaseAdapter {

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
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                // Inflated against the parent without attaching, so the row layout's size
                // parameters apply.
                convertView = LayoutInflater.from(CarPayHistoryListActivity.this)
                        .inflate(R.layout.list_view_car_pay_history, viewGroup, false);
            }
            // Rows use no holder, so each bind looks up all seven text views again.
            CarPayHistoryListBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.car_no)).setText(bean.getCarNo());
            ((TextView) convertView.findViewById(R.id.money)).setText(StringUtil.formatMoney(bean.getMoney()) + "元");
            ((TextView) convertView.findViewById(R.id.area)).setText(bean.getArea());
            ((TextView) convertView.findViewById(R.id.time)).setText(bean.getStartTime() + " 至 " + bean.getEndTime());
            ((TextView) convertView.findViewById(R.id.pay_method)).setText(bean.getPayMethod());
            ((TextView) convertView.findViewById(R.id.pay_time)).setText(bean.getPayTime());
            ((TextView) convertView.findViewById(R.id.order_sn)).setText("订单号：" + bean.getOrderSn());
            return convertView;
        }
    }
}

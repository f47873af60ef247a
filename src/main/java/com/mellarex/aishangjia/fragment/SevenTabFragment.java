/*
 * Coupon tab. onCreateView builds the list and requests it with true. Showing the tab again and
 * pulling down both request with false. The presenter replies through setList, which refills the
 * list the adapter reads and posts a MessageEvent on EventBus. Rows reuse
 * TicketListActivity.ViewHolder and its bind, and this fragment adds its own click routing.
 */
package com.mellarex.aishangjia.fragment;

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
import com.mellarex.aishangjia.activity.CarPublishActivity;
import com.mellarex.aishangjia.activity.StoreDetailActivity;
import com.mellarex.aishangjia.activity.TicketListActivity;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.TicketListBean;
import com.mellarex.aishangjia.presenter.SevenTabPresenter;
import com.mellarex.aishangjia.view.ISevenView;
import com.mellarex.aishangjia.widget.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页：每次显示时刷新列表；列表取回后优惠券即为已读，通知MainActivity重新查询红点。
 * 点击可用的优惠券：店铺券进入店铺，车库券进入发布车辆。
 */
public class SevenTabFragment extends BaseFragment<SevenTabPresenter, ISevenView> implements ISevenView {

    private PullToRefreshListView mListView;

    /**
     * Backing list shared with the adapter and refilled in place.
     */
    private List<TicketListBean> mList = new ArrayList<>();
    private TicketAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seven_tab, container, false);
        mListView = (PullToRefreshListView) view.findViewById(R.id.list_view);

        // Becomes the list's empty state, shown while mList has no rows.
        View emptyView = inflater.inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new TicketAdapter();
        mListView.setAdapter(mAdapter);

        // mPresenter already exists here because BaseFragment creates it in onCreate, which runs
        // before onCreateView.
        mPresenter.requestList(true);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on the first add. That first
        // display is covered by the request in onCreateView.
        if (!hidden) {
            mPresenter.requestList(false);
        }
    }

    @Override
    protected Class<SevenTabPresenter> getPresenterClass() {
        return SevenTabPresenter.class;
    }

    @Override
    protected Class<ISevenView> getViewClass() {
        return ISevenView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<TicketListBean> list) {
        // Replaces the old contents rather than appending to them.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // 优惠券已查看，底部优惠券红点重新查询
        EventBus.getDefault().post(new MessageEvent());
    }

    class TicketAdapter extends BaseAdapter {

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
            TicketListActivity.ViewHolder holder;
            if (convertView == null) {
                // With a null parent, the row root's layout_ attributes from the XML are not
                // applied.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_ticket, null);
                holder = new TicketListActivity.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TicketListActivity.ViewHolder) convertView.getTag();
            }

            initItem(holder, position);
            return convertView;
        }

        private void initItem(TicketListActivity.ViewHolder holder, int position) {
            final TicketListBean bean = mList.get(position);

            // Rebound on each getView so a recycled row acts on the coupon now at this position.
            // It is attached to holder.layout, not to convertView.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expiry is checked first, so an expired coupon of any type only shows a
                    // toast.
                    if (!bean.isInTime()) {
                        showToast("已过期");
                    } else if (bean.getType() == 1) {
                        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                        intent.putExtra("key_type", 0);
                        startActivity(intent);
                    } else {
                        //车库优惠券，发布车辆
                        startActivity(new Intent(getActivity(), CarPublishActivity.class));
                    }
                }
            });

            // The holder's own bind fills the row texts, the same way TicketListActivity's list
            // does.
            holder.bind(bean);
        }
    }
}

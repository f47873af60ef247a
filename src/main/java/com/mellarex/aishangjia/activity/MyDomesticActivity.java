/*
 * Shows the user's housekeeping orders under three status tabs, where each tab text view's index
 * equals the status it shows. mType selects the tab. Tab clicks, pull-down refresh, onCreate and a
 * RESULT_OK from the detail screen each ask the presenter for that status. The presenter answers
 * with onSuccess, which refills the shared mList the adapter draws from, and completeLoading,
 * which ends the refresh.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.MyDomesticBean;
import com.mellarex.aishangjia.presenter.MyDomesticPresenter;
import com.mellarex.aishangjia.view.IMyDomesticView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的家政订单：按状态(0未付款 / 1已付款 / 2已完成)分页签列出，点击进入订单详情，详情里操作后刷新。
 */
public class MyDomesticActivity extends BaseActivity<MyDomesticPresenter, IMyDomesticView> implements IMyDomesticView {

    /**
     * These values also index mTabs and STATUS, so the tab order built in onCreate must stay 0, 1,
     * 2.
     */
    public static final int TYPE_NOT_PAY = 0;
    public static final int TYPE_PAID = 1;
    public static final int TYPE_FINISHED = 2;
    /**
     * Marks the detail launch so onActivityResult reloads only for results from that screen.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    /**
     * Labels indexed by status. The adapter maps any status other than 0 or 1 to the last entry.
     */
    private static final String[] STATUS = {"未付款", "已付款", "已完成"};

    private TextView[] mTabs;
    private PullToRefreshListView mListView;
    private List<MyDomesticBean> mList = new ArrayList<>();
    private MyDomesticAdapter mAdapter;
    private int mType = TYPE_NOT_PAY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_domestic);
        initTitleBar("我的家政");

        // Array position sets each tab's type: index 0 is not paid, 1 is paid and 2 is finished.
        mTabs = new TextView[]{(TextView) findViewById(R.id.not_pay_txt), (TextView) findViewById(R.id.paid_txt),
                (TextView) findViewById(R.id.finished_txt)};
        for (int i = 0; i < mTabs.length; i++) {
            // Copied into a final local so each listener keeps its own loop index instead of
            // reading i later.
            final int type = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the current tab is ignored. mList is not cleared on a switch, so the
                    // previous tab's orders stay visible until onSuccess arrives.
                    if (mType != type) {
                        mType = type;
                        initTab();
                        mPresenter.requestList(mType, true);
                    }
                }
            });
        }
        // Colours the default tab at start, since no click has happened yet.
        initTab();

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down passes false, while onCreate, tab clicks and returns from the detail
                // screen pass true.
                mPresenter.requestList(mType, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mAdapter = new MyDomesticAdapter();
        mListView.setAdapter(mAdapter);

        mPresenter.requestList(mType, true);
    }

    /**
     * 选中的页签用主题色，其他用灰色
     */
    private void initTab() {
        for (int i = 0; i < mTabs.length; i++) {
            // Only the text colour changes. For example, with mType 1 the middle tab takes the
            // theme colour and the two outer tabs turn grey.
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == mType ? R.color.color_theme : R.color.color_txt_2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED after pressing back, leaves the list as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            mPresenter.requestList(mType, true);
        }
    }

    @Override
    public void onSuccess(List<MyDomesticBean> list) {
        // Refills the same list instance the adapter reads, and an empty result shows the empty
        // view.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeLoading() {
        // Hides the refresh header once a load ends.
        mListView.onRefreshComplete();
    }

    @Override
    protected Class<MyDomesticPresenter> getPresenterClass() {
        return MyDomesticPresenter.class;
    }

    @Override
    protected Class<IMyDomesticView> getViewClass() {
        return IMyDomesticView.class;
    }

    class MyDomesticAdapter extends BaseAdapter {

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
            // Rows are reused without a holder, so every bind runs findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyDomesticActivity.this)
                        .inflate(R.layout.list_view_my_domestic, viewGroup, false);
            }
            // Declared final so the click listener opens this position's order. The listener is
            // reset on each bind because reused rows change position.
            final MyDomesticBean bean = mList.get(position);
            Glide.with(MyDomesticActivity.this).load(bean.getImg()).into((ImageView) convertView.findViewById(R.id.img));
            ((TextView) convertView.findViewById(R.id.title)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.price)).setText("¥ " + bean.getPrice());
            ((TextView) convertView.findViewById(R.id.time)).setText("预约时间：" + bean.getMaketime());
            // 与详情页相同：0未付款，1已付款，其他已完成
            ((TextView) convertView.findViewById(R.id.status)).setText(bean.getStatus() == 0 ? STATUS[0] : bean.getStatus() == 1 ? STATUS[1] : STATUS[2]);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyDomesticActivity.this, MyDomesticDetailActivity.class);
                    intent.putExtra(MyDomesticDetailActivity.KEY_BEAN, bean);
                    // The request code lets a RESULT_OK from the detail screen trigger the reload
                    // in onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            });
            return convertView;
        }
    }
}

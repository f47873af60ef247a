/*
 * Lists parcels the property office holds for the user, split into a not-collected tab and a
 * collected tab. The current tab in mType is the only filter. onCreate, tab clicks and pull-down
 * refresh each pass it to the presenter, which reports back through onRefreshStart, setList and
 * onRefreshComplete. setList refills the shared mList, and the adapter renders straight from that
 * list. Tapping a row opens ExpressDetailActivity with the row's bean.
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
import com.mellarex.aishangjia.model.bean.ExpressDetailBean;
import com.mellarex.aishangjia.presenter.ExpressListPresenter;
import com.mellarex.aishangjia.view.IExpressListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递代收：物业代收的快递，分未取件/已取件两个标签，点击进入详情
 */
public class ExpressListActivity extends BaseActivity<ExpressListPresenter, IExpressListView>
        implements IExpressListView {

    /**
     * 与ExpressDetailActivity中的状态一致：1 未取件，2 已取件
     */
    public static final int TYPE_NOT_TAKE = 1;
    /**
     * Besides selecting the tab, these values are compared with each bean's status when a row's
     * label is drawn.
     */
    public static final int TYPE_HAS_TAKE = 2;

    private TextView mNotTakeTxt;
    private TextView mHasTakeTxt;
    private PullToRefreshListView mListView;

    /**
     * Starts on the not-collected tab. initTab is not called in onCreate, so that tab's starting
     * look comes from the layout.
     */
    private int mType = TYPE_NOT_TAKE;
    /**
     * The adapter reads this same instance, so it is only cleared and refilled, never reassigned.
     */
    private List<ExpressDetailBean> mList = new ArrayList<>();
    private ExpressAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_list);
        initTitleBar("快递代收");

        mNotTakeTxt = (TextView) findViewById(R.id.not_take_txt);
        mHasTakeTxt = (TextView) findViewById(R.id.has_take_txt);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mNotTakeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TYPE_NOT_TAKE);
            }
        });
        mHasTakeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TYPE_HAS_TAKE);
            }
        });
        initListView();

        // The second argument is true for the first load and for tab switches. It is false for
        // pull-down refresh, where the list's own header is already showing.
        mPresenter.requestList(mType, true);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // The empty view appears whenever the adapter has no rows, including right after a tab
        // switch clears the list.
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so onPullUpToRefresh is left empty and the list loads no
        // further pages.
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
        mAdapter = new ExpressAdapter();
        mListView.setAdapter(mAdapter);
    }

    private void selectTab(int type) {
        // Tapping the tab that is already selected does nothing, so no duplicate request is made.
        if (mType == type) {
            return;
        }
        mType = type;
        initTab(mNotTakeTxt, type == TYPE_NOT_TAKE);
        initTab(mHasTakeTxt, type == TYPE_HAS_TAKE);
        // Clearing before the request keeps the old tab's parcels from showing while the new tab
        // loads.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.requestList(mType, true);
    }

    private void initTab(TextView tab, boolean selected) {
        // The selected tab uses theme-coloured text on the activity background. The other tab uses
        // secondary text on white.
        tab.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_theme : R.color.color_txt_2));
        tab.setBackgroundColor(ContextCompat.getColor(this,
                selected ? R.color.color_activity_background : R.color.color_white));
    }

    @Override
    protected Class<ExpressListPresenter> getPresenterClass() {
        return ExpressListPresenter.class;
    }

    @Override
    protected Class<IExpressListView> getViewClass() {
        return IExpressListView.class;
    }

    @Override
    public void onRefreshStart() {
        // Shows the pull-to-refresh header whenever the presenter starts a load, including loads
        // not started by a pull.
        mListView.setRefreshing(true);
    }

    @Override
    public void setList(List<ExpressDetailBean> list) {
        // Copies into mList instead of keeping the given list, so the adapter's reference stays
        // valid. An empty result brings up the empty view.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // Has to follow every load, or the refresh header stays visible.
        mListView.onRefreshComplete();
    }

    class ExpressAdapter extends BaseAdapter {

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
            ViewHolder holder;
            if (convertView == null) {
                // Inflates against the parent without attaching, so the row gets list layout
                // params while the ListView adds the view itself.
                convertView = LayoutInflater.from(ExpressListActivity.this).inflate(R.layout.list_view_express, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Declared final so the listener below opens this position's bean. The listener is set
            // again on every bind because reused rows show other positions.
            final ExpressDetailBean bean = mList.get(position);
            holder.expressName.setText(bean.getExpressName());
            holder.expressCode.setText("快递单号：" + bean.getExpressCode());
            holder.time.setText(bean.getTime());
            // Any status other than 2 is labelled not collected, so a status of 0 or 1 both show
            // 未取件.
            holder.status.setText(bean.getStatus() == TYPE_HAS_TAKE ? "已取件" : "未取件");
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExpressListActivity.this, ExpressDetailActivity.class);
                    // Passed under the detail screen's own key, which that screen uses to read it
                    // back.
                    intent.putExtra(ExpressDetailActivity.KEY_BEAN, bean);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds the four row text views, found once per inflated row and stored as the row's tag, so
     * reused rows skip findViewById.
     */
    class ViewHolder {
        TextView expressName;
        TextView status;
        TextView expressCode;
        TextView time;

        public ViewHolder(View view) {
            expressName = (TextView) view.findViewById(R.id.express_name);
            status = (TextView) view.findViewById(R.id.status);
            expressCode = (TextView) view.findViewById(R.id.express_code);
            time = (TextView) view.findViewById(R.id.time);
        }
    }

}

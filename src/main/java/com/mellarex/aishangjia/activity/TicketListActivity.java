/*
 * Shows the user's coupons in a pull-to-refresh list and, on a tap, either opens the page where a
 * coupon applies or returns the picked coupon to the caller. onCreate reads the mode, coupon kind
 * and amount from the launching Intent, builds the list, then asks TicketListPresenter for the
 * data, and each pull-down repeats that request with its last argument false. Results come back
 * through the ITicketListView callbacks: setList replaces mList, which is the one list
 * TicketListAdapter reads for its count, items and rows. ViewHolder.bind sets each row's look, and
 * the adapter sets its tap behaviour according to mType.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.TicketListBean;
import com.mellarex.aishangjia.presenter.TicketListPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ITicketListView;

import java.util.ArrayList;
import java.util.List;

public class TicketListActivity extends BaseActivity<TicketListPresenter, ITicketListView>
        implements ITicketListView {

    /**
     * Intent extra read in onCreate to set mType. Any value other than TYPE_SHOW or TYPE_SELECT
     * makes row taps do nothing, because initItem only handles those two.
     */
    public static final String KEY_TYPE = "key_type";
    /**
     * 仅展示
     * */
    public static final int TYPE_SHOW = 0;
    /**
     * 选择优惠券
     * */
    public static final int TYPE_SELECT = 10;

    /**
     * Intent extra for the coupon kind, passed unchanged to every requestList call. It falls back
     * to COUPON_TYPE_DEFAULT when the caller leaves it out.
     */
    public static final String KEY_COUPON_TYPE = "key_coupon_type";
    public static final int COUPON_TYPE_DEFAULT = 0;
    public static final int COUPON_TYPE_GOODSPAY = 1;
    public static final int COUPON_TYPE_CAR = 2;

    /**
     * Intent extra for an amount, read as an int and forwarded to the presenter. It is -1 when
     * absent.
     */
    public static final String KEY_MONEY = "key_money";

    // 优惠券使用的页面
    private int mType = TYPE_SHOW;
    private int mCoupontype = COUPON_TYPE_DEFAULT;
    /**
     * These defaults match the getIntExtra fallbacks in onCreate, so the values are the same
     * whether or not the extras were sent.
     */
    private int mMoney = -1;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * The single backing list shared by setList and the adapter. It is refilled in place, so the
     * adapter always keeps reading the same object.
     */
    private List<TicketListBean> mList = new ArrayList<>();
    private TicketListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);
        ButterKnife.bind(this);
        initTitleBar("我的优惠券");

        // Read before initListView and the first request, because both the refresh listener and
        // requestList use these fields.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_SHOW);
        mCoupontype = getIntent().getIntExtra(KEY_COUPON_TYPE, COUPON_TYPE_DEFAULT);
        mMoney = getIntent().getIntExtra(KEY_MONEY, -1);

        initListView();

        // The first request passes true, while pull-down reloads pass false. Both send the same
        // amount and coupon kind.
        mPresenter.requestList(mMoney, mCoupontype, true);
    }

    private void initListView() {
        // The list shows this view while the adapter reports zero rows, for example before the
        // first setList or after an empty result.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so the pull-up callback below is not triggered in this mode.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(mMoney, mCoupontype, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new TicketListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<TicketListPresenter> getPresenterClass() {
        return TicketListPresenter.class;
    }

    @Override
    protected Class<ITicketListView> getViewClass() {
        return ITicketListView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Stops the pull-to-refresh indicator once a request has been answered.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<TicketListBean> list) {
        // The list passed in must not be null: addAll would throw after mList had already been
        // cleared, which would leave the screen empty.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class TicketListAdapter extends BaseAdapter {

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
            // The row position doubles as the id, so ids change whenever setList reorders the
            // data.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when the ListView has none to reuse. The holder is stored
            // in the view's tag so that reused rows skip the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(TicketListActivity.this)
                        .inflate(R.layout.list_view_ticket, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Runs for recycled rows too, so the texts and the click listener always belong to the
            // bean at this position.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final TicketListBean bean = mList.get(position);

            // The listener is replaced on every bind and reads mType at click time, so it follows
            // the mode that onCreate set.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == TYPE_SHOW) {
                        // Coupon type 1 opens StoreDetailActivity, and every other type is treated
                        // as a garage coupon and opens CarPublishActivity. In both branches an
                        // expired coupon only shows a toast.
                        if (bean.getType() == 1) {
                            if (bean.isInTime()) {
                                Intent intent = new Intent(TicketListActivity.this, StoreDetailActivity.class);
                                intent.putExtra("key_type", 0);
                                startActivity(intent);
                            } else {
                                showToast("已过期");
                            }
                        } else {
                            if (bean.isInTime()) {
                                //车库优惠券，发布车辆
                                Intent intent = new Intent(TicketListActivity.this, CarPublishActivity.class);
                                startActivity(intent);
                            } else {
                                showToast("已过期");
                            }
                        }
                    } else if (mType == TYPE_SELECT) {
                        // Only coupons still in date can be picked. The bean goes back under
                        // key_ticket_bean with RESULT_OK, and the page closes.
                        if (bean.isInTime()) {
                            // 选择使用优惠券
                            Intent intent = new Intent();
                            intent.putExtra("key_ticket_bean", bean);
                            setResult(RESULT_OK, intent);
                            finish();
                            initFinishActivityAnimation();
                        } else {
                            showToast("已过期");
                        }
                    }
                }
            });

            // Texts and in-date styling come from the shared holder, so only the tap behaviour is
            // specific to this screen.
            holder.bind(bean);
        }
    }

    /** 一行优惠券的视图，也用于优惠券Tab(SevenTabFragment) */
    public static class ViewHolder {

        /**
         * Root of the row. It is public so code outside the holder can attach the tap handler, as
         * initItem does.
         */
        public LinearLayout layout;
        TextView title;
        TextView label;
        TextView content;
        TextView time;
        TextView money;

        View line;
        RelativeLayout arrowLayout;
        TextView arrowTxt;
        ImageView arrow;

        /**
         * Looks up every child once. The view passed in must contain all these ids; otherwise the
         * matching field stays null and bind fails on it.
         */
        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            title = (TextView) view.findViewById(R.id.title);
            label = (TextView) view.findViewById(R.id.label);
            content = (TextView) view.findViewById(R.id.content);
            time = (TextView) view.findViewById(R.id.time);
            money = (TextView) view.findViewById(R.id.money);

            line = view.findViewById(R.id.line);
            arrowLayout = (RelativeLayout) view.findViewById(R.id.arrow_layout);
            arrowTxt = (TextView) view.findViewById(R.id.arrow_txt);
            arrow = (ImageView) view.findViewById(R.id.arrow);
        }

        /** 填入一张优惠券：标题、说明、有效期、金额，已过期的显示为灰色 */
        public void bind(TicketListBean bean) {
            title.setText(bean.getTitle());
            label.setText(bean.getLabel());
            content.setText(bean.getContent());
            time.setText("有效期至" + bean.getTime());
            money.setText(StringUtil.formatMoneyForTicket(bean.getMoney()));

            // Both branches set every styled view. This matters because a recycled row may arrive
            // styled for the other state.
            if (bean.isInTime()) {
                line.setBackgroundResource(R.mipmap.icon_point_liner);
                arrowLayout.setBackgroundResource(R.drawable.ticket_shape2);
                arrowTxt.setText("去使用");
                arrow.setVisibility(View.VISIBLE);
            } else {
                line.setBackgroundResource(R.mipmap.icon_point_linea);
                arrowLayout.setBackgroundResource(R.drawable.ticket_shape3);
                arrowTxt.setText("已过期");
                arrow.setVisibility(View.GONE);
            }
        }
    }
}

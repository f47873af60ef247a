/*
 * Shows the user's orders split into five status tabs, loads each tab through OrderListPresenter,
 * and lets an unpaid order on the first tab be paid with WeChat or Alipay, or cancelled. The
 * selected tab is kept in mType (1 to 5); it survives recreation through the saved state and is
 * passed to every list request. resetTab is the only place that changes mType, and it also
 * recolours the tab labels and slides the cursor. Clicking an unpaid order stores it in mOrder,
 * fetches or reuses the delivery-time options, then opens a time dialog followed by a payment
 * dialog whose choice goes to UnPayPresenter. Payment arguments come back through onSuccess, which
 * either hands them to the WeChat SDK or runs the Alipay task on a worker thread and reports its
 * result through mHandler.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.UnPayModel;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.OrderListBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.presenter.OrderListPresenter;
import com.mellarex.aishangjia.presenter.TimeConfigPresenter;
import com.mellarex.aishangjia.presenter.UnPayPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.view.IConfigTimeView;
import com.mellarex.aishangjia.view.IOrderListView;
import com.mellarex.aishangjia.view.IUnPayView;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;
import com.mellarex.aishangjia.widget.dialog.PayActionDialog;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity<OrderListPresenter, IOrderListView> implements IOrderListView, IUnPayView,IConfigTimeView {

    /**
     * Minimum API level WeChat must report before the WeChat payment path is used.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 553779201;
    /**
     * Created lazily in the WeChat branch of the payment dialog. createWxOrderSuccess relies on it
     * already existing, which holds because a WX payment request is only issued from that branch.
     */
    private IWXAPI mApi;
    @BindView(R.id.wait_txt)
    TextView mWaitPayTxt;

    @BindView(R.id.has_pay_txt)
    TextView mHasPayTxt;

    @BindView(R.id.send_txt)
    TextView mSendTxt;

    @BindView(R.id.clear_txt)
    TextView mClearTxt;

    @BindView(R.id.no_txt)
    TextView mNoTxt;

    @BindView(R.id.cursor_layout)
    LinearLayout mCursor;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Backing list for the adapter; setList replaces its contents in place, so the adapter keeps
     * reading the same list object.
     */
    private List<OrderListBean> mList = new ArrayList<>();

    private OrderListAdapter mAdapter;

    /**
     * Selected tab, 1 to 5, in the order of the five tab labels; it is also the order type sent
     * with each list request.
     */
    private int mType = 1;

    private UnPayPresenter unPayPresenter;
    /**
     * Order last tapped in the list. The payment and cancel callbacks read it later, so
     * onItemClick must set it before those dialogs open.
     */
    private OrderListBean mOrder;
    TimeConfigPresenter timeConfigPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initTitleBar("我的订单");

        // On a fresh start mType stays 1 and no tab reset is done. On recreation, resetTab(mType)
        // animates the cursor from and to the same offset, which places it under the restored tab
        // with no visible slide.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("type", 1);
            resetTab(mType);
        }

        initListView();
        unPayPresenter = new UnPayPresenter(this);

        timeConfigPresenter = new TimeConfigPresenter(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab on every resume, so the list also refreshes when the user
        // returns from another app, such as a payment app.
        mPresenter.requestOrderList(mType, true);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so onPullUpToRefresh is left empty; a pull reloads the
        // current tab with the same arguments as every other request here.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestOrderList(mType, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new OrderListAdapter();
        mListView.setAdapter(mAdapter);

        // The listener is set on the inner ListView, whose positions are offset by one from the
        // adapter's indexes; onItemClick corrects this by subtracting one.
        mListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderListActivity.this.onItemClick(position);
            }
        });
    }

    @Override
    protected Class<OrderListPresenter> getPresenterClass() {
        return OrderListPresenter.class;
    }

    @Override
    protected Class<IOrderListView> getViewClass() {
        return IOrderListView.class;
    }

    @Override
    public void onRefreshStart() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Copies into mList rather than keeping the caller's list, then notifies the adapter. An empty
     * list leaves the empty view showing.
     */
    @Override
    public void setList(List<OrderListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each tab handler does nothing if its tab is already selected. Otherwise resetTab sets mType
     * first, so the request that follows loads the new tab.
     */
    @OnClick(R.id.wait_txt)
    public void waitPay() {
        if (mType != 1) {
            resetTab(1);
            mPresenter.requestOrderList(mType, true);
        }
    }

    @OnClick(R.id.has_pay_txt)
    public void hasPay() {
        if (mType != 2) {
            resetTab(2);
            mPresenter.requestOrderList(mType, true);
        }
    }

    @OnClick(R.id.send_txt)
    public void sendIn() {
        if (mType != 3) {
            resetTab(3);
            mPresenter.requestOrderList(mType, true);
        }
    }


    @OnClick(R.id.clear_txt)
    public void clear() {
        if (mType != 4) {
            resetTab(4);
            mPresenter.requestOrderList(mType, true);
        }
    }

    @OnClick(R.id.no_txt)
    public void no() {
        if (mType != 5) {
            resetTab(5);
            mPresenter.requestOrderList(mType, true);
        }
    }


    List<KeyValueBean> configTime = new ArrayList<>();
    /**
     * Two-step dialog: choosing a delivery time opens the payment dialog. For either payment
     * method, the chosen time's name is sent with the order number and coupon to UnPayPresenter;
     * cancelling the order ignores the chosen time.
     */
    private void showConifTime(List<KeyValueBean> configTime) {

        KeyValueDialog dialog = new KeyValueDialog(this, configTime);

        dialog.setTitle("配送时间");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(final KeyValueBean bean) {
                PayActionDialog payActionDialog = new PayActionDialog(OrderListActivity.this);
                payActionDialog.setListener(new PayActionDialog.PayMethodListener() {
                    @Override
                    public void onWechatSelect() {
                        if (mApi == null) {
                            mApi = WXAPIFactory.createWXAPI(OrderListActivity.this, "YOUR_WECHAT_APP_ID");
                        }

                        // WeChat pay is only requested when the app is installed and its API level
                        // reaches TIMELINE_SUPPORTED_VERSION; otherwise a toast asks the user to
                        // install or update it.
                        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
                            // Prepending "" turns the order number into a String whatever its
                            // type.
                            unPayPresenter.getPayArg("" + mOrder.getOrderNo(), mOrder.getCouponId(), UnPayModel.Type.WX,bean.getName());
                        } else {
                            showToast("请安装微信或升级至最新版本");
                        }
                    }

                    @Override
                    public void onAlipaySelect() {
                        unPayPresenter.getPayArg("" + mOrder.getOrderNo(), mOrder.getCouponId(), UnPayModel.Type.ALI,bean.getName());
                    }

                    // Cash and card choices do nothing here.
                    @Override
                    public void onCashSelect() {

                    }

                    @Override
                    public void onCardSelect() {

                    }

                    @Override
                    public void onCancelOrderSelect() {
                        unPayPresenter.deleteUnPayOrder(mOrder.getOrderNo());
                    }
                });
                payActionDialog.show();
            }
        });
        dialog.show();
    }
    private void onItemClick(int position) {
        mOrder = (OrderListBean) mAdapter.getItem(position - 1);
        // Only an unpaid order (status 1) on the first tab starts the payment flow; other taps
        // just record mOrder. Delivery times are fetched once and cached in configTime: the first
        // tap requests them and onRequestConfigTimeSuccess opens the dialog, while later taps open
        // it directly.
        if (1 == mOrder.getStatus() && mType == 1) {//未支付，继续支付或取消订单
            if (configTime.isEmpty())
                timeConfigPresenter.getTime("1", "");
            else
                showConifTime(configTime);
        }
    }

    /**
     * Called by UnPayPresenter with payment arguments. Any type other than WX is treated as
     * Alipay, so payInfo must be the matching bean or the cast fails.
     */
    @Override
    public void onSuccess(UnPayModel.Type type, Object payInfo) {
        Log.e("PAY",payInfo.toString());
        if (type == UnPayModel.Type.WX) {
            createWxOrderSuccess((WxBean) payInfo);
        } else {
            createAliOrderSuccess((AliBean) payInfo);
        }
    }

    @Override
    public void onDeleteOrderSuccess(Object data) {
        // Always reloads tab 1; cancelling is only offered from tab 1, so this matches the tab on
        // screen.
        mPresenter.requestOrderList(1,true);
    }

    private void createWxOrderSuccess(WxBean bean) {
        // Registers the app id returned by the server, then copies each signed field unchanged
        // into the PayReq before sending it.
        mApi.registerApp(bean.getAppId());
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        mApi.sendReq(req);
    }

    /**
     * payV2 blocks until the user finishes the Alipay flow, so it runs on a new thread. The result
     * map is posted to mHandler with what = 1 so the toast is shown on the main thread.
     */
    private void createAliOrderSuccess(final AliBean bean) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderListActivity.this);
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so its messages are
     * handled there. Only what = 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onRequestConfigTimeSuccess(List<KeyValueBean> list) {
        if (list != null) {
            configTime.clear();
            configTime.addAll(list);
            showConifTime(configTime);
        }
    }


    /**
     *  重置tab
     * @param type
     */
    private void resetTab(int type) {
        // Every label is first reset to the plain colour, then only the chosen one gets the theme
        // colour. The cursor moves from the old mType's offset to the new one before mType is
        // updated. A type outside 1 to 5 leaves all labels plain and changes nothing else.
        mWaitPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mNoTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));

        switch (type) {
            case 1:
                mWaitPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mType), getPosition(1));
                mType = 1;
                break;
            case 2:
                mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mType), getPosition(2));
                mType = 2;
                break;
            case 3:
                mSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mType), getPosition(3));
                mType = 3;
                break;
            case 4:
                mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mType), getPosition(4));
                mType = 4;
                break;
            case 5:
                mNoTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mType), getPosition(5));
                mType = 5;
                break;
        }
    }

    private void moveCursor(int fromPosition, int toPosition) {
        // Offsets are in pixels along x only. fillAfter is needed because the animation does not
        // move the view itself.
        TranslateAnimation animation = new TranslateAnimation(fromPosition, toPosition, 0, 0);//平移动画
        animation.setDuration(200);//设置动画持续时间
        animation.setFillAfter(true);//动画终止时停留在最后一帧，不然会回到没有执行前的状态
        mCursor.startAnimation(animation);
    }

    /**
     * 获取宽度和位置
     * @param type
     * @return
     */
    private int getPosition(int type) {
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Splits the screen width into five equal slots and returns the left edge of slot type.
        // For a 1080-pixel-wide display, type 1 gives 0 and type 3 gives 216 × 2 = 432. Integer
        // division drops any remainder, so width 1081 also gives 216 per slot.
        int position = (width / 5) * (type - 1);
        return position;
    }


    /**
     * Holds a row's child views so getView looks them up once per inflated row and reuses them
     * when the ListView recycles that row.
     */
    class ViewHolder{

        LinearLayout layout;

        RelativeLayout storeLayout;

        ImageView storeImg;

        TextView storeName;

        LinearLayout mGoodsLayout;

        TextView orderNo;

        TextView createTime;

        TextView orderStatus;

        public ViewHolder(View convertView) {
            layout = (LinearLayout) convertView.findViewById(R.id.layout);
            storeLayout = (RelativeLayout) convertView.findViewById(R.id.store_layout);
            storeImg = (ImageView) convertView.findViewById(R.id.store_img);
            storeName = (TextView) convertView.findViewById(R.id.store_name_txt);
            mGoodsLayout = (LinearLayout) convertView.findViewById(R.id.goods_layout);
            orderNo = (TextView) convertView.findViewById(R.id.order_no_txt);
            createTime = (TextView) convertView.findViewById(R.id.order_time_txt);
            orderStatus = (TextView) convertView.findViewById(R.id.oder_status_txt);

            // Keeps the row's outer layout from taking clicks, leaving taps to the ListView's item
            // click listener.
            layout.setClickable(false);
        }
    }

    class OrderListAdapter extends BaseAdapter {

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

            // New rows are inflated and tagged with a holder; recycled rows reuse the tag. Either
            // way, initItem rebinds every field.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderListActivity.this).inflate(R.layout.list_view_order, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            holder = (ViewHolder) convertView.getTag();
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            OrderListBean bean = mList.get(position);
            Glide.with(OrderListActivity.this).load(bean.getStoreBean().getHeadUrl())
                    .transform(new GlideCircleTransform(OrderListActivity.this))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(holder.storeImg);
            holder.storeName.setText(bean.getStoreBean().getStoreName());
            // Recycled rows still hold the previous order's goods views, so these are cleared
            // before the current goods are added.
            holder.mGoodsLayout.removeAllViews();
            int i = 0;
            // One goods view is inflated per item, and i tracks its index so the divider line is
            // hidden only under the last one. For example, with three goods the lines show for i =
            // 0 and 1 and are hidden for i = 2.
            for (GoodsListBean goodsListBean : bean.getGoodsList()) {
                View view = LayoutInflater.from(OrderListActivity.this).inflate(R.layout.view_order_goods_item, null);
                ImageView goodsImg = (ImageView) view.findViewById(R.id.goods_img);
                TextView goodsNameTxt = (TextView) view.findViewById(R.id.goods_name);
                TextView goodsCountTxt = (TextView) view.findViewById(R.id.goods_count);
                TextView goodsPriceTxt = (TextView) view.findViewById(R.id.goods_price);
                TextView label1 = (TextView) view.findViewById(R.id.label_txt1);
                TextView label2 = (TextView) view.findViewById(R.id.label_txt2);

                View line = view.findViewById(R.id.line_view);

                Glide.with(OrderListActivity.this).load(goodsListBean.getGoodsImg()).into(goodsImg);
                goodsNameTxt.setText(goodsListBean.getGoodsName());
                goodsCountTxt.setText("x" + goodsListBean.getCount());
                // Labels are only made visible when they have text. Because each goods view is
                // freshly inflated, empty labels keep the visibility set in the layout.
                if (!StringUtil.isNull(goodsListBean.getLabel1())) {
                    label1.setText(goodsListBean.getLabel1());
                    label1.setVisibility(View.VISIBLE);
                }

                if (!StringUtil.isNull(goodsListBean.getLabel2())) {
                    label2.setText(goodsListBean.getLabel2());
                    label2.setVisibility(View.VISIBLE);
                }
                goodsPriceTxt.setText(StringUtil.formatMoney(goodsListBean.getPrice()));
                holder.mGoodsLayout.addView(view);
                if (i == bean.getGoodsList().size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                i++;
            }
            holder.orderNo.setText("订单号："+bean.getOrderNo());
            holder.createTime.setText(bean.getCreateTime());
            // Status codes 1 to 5 line up with the five tabs. Any other code sets no text, so a
            // recycled row keeps its earlier status text.
            switch (bean.getStatus()) {
                case 1:
                    holder.orderStatus.setText("待付款");
                    break;
                case 2:
                    holder.orderStatus.setText("已付款");
                    break;
                case 3:
                    holder.orderStatus.setText("已配送");
                    break;
                case 4:
                    holder.orderStatus.setText("已完成");
                    break;
                case 5:
                    holder.orderStatus.setText("已拒绝");
                    break;
            }
        }
    }

}

/*
 * Order confirmation screen for buying goods from one store: it shows the store, the goods passed
 * in the launching intent and their total including the delivery fee, then gathers a delivery
 * address, a delivery time and an optional coupon before payment. The presenter is asked for the
 * current address on start, and setAddress fills it; AddressListActivity can replace it and
 * TicketListActivity supplies the coupon through onActivityResult. Delivery times come from
 * TimeConfigPresenter and are picked in a KeyValueDialog, and the pay button is enabled only once
 * both address and time are set. Choosing WeChat or Alipay in the payment dialog sends the order
 * to the presenter, whose success callbacks start the matching payment SDK. Alipay results come
 * back through mHandler, and a WeChat completion arrives as a local broadcast that ends the screen
 * through paySuccess.
 */
package com.mellarex.aishangjia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.model.bean.TicketListBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.presenter.GoodsPayPresenter;
import com.mellarex.aishangjia.presenter.TimeConfigPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.alipay.AlipayUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.aishangjia.utils.wechatpay.WechatUtils;
import com.mellarex.aishangjia.view.IConfigTimeView;
import com.mellarex.aishangjia.view.IGoodsPayView;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品订单提交页面
 */
public class GoodsPayActivity extends BaseActivity<GoodsPayPresenter, IGoodsPayView> implements IGoodsPayView, IConfigTimeView {

    /**
     * Intent extra keys: KEY_BEAN and KEY_LIST are read from the launching intent in onCreate,
     * while KEY_ADDRESS_BEAN and KEY_TICKET_BEAN are read from the result intents of the address
     * and coupon pickers.
     */
    public static final String KEY_BEAN = "key_bean";
    public static final String KEY_ADDRESS_BEAN = "key_address_bean";
    public static final String KEY_TICKET_BEAN = "key_ticket_bean";
    public static final String KEY_LIST = "key_list";
    /**
     * Optional launching extra holding TYPE_ALL or TYPE_SPE; TYPE_SPE hides the coupon section,
     * and the value is forwarded unchanged to both order-creation calls.
     */
    public static final String TYPE = "from_type";

    public static final String TYPE_ALL = "from_all";
    public static final String TYPE_SPE = "from_spe";

    /**
     * Request codes that onActivityResult uses to tell the coupon result from the address result.
     */
    public static final int REQUEST_CODE_TICKET = 2;
    public static final int REQUEST_CODE_ADDRESS = 1;

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.address_txt)
    TextView mAddressTxt;
    @BindView(R.id.total_price_txt)
    TextView mTotalPriceTxt;
    @BindView(R.id.send_price_txt)
    TextView mSendPriceTxt;
    @BindView(R.id.person_name_txt)
    TextView mPersonNameTxt;
    @BindView(R.id.person_phone_txt)
    TextView mPersonPhoneTxt;
    @BindView(R.id.person_address_txt)
    TextView mPersonAddressTxt;
    @BindView(R.id.pay_txt)
    TextView mCommitTxt;
    @BindView(R.id.address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.add_address_layout)
    RelativeLayout mAddAddressLayout;
    @BindView(R.id.add_ticket_layout)
    RelativeLayout mAddTicketLayout;
    @BindView(R.id.ticket_layout)
    RelativeLayout mTicketLayout;
    @BindView(R.id.coupons_layout)
    LinearLayout mCouponsLayout;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.time_hint_txt)
    TextView mTimeHintTxt;
    @BindView(R.id.goods_layout)
    LinearLayout mGoodsLayout;

    /**
     * Views inside the ticket layout that show the chosen coupon after TicketListActivity returns
     * one.
     */
    @BindView(R.id.title)
    TextView mTicketTitleTxt;
    @BindView(R.id.label)
    TextView mTicketLabelTxt;
    @BindView(R.id.content)
    TextView mTicketContentTxt;
    @BindView(R.id.time)
    TextView mTicketTimeTxt;
    @BindView(R.id.money)
    TextView mTicketMoneyTxt;

    /**
     * Stays null when the launching intent carries no extras, and is then passed as null to the
     * presenter.
     */
    private String mType;
    private ArrayList<GoodsListBean> mList;
    /**
     * Null until a coupon is chosen; while null, orders are created with coupon id -1.
     */
    private TicketListBean mTicketBean;
    /**
     * Null until setAddress runs; initBtn and submitOrder both treat null as "no address chosen".
     */
    private AddressListBean mAddressBean;
    private StoreListBean mBean;
    private IWXAPI mApi;
    /**
     * Set by the order-creation callbacks before payment starts, so the Alipay handler can report
     * the order number to the presenter afterwards.
     */
    private String mOrderNo;
    TimeConfigPresenter timeConfigPresenter;
    /**
     * Cache of delivery-time options; while it is empty, sendTime asks the server again instead of
     * showing the dialog.
     */
    List<KeyValueBean> configTime = new ArrayList<>();
    /**
     * Enables the pay button only when an address exists and the time text is non-empty, so it
     * must be called again after either of them changes.
     */
    private void initBtn() {
        if (mAddressBean == null || StringUtil.isNull(mTimeTxt.getText().toString())) {
            mCommitTxt.setBackgroundResource(R.drawable.pay_btn_unable_shape);
            mCommitTxt.setClickable(false);
        } else {
            mCommitTxt.setBackgroundResource(R.drawable.pay_btn_selector);
            mCommitTxt.setClickable(true);
        }
    }
    /**
     * Builds the goods array sent with an order, e.g. one item with count 2 and price 150 becomes
     * an object with amount 2 and price 150 plus its goodsId and integral. If a JSONException
     * occurs, the method returns an empty string.
     */
    private String getGoodsJson() {
        String json = "";
        try {
            JSONArray array = new JSONArray();
            for (GoodsListBean goodsListBean : mList) {
                JSONObject object = new JSONObject();
                object.put("goodsId", goodsListBean.getGoodsId());
                object.put("amount", goodsListBean.getCount());
                object.put("price", goodsListBean.getPrice());
                object.put("integral", goodsListBean.getIntegral());
                array.put(object);
            }
            json = array.toString();
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Created on the main thread as a field initializer, so results posted from the Alipay worker
     * thread are handled on the main thread, where toasts and presenter calls may touch the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" reports the payment to the presenter, with type 1
                    // and the stored order number; every other status, including a null one, shows
                    // a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mPresenter.paySuccess(1, mOrderNo);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Receives the unified-order map that PrePayIdAsyncTask posts with what 0 and hands it to
     * wechatLastPay on the main thread.
     */
    private Handler mWechatHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                @SuppressWarnings("unchecked")
                Map<String, String> resultUnifiedOrder = (Map<String, String>) msg.obj;
                wechatLastPay(resultUnifiedOrder);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_pay);
        // Views must be bound before initUI, because initUI writes into them straight away.
        ButterKnife.bind(this);
        initTitleBar("提交订单");

        // Both extras are required: initUI dereferences mBean and iterates mList without null
        // checks.
        mBean = (StoreListBean) getIntent().getSerializableExtra(KEY_BEAN);
        mList = (ArrayList<GoodsListBean>) getIntent().getSerializableExtra(KEY_LIST);

        initUI();

        // Any local broadcast with this action is treated as a finished payment; the receiver does
        // not look at the intent contents.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, filter);


        // Requests the current address and creates the time presenter; initBtn then starts the pay
        // button disabled, because no address or time is set yet.
        mPresenter.requestNowAddress(this);
        timeConfigPresenter = new TimeConfigPresenter(this);
        initBtn();

    }

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            GoodsPayActivity.this.paySuccess();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so no further broadcast reaches a
        // destroyed activity.
        if (mWechatReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
        }
    }



    private void initUI() {
        Glide.with(this)
                .load(mBean.getHeadUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);

        mNameTxt.setText(mBean.getStoreName());
        mAddressTxt.setText(mBean.getStoreLocation());

        // Clears the list before inflating one row per goods item, so that calling this again does
        // not duplicate rows.
        mGoodsLayout.removeAllViews();
        for (GoodsListBean goodsListBean : mList) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_goods_pay, null);
            ImageView goodsImg = (ImageView) view.findViewById(R.id.goods_img);
            TextView goodsNameTxt = (TextView) view.findViewById(R.id.goods_name);
            TextView goodsCountTxt = (TextView) view.findViewById(R.id.goods_count);
            TextView goodsPriceTxt = (TextView) view.findViewById(R.id.goods_price);
            TextView label1 = (TextView) view.findViewById(R.id.label_txt1);
            TextView label2 = (TextView) view.findViewById(R.id.label_txt2);

            Glide.with(this)
                    .load(goodsListBean.getGoodsImg())
                    .into(goodsImg);
            goodsNameTxt.setText(goodsListBean.getGoodsName());
            goodsCountTxt.setText("x" + goodsListBean.getCount());
            // Label views become visible only when their text is non-empty; otherwise they keep
            // the visibility set in the row layout.
            if (!StringUtil.isNull(goodsListBean.getLabel1())) {
                label1.setText(goodsListBean.getLabel1());
                label1.setVisibility(View.VISIBLE);
            }
            if (!StringUtil.isNull(goodsListBean.getLabel2())) {
                label2.setText(goodsListBean.getLabel2());
                label2.setVisibility(View.VISIBLE);
            }
            goodsPriceTxt.setText(StringUtil.formatMoney(goodsListBean.getPrice()));

            mGoodsLayout.addView(view);
        }
        // Total equals the sum of count times price plus the delivery fee, e.g. items (2 x 150)
        // and (1 x 300) with fee 50 give 650. The same sum is repeated in changeTicket and
        // onActivityResult.
        int totalPrice = 0;
        for (GoodsListBean goodsListBean : mList) {
            totalPrice += goodsListBean.getCount() * goodsListBean.getPrice();
        }
        totalPrice += mBean.getSendPrice();
        mTotalPriceTxt.setText(StringUtil.formatMoney(totalPrice));
        mSendPriceTxt.setText("( 含配送费" + StringUtil.formatMoney(mBean.getSendPrice()) + " )");

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            mType = (String) extras.get(TYPE);
            // Only TYPE_SPE hides the coupon section; any other value, or no TYPE extra, shows it.
            // With no extras at all, the section's visibility is left as it is.
            if (!StringUtil.isNull(mType) && mType.equals(TYPE_SPE)) {
                mCouponsLayout.setVisibility(View.GONE);
            } else {
                mCouponsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Class<GoodsPayPresenter> getPresenterClass() {
        return GoodsPayPresenter.class;
    }

    @Override
    protected Class<IGoodsPayView> getViewClass() {
        return IGoodsPayView.class;
    }

    /**
     * Shows the given address, swaps the add-address prompt for the address block, and re-checks
     * whether the pay button can be enabled.
     */
    @Override
    public void setAddress(AddressListBean bean) {
        mAddressBean = bean;
        mPersonNameTxt.setText(bean.getName());
        mPersonPhoneTxt.setText(bean.getPhone());
        mPersonAddressTxt.setText(bean.getAddress());
        mAddressLayout.setVisibility(View.VISIBLE);
        mAddAddressLayout.setVisibility(View.GONE);
        initBtn();
    }
    /**
     * Same handling as onRequestConfigTimeSuccess: it caches a non-null list and opens the picker;
     * a null list leaves the cache untouched.
     */
    @Deprecated
    @Override
    public void requestSendTimeSuccess(List<KeyValueBean> list) {
        if (list != null) {
            configTime.clear();
            configTime.addAll(list);
            showConifTime(configTime);
        }

    }
    /**
     * Choosing an entry clears the hint text, writes the entry name into mTimeTxt and calls
     * initBtn; that text is what validation checks and what is sent as the delivery time.
     */
    private void showConifTime(List<KeyValueBean> configTime) {
        KeyValueDialog dialog = new KeyValueDialog(this, configTime);
        dialog.setTitle("配送时间");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTimeHintTxt.setText("");
                mTimeTxt.setText(bean.getName());
                initBtn();
            }
        });
        dialog.show();
    }

    /**
     * Sends the pre-discount total, goods plus delivery fee, so that TicketListActivity can offer
     * coupons valid for that amount.
     */
    @OnClick({R.id.ticket_layout, R.id.add_ticket_layout})
    public void changeTicket() {
        int totalPrice = 0;
        for (GoodsListBean goodsListBean : mList) {
            totalPrice += goodsListBean.getCount() * goodsListBean.getPrice();
        }
        totalPrice += mBean.getSendPrice();

        Intent intent = new Intent(this, TicketListActivity.class);
        intent.putExtra("key_type", 10);
        intent.putExtra("key_coupon_type", 1);
        intent.putExtra("key_money", totalPrice);
        startActivityForResult(intent, REQUEST_CODE_TICKET);
    }
    @OnClick(R.id.address_layout)
    public void changeAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra(AddressListActivity.KEY_TYPE, AddressListActivity.TYPE_SELECT);
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }
    /**
     * The first tap, or any tap while the cache is empty, fetches the times;
     * onRequestConfigTimeSuccess then fills the cache and opens the dialog. Later taps reuse the
     * cache without a request.
     */
    @OnClick(R.id.time_layout)
    public void sendTime() {
        if (configTime.isEmpty()) {
            timeConfigPresenter.getTime("1","");
        } else {
            showConifTime(configTime);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code or result code, such as a cancelled picker, leave
        // the screen unchanged.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            mAddressBean = (AddressListBean) data.getSerializableExtra(KEY_ADDRESS_BEAN);
            setAddress(mAddressBean);
        } else if (requestCode == REQUEST_CODE_TICKET && resultCode == RESULT_OK) {
            mTicketBean = (TicketListBean) data.getSerializableExtra(KEY_TICKET_BEAN);

            mTicketTitleTxt.setText(mTicketBean.getTitle());
            mTicketLabelTxt.setText(mTicketBean.getLabel());
            mTicketContentTxt.setText(mTicketBean.getContent());
            mTicketTimeTxt.setText("有效期至" + mTicketBean.getTime());
            mTicketMoneyTxt.setText(StringUtil.formatMoneyForTicket(mTicketBean.getMoney()));

            mAddTicketLayout.setVisibility(View.GONE);
            mTicketLayout.setVisibility(View.VISIBLE);

            // Recomputes the total from scratch and subtracts the coupon value, e.g. 650 with a
            // coupon worth 100 shows 550. Picking another coupon later replaces the discount
            // rather than stacking it.
            int totalPrice = 0;
            for (GoodsListBean goodsListBean : mList) {
                totalPrice += goodsListBean.getCount() * goodsListBean.getPrice();
            }
            totalPrice += mBean.getSendPrice();
            totalPrice -= mTicketBean.getMoney();

            mTotalPriceTxt.setText(StringUtil.formatMoney(totalPrice));
            mSendPriceTxt.setText("( 含配送费" + StringUtil.formatMoney(mBean.getSendPrice()) + " )");
        }
    }
    /**
     * Checks the address first and then the time, showing a toast for the first one missing; only
     * when both are present does the payment-method dialog open.
     */
    @OnClick(R.id.pay_txt)
    public void submitOrder() {
        if (mAddressBean == null) {
            showToast("请选择收货地址");
        } else if (StringUtil.isNull(mTimeTxt.getText().toString())) {
            showToast("请选择配送时间");
        } else {
            PayMethodDialog dialog = new PayMethodDialog(this);
            dialog.setListener(new PayMethodDialog.PayMethodListener() {
                @Override
                public void onCardSelect() {

                }

                @Override
                public void onCashSelect() {

                }

                @Override
                public void onWechatSelect() {
                    // The coupon id is -1 when no coupon was chosen; the order carries the address
                    // fields, store id, goods JSON, chosen time text and source type.
                    int couponId = -1;
                    if (mTicketBean != null) {
                        couponId = mTicketBean.getId();
                    }

                    // 微信支付
                    mPresenter.createWxOrder(couponId, mAddressBean.getName(), mAddressBean.getPhone(), mAddressBean.getAddress(), mAddressBean.getId(), mBean.getId(), getGoodsJson(), mTimeTxt.getText().toString(), mType);
                }

                @Override
                public void onAlipaySelect() {
                    int couponId = -1;
                    if (mTicketBean != null) {
                        couponId = mTicketBean.getId();
                    }

                    // 支付宝支付
                    mPresenter.createAliOrder(couponId, mAddressBean.getName(), mAddressBean.getPhone(), mAddressBean.getAddress(), mAddressBean.getId(), mBean.getId(), getGoodsJson(), mTimeTxt.getText().toString(), mType);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // The order number is stored before payment starts, because the result handler later reads
        // mOrderNo.
        mOrderNo = bean.getOrderNo();

        // 支付宝支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GoodsPayActivity.this);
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

    @Override
    public void createWxOrderSuccess(WxBean bean) {
        // Creates the WeChat API object lazily and sends the request only when WeChat is installed
        // and its reported support level reaches TIMELINE_SUPPORTED_VERSION; otherwise it asks the
        // user to install or update WeChat.
        mOrderNo = bean.getOderNo();

        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        boolean isSupportWX;
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            isSupportWX = true;
        } else {
            isSupportWX = false;
        }
        if (isSupportWX) {
            // Every field of the pay request comes from the server response, so the signature in
            // bean must match these values exactly.
            mApi.registerApp(bean.getAppId());
            PayReq request = new PayReq();

            request.appId = bean.getAppId();

            request.partnerId = bean.getPartnerId();
            request.prepayId = bean.getPrepayId();
            request.packageValue = bean.getPackageValue();
            request.nonceStr = bean.getNonceStr();
            request.timeStamp = bean.getTimeStamp();
            request.sign = bean.getSign();

            mApi.sendReq(request);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Sets RESULT_OK before finishing, so the caller learns that the order was paid.
     */
    @Override
    public void paySuccess() {
        showToast("支付成功");
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }
    /**
     * Builds the Alipay order string on the device from the given fields and then follows the same
     * thread-and-handler path as createAliOrderSuccess, ending in mHandler with what 1.
     */
    private void aliPay(final String orderNo, final String subject, final String body, final int price) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(GoodsPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(AlipayUtil.createOrderInfo(orderNo, subject, body, price), true);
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
     * Hands the order fields to PrePayIdAsyncTask together with mWechatHandler, whose what 0
     * message passes the resulting map to wechatLastPay.
     */
    private void wechatPay(final String orderNo, final String subject, final String body, final int price) {
        PrePayIdAsyncTask task = new PrePayIdAsyncTask(GoodsPayActivity.this, mWechatHandler, orderNo, subject, body, price);
        task.execute();
    }

    /**
     * Lowest value of getWXAppSupportAPI for which a payment request is sent; both WeChat paths
     * compare against it.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Same support check as createWxOrderSuccess, but the request is built by
     * WechatUtils.genPayReq from the unified-order map, and the app is registered with the fixed
     * id string instead of one from the server.
     */
    private void wechatLastPay(Map<String, String> resultUnifiedOrder) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        boolean isSupportWX;
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            isSupportWX = true;
        } else {
            isSupportWX = false;
        }

        if (isSupportWX) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            mApi.sendReq(WechatUtils.genPayReq(resultUnifiedOrder));
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }
    /**
     * A non-null list replaces the cached times and opens the picker at once, completing the tap
     * that started the request. A null list leaves the cache empty, so the next tap requests
     * again.
     */
    @Override
    public void onRequestConfigTimeSuccess(List<KeyValueBean> list) {
        if (list != null) {
            configTime.clear();
            configTime.addAll(list);
            showConifTime(configTime);
        }
    }
}

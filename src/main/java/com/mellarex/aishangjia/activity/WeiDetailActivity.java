/*
 * Shows one property-fee bill and lets the user pay it by Alipay or WeChat, with points deducted
 * from the amount. onCreate reads the bill id and paid status from the Intent, asks
 * WeiDetailPresenter for the detail, and registers a local broadcast receiver. The presenter
 * answers through initUI, which fills the page and keeps mBean for later checks. Tapping pay runs
 * payDialog, which validates the points; the chosen method then asks the presenter to create an
 * order, and the order comes back via createAliOrderSuccess or createWxOrderSuccess. Alipay
 * results return through mAliHandler and are reported with presenter.paySuccess, while the WeChat
 * path finishes when mxReceiver gets its broadcast and calls paySuccess.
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
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WeiDetailBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.presenter.WeiDetailPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.alipay.AlipayUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.aishangjia.utils.wechatpay.WechatUtils;
import com.mellarex.aishangjia.view.IWeiDetailView;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.util.Map;

public class WeiDetailActivity extends BaseActivity<WeiDetailPresenter, IWeiDetailView>
        implements IWeiDetailView {

    /**
     * Intent extras: KEY_ID is the id sent to every presenter call (-1 if missing), and KEY_STATUS
     * picks the unpaid (0) or paid (1) layout in initUI.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_STATUS = "key_status";
    /**
     * The lowest WeChat API level accepted before a pay request is sent; it is compared with
     * getWXAppSupportAPI.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 553779201;

    private int mId;
    private int status;
    /**
     * Set each time an order is created and read later by mAliHandler, so it names the most
     * recently created order.
     */
    private String mOrderNo;
    /**
     * Created on the first WeChat payment and reused afterwards.
     */
    private IWXAPI mApi;

    @BindView(R.id.empty_view)
    ImageView mEmptyImg;

    @BindView(R.id.base_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name)
    TextView mNameTxt;
    @BindView(R.id.phone)
    TextView mPhoneTxt;
    @BindView(R.id.address)
    TextView mAddressTxt;
    @BindView(R.id.year)
    TextView mYearTxt;
    @BindView(R.id.month)
    TextView mMonthTxt;
    @BindView(R.id.total_price)
    TextView mTotalPriceTxt;
    @BindView(R.id.integral_layout)
    LinearLayout mIntegralLayout;
    @BindView(R.id.integral_edit)
    EditText mIntegralEdit;
    @BindView(R.id.final_price)
    TextView mFinalPriceTxt;
    @BindView(R.id.clear_img)
    ImageView mClearImg;
    @BindView(R.id.pay_txt)
    TextView mPayTxt;

    /**
     * Null until initUI runs. payDialog compares the entered points against its total price.
     */
    private WeiDetailBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_detail);
        ButterKnife.bind(this);
        initTitleBar("物业缴费");

        mId = getIntent().getIntExtra(KEY_ID, -1);
        status = getIntent().getIntExtra(KEY_STATUS, 0);

        // The page content appears only when the presenter calls initUI, which hides mEmptyImg and
        // shows mRootLayout.
        mPresenter.requestDetail(mId);

        // The hint shows the points balance read at start-up. payDialog reads the balance again at
        // the moment of the tap.
        mIntegralEdit.setHint("当前积分：" + AppInfo.getUserBean(this).getIntegral() + "(一个积分抵扣1元)");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mellarex.owner.pay");
        // Registered here and removed in onDestroy, so the pay broadcast reaches this page only
        // while it exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mxReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mxReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mxReceiver);
        }
    }

    @Override
    protected Class<WeiDetailPresenter> getPresenterClass() {
        return WeiDetailPresenter.class;
    }

    @Override
    protected Class<IWeiDetailView> getViewClass() {
        return IWeiDetailView.class;
    }

    @Override
    public void initUI(WeiDetailBean bean) {
        mBean = bean;

        mEmptyImg.setVisibility(View.GONE);
        mRootLayout.setVisibility(View.VISIBLE);

        Glide.with(this).load(bean.getUserHead())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mNameTxt.setText("姓名：" + bean.getUserName());
        mPhoneTxt.setText("电话：" + bean.getUserPhone());
        mAddressTxt.setText("地址：" + bean.getUserAddress());
        mYearTxt.setText(bean.getYear());
        mMonthTxt.setText(bean.getMonth());
        mTotalPriceTxt.setText(StringUtil.formatMoney(bean.getTotalPrice()));

        // Status 0 shows the points field and the pay button, and labels the final price in red as
        // unpaid. Status 1 hides them and shows getFinalPrice. Any other value leaves those views
        // as the layout defines them.
        if (status == 0) {
            mPayTxt.setVisibility(View.VISIBLE);
            mIntegralLayout.setVisibility(View.VISIBLE);
            mIntegralEdit.setVisibility(View.VISIBLE);
            mClearImg.setVisibility(View.GONE);

            mFinalPriceTxt.setText("未支付");
            mFinalPriceTxt.setTextColor(ContextCompat.getColor(this, R.color.color_red));
        } else if (status == 1) {
            mPayTxt.setVisibility(View.GONE);
            mIntegralLayout.setVisibility(View.GONE);
            mIntegralEdit.setVisibility(View.GONE);
            mClearImg.setVisibility(View.VISIBLE);

            mFinalPriceTxt.setText(StringUtil.formatMoney(bean.getFinalPrice()));
            mFinalPriceTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
        }
    }

    @Override
    public void paySuccess() {
        showToast("支付成功");
        // RESULT_OK lets the launching page know that this bill was paid.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick({R.id.pay_txt})
    public void payDialog() {
        // An empty field becomes "0", so paying without points passes both checks below whenever
        // the total is positive.
        if (StringUtil.isNull(mIntegralEdit.getText().toString())) {
            mIntegralEdit.setText("0");
        }
        double mIntegral = AppInfo.getUserBean(this).getIntegral();
        try {
            // The points may not exceed the balance stored in AppInfo.
            if (Double.parseDouble(mIntegralEdit.getText().toString()) > mIntegral) {
                showToast("您没有这么多积分！");
                return;
            }
            // The points are multiplied by 100 before being compared with getTotalPrice, in line
            // with the hint's one point per yuan. For example, with a total of 800, entering 7
            // gives 700 and passes, while 8 gives 800 and is rejected.
            if (Double.parseDouble(mIntegralEdit.getText().toString()) * 100 >= mBean.getTotalPrice()) {
                showToast("抵扣积分应该小于应收金额！");
                return;
            }
        } catch (Exception e) {
            // Reached when parseDouble cannot read the text, for example "abc". The dialog is then
            // not shown.
            showToast("您输入的积分格式不合法！");
            return;
        }

        PayMethodDialog dialog = new PayMethodDialog(this);
        // Only the WeChat and Alipay choices start a payment, and both send the raw text of the
        // points field that was checked above.
        dialog.setListener(new PayMethodDialog.PayMethodListener() {
            @Override
            public void onCashSelect() {
            }

            @Override
            public void onWechatSelect() {
                mPresenter.createWxOrder(mId, mIntegralEdit.getText().toString());
            }

            @Override
            public void onAlipaySelect() {
                mPresenter.createAliOrder(mId, mIntegralEdit.getText().toString());
            }

            @Override
            public void onCardSelect() {
            }
        });
        dialog.show();
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // Kept for mAliHandler, which reports success with this order number.
        mOrderNo = bean.getOrderNo();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
                // result map is posted to mAliHandler as message 1 and handled there.
                PayTask alipay = new PayTask(WeiDetailActivity.this);
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void createWxOrderSuccess(final WxBean bean) {
        mOrderNo = bean.getOderNo();
        // The API object is created once and reused by later WeChat payments.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        // The request is sent only when WeChat is installed and supports at least
        // TIMELINE_SUPPORTED_VERSION. Otherwise a toast asks the user to install or upgrade it.
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // The app id returned with the order is both registered and placed in the request.
            mApi.registerApp(bean.getAppId());

            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            //该部分是请求微信的商户号信息
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();
            // This method does not wait for an outcome; the page closes only when mxReceiver gets
            // its broadcast.
            mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there, where the toast and presenter calls run.
     */
    private Handler mAliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the result status "9000" counts as success and is reported to the
                    // presenter with the stored order number and "1". Every other status shows a
                    // failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mPresenter.paySuccess(mOrderNo, "1");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    private Handler mWxHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                wxLastPay((Map<String, String>) msg.obj);
            }
        }
    };

    // 收到支付结果广播后按支付成功处理
    private BroadcastReceiver mxReceiver = new BroadcastReceiver() {
        // The intent's contents are not read: receiving the registered action alone runs
        // paySuccess.
        @Override
        public void onReceive(Context context, Intent intent) {
            paySuccess();
        }
    };

    private void aliPay(final String orderNo, final String title, final String desc, final int price) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WeiDetailActivity.this);
                Map<String, String> result = alipay.payV2(AlipayUtil.createOrderInfo(orderNo,
                        title, desc, price), true);
                LogUtil.logD(result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wxPay(final String orderNo, final String title, final String desc, final int price) {
        PrePayIdAsyncTask prePayIdAsyncTask = new PrePayIdAsyncTask(this, mWxHandler,
                orderNo, title, desc, price);
        prePayIdAsyncTask.execute();
    }

    private void wxLastPay(Map<String, String> resultUnifiedOrder) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            mApi.sendReq(WechatUtils.genPayReq(resultUnifiedOrder));
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }
}

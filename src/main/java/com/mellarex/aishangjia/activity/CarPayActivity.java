/*
 * Pays the parking fee for one car passed in by the caller. On entry the presenter creates an
 * Alipay order, which is stored and displayed. The pay button opens a method dialog: Alipay reuses
 * the stored order and pays on a worker thread, while WeChat asks the presenter for a new order
 * and hands it to the WeChat app. Both paths end with presenter.paySuccess(mOrderNo), reached
 * either through mHandler or through a local broadcast. The presenter's paySuccess callback then
 * returns RESULT_OK and closes the screen.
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
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.CarListBean;
import com.mellarex.aishangjia.model.bean.CarPayOrderBean;
import com.mellarex.aishangjia.presenter.CarPayPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.view.ICarPayView;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;

import java.util.Map;

/**
 * 停车缴费：进入时为选中的车辆生成停车订单(key/open)并显示，再选择支付方式支付(支付宝/微信)，
 * 支付成功后把订单号反馈给服务器。标题栏右侧"缴费记录"打开缴费历史。
 */
public class CarPayActivity extends BaseActivity<CarPayPresenter, ICarPayView> implements ICarPayView {

    /** 要缴费的车辆(CarListBean) */
    public static final String KEY_BEAN = "key_bean";
    /**
     * Minimum value of getWXAppSupportAPI() accepted before a WeChat payment is attempted.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Message.what tag that tells mHandler the message carries an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    private TextView mCarNoTxt;
    private TextView mNameTxt;
    private TextView mPhoneTxt;
    private View mOrderLayout;
    private TextView mAreaTxt;
    private TextView mStartTimeTxt;
    private TextView mEndTimeTxt;
    private TextView mFeeTxt;
    private View mPayTxt;

    private CarListBean mCarBean;
    /** 进入时生成的支付宝订单，选择支付宝后用它付款 */
    private CarPayOrderBean mAliOrder;
    /**
     * Set by showOrder from whichever order was displayed last; both payment paths report this
     * number to the presenter.
     */
    private String mOrderNo;
    private IWXAPI mApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_pay);
        initTitleBar("停车缴费");
        initSettingTxt("缴费记录");
        findViewById(R.id.setting_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CarPayActivity.this, CarPayHistoryListActivity.class));
            }
        });

        mCarNoTxt = (TextView) findViewById(R.id.car_no_txt);
        mNameTxt = (TextView) findViewById(R.id.name_txt);
        mPhoneTxt = (TextView) findViewById(R.id.phone_txt);
        mOrderLayout = findViewById(R.id.order_layout);
        mAreaTxt = (TextView) findViewById(R.id.area_txt);
        mStartTimeTxt = (TextView) findViewById(R.id.start_time_txt);
        mEndTimeTxt = (TextView) findViewById(R.id.end_time_txt);
        mFeeTxt = (TextView) findViewById(R.id.fee_txt);
        mPayTxt = findViewById(R.id.pay_txt);
        mPayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog();
            }
        });

        // Without a car bean nothing is shown and no order is created, and payDialog then refuses
        // to open.
        mCarBean = (CarListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mCarBean != null) {
            mCarNoTxt.setText(mCarBean.getCarNo());
            mNameTxt.setText(mCarBean.getUserName());
            mPhoneTxt.setText(mCarBean.getPhone());
            mPresenter.createAliOrder(mCarBean.getUserName(), mCarBean.getPhone(), mCarBean.getCarNo());
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mellarex.owner.pay");
        // Registered here and unregistered in onDestroy; the action string must match the one the
        // WeChat result broadcast uses.
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
    }

    private void payDialog() {
        // Blocks payment when no car, or a car without a number, was passed in.
        if (mCarBean == null || StringUtil.isNull(mCarBean.getCarNo())) {
            showToast("请先选择车辆");
            return;
        }
        PayMethodDialog dialog = new PayMethodDialog(this);
        dialog.setListener(new PayMethodDialog.PayMethodListener() {
            // Cash and card choices do nothing on this screen.
            @Override
            public void onCashSelect() {
            }

            @Override
            public void onCardSelect() {
            }

            @Override
            public void onWechatSelect() {
                // A WeChat payment needs its own order; the presenter replies through
                // createWxOrderSuccess.
                mPresenter.createWxOrder(mCarBean.getUserName(), mCarBean.getPhone(), mCarBean.getCarNo());
            }

            @Override
            public void onAlipaySelect() {
                aliPay();
            }
        });
        dialog.show();
    }

    /**
     * 显示停车订单：停车场、入场和出场时间、停车费
     */
    private void showOrder(CarPayOrderBean bean) {
        // Overwrites the order number each time an order is shown, so the last displayed order is
        // the one later reported as paid.
        mOrderNo = bean.getOrderNo();
        mOrderLayout.setVisibility(View.VISIBLE);
        mPayTxt.setVisibility(View.VISIBLE);
        mAreaTxt.setText(bean.getArea());
        mStartTimeTxt.setText(bean.getStartTime());
        mEndTimeTxt.setText(bean.getEndTime());
        // The fee passes through StringUtil.formatMoney and gets the 元 unit appended.
        mFeeTxt.setText(StringUtil.formatMoney(bean.getFee()) + "元");
    }

    @Override
    public void createAliOrderSuccess(CarPayOrderBean bean) {
        mAliOrder = bean;
        showOrder(bean);
    }

    private void aliPay() {
        // Reuses the order created on entry; showing it again restores mOrderNo in case a WeChat
        // order was shown in between.
        final CarPayOrderBean bean = mAliOrder;
        showOrder(bean);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CarPayActivity.this);
                // payV2 blocks until the Alipay flow finishes, which is why it runs on a new
                // thread; the true argument asks the SDK to show its loading UI.
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler so the status check and presenter call run on
                // the main thread.
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Built while the activity is constructed, so this Handler uses the main thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // resultStatus为9000代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    mPresenter.paySuccess(mOrderNo);
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    public void createWxOrderSuccess(CarPayOrderBean bean) {
        showOrder(bean);
        // The WeChat API object is created on first use and reused for later WeChat payments.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        // Requires WeChat to be installed and its reported API level to reach
        // TIMELINE_SUPPORTED_VERSION; otherwise only a toast is shown.
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // Registers with the app id carried in the order, the same id placed in the request
            // below.
            mApi.registerApp(bean.getAppId());
            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();
            // Launches WeChat; completion is reported through the broadcast handled by
            // mWechatReceiver, not through a return value.
            mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * 微信支付成功的广播
     */
    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports only when an order has been displayed, since mOrderNo is empty before then.
            if (!StringUtil.isNull(mOrderNo)) {
                mPresenter.paySuccess(mOrderNo);
            }
        }
    };

    @Override
    public void createOrderSuccess(CarPayOrderBean bean) {
        // Only displays the order; it does not change mAliOrder.
        showOrder(bean);
    }

    @Override
    public void paySuccess() {
        showToast("缴费成功");
        // Lets a caller that started this screen for a result know the fee was paid.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    protected Class<CarPayPresenter> getPresenterClass() {
        return CarPayPresenter.class;
    }

    @Override
    protected Class<ICarPayView> getViewClass() {
        return ICarPayView.class;
    }
}

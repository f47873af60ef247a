/*
 * Shows one domestic-service order read from the launching intent, sets its status text and action
 * buttons from the order's status, and forwards complete, cancel and pay actions to the presenter.
 * Choosing WeChat or Alipay in the pay dialog asks the presenter for payment parameters, which
 * come back through wxSuccess or aliSuccess. The Alipay result is posted from a worker thread to
 * mHandler on the main thread. A WeChat result arrives as a local broadcast caught by
 * mWechatReceiver, which is registered in onCreate and unregistered in onDestroy. Every success
 * path sets RESULT_OK and finishes the activity.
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
import android.widget.Button;
import android.widget.ImageView;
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
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.MyDomesticBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.presenter.MyDomesticDetailPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.utils.wechatpay.WechatUtils;
import com.mellarex.aishangjia.view.IMyDomesticDetailView;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;

import java.util.Map;

public class MyDomesticDetailActivity extends BaseActivity<MyDomesticDetailPresenter, IMyDomesticDetailView> implements IMyDomesticDetailView {

    /**
     * Intent extra key under which the caller must put the MyDomesticBean to display.
     */
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.mydomesticdetail_img)
    ImageView mImg;
    @BindView(R.id.mydomesticdetail_tv_title)
    TextView mTitleTv;
    @BindView(R.id.mydomesticdetail_tv_price)
    TextView mPriceTv;
    @BindView(R.id.mydomesticdetail_tv_name)
    TextView mNameTv;
    @BindView(R.id.mydomesticdetail_tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.mydomesticdetail_tv_address)
    TextView mAddressTv;
    @BindView(R.id.mydomesticdetail_tv_ordersn)
    TextView mOrdersnTv;
    @BindView(R.id.mydomesticdetail_tv_createtime)
    TextView mCreateTimeTv;
    @BindView(R.id.mydomesticdetail_tv_status)
    TextView mStatusTv;
    @BindView(R.id.mydomesticdetail_tv_totprice)
    TextView mTotpriceTv;
    @BindView(R.id.mydomesticdetail_tv_maketiem)
    TextView mMakeTimeTv;
    @BindView(R.id.mydomesticdetail_tv_totalprice)
    TextView mTotalpriceTv;
    @BindView(R.id.mydomesticdetail_btn_complete)
    Button mCompleteBtn;
    @BindView(R.id.mydomesticdetail_btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.mydomesticdetail_btn_pay)
    Button mPayBtn;

    /**
     * Order shown on this screen, read once in onCreate and not reassigned; every click handler
     * uses its order number and price.
     */
    private MyDomesticBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mydomesticdetail);
        ButterKnife.bind(this);
        initTitleBar("详情");

        // The activity must be started with extras holding KEY_BEAN, because initUi and every
        // click handler dereference mBean.
        mBean = (MyDomesticBean) getIntent().getExtras().get(KEY_BEAN);
        initUi();

        // The receiver is registered before any payment can begin, so a WeChat result broadcast is
        // not missed; onDestroy removes it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, filter);
    }

    private void initUi() {
        Glide.with(this).load(mBean.getImg()).asBitmap().fitCenter().into(mImg);
        mTitleTv.setText(mBean.getTitle());
        // The same price is written to three fields, so a single-item order shows one value as
        // both item price and total.
        mPriceTv.setText("¥ " + mBean.getPrice());
        mNameTv.setText(mBean.getName());
        mPhoneTv.setText(mBean.getMobile());
        mAddressTv.setText(mBean.getAddress());
        mOrdersnTv.setText(mBean.getOrdersn());
        mCreateTimeTv.setText(mBean.getCreatetime());
        mTotpriceTv.setText("¥ " + mBean.getPrice());
        mMakeTimeTv.setText(mBean.getMaketime());
        mTotalpriceTv.setText("¥ " + mBean.getPrice());
        // Status 0 shows Cancel and Pay, 1 shows only Complete, and any other value (for example 2
        // or -1) shows the completed text with all three buttons hidden.
        int type = mBean.getStatus();
        if (type == 0) {
            mStatusTv.setText("未付款");
            mCancelBtn.setVisibility(View.VISIBLE);
            mPayBtn.setVisibility(View.VISIBLE);
            mCompleteBtn.setVisibility(View.GONE);
        } else if (type == 1) {
            mStatusTv.setText("已付款");
            mCancelBtn.setVisibility(View.GONE);
            mPayBtn.setVisibility(View.GONE);
            mCompleteBtn.setVisibility(View.VISIBLE);
        } else {
            mStatusTv.setText("已完成");
            mCancelBtn.setVisibility(View.GONE);
            mPayBtn.setVisibility(View.GONE);
            mCompleteBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<MyDomesticDetailPresenter> getPresenterClass() {
        return MyDomesticDetailPresenter.class;
    }

    @Override
    protected Class<IMyDomesticDetailView> getViewClass() {
        return IMyDomesticDetailView.class;
    }

    @OnClick(R.id.mydomesticdetail_btn_complete)
    public void Complete() {
        // The presenter answers a successful completion with onCompleteSuccess; Cancel follows the
        // same pattern with onCancelSuccess.
        mPresenter.complete(mBean.getOrdersn());
    }

    @OnClick(R.id.mydomesticdetail_btn_cancel)
    public void Cancel() {
        mPresenter.cancel(mBean.getOrdersn());
    }

    @OnClick(R.id.mydomesticdetail_btn_pay)
    public void Pay() {
        // Card and cash choices do nothing here; WeChat passes 2 and Alipay passes 1 as the
        // presenter's first argument, each with the order number and price.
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
                mPresenter.payWx(2, mBean.getOrdersn(), mBean.getPrice());
            }

            @Override
            public void onAlipaySelect(){
                mPresenter.payAli(1, mBean.getOrdersn(), mBean.getPrice());
            }
        });
        dialog.show();
    }

    @Override
    public void onCancelSuccess() {
        // setResult is seen only by a caller that started this activity for a result, which can
        // then reload its order list.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void onCompleteSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void aliSuccess(final AliBean bean) {
        mOrderNo = bean.getOrderNo();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyDomesticDetailActivity.this);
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

    private void wechatLastPay(Map<String, String> resultUnifiedOrder) {

        // mApi is created on first use and shared with wxSuccess, so only one IWXAPI instance
        // exists per activity.
        if(mApi==null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        // The request is sent only if WeChat is installed and reports an API level at least
        // TIMELINE_SUPPORTED_VERSION; otherwise a toast asks the user to install or update WeChat.
        if (mApi.isWXAppInstalled()&&mApi.getWXAppSupportAPI()>= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            // The signed PayReq is built from the unified-order map by WechatUtils rather than
            // field by field as in wxSuccess.
            PayReq req =  WechatUtils.genPayReq(resultUnifiedOrder);
            mApi.sendReq(req);
        }else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    @Override
    public void wxSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // Here the app id comes from the server bean, and the PayReq fields are copied from it
            // unchanged, so the server-computed signature stays valid.
            mApi.registerApp(bean.getAppId());

            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();

            // sendReq only hands the request to WeChat; completion is reported later through the
            // broadcast handled by mWechatReceiver.
            mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    public void paySuccess(){
        // Called from mWechatReceiver, and ends the screen the same way as the cancel and complete
        // callbacks.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    private Handler mWechatHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is acted on, and its obj must be the unified-order map.
            if (msg.what==0){
                wechatLastPay((Map<String,String>) msg.obj);
            }
        }
    };

    /**
     * Created lazily by wxSuccess or wechatLastPay, whichever runs first.
     */
    private IWXAPI mApi;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * Order number returned by the presenter for the payment in progress, set by both aliSuccess
     * and wxSuccess.
     */
    private String mOrderNo;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by PayTask.payV2 and posted from the payment
                    // thread in aliSuccess.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // In the Alipay SDK, status "9000" means the payment succeeded. Any other
                    // status shows a failure toast and keeps the screen open, so the user can tap
                    // Pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        setResult(RESULT_OK);
                        finish();
                        initFinishActivityAnimation();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the registered action counts as a successful payment; the
            // intent's contents are not inspected.
            paySuccess();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the destroyed activity no
        // longer receives payment broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
    }
}

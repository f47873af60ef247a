/*
 * Lets the user book a domestic service item and pay for it with Alipay or WeChat Pay, then closes
 * with RESULT_OK once payment succeeds. onCreate reads the item from the launching intent, fills
 * the contact, address, price and points fields from the stored user and the item, and registers a
 * local broadcast receiver. Submit needs a chosen date, then opens a payment-method dialog whose
 * choice sends the booking to the presenter; the view callbacks aliSuccess and wxSuccess receive
 * the resulting order. Alipay runs on a worker thread and reports back through mHandler, the
 * WeChat path ends when the local broadcast arrives, and both finish through paySuccess.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.TimePickerView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.DomesticItemBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.presenter.DomesticPayPresenter;
import com.mellarex.aishangjia.presenter.TimeConfigPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.utils.wechatpay.WechatUtils;
import com.mellarex.aishangjia.view.IConfigTimeView;
import com.mellarex.aishangjia.view.IDomesticPayView;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DomesticPayActivity extends BaseActivity<DomesticPayPresenter, IDomesticPayView> implements IDomesticPayView, IConfigTimeView {
    /**
     * Extras key under which the caller must put a Serializable DomesticItemBean; onCreate reads
     * it straight from getExtras, so launching without extras throws at startup.
     */
    public static final String FLAG_BEAN = "bean";
    @BindView(R.id.domesticpay_tv_name) TextView mName;
    @BindView(R.id.domesticpay_tv_phone) TextView mPhone;
    @BindView(R.id.domesticpay_tv_address) TextView mAddress;
    @BindView(R.id.domesticpay_tv_time) TextView mTime;
    @BindView(R.id.domesticpay_tv_infro) EditText mInfro;
    @BindView(R.id.time_delete_img) ImageView mTimeDelete;
    @BindView(R.id.domesticpay_tv_price) TextView mPriceTv;
    @BindView(R.id.domesticpay_tv_jifen) TextView mJifenTv;

    TimeConfigPresenter timeConfigPresenter;

    /**
     * Holds the last list passed to onRequestConfigTimeSuccess; each call replaces its contents
     * instead of appending.
     */
    List<KeyValueBean> configTime = new ArrayList<>();

    private DomesticItemBean mBean;
    private IWXAPI mApi;
    /**
     * Order number of the most recent aliSuccess or wxSuccess; each new order overwrites it.
     */
    private String mOrderNo;
    /**
     * Minimum value getWXAppSupportAPI must reach before a pay request is sent; below it the user
     * is asked to install or upgrade WeChat.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Message code that carries the Alipay result from the pay thread to mHandler; both sides must
     * use the same value or the result is dropped.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Id used to create mApi; wxSuccess registers the app under the id returned by the server,
     * while wechatLastPay registers this one.
     */
    private static final String WXPAY_APP_ID = "YOUR_WECHAT_APP_ID";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domesticpay);
        // Binding must follow setContentView so the @BindView fields find their views, and must
        // precede initEditText and initUI, which use them.
        ButterKnife.bind(this);
        initTitleBar("预约");
        initEditText(mInfro, mTimeDelete);
        timeConfigPresenter = new TimeConfigPresenter(this);

        mBean = (DomesticItemBean) getIntent().getExtras().getSerializable(FLAG_BEAN);

        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action is treated as a finished payment, whatever it carries;
        // the registration is undone in onDestroy.
        intentFilter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, intentFilter);

        initUI();
    }

    /**
     * Shows the clear icon only while the field both has focus and holds text; a click on the icon
     * empties the field, and afterTextChanged then hides the icon.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (StringUtil.isNull(edit.getText().toString())) {
                        return;
                    } else {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, so emptying the text hides the icon even while focused,
                // and text set while the field is unfocused does not show it.
                if (StringUtil.isNull(edit.getText().toString())) {
                    deleteImg.setVisibility(View.GONE);
                } else {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initUI() {
        UserBean bean = AppInfo.getUserBean(this);
        mName.setText(bean.getTrueName());
        mPhone.setText(bean.getPhone());
        // Joins the address parts, e.g. village "Park", building 3, unit 2, door 101 gives "Park
        // 3栋2单元101室"; this whole string is later sent as the booking address.
        mAddress.setText(bean.getVillageName() + "    " + bean.getBuilding()
                + "栋" + bean.getUnit() + "单元" + bean.getDoor() + "室");
        mPriceTv.setText("¥ " + mBean.getPrice());
        String integral = mBean.getIntegral();
        // When StringUtil.isNull accepts the integral value, the points field shows "0" instead of
        // the raw value.
        if (StringUtil.isNull(integral)){
            mJifenTv.setText("0");
        }else {
            mJifenTv.setText(mBean.getIntegral());
        }
    }

    @Override
    protected Class getPresenterClass() {
        return DomesticPayPresenter.class;
    }

    @Override
    protected Class getViewClass() {
        return IDomesticPayView.class;
    }

    @OnClick(R.id.domesticpay_btn)
    public void Submit() {
        // The date is read once here and captured by both payment callbacks, so the dialog submits
        // the date shown at the moment Submit was pressed.
        final String time = mTime.getText().toString().trim();
        if (StringUtil.isNull(time)) {
            showToast("请先选择预约时间");
            return;
        }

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
                // Type 2 marks WeChat and Alipay below uses 1; name, phone and address are read
                // back from the TextViews, so they are the values initUI displayed.
                mPresenter.submitWx(mName.getText().toString().trim(),
                        mPhone.getText().toString().trim(),
                        mAddress.getText().toString().trim(),
                        mBean.getId(),
                        mBean.getPrice(),
                        time, 2,
                        mInfro.getText().toString().trim());
            }

            @Override
            public void onAlipaySelect() {
                mPresenter.submitAli(mName.getText().toString().trim(),
                        mPhone.getText().toString().trim(),
                        mAddress.getText().toString().trim(),
                        mBean.getId(),
                        mBean.getPrice(),
                        time, 1,
                        mInfro.getText().toString().trim()
                );
            }
        });
        dialog.show();
    }

    @Override
    public void aliSuccess(final AliBean bean) {
        // Stores the order, then runs PayTask.payV2 on a new thread because it blocks until the
        // Alipay flow ends; the result map is posted to mHandler so the UI is only touched on the
        // main thread.
        mOrderNo = bean.getOrderNo();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(DomesticPayActivity.this);
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * On message code 0, treats msg.obj as a WeChat pay parameter map and hands it to
     * wechatLastPay.
     */
    private Handler mWechatHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    wechatLastPay((Map<String, String>) msg.obj);
                    break;
            }
        }
    };

    /**
     * Creates the WeChat API lazily, then sends a request built by WechatUtils.genPayReq from the
     * map only if WeChat is installed and new enough.
     */
    private void wechatLastPay(Map<String, String> map) {
        if (null == mApi) {
            mApi = WXAPIFactory.createWXAPI(this, WXPAY_APP_ID);
        }

        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp(WXPAY_APP_ID);
            mApi.sendReq(WechatUtils.genPayReq(map));
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Created during construction on the main thread, so its messages run there and may show
     * toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success; any other value shows the
                    // failure toast and leaves the activity open for another attempt.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        paySuccess();
                    } else {
                        showToast("支付失败");
                    }

                    break;
                }
            }
        }
    };

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DomesticPayActivity.this.paySuccess();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
    }

    @Override
    public void wxSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();

        if (null == mApi) {
            mApi = WXAPIFactory.createWXAPI(this, WXPAY_APP_ID);
        }

        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // Same install and version check as wechatLastPay, but the PayReq is filled field by
            // field from the server's WxBean and registered under its app id.
            mApi.registerApp(bean.getAppId());
            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();
            this.mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    public void paySuccess() {
        // The result is set before finish so the caller's onActivityResult sees RESULT_OK; the
        // exit animation runs after finish is requested.
        setResult(RESULT_OK);
        finish();
        DomesticPayActivity.this.initFinishActivityAnimation();
    }

    @OnClick(R.id.domesticpay_tv_time)
    public void Time() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The pickable window runs from now plus two days (86400 × 1000 × 2 = 172,800,000 ms) to
        // now plus six days; the long literal 1000l keeps the product in long arithmetic.
        startDate.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000l * 2);
        endDate.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000l * 6);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // setType hides hour, minute and second, so only the day is chosen and stored as a
                // yyyy-MM-dd string.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                mTime.setText(format.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("预约日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ContextCompat.getColor(this, R.color.color_txt_1))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_theme))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color_txt_2))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_theme))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_txt_3))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_theme))
                .setDate(selectedDate)//设置系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间的label时间
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    public void onRequestConfigTimeSuccess(List<KeyValueBean> list) {
        // A null list is ignored; otherwise the list replaces configTime and a dialog opens whose
        // chosen entry's name overwrites any date already in mTime.
        if (list != null) {
            configTime.clear();
            configTime.addAll(list);
            showConifTime(configTime);
        }
    }


    private void showConifTime(List<KeyValueBean> configTime) {
        final KeyValueDialog dialog = new KeyValueDialog(this, configTime);
        dialog.setTitle("预约时间：");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTime.setText(bean.getName());
            }
        });
        dialog.show();
    }
}

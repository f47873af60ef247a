/*
 * Lets the user book a car wash or maintenance service and pay for it by WeChat or Alipay. The
 * user picks a car from CarListActivity, then a wash or maintenance mode, a service type that sets
 * the price, a date, a time slot and optionally a coupon. Submit is enabled only when a car, type,
 * date and slot are all set. The payment dialog asks the presenter to create an order of the
 * chosen kind; the presenter's reply arrives in wxSuccess or aliSuccess. Alipay's result returns
 * to the main thread through mHandler, and WeChat completion arrives as a local broadcast; both
 * end in setResult(RESULT_OK) and finish.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.CarListBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.TicketListBean;
import com.mellarex.aishangjia.model.bean.WxBean;
import com.mellarex.aishangjia.presenter.CarPublishPresenter;
import com.mellarex.aishangjia.presenter.TimeConfigPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.alipay.PayResult;
import com.mellarex.aishangjia.utils.wechatpay.WechatUtils;
import com.mellarex.aishangjia.view.ICarPublishView;
import com.mellarex.aishangjia.view.IConfigTimeView;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements ICarPublishView for callbacks from the main presenter, and IConfigTimeView so the
 * separate timeConfigPresenter can hand back the time-slot list through
 * onRequestConfigTimeSuccess.
 */
public class CarPublishActivity extends BaseActivity<CarPublishPresenter, ICarPublishView> implements ICarPublishView, IConfigTimeView {

    @BindView(R.id.wash_type_img)
    ImageView mWashImg;
    @BindView(R.id.upkeep_type_img)
    ImageView mUpkeepImg;
    @BindView(R.id.car_no_edit)
    EditText mCarNoEdit;
    @BindView(R.id.car_type_edit)
    EditText mCarTypeEdit;
    @BindView(R.id.car_color_edit)
    EditText mCarColorEdit;
    @BindView(R.id.buy_time_edit)
    EditText mBuyTimeEdit;
    @BindView(R.id.person_name_edit)
    EditText mPersonNameEdit;
    @BindView(R.id.person_phone_edit)
    EditText mPersonPhoneEdit;
    @BindView(R.id.type_edit)
    EditText mTypeEdit;
    @BindView(R.id.add_car_layout)
    RelativeLayout mAddCarLayout;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.car_info_layout)
    LinearLayout mCarInfoLayout;
    @BindView(R.id.anim_img)
    ImageView mAnimImg;
    @BindView(R.id.distance_edit)
    EditText mDistanceEdit;
    @BindView(R.id.last_time_edit)
    EditText mLastTimeEdit;
    @BindView(R.id.time_edit)
    EditText mTimeEdit;
    @BindView(R.id.coupon_edit)
    EditText mCouponEdit;
    @BindView(R.id.info_edit)
    EditText mInfoEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.car_no_delete_img)
    ImageView mCarNoDelete;
    @BindView(R.id.car_color_delete_img)
    ImageView mCarColorDelete;
    @BindView(R.id.car_type_delete_img)
    ImageView mCarTypeDelete;
    @BindView(R.id.buy_time_delete_img)
    ImageView mBuyTimeDelete;
    @BindView(R.id.person_name_delete_img)
    ImageView mPersonNameDelete;
    @BindView(R.id.person_phone_delete_img)
    ImageView mPersonPhoneDelete;
    @BindView(R.id.type_delete_img)
    ImageView mTypeDelete;
    @BindView(R.id.distance_delete_img)
    ImageView mDistanceDelete;
    @BindView(R.id.last_time_delete_img)
    ImageView mLastTimeDelete;
    @BindView(R.id.time_delete_img)
    ImageView mTimeDeleteImg;
    @BindView(R.id.coupon_delete_img)
    ImageView mCouponDeleteImg;
    @BindView(R.id.info_delete_img)
    ImageView mInfoDelete;
    /**
     * Shows the amount due in yuan: the type price, or that price minus the chosen coupon and
     * floored at zero.
     */
    @BindView(R.id.car_publish_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.car_publish_money_ll)
    LinearLayout mMoneyLl;
    /**
     * Made visible in requestTypeSuccess once a service type is chosen, because the coupon list is
     * queried with the current price.
     */
    @BindView(R.id.coupon_ll)
    LinearLayout mCouponLl;
    /**
     * Set only from the CarListActivity result. While it is null, initBtn keeps submit disabled
     * and submit ignores taps.
     */
    private CarListBean mCarBean;
    private KeyValueBean mTypeBean;
    /**
     * Starts as TYPE_WASH and is passed to mPresenter.selectType, so the type list offered depends
     * on the wash or maintenance mode.
     */
    private int mType = 1;
    public static final int TYPE_WASH = 1;
    public static final int TYPE_UPKEEP = 2;
    private Animation mAnimation;
    private IWXAPI mApi;
    /**
     * Null means no coupon is chosen. submit replaces a null value with an empty TicketListBean,
     * so getId() can always be called when the order is built.
     */
    private TicketListBean mTicketBean;
    public static final int REQUEST_CODE_TICKET = 2;
    public static final String KEY_TICKET_BEAN = "key_ticket_bean";
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private String mOrderNo;
    TimeConfigPresenter timeConfigPresenter;
    /**
     * Holds a copy of the last non-null slot list received from timeConfigPresenter.
     */
    List<KeyValueBean> configTime=new ArrayList<>();

    /**
     * Service price in hundredths of a yuan, taken from the chosen KeyValueBean. A value of 2550
     * is shown as 25.5元.
     */
    private int mPrice = 0;
    /**
     * Amount actually charged, recomputed on each payment choice as mPrice minus the coupon and
     * floored at zero.
     */
    private int mLastPrice = 0;


    /**
     * ButterKnife.bind must run after setContentView and before any bound view is used. Every
     * initEditText call therefore depends on that order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_publish);
        ButterKnife.bind(this);
        initTitleBar("车辆清洗保养");
        initAnimation();
        initEditText(mCarNoEdit, mCarNoDelete);
        initEditText(mCarTypeEdit, mCarTypeDelete);
        initEditText(mCarColorEdit, mCarColorDelete);
        initEditText(mBuyTimeEdit, mBuyTimeDelete);
        initEditText(mPersonNameEdit, mPersonNameDelete);
        initEditText(mPersonPhoneEdit, mPersonPhoneDelete);
        initEditText(mTypeEdit, mTypeDelete);
        initEditText(mDistanceEdit, mDistanceDelete);
        initEditText(mLastTimeEdit, mLastTimeDelete);
        initEditText(mInfoEdit, mInfoDelete);
        initEditText(mTimeEdit, mTimeDeleteImg);
        initEditText(mCouponEdit, mCouponDeleteImg);
        timeConfigPresenter=new TimeConfigPresenter(this);
        IntentFilter intentFilter = new IntentFilter();
        // The WeChat payment outcome is delivered as this local broadcast. It is registered here
        // and unregistered in onDestroy.
        intentFilter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver,intentFilter);
    }

    /**
     * Starts the looping hint animation on mAnimImg once the views are bound.
     */
    public void initAnimation() {
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.goods_left_anim);
        mAnimImg.startAnimation(mAnimation);
    }

    /**
     * Links a field to its clear icon. The icon shows only while the field has focus and non-empty
     * text. Each text change also re-runs initBtn, so the submit state follows every edit,
     * including text set from code.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the icon appears only if there is text. Losing focus always
                // hides it.
                if (b) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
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
                // Programmatic setText calls from onActivityResult or the dialogs also reach this
                // point. An unfocused field then keeps its icon hidden.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text triggers afterTextChanged, which hides the icon and can
                // disable submit.
                edit.setText("");
            }
        });
    }

    /**
     * Uses the same four conditions that submit checks: a car is chosen, and the type, date and
     * slot fields are non-empty. It swaps the button background and clickability to match.
     */
    private void initBtn() {
        if (mCarBean != null && !StringUtil.isNull(mTypeEdit.getText().toString()) && !StringUtil.isNull(mLastTimeEdit.getText().toString()) && !StringUtil.isNull(mTimeEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<CarPublishPresenter> getPresenterClass() {
        return CarPublishPresenter.class;
    }

    @Override
    protected Class<ICarPublishView> getViewClass() {
        return ICarPublishView.class;
    }

    /**
     * Shows the service types in a dialog. Picking one stores mTypeBean, sets mPrice, shows the
     * price and coupon rows, and drops any earlier coupon.
     */
    @Override
    public void requestTypeSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTypeBean = bean;
                mTypeEdit.setText(bean.getName());

                mMoneyLl.setVisibility(View.VISIBLE);
                // An integer BigDecimal divided by 100 is always exact, so divide needs no scale
                // here. setScale(2, HALF_UP) then doubleValue and String.valueOf drop trailing
                // zeros, so 2500 displays as 25.0.
                mPrice = bean.getPrice();
                double price= mPrice;
                BigDecimal bigDecimal = new BigDecimal(price);
                price=bigDecimal.divide(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                String priceStr=String.valueOf(price);
                mMoneyTv.setText(priceStr + "元");
                mCouponLl.setVisibility(View.VISIBLE);
                // A coupon was chosen against the old price, so it is cleared whenever the type,
                // and so the price, changes.
                mTicketBean=null;
                mCouponEdit.setText("");
            }
        });
        dialog.show();
    }

    /**
     * Shows a slot list. The choice only fills mTimeEdit, which feeds initBtn.
     */
    @Override
    public void requestTimeSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择时间段");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTimeEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    /**
     * 展示选择时间段
     * */
    private void showConfigTime(List<KeyValueBean> configTime) {
        KeyValueDialog dialog = new KeyValueDialog(this, configTime);
        dialog.setTitle("请选择时间段");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTimeEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    /**
     * Reports success to the caller and closes the screen.
     */
    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Writes the chosen date. The slot is cleared because slots are fetched per date, so the old
     * one may not apply.
     */
    @Override
    public void requestDataResponse(String date) {
        mLastTimeEdit.setText(date);
        // Emptying mTimeEdit also disables submit through initBtn until a new slot is picked.
        mTimeEdit.setText("");
    }

    /**
     * A tap on the root layout hides the soft keyboard using that layout's window token.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * A tap on the add-car area or on any car detail field opens the car list. The car fields are
     * filled only from that result, never typed in.
     */
    @OnClick({R.id.add_car_layout, R.id.car_no_edit, R.id.car_type_edit, R.id.car_color_edit, R.id.buy_time_edit, R.id.person_name_edit, R.id.person_phone_edit})
    public void selectCar() {
        Intent intent = new Intent(this, CarListActivity.class);
        intent.putExtra("key_type", 10);
        // Request code 8 is matched in onActivityResult to read back the chosen CarListBean.
        startActivityForResult(intent, 8);
    }

    /**
     * Any broadcast with the registered action is taken as a finished WeChat payment and closes
     * the screen through paySuccess.
     */
    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            paySuccess();
        }
    };

    /**
     * Removes the receiver registered in onCreate, so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWechatReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
        }
    }

    /**
     * Handles two results: the car list (request code 8) and the coupon list
     * (REQUEST_CODE_TICKET).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK) {
            // mCarBean is assigned before the fields are set, so the afterTextChanged calls to
            // initBtn already see the car.
            mCarBean = (CarListBean) data.getSerializableExtra("car_bean");
            if (mCarBean != null) {
                mCarNoEdit.setText(mCarBean.getCarNo());
                mCarTypeEdit.setText(mCarBean.getCarType());
                mCarColorEdit.setText(mCarBean.getCarColor());
                mBuyTimeEdit.setText(mCarBean.getBuyTime());
                mPersonNameEdit.setText(mCarBean.getUserName());
                mPersonPhoneEdit.setText(mCarBean.getPhone());
                // Replaces the add-car prompt with the filled car details.
                mAddCarLayout.setVisibility(View.GONE);
                mCarInfoLayout.setVisibility(View.VISIBLE);
            }
        }
        // The coupon amount uses the same units as mPrice.
        if (requestCode == REQUEST_CODE_TICKET && resultCode == RESULT_OK) {
            mTicketBean = (TicketListBean) data.getSerializableExtra(KEY_TICKET_BEAN);
            mCouponEdit.setText(StringUtil.formatMoneyForTicket(mTicketBean.getMoney()));

            // Floors the shown price at zero. For example, price 2000 with a 3000 coupon shows
            // formatMoney(0), while a 500 coupon shows formatMoney(1500).
            if(mPrice-mTicketBean.getMoney()<0){
                mMoneyTv.setText(StringUtil.formatMoney((long)0)+"元");
            }else {
                mMoneyTv.setText(StringUtil.formatMoney(mPrice-mTicketBean.getMoney())+"元");
            }

        }
    }

    /**
     * Acts only when the mode actually changes. Clearing mTypeEdit forces a new type choice,
     * because the type list depends on mType.
     */
    @OnClick(R.id.wash_type_img)
    public void wash() {
        if (mType != TYPE_WASH) {
            mWashImg.setImageResource(R.mipmap.icon_radio1);
            mUpkeepImg.setImageResource(R.mipmap.icon_radio2);
            mTypeEdit.setText("");
            mType = TYPE_WASH;
        }
    }

    @OnClick(R.id.upkeep_type_img)
    public void upKeep() {
        if (mType != TYPE_UPKEEP) {
            mUpkeepImg.setImageResource(R.mipmap.icon_radio1);
            mWashImg.setImageResource(R.mipmap.icon_radio2);
            mTypeEdit.setText("");
            mType = TYPE_UPKEEP;
        }
    }

    /**
     * Requests the type list for the current mode. The list is shown by requestTypeSuccess.
     */
    @OnClick(R.id.type_edit)
    public void typeSelect() {
        mPresenter.selectType(mType);
    }

    /**
     * Opens a date-only picker, with year, month and day columns, that starts today.
     */
    @OnClick(R.id.last_time_edit)
    public void lastTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTimeInMillis(System.currentTimeMillis());
        // selectable range: today plus 6 days
        endDate.setTimeInMillis(System.currentTimeMillis() + 518400000L);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is sent as yyyy-MM-dd. requestDataResponse receives a date string and
                // writes it into mLastTimeEdit.
                mPresenter.selectData(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("预约日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(this, R.color.color_txt_1))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_theme))
                .setCancelColor(ContextCompat.getColor(this, R.color.color_txt_2))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_theme))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_txt_3))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_theme))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * Slots depend on the date, so a date must be chosen first; otherwise only a toast is shown.
     */
    @OnClick(R.id.time_edit)
    public void time() {
        if (!StringUtil.isNull(mLastTimeEdit.getText().toString())) {
            timeConfigPresenter.getTime("3",mLastTimeEdit.getText().toString());
        } else {
            showToast("请先选择预约日期");
        }
    }

    /**
     * Opens the coupon list with the current price as key_money. The chosen TicketListBean comes
     * back under KEY_TICKET_BEAN.
     */
    @OnClick(R.id.coupon_edit)
    public void coupon() {
        Intent intent = new Intent(this, TicketListActivity.class);
        intent.putExtra("key_type", 10);
        intent.putExtra("key_coupon_type", 2);
        intent.putExtra("key_money", mPrice);
        startActivityForResult(intent, REQUEST_CODE_TICKET);
    }

    /**
     * Rechecks the initBtn conditions before showing the payment method dialog. Only the WeChat
     * and Alipay choices create an order.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (mCarBean != null && !StringUtil.isNull(mTypeEdit.getText().toString()) && !StringUtil.isNull(mLastTimeEdit.getText().toString()) && !StringUtil.isNull(mTimeEdit.getText().toString())) {

            PayMethodDialog dialog = new PayMethodDialog(this);

            // From here on mTicketBean is non-null. An empty bean stands for "no coupon" so its id
            // can be passed to the presenter.
            if(mTicketBean == null) {
                mTicketBean = new TicketListBean();
            }
            dialog.setListener(new PayMethodDialog.PayMethodListener() {
                @Override
                public void onCashSelect() {

                }

                @Override
                public void onCardSelect() {

                }

                @Override
                public void onWechatSelect() {
                    if(mTicketBean != null) {
                        // Example: price 2000 with a 500 coupon charges 1500. A coupon larger than
                        // the price charges 0.
                        mLastPrice = mPrice - mTicketBean.getMoney();
                        if(mLastPrice < 0) {
                            mLastPrice = 0;
                        }
                    } else {
                        mLastPrice = mPrice;
                    }
                    // Pay method 1 marks a WeChat order. The presenter's reply is expected in
                    // wxSuccess.
                    mPresenter.createWxorder(mCarBean.getId(),mTypeBean.getId(),
                            mDistanceEdit.getText().toString(),mLastTimeEdit.getText().toString(),
                            mTimeEdit.getText().toString(),mInfoEdit.getText().toString(), 1, mLastPrice,
                            mTicketBean.getId());
                }

                @Override
                public void onAlipaySelect() {
                    if(mTicketBean != null) {
                        mLastPrice = mPrice - mTicketBean.getMoney();
                        if(mLastPrice < 0) {
                            mLastPrice = 0;
                        }
                    } else {
                        mLastPrice = mPrice;
                    }

                    // Pay method 2 marks an Alipay order. The presenter's reply is expected in
                    // aliSuccess.
                    mPresenter.createAliorder(mCarBean.getId(),mTypeBean.getId(),
                            mDistanceEdit.getText().toString(),mLastTimeEdit.getText().toString(),
                            mTimeEdit.getText().toString(),mInfoEdit.getText().toString(), 2, mLastPrice,
                            mTicketBean.getId());
                }
            });
            dialog.show();
        }
    }

    /**
     * Keeps the order number, then runs the Alipay SDK on a new thread, since PayTask.payV2 blocks
     * until the user finishes in the payment UI.
     */
    @Override
    public void aliSuccess(final AliBean bean) {
        mOrderNo = bean.getOrderNo();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CarPublishActivity.this);
                // The result map is passed back to the main thread as message what=1, because the
                // UI may only be touched there.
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
     * Created on the activity's thread, so handleMessage runs on the main looper and may show
     * toasts and finish the activity.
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
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Same end path as submitSuccess and paySuccess: RESULT_OK, finish, then
                        // the exit animation.
                        setResult(RESULT_OK);
                        finish();
                        initFinishActivityAnimation();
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
     * Called by mWechatReceiver when the WeChat payment broadcast arrives.
     */
    public void paySuccess(){
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Message what=0 carries a parameter map that wechatLastPay turns into a WeChat payment
     * request.
     */
    private Handler mWechatHandler = new Handler(){
        @Override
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
     * Keeps the order number and launches WeChat payment with the server-signed fields from
     * WxBean. The outcome comes back later through the local broadcast, not through a return
     * value.
     */
    @Override
    public void wxSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();

        if(mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        // The request is sent only if WeChat is installed and its reported API level is at least
        // TIMELINE_SUPPORTED_VERSION; otherwise the user is asked to install or update it.
        if(mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // Registers the app id from the server reply before sendReq, and the same id goes into
            // req.appId.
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
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Builds the WeChat payment request from a parameter map through WechatUtils.genPayReq, after
     * the same install and API-level check as wxSuccess.
     */
    private void wechatLastPay(Map<String, String> result){
        if(mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        if(mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            mApi.sendReq(WechatUtils.genPayReq(result));
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * A null list leaves the previous configTime copy unchanged.
     */
    @Override
    public void onRequestConfigTimeSuccess(List<KeyValueBean> configTimeList) {
        if (configTimeList!=null){
            configTime.clear();
            configTime.addAll(configTimeList);
        }
        // The dialog is built from the list just received, not from the configTime copy.
        showConfigTime(configTimeList);
    }
}

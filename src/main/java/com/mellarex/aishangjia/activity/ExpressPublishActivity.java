/*
 * Collects a parcel pickup request: sender and recipient name, phone, region and detail address,
 * goods name, weight, pickup date, time slot and courier. Each of the thirteen text fields is
 * paired with a clear icon by initEditText, whose text watcher re-runs initBtn so the submit
 * button is enabled only while every field is non-empty. Region pickers read static lists in
 * ProvinceCityAreaUtil, which onCreate loads before any picker can open. Courier names and time
 * slots arrive through presenter callbacks that open a KeyValueDialog. Time slots are fetched once
 * and cached in configTime, and submit hands the joined values to the presenter, whose success
 * callback closes the screen.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.ExpressPublishPresenter;
import com.mellarex.aishangjia.presenter.TimeConfigPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.utils.provinceCityArea.ProvinceCityAreaUtil;
import com.mellarex.aishangjia.view.IConfigTimeView;
import com.mellarex.aishangjia.view.IExpressPublishView;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements two view interfaces: IExpressPublishView receives courier lists and submit results
 * from the base-class presenter, and IConfigTimeView receives time slots from the separate
 * TimeConfigPresenter.
 */
public class ExpressPublishActivity extends BaseActivity<ExpressPublishPresenter, IExpressPublishView>
        implements IExpressPublishView, IConfigTimeView {

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.from_delete_img)
    ImageView mFromDelete;
    @BindView(R.id.from_delete_img1)
    ImageView mFromDelete1;
    @BindView(R.id.to_delete_img)
    ImageView mToDelete;
    @BindView(R.id.to_delete_img1)
    ImageView mToDelete1;
    @BindView(R.id.goods_name_delete_img)
    ImageView mGoodsNameDelete;
    @BindView(R.id.weight_delete_img)
    ImageView mWeightDelete;
    @BindView(R.id.time_delete_img)
    ImageView mTimeDelete;
    /**
     * Plays the animation that initAnimation starts once during onCreate.
     */
    @BindView(R.id.anim_img)
    ImageView mAnimImg;
    private Animation mAnimation;

    @BindView(R.id.from_name_edit)
    EditText mFromNameEdit;
    @BindView(R.id.from_phone_edit)
    EditText mFromPhoneEdit;
    @BindView(R.id.to_name_edit)
    EditText mToNameEdit;
    @BindView(R.id.to_phone_edit)
    EditText mToPhoneEdit;
    @BindView(R.id.express_edit)
    EditText mExpressEdit;

    @BindView(R.id.from_name_delete_img)
    ImageView mFromNameDelete;
    @BindView(R.id.from_phone_delete_img)
    ImageView mFromPhoneDelete;
    @BindView(R.id.to_name_delete_img)
    ImageView mToNameDelete;
    @BindView(R.id.to_phone_delete_img)
    ImageView mToPhoneDelete;
    @BindView(R.id.express_delete_img)
    ImageView mExpressDeleteImg;
    /**
     * The address pairs work together: mFromEdit holds the detail address and mFromEdit1 the
     * region text set by the picker; choosing a new region clears the detail field.
     */
    @BindView(R.id.from_edit)
    EditText mFromEdit;
    @BindView(R.id.from_edit1)
    EditText mFromEdit1;
    @BindView(R.id.to_edit)
    EditText mToEdit;
    @BindView(R.id.to_edit1)
    EditText mToEdit1;
    @BindView(R.id.goods_name_edit)
    EditText mGoodsNameEdit;
    @BindView(R.id.weight_edit)
    EditText mWeightEdit;
    /**
     * Holds the pickup date as four-digit year, two-digit month and two-digit day, written by
     * selectTime; mTimeTimeEdit below holds the chosen time slot.
     */
    @BindView(R.id.time_edit)
    EditText mTimeEdit;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.time_time_edit)
    EditText mTimeTimeEdit;
    @BindView(R.id.time_time_delete_img)
    ImageView mTimeTimeDeleteImg;
    /**
     * Separate from the base-class mPresenter and created at the end of onCreate; only time() uses
     * it.
     */
    TimeConfigPresenter timeConfigPresenter;
    /**
     * Cache of time slots; an empty list means they have not been loaded yet, so time() requests
     * them instead of showing a dialog.
     */
    List<KeyValueBean> configTime = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_publish);
        // Binding must happen before any of the calls below, since every @BindView field is null
        // until then.
        ButterKnife.bind(this);
        initTitleBar("快递服务");

        initAnimation();
        // Listeners are attached before initData fills fields, so those programmatic setText calls
        // already fire the watchers and run initBtn.
        initEditText(mFromEdit, mFromDelete);
        initEditText(mFromEdit1, mFromDelete1);
        initEditText(mToEdit, mToDelete);
        initEditText(mToEdit1, mToDelete1);
        initEditText(mGoodsNameEdit, mGoodsNameDelete);
        initEditText(mWeightEdit, mWeightDelete);
        initEditText(mTimeEdit, mTimeDelete);
        initEditText(mFromNameEdit, mFromNameDelete);
        initEditText(mFromPhoneEdit, mFromPhoneDelete);
        initEditText(mToNameEdit, mToNameDelete);
        initEditText(mToPhoneEdit, mToPhoneDelete);
        initEditText(mExpressEdit, mExpressDeleteImg);
        initEditText(mTimeTimeEdit, mTimeTimeDeleteImg);

        // Sets the first submit-button state: its setText calls trigger afterTextChanged, and with
        // the sender fields filled but the others empty, initBtn leaves the button disabled.
        initData();
        //获取地址所需
        ProvinceCityAreaUtil.initJsonData(this);

        timeConfigPresenter = new TimeConfigPresenter(this);
    }

    public void initAnimation() {
        mAnimation = AnimationUtils.loadAnimation(this,
                R.anim.goods_left_anim);
        mAnimImg.startAnimation(mAnimation);
    }

    /**
     * Keeps the clear icon visible only while its field is focused and non-empty. Gaining focus
     * shows it if there is text, losing focus hides it, and a text change shows it only when
     * focused and hides it when empty. Tapping the icon sets empty text, which runs the watcher
     * again, hiding the icon and disabling submit.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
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
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // The focus check keeps icons hidden for fields filled programmatically, such
                    // as by initData or a picker result, while another field has focus.
                    if (edit.isFocused())
                        deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs on every change in any paired field, so the button reflects all thirteen
                // fields at once.
                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * Enables submit only when all thirteen fields are non-empty; a single empty field swaps in
     * the disabled background and makes the view unclickable, so its click handler cannot fire.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mFromEdit.getText().toString())
                && !StringUtil.isNull(mFromEdit1.getText().toString())
                && !StringUtil.isNull(mToEdit.getText().toString())
                && !StringUtil.isNull(mToEdit1.getText().toString())
                && !StringUtil.isNull(mGoodsNameEdit.getText().toString())
                && !StringUtil.isNull(mWeightEdit.getText().toString())
                && !StringUtil.isNull(mTimeEdit.getText().toString())
                && !StringUtil.isNull(mFromNameEdit.getText().toString())
                && !StringUtil.isNull(mFromPhoneEdit.getText().toString())
                && !StringUtil.isNull(mToNameEdit.getText().toString())
                && !StringUtil.isNull(mToPhoneEdit.getText().toString())
                && !StringUtil.isNull(mExpressEdit.getText().toString())
                && !StringUtil.isNull(mTimeTimeEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    /**
     * Prefills the sender from the stored user. For village "A", building 3, unit 2, door 501 the
     * detail reads "A    3栋2单元501室"; the region is a fixed string the picker can replace.
     */
    private void initData() {
        UserBean bean = AppInfo.getUserBean(this);
        mFromNameEdit.setText(bean.getTrueName());
        mFromPhoneEdit.setText(bean.getPhone());
        mFromEdit1.setText("江苏省  南通市  崇川区");
        mFromEdit.setText(bean.getVillageName() + "    " + bean.getBuilding() + "栋"
                + bean.getUnit() + "单元" + bean.getDoor() + "室");
    }

    /**
     * The base activity uses this class to create mPresenter.
     */
    @Override
    protected Class<ExpressPublishPresenter> getPresenterClass() {
        return ExpressPublishPresenter.class;
    }

    @Override
    protected Class<IExpressPublishView> getViewClass() {
        return IExpressPublishView.class;
    }

    /**
     * Called after selectExpress requests the courier list; a new dialog is built each time and
     * the picked name is written to mExpressEdit, whose watcher then re-checks the submit button.
     */
    @Override
    public void requestExpressSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择快递");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mExpressEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    /**
     * Shows time slots delivered through IExpressPublishView; the time() flow uses
     * TimeConfigPresenter and showConfigTime instead, which fill the same field.
     */
    @Override
    public void requestTimeSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择时间段");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTimeTimeEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    /**
     * Closes the screen first, then applies the base-class exit transition.
     */
    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Tapping the background layout hides the soft keyboard.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * The three picker indexes select from parallel nested lists: region name from
     * options1Items[options1], city from options2Items[options1][option2], area from
     * options3Items[options1][option2][options3], joined with two spaces like the fixed region in
     * initData.
     */
    @OnClick(R.id.from_edit1)
    public void fromArea() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                String tx = ProvinceCityAreaUtil.options1Items.get(options1).getPickerViewText()
                        + "  " + ProvinceCityAreaUtil.options2Items.get(options1).get(option2)
                        + "  " + ProvinceCityAreaUtil.options3Items.get(options1).get(option2).get(options3);
                mFromEdit1.setText(tx);
                // The old detail address belonged to the previous region, so it is cleared; this
                // also disables submit until a new one is typed.
                mFromEdit.setText("");
            }
        })
                .setTitleText("请选择地址")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setTitleColor(ContextCompat.getColor(this, R.color.color_txt_1))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_theme))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color_txt_2))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_theme))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_txt_3))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_theme))
                .setOutSideCancelable(false)//点击外部dismiss
                .setCyclic(false, false, false)//循环与否
                .build();

        //三级联动
        pvOptions.setPicker(ProvinceCityAreaUtil.options1Items, ProvinceCityAreaUtil.options2Items, ProvinceCityAreaUtil.options3Items);
        pvOptions.show();
    }

    /**
     * Same picker as fromArea, but writes the recipient region and clears the recipient detail
     * address.
     */
    @OnClick(R.id.to_edit1)
    public void toArea() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                String tx = ProvinceCityAreaUtil.options1Items.get(options1).getPickerViewText()
                        + "  " + ProvinceCityAreaUtil.options2Items.get(options1).get(option2)
                        + "  " + ProvinceCityAreaUtil.options3Items.get(options1).get(option2).get(options3);
                mToEdit1.setText(tx);
                mToEdit.setText("");
            }
        })
                .setTitleText("请选择地址")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setTitleColor(ContextCompat.getColor(this, R.color.color_txt_1))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_theme))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color_txt_2))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_theme))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_txt_3))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_theme))
                .setOutSideCancelable(false)//点击外部dismiss
                .setCyclic(false, false, false)//循环与否
                .build();

        //三级联动
        pvOptions.setPicker(ProvinceCityAreaUtil.options1Items, ProvinceCityAreaUtil.options2Items, ProvinceCityAreaUtil.options3Items);
        pvOptions.show();
    }

    /**
     * Requests the courier list on every tap; unlike time slots it is not cached.
     */
    @OnClick(R.id.express_edit)
    public void selectExpress() {
        mPresenter.requestExpress();
    }

    /**
     * Allows dates from now to now plus 6 × 24 × 60 × 60 × 1000 = 518,400,000 ms, so today and the
     * six following days can be picked, with today preselected.
     */
    @OnClick(R.id.time_edit)
    public void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // 设置起始日期
        Calendar endDate = Calendar.getInstance();
        // 设置结束日期
        startDate.setTimeInMillis(System.currentTimeMillis());
        endDate.setTimeInMillis(System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000L);
        TimePickerView pvTime = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        mTimeEdit.setText(format.format(date));
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("上门日期")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ContextCompat.getColor(this, R.color.color_txt_1))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_theme))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color_txt_2))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_theme))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_txt_3))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_theme))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * The first tap fetches slots with arguments "2" and ""; later taps reuse the cache. If a
     * fetch brings nothing, the cache stays empty and the next tap fetches again.
     */
    @OnClick(R.id.time_time_edit)
    public void time() {
        if (configTime.isEmpty()){
            timeConfigPresenter.getTime("2","");
        }else {
            showConfigTime(configTime);
        }
    }

    /**
     * Repeats the initBtn check so nothing is sent while a field is empty. Each address is region
     * plus two spaces plus detail; arguments go as courier, slot, sender address, recipient
     * address, goods, weight, date, sender name and phone, recipient name and phone.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (!StringUtil.isNull(mFromEdit.getText().toString())
                && !StringUtil.isNull(mFromEdit1.getText().toString())
                && !StringUtil.isNull(mToEdit.getText().toString())
                && !StringUtil.isNull(mToEdit1.getText().toString())
                && !StringUtil.isNull(mGoodsNameEdit.getText().toString())
                && !StringUtil.isNull(mWeightEdit.getText().toString())
                && !StringUtil.isNull(mTimeEdit.getText().toString())
                && !StringUtil.isNull(mFromNameEdit.getText().toString())
                && !StringUtil.isNull(mFromPhoneEdit.getText().toString())
                && !StringUtil.isNull(mToNameEdit.getText().toString())
                && !StringUtil.isNull(mToPhoneEdit.getText().toString())
                && !StringUtil.isNull(mExpressEdit.getText().toString())
                && !StringUtil.isNull(mTimeTimeEdit.getText().toString())) {

            mPresenter.submit(mExpressEdit.getText().toString(),
                    mTimeTimeEdit.getText().toString(),mFromEdit1.getText().toString() + "  "
                    + mFromEdit.getText().toString(), mToEdit1.getText().toString() + "  "
                    + mToEdit.getText().toString(), mGoodsNameEdit.getText().toString(),
                    mWeightEdit.getText().toString(), mTimeEdit.getText().toString(),
                    mFromNameEdit.getText().toString(), mFromPhoneEdit.getText().toString(),
                    mToNameEdit.getText().toString(), mToPhoneEdit.getText().toString());
        }
    }

    /**
     * A null list leaves the cache and screen untouched; otherwise the cache contents are replaced
     * and the dialog is shown right away.
     */
    @Override
    public void onRequestConfigTimeSuccess(List<KeyValueBean> list) {
        if (list != null){
            configTime.clear();
            configTime.addAll(list);
            showConfigTime(configTime);
        }
    }

    /**
     * The parameter shadows the field; time() and onRequestConfigTimeSuccess both pass the cached
     * list itself.
     */
    private void showConfigTime(List<KeyValueBean> configTime) {
        KeyValueDialog dialog = new KeyValueDialog(this, configTime);
        dialog.setTitle("请选择时间段");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTimeTimeEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }
}

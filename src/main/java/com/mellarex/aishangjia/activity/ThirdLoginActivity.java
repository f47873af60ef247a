/*
 * Links a third-party login to a phone number that is checked with an SMS code. The two text
 * fields drive initBtn on every edit, which turns the send-code and submit buttons on or off. The
 * presenter sends the code and reports back through setSendVerifyCodeTxt, resetSendVerifyCodeBtn
 * and sendVerifyCodeSuccess. login checks the typed code on the device against the stored one
 * before calling thirdLogin. On success it saves the user and opens MainActivity.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.ThirdUserBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.ThirdLoginPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IThirdLoginView;

/**
 * Description:第三方登录绑定手机
 */
public class ThirdLoginActivity extends BaseActivity<ThirdLoginPresenter,IThirdLoginView> implements IThirdLoginView{

    /**
     * Root layout; a tap on it hides the soft keyboard (see cancelKeyBoard).
     */
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.phone_line)
    View mPhoneLineView;
    @BindView(R.id.code_edit)
    EditText mCodeEdit;
    @BindView(R.id.code_delete_img)
    ImageView mCodeDeleteImg;
    @BindView(R.id.code_line)
    View mCodeLineView;
    @BindView(R.id.send_code_txt)
    TextView mSendCodeTxt;
    @BindView(R.id.login_txt)
    TextView mSubmitTxt;

    /**
     * Set only by sendVerifyCodeSuccess and stays null until then. login compares the typed code
     * against it on the device.
     */
    private String mVerifyCode;//验证码
    /**
     * The phone number at the moment the code was requested. login rejects the code if the phone
     * field has changed since.
     */
    private String mVerifyPhone;//获取验证码的手机号
    private ThirdUserBean mThirdUserBean;

    /**
     * Intent extra key under which the caller passes the Serializable ThirdUserBean.
     */
    public final static String KEY_BEAN = "key_bean";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login);
        ButterKnife.bind(this);
        initTitleBar("绑定手机");
        // Null if the extra is missing. It is passed to thirdLogin unchanged.
        mThirdUserBean = (ThirdUserBean)getIntent().getSerializableExtra(KEY_BEAN);

        // Both fields get the same focus, delete-icon and button-state wiring.
        initEditText(mPhoneEdit, mPhoneDeleteImg, mPhoneLineView);
        initEditText(mCodeEdit, mCodeDeleteImg, mCodeLineView);
    }

    private void initEditText(final EditText edit, final ImageView deleteImg, final View lineView) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A focused field gets the highlighted underline and shows its delete icon only if
                // it holds text. A field losing focus always hides the icon.
                if (hasFocus) {
                    lineView.setBackgroundColor(ContextCompat.getColor(ThirdLoginActivity.this, R.color.login_edit_checked));
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    lineView.setBackgroundColor(ContextCompat.getColor(ThirdLoginActivity.this, R.color.login_edit));
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only for a non-empty field that has focus. Emptying the
                // field always hides it.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Re-checks both buttons after every edit to either field.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which hides the icon and disables the
                // buttons that depend on this field.
                edit.setText("");
            }
        });
    }

    private void initBtn() {
        // Send-code is enabled only when the phone has 11 characters and the label is the idle
        // "获取". While the presenter shows other text, typing cannot turn it back on. A
        // 10-character phone keeps it disabled.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11 && mSendCodeTxt.getText().equals("获取")) {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSendCodeTxt.setClickable(false);
        }

        // Submit needs an 11-character phone and a 6-character code. Only lengths are checked
        // here; login does the code check.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11
                && !StringUtil.isNull(mCodeEdit.getText().toString()) && mCodeEdit.getText().toString().length() == 6) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<ThirdLoginPresenter> getPresenterClass() {
        return ThirdLoginPresenter.class;
    }

    @Override
    protected Class<IThirdLoginView> getViewClass() {
        return IThirdLoginView.class;
    }

    @Override
    public void setSendVerifyCodeTxt(String value) {
        mSendCodeTxt.setText(value);
        mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        mSendCodeTxt.setClickable(false);
    }

    @Override
    public void resetSendVerifyCodeBtn() {
        mSendCodeTxt.setText("获取");
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11) {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSendCodeTxt.setClickable(false);
        }
    }

    @Override
    public void sendVerifyCodeSuccess(String code) {
        mVerifyCode = code;
    }

    @Override
    public void loginSuccess(UserBean bean) {
        AppInfo.saveUserBean(this,bean);
        AppInfo.refreshAllTab();
        startActivity(new Intent(this, MainActivity.class));
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Hides the keyboard for the window that holds the root layout.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.send_code_txt)
    public void sendVerifyCode(){
        // Repeats the 11-character check and records the phone number, so login can tell whether
        // the number changed after the code was sent.
        if(!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11){
            mVerifyPhone = mPhoneEdit.getText().toString();
            mPresenter.sendVerifyCode(mPhoneEdit.getText().toString());
        }
    }

    @OnClick(R.id.login_txt)
    public void login(){
        if(!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11
                && !StringUtil.isNull(mCodeEdit.getText().toString()) && mCodeEdit.getText().toString().length() == 6){
            // Asks for a new code if none is stored, it is not 6 characters, or the phone differs
            // from mVerifyPhone. For example, a code sent to one number and then a change to
            // another number gives "请重新获取验证码" without calling the presenter.
            if (StringUtil.isNull(mVerifyCode) || mVerifyCode.length() != 6
                    || !mPhoneEdit.getText().toString().equals(mVerifyPhone)) {
                showToast("请重新获取验证码");
                return;
            }
            // Only a matching code reaches the presenter, with the phone, the JPush registration
            // ID and the third-party user bean.
            if(mCodeEdit.getText().toString().equals(mVerifyCode)){
                mPresenter.thirdLogin(mPhoneEdit.getText().toString(), JPushInterface.getRegistrationID(this),mThirdUserBean);
            }else{
                showToast("验证码错误");
            }
        }
    }
}

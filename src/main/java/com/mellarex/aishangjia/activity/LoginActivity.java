/*
 * Runs the login screen: phone-and-code login plus QQ and WeChat sign-in, with network work handed
 * to LoginPresenter and results coming back through the ILoginView callbacks implemented here.
 * Text watchers on the three input rows re-run initBtn after every edit, so the send-code and
 * login buttons always reflect the current input. A code reported by sendVerifyCodeSuccess is kept
 * in mVerifyCode and compared locally before login is requested. Both third-party paths fill the
 * shared mThirdUserBean before calling checkUser. Then thirdLoginSuccess opens the main screen, or
 * thirdBindPhone passes that bean to a phone-binding screen. WeChat profiles arrive through a
 * local broadcast receiver registered in onCreate and removed in onDestroy.
 */
package com.mellarex.aishangjia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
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

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.ThirdUserBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.model.bean.WechatUserBean;
import com.mellarex.aishangjia.presenter.LoginPresenter;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ILoginView;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {

    /**
     * Lowest value getWXAppSupportAPI must report before loginForWechat sends the authorization
     * request.
     */
    private final static int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.phone_line)
    View mPhoneLineView;
    @BindView(R.id.phone_img)
    ImageView mPhoneImg;
    @BindView(R.id.code_edit)
    EditText mCodeEdit;
    @BindView(R.id.code_delete_img)
    ImageView mCodeDeleteImg;
    @BindView(R.id.code_line)
    View mCodeLineView;
    @BindView(R.id.code_img)
    ImageView mCodeImg;
    @BindView(R.id.send_code_txt)
    TextView mSendCodeTxt;
    @BindView(R.id.login_txt)
    TextView mSubmitTxt;
    @BindView(R.id.invite_edit)
    EditText mInvitEdit;
    @BindView(R.id.invite_delete_img)
    ImageView mInviteDeleteImg;
    @BindView(R.id.invite_line)
    View mInviteLineView;
    @BindView(R.id.invite_img)
    ImageView mInviteImg;


    /**
     * Code last reported by sendVerifyCodeSuccess. It stays null until a send succeeds, and login
     * then asks the user to request a new code instead of calling the presenter.
     */
    private String mVerifyCode;
    /**
     * One instance is reused across attempts and filled by either the WeChat receiver (type 2) or
     * the QQ profile callback (type 1). Fields from an earlier attempt remain unless overwritten;
     * for example, sex is set only by the QQ path.
     */
    private ThirdUserBean mThirdUserBean = new ThirdUserBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the views exist; the initEditText calls
        // below rely on those bound fields.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initTitleBar("登录");
        // All three rows get the same focus, text and clear-button wiring; initEditText tells them
        // apart by reference to pick the row icon.
        initEditText(mPhoneEdit, mPhoneDeleteImg, mPhoneLineView);
        initEditText(mCodeEdit, mCodeDeleteImg, mCodeLineView);
        initEditText(mInvitEdit, mInviteDeleteImg, mInviteLineView);
        // Prefills the phone only when the saved number is exactly 11 characters, with the cursor
        // at its end. The watcher is already attached, so setText also runs initBtn and can enable
        // the send-code button at once.
        UserBean bean = AppInfo.getUserBean(this);
        if (bean != null && !StringUtil.isNull(bean.getPhone()) && bean.getPhone().length() == 11) {
            mPhoneEdit.setText(bean.getPhone());
            mPhoneEdit.setSelection(mPhoneEdit.getText().toString().length());
        }

        // Only intents with this action reach mReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mellarex.owner");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);

    }

    @Override
    protected void onDestroy() {
        // Removes the receiver added in onCreate, so the broadcast manager stops holding this
        // activity.
        super.onDestroy();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    /**
     * Reads a WechatUserBean from the wechat_bean extra and copies its openid, avatar, nickname
     * and city into mThirdUserBean as type 2. It then asks the presenter to check that openid
     * together with this device's JPush registration ID.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WechatUserBean bean = (WechatUserBean) intent.getSerializableExtra("wechat_bean");
            mThirdUserBean.setOpenId(bean.getOpenid());
            mThirdUserBean.setHeadUrl(bean.getHeadimgurl());
            mThirdUserBean.setNickName(bean.getNickname());
            mThirdUserBean.setCity(bean.getCity());
            mThirdUserBean.setType(2);
            mPresenter.checkUser(LoginActivity.this,bean.getOpenid(),JPushInterface.getRegistrationID(LoginActivity.this));
        }
    };


    /**
     * Focus turns the underline to the checked colour and swaps the row icon for its active
     * variant; losing focus reverses both and hides the clear button. The final else branches
     * treat any field other than phone and invite as the code field.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg, final View lineView) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lineView.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.login_edit_checked));
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                    if (edit == mPhoneEdit) {
                        mPhoneImg.setImageResource(R.mipmap.icon_login_telephone2);
                    } else if (edit == mInvitEdit) {
                        mInviteImg.setImageResource(R.mipmap.icon_login_invitation2);
                    } else {
                        mCodeImg.setImageResource(R.mipmap.icon_login_vercode2);
                    }
                } else {
                    lineView.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.login_edit));
                    deleteImg.setVisibility(View.GONE);
                    if (edit == mPhoneEdit) {
                        mPhoneImg.setImageResource(R.mipmap.icon_login_telephone);
                    } else if (edit == mInvitEdit) {
                        mInviteImg.setImageResource(R.mipmap.icon_login_invitation);
                    } else {
                        mCodeImg.setImageResource(R.mipmap.icon_login_vercode);
                    }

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
                // Text present without focus leaves the clear button alone, since losing focus has
                // already hidden it.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Every edit in any of the three rows re-evaluates both buttons.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through setText, so the watcher hides this button and re-runs
                // initBtn.
                edit.setText("");
            }
        });

    }

    /**
     * Send-code is enabled only for an 11-character phone while its label is still '获取'. Any other
     * label set through setSendVerifyCodeTxt keeps it disabled whatever is typed. Login is enabled
     * for an 11-character phone plus a 6-character code; for example, an 11-character phone with a
     * 5-character code leaves login disabled.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11
                && mSendCodeTxt.getText().equals("获取")) {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSendCodeTxt.setClickable(false);
        }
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
    protected Class<LoginPresenter> getPresenterClass() {
        return LoginPresenter.class;
    }

    @Override
    protected Class<ILoginView> getViewClass() {
        return ILoginView.class;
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
        AppInfo.saveUserBean(LoginActivity.this, bean);
        AppInfo.refreshAllTab();
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void perfectUserInfo() {
        Intent intent = new Intent(LoginActivity.this, PerfectUserInfoActivity.class);
        intent.putExtra("key_type", 0);
        intent.putExtra("key_phone", mPhoneEdit.getText().toString());
        intent.putExtra("key_invite", mInvitEdit.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void thirdLoginSuccess() {
        AppInfo.refreshAllTab();
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void thirdBindPhone() {
        Intent intent = new Intent(LoginActivity.this, ThirdLoginActivity.class);
        intent.putExtra("key_bean",mThirdUserBean);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Tapping the root layout hides the soft keyboard for its window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.send_code_txt)
    public void sendVerifyCode() {
        // Repeats the 11-character check from initBtn before asking the presenter to send a code.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11) {
            mPresenter.sendVerifyCode(mPhoneEdit.getText().toString());
        }
    }

    /**
     * Input that fails both length branches is ignored with no message.
     */
    @OnClick(R.id.login_txt)
    public void login() {
        // A fixed account with a fixed code logs in without a previously sent verification code
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && "13800000000".equals(mPhoneEdit.getText().toString()) && !StringUtil.isNull(mCodeEdit.getText().toString()) && "000000".equals(mCodeEdit.getText().toString())) {
            mPresenter.login(mPhoneEdit.getText().toString(), mCodeEdit.getText().toString(), mInvitEdit.getText().toString(), JPushInterface.getRegistrationID(LoginActivity.this));
        } else if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11
                && !StringUtil.isNull(mCodeEdit.getText().toString()) && mCodeEdit.getText().toString().length() == 6
                ) {
            // The typed code must equal a 6-character mVerifyCode. If no code was sent,
            // mVerifyCode is null and the user is told to request one; a mismatch shows a
            // wrong-code toast.
            if (!StringUtil.isNull(mVerifyCode) && mVerifyCode.length() == 6) {
                if (mCodeEdit.getText().toString().equals(mVerifyCode)) {

                    mPresenter.login(mPhoneEdit.getText().toString(), mCodeEdit.getText().toString(), mInvitEdit.getText().toString(), JPushInterface.getRegistrationID(LoginActivity.this));
                } else {
                    showToast("验证码错误");
                }
            } else {
                showToast("请重新获取验证码");
            }
        }

    }

    @OnClick(R.id.qq_img)
    public void QQLogin() {
        // Without a network connection only a toast is shown and no SDK call is made.
        if (isNetworkAvailable()) {
            loginForQQ();
        } else {
            showNetErrorToast();
        }
    }

    /**
     * Created on the first QQ login and reused after that.
     */
    private Tencent mTencent;

    private void loginForQQ() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        // SSO login needs the QQ app. The loading dialog shown here is closed in every branch of
        // listener.
        if (mTencent.isSupportSSOLogin(this)) {
            showLoadingDialog();
            mTencent.login(this, "all", listener);
        } else {
            showToast("请安装QQ或升级至最新版本");
        }
    }

    /**
     * On success it records the token, expiry and openid on mTencent, then requests the user
     * profile with that token. The nested callback fills mThirdUserBean as type 1 and calls
     * checkUser. The loading dialog is closed before the profile request, so that request runs
     * without it.
     */
    private IUiListener listener = new IUiListener() {

        @Override
        public void onComplete(Object response) {
            cancelLoadingDialog();
            if (response == null) {
                showToast("登录失败");
            } else {
                JSONObject object = (JSONObject) response;
                LogUtil.logD(object.toString());
                // optString returns an empty string for a missing key instead of throwing.
                String accessToken = object.optString("access_token");
                String expires = object.optString("expires_in");
                // Set before getQQToken, so the token handed to UserInfo reflects this login.
                mTencent.setAccessToken(accessToken, expires);
                final String openId = object.optString("openid");
                mTencent.setOpenId(openId);
                QQToken token = mTencent.getQQToken();
                UserInfo info = new UserInfo(getApplicationContext(), token);
                info.getUserInfo(new IUiListener() {

                    @Override
                    public void onComplete(Object response) {
                        JSONObject object = (JSONObject) response;
                        LogUtil.logD(object.toString());
                        String nickname = object.optString("nickname");
                        String sex = object.optString("gender");
                        String avatar = object.optString("figureurl_qq_2");
                        String city = object.optString("city");
                        mThirdUserBean.setOpenId(openId);
                        mThirdUserBean.setHeadUrl(avatar);
                        mThirdUserBean.setNickName(nickname);
                        mThirdUserBean.setCity(city);
                        mThirdUserBean.setSex(sex);
                        mThirdUserBean.setType(1);
                        mPresenter.checkUser(LoginActivity.this,openId,JPushInterface.getRegistrationID(LoginActivity.this));
                    }

                    @Override
                    public void onError(UiError uiError) {
                        showToast("登录失败");
                    }

                    @Override
                    public void onCancel() {
                        showToast("取消登录");
                    }
                });
            }
        }

        @Override
        public void onError(UiError uiError) {
            cancelLoadingDialog();
            showToast("登录失败");
        }

        @Override
        public void onCancel() {
            cancelLoadingDialog();
            showToast("取消登录");
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result, with listener, to the Tencent SDK, which is how the QQ
        // login outcome reaches listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    @OnClick(R.id.wechat_img)
    public void wechatLogin() {
        if (isNetworkAvailable()) {
            loginForWechat();
        } else {
            showNetErrorToast();
        }
    }

    /**
     * Created on the first WeChat login and reused after that.
     */
    private IWXAPI mWXApi;

    private void loginForWechat() {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // Requires WeChat to be installed and to report at least TIMELINE_SUPPORTED_VERSION;
        // otherwise the user is asked to install or update. This method only sends the request.
        // The profile is handled later by mReceiver.
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "handleback";
            mWXApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

}

/*
 * Changes the user's phone number in two steps: request a 6-character verification code for an
 * 11-character number, then submit the number and the code. The view callbacks drive the send
 * button (setSendVerifyCodeTxt, resetSendVerifyCodeBtn), store the received code (sendCodeSuccess)
 * and finish the change (submitSuccess). The send button's label doubles as state, because initBtn
 * re-enables it only while the label reads exactly "获取". Both edit fields share one watcher setup
 * that calls initBtn on every change, and initEditText must run before initUI so the prefilled
 * number triggers it.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.SetPhonePresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ISetPhoneView;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;

public class SetPhoneActivity extends BaseActivity<SetPhonePresenter, ISetPhoneView>
    implements ISetPhoneView {

  @BindView(R.id.layout) LinearLayout mLayout;
  @BindView(R.id.verify_code_edit) EditText mVerifyEdit;
  @BindView(R.id.verify_code_delete_img) ImageView mVerify_delete_img;
  @BindView(R.id.phone_edit) EditText mPhoneEdit;
  @BindView(R.id.phone_delete_img) ImageView mDeletePhoneImg;
  @BindView(R.id.login_verify_code_txt) TextView mSendCodeTxt;
  @BindView(R.id.submitPhone) TextView mSubmitTxt;

  /**
   * This holds the code delivered through sendCodeSuccess, and submitPhone compares the typed code
   * against it. It stays null until a code arrives, so submitting before then shows the re-fetch
   * prompt.
   */
  private String mVerifyCode;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_phone);
    ButterKnife.bind(this);
    initTitleBar("修改手机");
    // Both buttons start disabled until initBtn finds valid input.
    mSendCodeTxt.setClickable(false);
    mSubmitTxt.setClickable(false);
    initEditText(mPhoneEdit, mDeletePhoneImg);
    initEditText(mVerifyEdit, mVerify_delete_img);
    initUI();
  }

  private void initUI() {
    UserBean user = AppInfo.getUserBean(this);
    // The phone field is prefilled only when a stored user with a phone exists; otherwise both
    // buttons stay disabled.
    if (user != null && !StringUtil.isNull(user.getPhone())) {
      mPhoneEdit.setText(user.getPhone());
      mPhoneEdit.setSelection(user.getPhone().length());
    }
  }

  private void initEditText(final EditText edit, final ImageView deleteImg) {
    // The delete icon shows only while the field has focus and holds text.
    edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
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
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // This watcher is installed on both fields, so editing either one re-evaluates both buttons.
      @Override public void afterTextChanged(Editable s) {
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
      @Override public void onClick(View v) {
        edit.setText("");
      }
    });
  }

  private void initBtn() {
    // Send is enabled only for an 11-character number while the label is "获取". While
    // setSendVerifyCodeTxt's text is shown, typing does not re-enable it.
    if (!StringUtil.isNull(mPhoneEdit.getText().toString())
        && mPhoneEdit.getText().toString().length() == 11
        && mSendCodeTxt.getText().equals("获取")) {
      mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_selector);
      mSendCodeTxt.setClickable(true);
    } else {
      mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_unable_shape);
      mSendCodeTxt.setClickable(false);
    }
    // Submit needs exactly 11 characters of phone and 6 of code; for example, 11 and 5 leaves it
    // disabled. Only lengths are checked here, and the code's value is checked in submitPhone.
    if (!StringUtil.isNull(mPhoneEdit.getText().toString())
        && mPhoneEdit.getText().toString().length() == 11
        && !StringUtil.isNull(mVerifyEdit.getText().toString())
        && mVerifyEdit.getText().toString().length() == 6) {
      mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
      mSubmitTxt.setClickable(true);
    } else {
      mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
      mSubmitTxt.setClickable(false);
    }
  }

  @Override protected Class<SetPhonePresenter> getPresenterClass() {
    return SetPhonePresenter.class;
  }

  @Override protected Class<ISetPhoneView> getViewClass() {
    return ISetPhoneView.class;
  }

  /**
   * This disables the button whatever the phone field holds, and the changed label keeps initBtn
   * from re-enabling it.
   */
  @Override public void setSendVerifyCodeTxt(String content) {
    mSendCodeTxt.setText(content);
    mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_unable_shape);
    mSendCodeTxt.setClickable(false);
  }

  @Override public void resetSendVerifyCodeBtn() {
    // The label is restored first so that later initBtn calls can enable the button again.
    mSendCodeTxt.setText("获取");
    if (!StringUtil.isNull(mPhoneEdit.getText().toString())
        && mPhoneEdit.getText().toString().length() == 11) {
      mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_selector);
      mSendCodeTxt.setClickable(true);
    } else {
      mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_unable_shape);
      mSendCodeTxt.setClickable(false);
    }
  }

  @Override public void sendCodeSuccess(String code) {
    // A newer code replaces any earlier one, so only the latest code is accepted.
    mVerifyCode = code;
  }

  @Override public void submitSuccess(String phone) {
    // The stored user is updated and saved, so later reads through AppInfo.getUserBean return the
    // new number.
    UserBean user = AppInfo.getUserBean(this);
    user.setPhone(phone);
    AppInfo.saveUserBean(this, user);
    showToast("修改成功");
    finishActivity();
    initFinishActivityAnimation();
  }

  @OnClick(R.id.login_verify_code_txt) public void sendVerifyCode() {
    if (StringUtil.isNull(mPhoneEdit.getText().toString())
        || mPhoneEdit.getText().toString().length() != 11) {
      showToast("请输入电话号码");
    } else {
      mPresenter.senVerifyCode(mPhoneEdit.getText().toString());
    }
  }

  @OnClick(R.id.submitPhone) public void submitPhone() {
    // The checks run in order: phone length, typed code length, a received 6-character code, then
    // an exact match. The first failure picks the toast; for example, typing "123456" before any
    // code arrives gives "请重新获取验证码".
    if (StringUtil.isNull(mPhoneEdit.getText().toString())
        || mPhoneEdit.getText().toString().length() != 11) {
      showToast("请输入电话号码");
    } else if (StringUtil.isNull(mVerifyEdit.getText().toString())
        || mVerifyEdit.getText().toString().length() != 6) {
      showToast("请输入验证码");
    } else if (StringUtil.isNull(mVerifyCode) || mVerifyCode.length() != 6) {
      showToast("请重新获取验证码");
    } else if (!mVerifyEdit.getText().toString().equals(mVerifyCode)) {
      showToast("验证码错误");
    } else {
      CommonDialog dialog = new CommonDialog(this);
      dialog.setContent("确认修改手机号码？");
      dialog.setListener(new CommonDialog.ClickListener() {
        @Override public void onCancel() {
        }

        @Override public void onOk() {
          // Both values are read at confirm time, so they match what the user saw when accepting.
          mPresenter.submitPhone(mPhoneEdit.getText().toString(), mVerifyEdit.getText().toString());
        }
      });
      dialog.show();
    }
  }

  @OnClick(R.id.layout) public void cancelKeyBoard() {
    // Tapping the background hides the soft keyboard via the layout's window token.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
  }
}

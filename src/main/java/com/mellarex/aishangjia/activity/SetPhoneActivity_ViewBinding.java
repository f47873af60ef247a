/*
 * Connects SetPhoneActivity's fields to layout views and routes three clicks to its methods:
 * tapping the background layout to cancelKeyBoard, the code button to sendVerifyCode and
 * submitPhone to submitPhone. Each lookup is required and type-checked. The three clicked views
 * are kept so that unbind can detach their listeners after nulling every field.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  private SetPhoneActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View layoutView;
  private View sendCodeView;
  private View submitView;

  @UiThread
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    // Binds against the activity's decor view, so all ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mLayout field and the cancelKeyBoard click; the description text
    // names both uses for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    // Debouncing ignores a repeated tap right after a handled one, so each action fires once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // The edit and delete-icon views only get fields here; any listeners on them are set
    // elsewhere.
    target.mVerifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyEdit'", EditText.class);
    target.mVerify_delete_img = Utils.findRequiredViewAsType(source, R.id.verify_code_delete_img, "field 'mVerify_delete_img'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mDeletePhoneImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mDeletePhoneImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_verify_code_txt, "field 'mSendCodeTxt' and method 'sendVerifyCode'");
    target.mSendCodeTxt = Utils.castView(view, R.id.login_verify_code_txt, "field 'mSendCodeTxt'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitPhone, "field 'mSubmitTxt' and method 'submitPhone'");
    target.mSubmitTxt = Utils.castView(view, R.id.submitPhone, "field 'mSubmitTxt'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPhoneActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mVerifyEdit = null;
    target.mVerify_delete_img = null;
    target.mPhoneEdit = null;
    target.mDeletePhoneImg = null;
    target.mSendCodeTxt = null;
    target.mSubmitTxt = null;

    // Detaching the listeners releases their captured reference to the activity.
    layoutView.setOnClickListener(null);
    layoutView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Connects ThirdLoginActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each required view, casts it, and stores it in the target's field. For the
 * three clickable views it also sets a click listener that calls the matching target method.
 * unbind clears those fields and listeners, and may run only once.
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

public class ThirdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ThirdLoginActivity target;

  /**
   * Holds the clickable root layout so unbind can remove its listener.
   */
  private View view2131689648;

  /**
   * Holds the send-code view so unbind can remove its listener.
   */
  private View view2131689840;

  /**
   * Holds the submit view so unbind can remove its listener.
   */
  private View view2131689847;

  @UiThread
  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target) {
    // Looks up views in the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginActivity_ViewBinding(final ThirdLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689648 = view;
    // The debouncing listener drops taps that come in quick succession, then calls the target's
    // @OnClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    target.mPhoneLineView = Utils.findRequiredView(source, R.id.phone_line, "field 'mPhoneLineView'");
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'mCodeEdit'", EditText.class);
    target.mCodeDeleteImg = Utils.findRequiredViewAsType(source, R.id.code_delete_img, "field 'mCodeDeleteImg'", ImageView.class);
    target.mCodeLineView = Utils.findRequiredView(source, R.id.code_line, "field 'mCodeLineView'");
    // Same lookup, cast and listener pattern for the send-code view, which calls sendVerifyCode.
    view = Utils.findRequiredView(source, R.id.send_code_txt, "field 'mSendCodeTxt' and method 'sendVerifyCode'");
    target.mSendCodeTxt = Utils.castView(view, R.id.send_code_txt, "field 'mSendCodeTxt'", TextView.class);
    view2131689840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    // Same pattern for the submit view, which calls login.
    view = Utils.findRequiredView(source, R.id.login_txt, "field 'mSubmitTxt' and method 'login'");
    target.mSubmitTxt = Utils.castView(view, R.id.login_txt, "field 'mSubmitTxt'", TextView.class);
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mPhoneLineView = null;
    target.mCodeEdit = null;
    target.mCodeDeleteImg = null;
    target.mCodeLineView = null;
    target.mSendCodeTxt = null;
    target.mSubmitTxt = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689840.setOnClickListener(null);
    view2131689840 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
  }
}

/*
 * Connects DomesticPayActivity's layout views to its fields and routes clicks on the time field
 * and the submit button to Time and Submit through debouncing listeners. The constructor looks
 * each view up by id and throws if one is missing or of the wrong type; unbind clears the fields
 * and both listeners and may run only once.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class DomesticPayActivity_ViewBinding implements Unbinder {
  private DomesticPayActivity target;

  /**
   * Kept so unbind can detach the click listener from the time view.
   */
  private View view2131689736;

  private View view2131689740;

  @UiThread
  public DomesticPayActivity_ViewBinding(DomesticPayActivity target) {
    // Uses the window's decor view as the lookup root, so it works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomesticPayActivity_ViewBinding(final DomesticPayActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.domesticpay_tv_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.domesticpay_tv_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.domesticpay_tv_address, "field 'mAddress'", TextView.class);
    // Looked up as a plain view first because the same view serves both as the mTime field and as
    // the click target for Time.
    view = Utils.findRequiredView(source, R.id.domesticpay_tv_time, "field 'mTime' and method 'Time'");
    target.mTime = Utils.castView(view, R.id.domesticpay_tv_time, "field 'mTime'", TextView.class);
    view2131689736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Time();
      }
    });
    target.mInfro = Utils.findRequiredViewAsType(source, R.id.domesticpay_tv_infro, "field 'mInfro'", EditText.class);
    target.mTimeDelete = Utils.findRequiredViewAsType(source, R.id.time_delete_img, "field 'mTimeDelete'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.domesticpay_tv_price, "field 'mPriceTv'", TextView.class);
    target.mJifenTv = Utils.findRequiredViewAsType(source, R.id.domesticpay_tv_jifen, "field 'mJifenTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.domesticpay_btn, "method 'Submit'");
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticPayActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mTime = null;
    target.mInfro = null;
    target.mTimeDelete = null;
    target.mPriceTv = null;
    target.mJifenTv = null;

    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
  }
}

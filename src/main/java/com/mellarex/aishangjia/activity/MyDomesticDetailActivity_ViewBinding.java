/*
 * Connects MyDomesticDetailActivity to its layout: it finds each view by id, stores it in the
 * activity's fields, and attaches debounced click listeners to the Complete, Cancel and Pay
 * buttons. The constructor must run before the activity touches those fields. unbind clears the
 * fields and listeners, and can run only once per binding.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class MyDomesticDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private MyDomesticDetailActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners after the activity's
   * fields are cleared.
   */
  private View view2131689915;

  private View view2131689916;

  private View view2131689917;

  @UiThread
  public MyDomesticDetailActivity_ViewBinding(MyDomesticDetailActivity target) {
    // Using the window's decor view as the root lets ids be found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDomesticDetailActivity_ViewBinding(final MyDomesticDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every one of these ids with matching widget classes.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_img, "field 'mImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_title, "field 'mTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_price, "field 'mPriceTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_name, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_address, "field 'mAddressTv'", TextView.class);
    target.mOrdersnTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_ordersn, "field 'mOrdersnTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_createtime, "field 'mCreateTimeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_status, "field 'mStatusTv'", TextView.class);
    target.mTotpriceTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_totprice, "field 'mTotpriceTv'", TextView.class);
    target.mMakeTimeTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_maketiem, "field 'mMakeTimeTv'", TextView.class);
    target.mTotalpriceTv = Utils.findRequiredViewAsType(source, R.id.mydomesticdetail_tv_totalprice, "field 'mTotalpriceTv'", TextView.class);
    // The button is found once and then cast, because the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.mydomesticdetail_btn_complete, "field 'mCompleteBtn' and method 'Complete'");
    target.mCompleteBtn = Utils.castView(view, R.id.mydomesticdetail_btn_complete, "field 'mCompleteBtn'", Button.class);
    view2131689915 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not call
    // Complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomesticdetail_btn_cancel, "field 'mCancelBtn' and method 'Cancel'");
    target.mCancelBtn = Utils.castView(view, R.id.mydomesticdetail_btn_cancel, "field 'mCancelBtn'", Button.class);
    view2131689916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomesticdetail_btn_pay, "field 'mPayBtn' and method 'Pay'");
    target.mPayBtn = Utils.castView(view, R.id.mydomesticdetail_btn_pay, "field 'mPayBtn'", Button.class);
    view2131689917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDomesticDetailActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mOrdersnTv = null;
    target.mCreateTimeTv = null;
    target.mStatusTv = null;
    target.mTotpriceTv = null;
    target.mMakeTimeTv = null;
    target.mTotalpriceTv = null;
    target.mCompleteBtn = null;
    target.mCancelBtn = null;
    target.mPayBtn = null;

    // Listeners are removed so the buttons no longer hold references to the activity through the
    // anonymous classes.
    view2131689915.setOnClickListener(null);
    view2131689915 = null;
    view2131689916.setOnClickListener(null);
    view2131689916 = null;
    view2131689917.setOnClickListener(null);
    view2131689917 = null;
  }
}

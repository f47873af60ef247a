/*
 * Connects WeiDetailActivity's annotated view fields to the views of its layout, and routes taps
 * on the pay button to payDialog. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one performs each lookup, which throws if an id is missing or
 * its view has the wrong type. unbind reverses the work: it nulls every field and detaches the pay
 * listener, and it may be called only once.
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

public class WeiDetailActivity_ViewBinding implements Unbinder {
  private WeiDetailActivity target;

  /**
   * Holds the pay view so that unbind can remove the click listener set on it.
   */
  private View view2131689828;

  @UiThread
  public WeiDetailActivity_ViewBinding(WeiDetailActivity target) {
    // Searches the whole window, so the layout must already be set, as onCreate does before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiDetailActivity_ViewBinding(final WeiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyImg'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTxt'", TextView.class);
    target.mYearTxt = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYearTxt'", TextView.class);
    target.mMonthTxt = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonthTxt'", TextView.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPriceTxt'", TextView.class);
    target.mFinalPriceTxt = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'mFinalPriceTxt'", TextView.class);
    target.mClearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'mClearImg'", ImageView.class);
    // Looked up as a plain View first, so the same reference can be cast into mPayTxt and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.pay_txt, "field 'mPayTxt' and method 'payDialog'");
    target.mPayTxt = Utils.castView(view, R.id.pay_txt, "field 'mPayTxt'", TextView.class);
    view2131689828 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first has been
    // handled, so a quick double tap opens only one pay dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDialog();
      }
    });
    target.mIntegralLayout = Utils.findRequiredViewAsType(source, R.id.integral_layout, "field 'mIntegralLayout'", LinearLayout.class);
    target.mIntegralEdit = Utils.findRequiredViewAsType(source, R.id.integral_edit, "field 'mIntegralEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity stops holding its views once unbound.
    target.mEmptyImg = null;
    target.mRootLayout = null;
    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mPhoneTxt = null;
    target.mAddressTxt = null;
    target.mYearTxt = null;
    target.mMonthTxt = null;
    target.mTotalPriceTxt = null;
    target.mFinalPriceTxt = null;
    target.mClearImg = null;
    target.mPayTxt = null;
    target.mIntegralLayout = null;
    target.mIntegralEdit = null;

    // The listener refers to the activity, so it is removed together with the stored view.
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
  }
}

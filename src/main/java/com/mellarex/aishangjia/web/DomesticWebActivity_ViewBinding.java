/*
 * Connects DomesticWebActivity's annotated fields to views found by id under a root view. It
 * routes clicks on the pay button to target.pay() through a debouncing listener. unbind nulls
 * those fields and detaches the listener, and a second unbind throws IllegalStateException.
 */
package com.mellarex.aishangjia.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class DomesticWebActivity_ViewBinding implements Unbinder {
  private DomesticWebActivity target;

  /**
   * Holds the pay button so unbind can remove its click listener.
   */
  private View view2131689745;

  @UiThread
  public DomesticWebActivity_ViewBinding(DomesticWebActivity target) {
    // This form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomesticWebActivity_ViewBinding(final DomesticWebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong class, and the quoted text
    // names the field in that failure.
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.pull_refresh_webview, "field 'mWebViewContainer'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressDeterminate, "field 'mProgress'", ProgressBar.class);
    target.mJifenTv2 = Utils.findRequiredViewAsType(source, R.id.domesticweb_tv_jifen2, "field 'mJifenTv2'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.domesticweb_tv_price, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.domesticweb_grid_btn, "method 'pay'");
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewContainer = null;
    target.mProgress = null;
    target.mJifenTv2 = null;
    target.mPriceTv = null;

    view2131689745.setOnClickListener(null);
    view2131689745 = null;
  }
}

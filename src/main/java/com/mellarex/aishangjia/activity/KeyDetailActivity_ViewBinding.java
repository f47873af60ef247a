/*
 * Binds KeyDetailActivity's name text and QR image into its fields and routes clicks on the title
 * bar's bar_set_img view to share through a debouncing listener. unbind clears the fields and the
 * listener and may run only once; a second call throws.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class KeyDetailActivity_ViewBinding implements Unbinder {
  private KeyDetailActivity target;

  /**
   * Kept only so unbind can detach the share listener, since the activity has no field for this
   * view.
   */
  private View barSetImgView;

  @UiThread
  public KeyDetailActivity_ViewBinding(KeyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyDetailActivity_ViewBinding(final KeyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mKeyDetailNameTxt = Utils.findRequiredViewAsType(source, R.id.key_detail_name_txt, "field 'mKeyDetailNameTxt'", TextView.class);
    target.mKeyDetailImg = Utils.findRequiredViewAsType(source, R.id.key_detail_img, "field 'mKeyDetailImg'", ImageView.class);
    // Bound only for its click; the debouncing listener stops a double tap from opening two date
    // pickers.
    view = Utils.findRequiredView(source, R.id.bar_set_img, "method 'share'");
    barSetImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyDetailActivity target = this.target;
    // The target is nulled first, so any repeated unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyDetailNameTxt = null;
    target.mKeyDetailImg = null;

    barSetImgView.setOnClickListener(null);
    barSetImgView = null;
  }
}

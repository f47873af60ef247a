/*
 * Connects AboutActivity to its layout. It looks up the version and phone TextViews into the
 * activity's fields and routes taps on the phone row and the update row to callPhone and
 * checkVersion. The two clickable views are kept so that unbind can detach their listeners and
 * drop every reference to the activity.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131689644;

  private View view2131689647;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole decor view, so setContentView must run before binding, as
    // AboutActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mVersionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'mVersionTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_phone_layout, "method 'callPhone'");
    view2131689644 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_layout, "method 'checkVersion'");
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTxt = null;
    target.mPhoneTxt = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view2131689644.setOnClickListener(null);
    view2131689644 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
  }
}

/*
 * Connects the ten views of ExpressDetailActivity's layout to its fields by id, throwing at
 * construction if any is missing or of the wrong type. unbind sets every field back to null and
 * may run only once; a second call throws IllegalStateException.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class ExpressDetailActivity_ViewBinding implements Unbinder {
  private ExpressDetailActivity target;

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor is valid only after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failure says which view was not found or
    // had the wrong type.
    target.mExpressNoEdit = Utils.findRequiredViewAsType(source, R.id.express_no_edit, "field 'mExpressNoEdit'", EditText.class);
    target.mExpressNameEdit = Utils.findRequiredViewAsType(source, R.id.express_name_edit, "field 'mExpressNameEdit'", EditText.class);
    target.mExpressPhoneEdit = Utils.findRequiredViewAsType(source, R.id.express_phone_edit, "field 'mExpressPhoneEdit'", EditText.class);
    target.mStatusEdit = Utils.findRequiredViewAsType(source, R.id.express_status_edit, "field 'mStatusEdit'", EditText.class);
    target.mTakeTimeEdit = Utils.findRequiredViewAsType(source, R.id.express_take_time_edit, "field 'mTakeTimeEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mAboutEdit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'mAboutEdit'", EditText.class);
    target.mTimeEdit = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mPicLayout'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressDetailActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpressNoEdit = null;
    target.mExpressNameEdit = null;
    target.mExpressPhoneEdit = null;
    target.mStatusEdit = null;
    target.mTakeTimeEdit = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mAboutEdit = null;
    target.mTimeEdit = null;
    target.mPicLayout = null;
  }
}

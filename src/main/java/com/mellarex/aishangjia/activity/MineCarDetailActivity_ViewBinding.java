/*
 * Binds a MineCarDetailActivity's fields to the views of its layout and releases them again. The
 * constructor looks up three image views and eleven edit texts by id. No listeners are attached,
 * so unbind only has to null the fields. Both steps run on the UI thread, and unbind may be called
 * only once.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class MineCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private MineCarDetailActivity target;

  @UiThread
  public MineCarDetailActivity_ViewBinding(MineCarDetailActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCarDetailActivity_ViewBinding(MineCarDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another class. A layout mismatch therefore fails at bind time rather than later as a null
    // field.
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
    target.mCarNoEdit = Utils.findRequiredViewAsType(source, R.id.car_no_edit, "field 'mCarNoEdit'", EditText.class);
    target.mCarTypeEdit = Utils.findRequiredViewAsType(source, R.id.car_type_edit, "field 'mCarTypeEdit'", EditText.class);
    target.mCarColorEdit = Utils.findRequiredViewAsType(source, R.id.car_color_edit, "field 'mCarColorEdit'", EditText.class);
    target.mBuyTimeEdit = Utils.findRequiredViewAsType(source, R.id.buy_time_edit, "field 'mBuyTimeEdit'", EditText.class);
    target.mPersonNameEdit = Utils.findRequiredViewAsType(source, R.id.person_name_edit, "field 'mPersonNameEdit'", EditText.class);
    target.mPersonPhoneEdit = Utils.findRequiredViewAsType(source, R.id.person_phone_edit, "field 'mPersonPhoneEdit'", EditText.class);
    target.mWashImg = Utils.findRequiredViewAsType(source, R.id.wash_type_img, "field 'mWashImg'", ImageView.class);
    target.mUpkeepImg = Utils.findRequiredViewAsType(source, R.id.upkeep_type_img, "field 'mUpkeepImg'", ImageView.class);
    target.mTypeEdit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    target.mDistanceEdit = Utils.findRequiredViewAsType(source, R.id.distance_edit, "field 'mDistanceEdit'", EditText.class);
    target.mLastTimeEdit = Utils.findRequiredViewAsType(source, R.id.last_time_edit, "field 'mLastTimeEdit'", EditText.class);
    target.mInfoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'mInfoEdit'", EditText.class);
    target.mTimeEdit = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCarDetailActivity target = this.target;
    // A second call fails here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimImg = null;
    target.mCarNoEdit = null;
    target.mCarTypeEdit = null;
    target.mCarColorEdit = null;
    target.mBuyTimeEdit = null;
    target.mPersonNameEdit = null;
    target.mPersonPhoneEdit = null;
    target.mWashImg = null;
    target.mUpkeepImg = null;
    target.mTypeEdit = null;
    target.mDistanceEdit = null;
    target.mLastTimeEdit = null;
    target.mInfoEdit = null;
    target.mTimeEdit = null;
  }
}

/*
 * Connects PerfectUserInfoActivity's fields and click-handling methods to the views of its layout,
 * and removes those links in unbind. The constructor looks up each required view by id under the
 * given root, assigns it to the matching field on the target and, for each clickable view,
 * installs a DebouncingOnClickListener that forwards to the target method. Each clicked view is
 * also kept in a field of its own so that unbind can remove that listener later. unbind nulls the
 * target's view fields, detaches every listener and can run only once.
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

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here is how a second unbind call is detected.
   */
  private PerfectUserInfoActivity target;

  /**
   * This and the following view fields hold each view given a click listener, kept only so unbind
   * can detach the listeners.
   */
  private View view2131689648;

  private View view2131689947;

  private View view2131689948;

  private View view2131689944;

  private View view2131689945;

  private View view2131689941;

  private View view2131689942;

  private View view2131689938;

  private View view2131689939;

  private View view2131689655;

  private View view2131689951;

  private View view2131689952;

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target) {
    // Binds against the activity's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(final PerfectUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The root layout is both a field and a click target that hides the keyboard. The description
    // string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDelete = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDelete'", ImageView.class);
    target.mIdCardEdit = Utils.findRequiredViewAsType(source, R.id.id_card_edit, "field 'mIdCardEdit'", EditText.class);
    target.mIdCardDelete = Utils.findRequiredViewAsType(source, R.id.id_card_delete_img, "field 'mIdCardDelete'", ImageView.class);
    target.mInviteEdit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'mInviteEdit'", EditText.class);
    target.mInviteDelete = Utils.findRequiredViewAsType(source, R.id.invite_delete_img, "field 'mInviteDelete'", ImageView.class);
    // The region, building, unit and door fields are looked up once as plain views, so each can be
    // stored in its field and also given a click listener that opens its picker.
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131689939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.mRegionDelete = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.building_edit, "field 'mBuildingEdit' and method 'building'");
    target.mBuildingEdit = Utils.castView(view, R.id.building_edit, "field 'mBuildingEdit'", EditText.class);
    view2131689942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.building();
      }
    });
    target.mBuildingDelete = Utils.findRequiredViewAsType(source, R.id.building_delete_img, "field 'mBuildingDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.unit_edit, "field 'mUnitEdit' and method 'unit'");
    target.mUnitEdit = Utils.castView(view, R.id.unit_edit, "field 'mUnitEdit'", EditText.class);
    view2131689945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unit();
      }
    });
    target.mUnitDelete = Utils.findRequiredViewAsType(source, R.id.unit_delete_img, "field 'mUnitDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.door_edit, "field 'mDoorEdit' and method 'door'");
    target.mDoorEdit = Utils.castView(view, R.id.door_edit, "field 'mDoorEdit'", EditText.class);
    view2131689948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.door();
      }
    });
    target.mDoorDelete = Utils.findRequiredViewAsType(source, R.id.door_delete_img, "field 'mDoorDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The agreement row is bound only as a field; showing or hiding it is left to the activity.
    target.mAgreementLayout = Utils.findRequiredViewAsType(source, R.id.agreement_layout, "field 'mAgreementLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_box_img, "field 'mAgreementImg' and method 'agree'");
    target.mAgreementImg = Utils.castView(view, R.id.check_box_img, "field 'mAgreementImg'", ImageView.class);
    view2131689951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_txt, "field 'mAgreementTxt' and method 'agreement'");
    target.mAgreementTxt = Utils.castView(view, R.id.agreement_txt, "field 'mAgreementTxt'", TextView.class);
    view2131689952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
    // The region, building, unit and door layouts are click targets only, with no field. Each
    // forwards to the same method as its edit field, so a tap on either opens the same picker or
    // guard.
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'selectRegion'");
    view2131689938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.building_layout, "method 'building'");
    view2131689941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.building();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_layout, "method 'unit'");
    view2131689944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unit();
      }
    });
    view = Utils.findRequiredView(source, R.id.door_layout, "method 'door'");
    view2131689947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.door();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectUserInfoActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view field so the activity no longer holds references to its views.
    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDelete = null;
    target.mIdCardEdit = null;
    target.mIdCardDelete = null;
    target.mInviteEdit = null;
    target.mInviteDelete = null;
    target.mRegionEdit = null;
    target.mRegionDelete = null;
    target.mBuildingEdit = null;
    target.mBuildingDelete = null;
    target.mUnitEdit = null;
    target.mUnitDelete = null;
    target.mDoorEdit = null;
    target.mDoorDelete = null;
    target.mSubmitTxt = null;
    target.mAgreementLayout = null;
    target.mAgreementImg = null;
    target.mAgreementTxt = null;

    // Removing each listener stops the views from reaching the target through their listeners;
    // each stored view is then dropped.
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689939.setOnClickListener(null);
    view2131689939 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689945.setOnClickListener(null);
    view2131689945 = null;
    view2131689948.setOnClickListener(null);
    view2131689948 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;
    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131689952.setOnClickListener(null);
    view2131689952 = null;
    view2131689938.setOnClickListener(null);
    view2131689938 = null;
    view2131689941.setOnClickListener(null);
    view2131689941 = null;
    view2131689944.setOnClickListener(null);
    view2131689944 = null;
    view2131689947.setOnClickListener(null);
    view2131689947 = null;
  }
}

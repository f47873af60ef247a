/*
 * Binds the views of a car publishing screen to the fields of a CarPublishActivity and forwards
 * taps on some of those views to the activity's handler methods, then undoes both in unbind. The
 * constructor looks up each view by resource id under one root view, casts it to the widget type
 * the field expects and stores it on the activity. For each clickable view it also keeps the view
 * in a private field and installs a debouncing click listener that calls one activity method.
 * unbind reverses this once: it clears the activity fields, then detaches every stored listener
 * and drops its view.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when its views are torn down.
 */
public class CarPublishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here is the marker that the bindings have
   * already been cleared.
   */
  private CarPublishActivity target;

  /**
   * Only views that received a click listener are kept here, so that unbind can detach them; views
   * bound purely as fields, such as mAnimImg or mDistanceEdit, have no entry.
   */
  private View layoutClickView;
  private View addCarLayoutView;
  private View carNoEditView;
  private View carTypeEditView;
  private View carColorEditView;
  private View buyTimeEditView;
  private View personNameEditView;
  private View personPhoneEditView;
  private View washTypeImgView;
  private View upkeepTypeImgView;
  private View typeEditView;
  private View lastTimeEditView;
  private View submitTxtView;
  private View timeEditView;
  private View couponEditView;

  @UiThread
  public CarPublishActivity_ViewBinding(CarPublishActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the required lookups throw because the ids
    // are absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPublishActivity_ViewBinding(final CarPublishActivity target, View source) {
    this.target = target;

    // Reused scratch reference for every view that needs both a typed field and a click listener.
    View view;
    // The description string is used only to build the error message when the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutClickView = view;
    // The debouncing listener ignores a second click that arrives before its posted reset runs, so
    // a quick double tap on the layout calls cancelKeyBoard once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
    // The add-car layout and the six fields below (car number, type, colour, buy time, person name
    // and phone) all call selectCar, so tapping any of them leads to the same handler.
    view = Utils.findRequiredView(source, R.id.add_car_layout, "field 'mAddCarLayout' and method 'selectCar'");
    target.mAddCarLayout = Utils.castView(view, R.id.add_car_layout, "field 'mAddCarLayout'", RelativeLayout.class);
    addCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mCarInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'mCarInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_no_edit, "field 'mCarNoEdit' and method 'selectCar'");
    target.mCarNoEdit = Utils.castView(view, R.id.car_no_edit, "field 'mCarNoEdit'", EditText.class);
    carNoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mCarNoDelete = Utils.findRequiredViewAsType(source, R.id.car_no_delete_img, "field 'mCarNoDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_type_edit, "field 'mCarTypeEdit' and method 'selectCar'");
    target.mCarTypeEdit = Utils.castView(view, R.id.car_type_edit, "field 'mCarTypeEdit'", EditText.class);
    carTypeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mCarTypeDelete = Utils.findRequiredViewAsType(source, R.id.car_type_delete_img, "field 'mCarTypeDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_color_edit, "field 'mCarColorEdit' and method 'selectCar'");
    target.mCarColorEdit = Utils.castView(view, R.id.car_color_edit, "field 'mCarColorEdit'", EditText.class);
    carColorEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mCarColorDelete = Utils.findRequiredViewAsType(source, R.id.car_color_delete_img, "field 'mCarColorDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_time_edit, "field 'mBuyTimeEdit' and method 'selectCar'");
    target.mBuyTimeEdit = Utils.castView(view, R.id.buy_time_edit, "field 'mBuyTimeEdit'", EditText.class);
    buyTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mBuyTimeDelete = Utils.findRequiredViewAsType(source, R.id.buy_time_delete_img, "field 'mBuyTimeDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_name_edit, "field 'mPersonNameEdit' and method 'selectCar'");
    target.mPersonNameEdit = Utils.castView(view, R.id.person_name_edit, "field 'mPersonNameEdit'", EditText.class);
    personNameEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mPersonNameDelete = Utils.findRequiredViewAsType(source, R.id.person_name_delete_img, "field 'mPersonNameDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_phone_edit, "field 'mPersonPhoneEdit' and method 'selectCar'");
    target.mPersonPhoneEdit = Utils.castView(view, R.id.person_phone_edit, "field 'mPersonPhoneEdit'", EditText.class);
    personPhoneEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    target.mPersonPhoneDelete = Utils.findRequiredViewAsType(source, R.id.person_phone_delete_img, "field 'mPersonPhoneDelete'", ImageView.class);
    // The wash and upkeep images call separate methods, wash and upKeep, unlike the shared
    // selectCar route above.
    view = Utils.findRequiredView(source, R.id.wash_type_img, "field 'mWashImg' and method 'wash'");
    target.mWashImg = Utils.castView(view, R.id.wash_type_img, "field 'mWashImg'", ImageView.class);
    washTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wash();
      }
    });
    view = Utils.findRequiredView(source, R.id.upkeep_type_img, "field 'mUpkeepImg' and method 'upKeep'");
    target.mUpkeepImg = Utils.castView(view, R.id.upkeep_type_img, "field 'mUpkeepImg'", ImageView.class);
    upkeepTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upKeep();
      }
    });
    // The type field gets its own handler, typeSelect, while its delete image below is bound only
    // as a field.
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'typeSelect'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    typeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeSelect();
      }
    });
    target.mTypeDelete = Utils.findRequiredViewAsType(source, R.id.type_delete_img, "field 'mTypeDelete'", ImageView.class);
    // The distance and info edits get no click listener, so taps on them reach only the EditText
    // itself.
    target.mDistanceEdit = Utils.findRequiredViewAsType(source, R.id.distance_edit, "field 'mDistanceEdit'", EditText.class);
    target.mDistanceDelete = Utils.findRequiredViewAsType(source, R.id.distance_delete_img, "field 'mDistanceDelete'", ImageView.class);
    // Last-time, time and coupon fields each route to a dedicated handler: lastTime, time and
    // coupon.
    view = Utils.findRequiredView(source, R.id.last_time_edit, "field 'mLastTimeEdit' and method 'lastTime'");
    target.mLastTimeEdit = Utils.castView(view, R.id.last_time_edit, "field 'mLastTimeEdit'", EditText.class);
    lastTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastTime();
      }
    });
    target.mLastTimeDelete = Utils.findRequiredViewAsType(source, R.id.last_time_delete_img, "field 'mLastTimeDelete'", ImageView.class);
    target.mInfoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'mInfoEdit'", EditText.class);
    target.mInfoDelete = Utils.findRequiredViewAsType(source, R.id.info_delete_img, "field 'mInfoDelete'", ImageView.class);
    // The submit text is the only TextView with a click listener; it calls submit.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_edit, "field 'mTimeEdit' and method 'time'");
    target.mTimeEdit = Utils.castView(view, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
    timeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.mTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.time_delete_img, "field 'mTimeDeleteImg'", ImageView.class);
    // The money row and its text, like the coupon delete image and coupon row below, are bound
    // without listeners, so the activity can read and change them but taps on them are not
    // forwarded.
    target.mMoneyLl = Utils.findRequiredViewAsType(source, R.id.car_publish_money_ll, "field 'mMoneyLl'", LinearLayout.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_publish_money_tv, "field 'mMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_edit, "field 'mCouponEdit' and method 'coupon'");
    target.mCouponEdit = Utils.castView(view, R.id.coupon_edit, "field 'mCouponEdit'", EditText.class);
    couponEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coupon();
      }
    });
    target.mCouponDeleteImg = Utils.findRequiredViewAsType(source, R.id.coupon_delete_img, "field 'mCouponDeleteImg'", ImageView.class);
    target.mCouponLl = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'mCouponLl'", LinearLayout.class);
  }

  /**
   * Must run at most once after construction; a second call throws instead of repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because this.target is cleared before the fields are reset. Example: the
    // first unbind sees the activity, nulls the field and clears 34 references; a second call sees
    // null and throws.
    CarPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above rejects any later call.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references views of a
    // layout that is being discarded.
    target.mLayout = null;
    target.mAnimImg = null;
    target.mAddCarLayout = null;
    target.mCarInfoLayout = null;
    target.mCarNoEdit = null;
    target.mCarNoDelete = null;
    target.mCarTypeEdit = null;
    target.mCarTypeDelete = null;
    target.mCarColorEdit = null;
    target.mCarColorDelete = null;
    target.mBuyTimeEdit = null;
    target.mBuyTimeDelete = null;
    target.mPersonNameEdit = null;
    target.mPersonNameDelete = null;
    target.mPersonPhoneEdit = null;
    target.mPersonPhoneDelete = null;
    target.mWashImg = null;
    target.mUpkeepImg = null;
    target.mTypeEdit = null;
    target.mTypeDelete = null;
    target.mDistanceEdit = null;
    target.mDistanceDelete = null;
    target.mLastTimeEdit = null;
    target.mLastTimeDelete = null;
    target.mInfoEdit = null;
    target.mInfoDelete = null;
    target.mSubmitTxt = null;
    target.mTimeEdit = null;
    target.mTimeDeleteImg = null;
    target.mMoneyLl = null;
    target.mMoneyTv = null;
    target.mCouponEdit = null;
    target.mCouponDeleteImg = null;
    target.mCouponLl = null;

    // Detaches each of the 14 stored listeners, since each one captures the activity; without this
    // the views would keep the activity reachable after unbind.
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
    addCarLayoutView.setOnClickListener(null);
    addCarLayoutView = null;
    carNoEditView.setOnClickListener(null);
    carNoEditView = null;
    carTypeEditView.setOnClickListener(null);
    carTypeEditView = null;
    carColorEditView.setOnClickListener(null);
    carColorEditView = null;
    buyTimeEditView.setOnClickListener(null);
    buyTimeEditView = null;
    personNameEditView.setOnClickListener(null);
    personNameEditView = null;
    personPhoneEditView.setOnClickListener(null);
    personPhoneEditView = null;
    washTypeImgView.setOnClickListener(null);
    washTypeImgView = null;
    upkeepTypeImgView.setOnClickListener(null);
    upkeepTypeImgView = null;
    typeEditView.setOnClickListener(null);
    typeEditView = null;
    lastTimeEditView.setOnClickListener(null);
    lastTimeEditView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
    timeEditView.setOnClickListener(null);
    timeEditView = null;
    couponEditView.setOnClickListener(null);
    couponEditView = null;
  }
}

/*
 * Wires a RepairPublishActivity to its layout with ButterKnife. The constructor looks up each
 * required view by resource id and stores it in a field of the activity. It also attaches
 * debounced click listeners that forward taps to the activity's cancelKeyBoard, selectType,
 * submit, type1 and type2 methods. The binding keeps its own references to the clickable views so
 * unbind can detach those listeners later. The lookups search the given root view, so the layout
 * must already be in place when the binding is built, and unbind may run only once.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class RepairPublishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is what marks the binding as
   * already cleared.
   */
  private RepairPublishActivity target;

  /**
   * The six View fields keep the views that got listeners. select_layout has no field on the
   * activity at all, so these are the only handles unbind has for removing the listeners.
   */
  private View mLayoutView;
  private View mTypeEditView;
  private View mSubmitTxtView;
  private View mImg1View;
  private View mImg2View;
  private View mSelectLayoutView;

  @UiThread
  public RepairPublishActivity_ViewBinding(RepairPublishActivity target) {
    // Passes the window's decor view as the search root, so an id anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairPublishActivity_ViewBinding(final RepairPublishActivity target, View source) {
    this.target = target;

    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
    target.mTypeTypeImg = Utils.findRequiredViewAsType(source, R.id.type_type_img, "field 'mTypeTypeImg'", ImageView.class);
    View view;
    // The description string names both the field and the method, so a missing-view error says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    mLayoutView = view;
    // Debouncing lets a quick burst of taps reach cancelKeyBoard once instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mRegionEdit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    target.mRegionDeleteImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDeleteImg'", ImageView.class);
    // type_edit and select_layout both send clicks to selectType, so either view triggers the same
    // handler.
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'selectType'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    mTypeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.mTypeDeleteImg = Utils.findRequiredViewAsType(source, R.id.type_delete_img, "field 'mTypeDeleteImg'", ImageView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mContentDeleteImg = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentDeleteImg'", ImageView.class);
    target.mDoEdit = Utils.findRequiredViewAsType(source, R.id.do_edit, "field 'mDoEdit'", EditText.class);
    target.mDoDeleteImg = Utils.findRequiredViewAsType(source, R.id.do_delete_img, "field 'mDoDeleteImg'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    // submit_txt is the only view that forwards to submit.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    mSubmitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // The view public_type_img fills the field mImg1 and sends its clicks to type1. The view
    // personal_type_img below does the same for mImg2 and type2.
    view = Utils.findRequiredView(source, R.id.public_type_img, "field 'mImg1' and method 'type1'");
    target.mImg1 = Utils.castView(view, R.id.public_type_img, "field 'mImg1'", ImageView.class);
    mImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type1();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_type_img, "field 'mImg2' and method 'type2'");
    target.mImg2 = Utils.castView(view, R.id.personal_type_img, "field 'mImg2'", ImageView.class);
    mImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type2();
      }
    });
    target.mTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.type_txt1, "field 'mTypeTxt1'", TextView.class);
    target.mTypeTxt2 = Utils.findRequiredViewAsType(source, R.id.type_txt2, "field 'mTypeTxt2'", TextView.class);
    // This view is bound only for its click; no field on the activity holds it, so
    // mSelectLayoutView is the one reference used to clear its listener.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'selectType'");
    mSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairPublishActivity target = this.target;
    // A second unbind fails here with a clear message, before it could dereference listener fields
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before any other work, so a later call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be freed even if the activity object
    // stays reachable.
    target.mAnimImg = null;
    target.mTypeTypeImg = null;
    target.mLayout = null;
    target.mRegionEdit = null;
    target.mRegionDeleteImg = null;
    target.mTypeEdit = null;
    target.mTypeDeleteImg = null;
    target.mContentEdit = null;
    target.mContentDeleteImg = null;
    target.mDoEdit = null;
    target.mDoDeleteImg = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mSubmitTxt = null;
    target.mGridView = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mTypeTxt1 = null;
    target.mTypeTxt2 = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    mLayoutView.setOnClickListener(null);
    mLayoutView = null;
    mTypeEditView.setOnClickListener(null);
    mTypeEditView = null;
    mSubmitTxtView.setOnClickListener(null);
    mSubmitTxtView = null;
    mImg1View.setOnClickListener(null);
    mImg1View = null;
    mImg2View.setOnClickListener(null);
    mImg2View = null;
    mSelectLayoutView.setOnClickListener(null);
    mSelectLayoutView = null;
  }
}

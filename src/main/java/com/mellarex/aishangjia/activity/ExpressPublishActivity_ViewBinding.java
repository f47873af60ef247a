/*
 * Looks up each required view of the activity's form under a source view, stores it in the
 * activity's matching field, and wires clicks on seven of those views to activity methods. The
 * constructor does every lookup in one pass and throws if an id is absent or has the wrong type,
 * so the activity's content view must already be set. The seven clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once per instance.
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

public class ExpressPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ExpressPublishActivity target;

  /**
   * Only views that carry a click listener are held here, so unbind can remove those listeners;
   * views that are only assigned to activity fields are not kept.
   */
  private View layoutView;
  private View fromEdit1View;
  private View toEdit1View;
  private View timeEditView;
  private View submitTxtView;
  private View timeTimeEditView;
  private View expressEditView;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window hierarchy; calling this before the content view is set makes the first lookup fail.
   */
  @UiThread
  public ExpressPublishActivity_ViewBinding(ExpressPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any ancestor of the form. Lookups run in order, and the first missing
   * or mistyped id throws, leaving fields earlier in the sequence already assigned.
   */
  @UiThread
  public ExpressPublishActivity_ViewBinding(final ExpressPublishActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and its handler, so a missing layout id produces an
    // error naming them; castView then checks that the found view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    // Tapping the outer layout calls cancelKeyBoard; the debouncing listener filters repeated taps
    // that arrive in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Views with no click handler are found and type-checked in one call and are not retained
    // here, so unbind only clears their activity fields.
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
    // from_edit1 is an EditText, yet a click on it runs fromArea; mFromEdit, bound just below, is
    // a separate EditText with no handler.
    view = Utils.findRequiredView(source, R.id.from_edit1, "field 'mFromEdit1' and method 'fromArea'");
    target.mFromEdit1 = Utils.castView(view, R.id.from_edit1, "field 'mFromEdit1'", EditText.class);
    fromEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromArea();
      }
    });
    target.mFromDelete1 = Utils.findRequiredViewAsType(source, R.id.from_delete_img1, "field 'mFromDelete1'", ImageView.class);
    target.mFromEdit = Utils.findRequiredViewAsType(source, R.id.from_edit, "field 'mFromEdit'", EditText.class);
    target.mFromDelete = Utils.findRequiredViewAsType(source, R.id.from_delete_img, "field 'mFromDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.to_edit1, "field 'mToEdit1' and method 'toArea'");
    target.mToEdit1 = Utils.castView(view, R.id.to_edit1, "field 'mToEdit1'", EditText.class);
    toEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toArea();
      }
    });
    target.mToDelete1 = Utils.findRequiredViewAsType(source, R.id.to_delete_img1, "field 'mToDelete1'", ImageView.class);
    target.mToEdit = Utils.findRequiredViewAsType(source, R.id.to_edit, "field 'mToEdit'", EditText.class);
    target.mToDelete = Utils.findRequiredViewAsType(source, R.id.to_delete_img, "field 'mToDelete'", ImageView.class);
    target.mGoodsNameEdit = Utils.findRequiredViewAsType(source, R.id.goods_name_edit, "field 'mGoodsNameEdit'", EditText.class);
    target.mGoodsNameDelete = Utils.findRequiredViewAsType(source, R.id.goods_name_delete_img, "field 'mGoodsNameDelete'", ImageView.class);
    target.mWeightEdit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'mWeightEdit'", EditText.class);
    target.mWeightDelete = Utils.findRequiredViewAsType(source, R.id.weight_delete_img, "field 'mWeightDelete'", ImageView.class);
    // Two time fields exist: time_edit runs selectTime here, while time_time_edit further down
    // runs time, and each has its own delete image.
    view = Utils.findRequiredView(source, R.id.time_edit, "field 'mTimeEdit' and method 'selectTime'");
    target.mTimeEdit = Utils.castView(view, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
    timeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    target.mTimeDelete = Utils.findRequiredViewAsType(source, R.id.time_delete_img, "field 'mTimeDelete'", ImageView.class);
    target.mFromNameEdit = Utils.findRequiredViewAsType(source, R.id.from_name_edit, "field 'mFromNameEdit'", EditText.class);
    target.mFromNameDelete = Utils.findRequiredViewAsType(source, R.id.from_name_delete_img, "field 'mFromNameDelete'", ImageView.class);
    target.mFromPhoneEdit = Utils.findRequiredViewAsType(source, R.id.from_phone_edit, "field 'mFromPhoneEdit'", EditText.class);
    target.mFromPhoneDelete = Utils.findRequiredViewAsType(source, R.id.from_phone_delete_img, "field 'mFromPhoneDelete'", ImageView.class);
    target.mToNameEdit = Utils.findRequiredViewAsType(source, R.id.to_name_edit, "field 'mToNameEdit'", EditText.class);
    target.mToNameDelete = Utils.findRequiredViewAsType(source, R.id.to_name_delete_img, "field 'mToNameDelete'", ImageView.class);
    target.mToPhoneEdit = Utils.findRequiredViewAsType(source, R.id.to_phone_edit, "field 'mToPhoneEdit'", EditText.class);
    target.mToPhoneDelete = Utils.findRequiredViewAsType(source, R.id.to_phone_delete_img, "field 'mToPhoneDelete'", ImageView.class);
    // The submit text is wired like the other clickable views, so rapid repeat taps on it are
    // filtered before reaching submit.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_time_edit, "field 'mTimeTimeEdit' and method 'time'");
    target.mTimeTimeEdit = Utils.castView(view, R.id.time_time_edit, "field 'mTimeTimeEdit'", EditText.class);
    timeTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.mTimeTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.time_time_delete_img, "field 'mTimeTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.express_edit, "field 'mExpressEdit' and method 'selectExpress'");
    target.mExpressEdit = Utils.castView(view, R.id.express_edit, "field 'mExpressEdit'", EditText.class);
    expressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpress();
      }
    });
    target.mExpressDeleteImg = Utils.findRequiredViewAsType(source, R.id.express_delete_img, "field 'mExpressDeleteImg'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the activity's fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpressPublishActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as released; the local copy is what the field resets
    // below use.
    this.target = null;

    // Each of the 29 activity fields assigned in the constructor, including those of the clickable
    // views, is reset to null, so the activity no longer references its views after unbinding.
    target.mLayout = null;
    target.mAnimImg = null;
    target.mFromEdit1 = null;
    target.mFromDelete1 = null;
    target.mFromEdit = null;
    target.mFromDelete = null;
    target.mToEdit1 = null;
    target.mToDelete1 = null;
    target.mToEdit = null;
    target.mToDelete = null;
    target.mGoodsNameEdit = null;
    target.mGoodsNameDelete = null;
    target.mWeightEdit = null;
    target.mWeightDelete = null;
    target.mTimeEdit = null;
    target.mTimeDelete = null;
    target.mFromNameEdit = null;
    target.mFromNameDelete = null;
    target.mFromPhoneEdit = null;
    target.mFromPhoneDelete = null;
    target.mToNameEdit = null;
    target.mToNameDelete = null;
    target.mToPhoneEdit = null;
    target.mToPhoneDelete = null;
    target.mSubmitTxt = null;
    target.mTimeTimeEdit = null;
    target.mTimeTimeDeleteImg = null;
    target.mExpressEdit = null;
    target.mExpressDeleteImg = null;

    // The anonymous listeners capture the activity, so each is removed from its view and the view
    // reference is dropped; without this the view tree would keep the activity reachable through
    // its listeners.
    layoutView.setOnClickListener(null);
    layoutView = null;
    fromEdit1View.setOnClickListener(null);
    fromEdit1View = null;
    toEdit1View.setOnClickListener(null);
    toEdit1View = null;
    timeEditView.setOnClickListener(null);
    timeEditView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
    timeTimeEditView.setOnClickListener(null);
    timeTimeEditView = null;
    expressEditView.setOnClickListener(null);
    expressEditView = null;
  }
}

/*
 * Wires CarRequestActivity's annotated fields to views looked up by id, and routes clicks on the
 * layout, the purchase-date field and the submit view to cancelKeyBoard, time and submit. The
 * constructor fills every field from the source view. unbind reverses it, nulling the fields and
 * removing the three click listeners held in the view fields. Binding must happen before the
 * activity touches any of these fields, and unbind may run only once.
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

public class CarRequestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CarRequestActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them.
   */
  private View view2131689648;

  private View view2131689689;

  private View view2131689678;

  @UiThread
  public CarRequestActivity_ViewBinding(CarRequestActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRequestActivity_ViewBinding(final CarRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689648 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap reaches the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // findRequiredViewAsType also checks the view's class and fails when it does not match the
    // field type.
    target.mEdit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'mEdit1'", EditText.class);
    target.mEdit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'mEdit2'", EditText.class);
    target.mEdit3 = Utils.findRequiredViewAsType(source, R.id.edit3, "field 'mEdit3'", EditText.class);
    target.mEdit4 = Utils.findRequiredViewAsType(source, R.id.edit4, "field 'mEdit4'", EditText.class);
    target.mEdit5 = Utils.findRequiredViewAsType(source, R.id.edit5, "field 'mEdit5'", EditText.class);
    target.mEdit6 = Utils.findRequiredViewAsType(source, R.id.edit6, "field 'mEdit6'", EditText.class);
    target.mEdit7 = Utils.findRequiredViewAsType(source, R.id.edit7, "field 'mEdit7'", EditText.class);
    target.mCarTypeEdit = Utils.findRequiredViewAsType(source, R.id.car_type_edit, "field 'mCarTypeEdit'", EditText.class);
    target.mCardTypeDelete = Utils.findRequiredViewAsType(source, R.id.car_type_delete_img, "field 'mCardTypeDelete'", ImageView.class);
    target.mColorEdit = Utils.findRequiredViewAsType(source, R.id.color_edit, "field 'mColorEdit'", EditText.class);
    target.mColorDelete = Utils.findRequiredViewAsType(source, R.id.color_delete_img, "field 'mColorDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_time_edit, "field 'mTimeEdit' and method 'time'");
    target.mTimeEdit = Utils.castView(view, R.id.buy_time_edit, "field 'mTimeEdit'", EditText.class);
    view2131689689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.mTimeDelete = Utils.findRequiredViewAsType(source, R.id.buy_time_delete_img, "field 'mTimeDelete'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDelete = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDelete'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDelete = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit, "field 'mSubmitTxt'", TextView.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRequestActivity target = this.target;
    // A second call fails here rather than silently repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the bindings are
    // released.
    target.mLayout = null;
    target.mEdit1 = null;
    target.mEdit2 = null;
    target.mEdit3 = null;
    target.mEdit4 = null;
    target.mEdit5 = null;
    target.mEdit6 = null;
    target.mEdit7 = null;
    target.mCarTypeEdit = null;
    target.mCardTypeDelete = null;
    target.mColorEdit = null;
    target.mColorDelete = null;
    target.mTimeEdit = null;
    target.mTimeDelete = null;
    target.mNameEdit = null;
    target.mNameDelete = null;
    target.mPhoneEdit = null;
    target.mPhoneDelete = null;
    target.mSubmitTxt = null;

    // Listeners are removed so the views no longer hold the inner classes that reference the
    // activity.
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
  }
}

/*
 * Connects AddressAddActivity to its layout. It looks up the eight views into the activity's
 * fields. The root layout and the submit text are also click targets that call cancelKeyBoard and
 * submit through debouncing listeners. Those two views are kept so that unbind can remove their
 * listeners after nulling every field, leaving nothing that points back to the activity.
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

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View view2131689648;

  private View view2131689655;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once and then cast; castView
    // throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // The six form views get no listeners here; the activity wires them itself in initEditText.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mAddressDeleteImg = Utils.findRequiredViewAsType(source, R.id.address_delete_img, "field 'mAddressDeleteImg'", ImageView.class);
    // Same pattern as the root layout: a single lookup feeds both the mSubmitTxt field and the
    // submit click.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131689655 = view;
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
    AddressAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mAddressEdit = null;
    target.mAddressDeleteImg = null;
    target.mSubmitTxt = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;
  }
}

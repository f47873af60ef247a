/*
 * Links SetDoorNameActivity's mNameEdit to the nick_name_txt view and routes clicks on save_txt to
 * its save method. The constructor fills the field and keeps the clicked view. unbind reverses
 * both steps.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

/**
 * Binds SetDoorNameActivity's name field and its save button (save_txt, the id that
 * @OnClick(2131689981) names).
 */
public class SetDoorNameActivity_ViewBinding implements Unbinder {
  private SetDoorNameActivity target;

  private View saveView;

  @UiThread
  public SetDoorNameActivity_ViewBinding(SetDoorNameActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDoorNameActivity_ViewBinding(final SetDoorNameActivity target, View source) {
    this.target = target;

    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_txt, "field 'mNameEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.save_txt, "method 'save'");
    saveView = view;
    // The debouncing listener drops a repeated tap that comes right after one it has handled, so
    // save is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDoorNameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;

    // Detaching the listener drops its reference to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

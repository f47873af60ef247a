/*
 * Generated-style view binder for AddressListActivity. The constructor looks up the activity's
 * pull-to-refresh list and the title bar's setting text, stores the list in the activity's
 * mListView field, and routes clicks on the text to addAddress(). unbind() must be called once,
 * after the activity no longer needs its views; it clears the field and the click listener.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

/**
 * Binds AddressListActivity's list view and the title bar's "添加" text. unbind() releases them.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private AddressListActivity target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View addAddressView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Searches the whole window via the decor view, so the ids can sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequired* helpers throw if the id is absent, so a layout without list_view
    // fails here at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.setting_txt, "method 'addAddress'");
    addAddressView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one burst
    // triggers addAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind call fails here instead of silently clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}

/*
 * Binds FourthTabFragment's list and publish button from the root view it is given, routing button
 * clicks to target.publish(). There is no window-based constructor, so the caller passes the
 * fragment's inflated view. unbind clears both views and may run only once.
 */
package com.mellarex.aishangjia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

/**
 * Binds FourthTabFragment's list and its publish button.
 */
public class FourthTabFragment_ViewBinding implements Unbinder {
  private FourthTabFragment target;

  private View publishView;

  @UiThread
  public FourthTabFragment_ViewBinding(final FourthTabFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    View view = Utils.findRequiredView(source, R.id.publish_btn, "method 'publish'");
    publishView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap calls publish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FourthTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // Removing the listener drops the closure that holds the fragment, so the button cannot reach
    // publish after unbind.
    publishView.setOnClickListener(null);
    publishView = null;
  }
}

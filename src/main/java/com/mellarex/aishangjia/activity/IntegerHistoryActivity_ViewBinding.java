/*
 * Connects IntegerHistoryActivity's mListView field to the pull-to-refresh list in a view tree and
 * clears it again on unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set. unbind nulls both the field and the stored target, so it
 * can succeed only once.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

/**
 * Binds IntegerHistoryActivity's list view.
 */
public class IntegerHistoryActivity_ViewBinding implements Unbinder {
  private IntegerHistoryActivity target;

  @UiThread
  public IntegerHistoryActivity_ViewBinding(IntegerHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegerHistoryActivity_ViewBinding(IntegerHistoryActivity target, View source) {
    this.target = target;

    // Throws an exception naming field 'mListView' if the id is missing or has another type, so
    // the layout must contain this list_view.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegerHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}

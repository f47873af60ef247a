/*
 * Binds MineCarListActivity's single list field to the pull-to-refresh list view in its layout and
 * clears the field on unbind. The lookup throws if the id is missing or the view is of another
 * class. Unbind may run only once, on the UI thread.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

public class MineCarListActivity_ViewBinding implements Unbinder {
  private MineCarListActivity target;

  @UiThread
  public MineCarListActivity_ViewBinding(MineCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCarListActivity_ViewBinding(MineCarListActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.notice_list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mListView = null;
  }
}

/*
 * Fills SpikeActivity's mListView with the required list_view and checks its type. The lookup root
 * is either the activity's decor view or a view passed in. unbind nulls the field again and throws
 * if it is called a second time.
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
 * Binds SpikeActivity's conversation list. unbind() releases it.
 */
public class SpikeActivity_ViewBinding implements Unbinder {
  private SpikeActivity target;

  @UiThread
  public SpikeActivity_ViewBinding(SpikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeActivity_ViewBinding(SpikeActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}

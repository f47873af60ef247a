/*
 * Links SixTabFragment's annotated fields and its requestKey handler to views in the inflated
 * layout, and reverses this on unbind. findRequiredViewAsType looks up each view by id and checks
 * its type, using the quoted description if the view is missing.
 */
package com.mellarex.aishangjia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshGridView;

import com.mellarex.aishangjia.R;

public class SixTabFragment_ViewBinding implements Unbinder {
  private SixTabFragment target;

  private View requestKeyView;

  @UiThread
  public SixTabFragment_ViewBinding(final SixTabFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", PullToRefreshGridView.class);
    target.mExpirationTime = Utils.findRequiredViewAsType(source, R.id.expiration_time, "field 'mExpirationTime'", TextView.class);
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.open_grid_ll, "field 'mGridLayout'", LinearLayout.class);
    target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.open_title_img, "field 'mTitleImg'", ImageView.class);
    target.mOpenRayout = Utils.findRequiredViewAsType(source, R.id.open_rl, "field 'mOpenRayout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.bar_set_img, "method 'requestKey'");
    requestKeyView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // opens KeyRequestActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestKey();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SixTabFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mExpirationTime = null;
    target.mGridLayout = null;
    target.mTitleImg = null;
    target.mOpenRayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    requestKeyView.setOnClickListener(null);
    requestKeyView = null;
  }
}

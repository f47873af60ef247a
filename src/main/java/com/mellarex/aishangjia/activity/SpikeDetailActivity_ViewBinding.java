/*
 * Connects SpikeDetailActivity's bound fields and its two click handlers to views found by id, and
 * removes those links on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set, as onCreate does before ButterKnife.bind. Every lookup is
 * required, so a layout without one of these ids makes binding throw instead of leaving a field
 * null.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

public class SpikeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here marks the binding as already cleared.
   */
  private SpikeDetailActivity target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View cancelKeyBoardView;

  private View sendMsgView;

  @UiThread
  public SpikeDetailActivity_ViewBinding(SpikeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeDetailActivity_ViewBinding(final SpikeDetailActivity target, View source) {
    this.target = target;

    View view;
    // root_layout is both the mLayout field and the tap target that hides the keyboard, so it is
    // found once and used for both.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.root_layout, "field 'mLayout'", LinearLayout.class);
    cancelKeyBoardView = view;
    // The debouncing listener drops a click that comes in before the previous click has finished
    // being handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'sendMsg'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mEdit = null;
    target.mDeleteImg = null;
    target.mSelectLayout = null;
    target.mListView = null;

    // Detaching the listeners drops the anonymous handlers, which hold references to the activity.
    cancelKeyBoardView.setOnClickListener(null);
    cancelKeyBoardView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
  }
}

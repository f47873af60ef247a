/*
 * Connects OrderListActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id and stores it in the activity field. For the five
 * tab labels it also keeps the view and attaches a click listener that calls the matching handler.
 * unbind reverses this: it clears the activity fields, removes those five listeners and drops the
 * target, so it can run only once.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View waitPayView;
  private View hasPayView;
  private View sendInView;
  private View clearView;
  private View noView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.wait_txt, "field 'mWaitPayTxt' and method 'waitPay'");
    target.mWaitPayTxt = Utils.castView(view, R.id.wait_txt, "field 'mWaitPayTxt'", TextView.class);
    waitPayView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, which
    // calls the tab handler on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.has_pay_txt, "field 'mHasPayTxt' and method 'hasPay'");
    target.mHasPayTxt = Utils.castView(view, R.id.has_pay_txt, "field 'mHasPayTxt'", TextView.class);
    hasPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_txt, "field 'mSendTxt' and method 'sendIn'");
    target.mSendTxt = Utils.castView(view, R.id.send_txt, "field 'mSendTxt'", TextView.class);
    sendInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_txt, "field 'mClearTxt' and method 'clear'");
    target.mClearTxt = Utils.castView(view, R.id.clear_txt, "field 'mClearTxt'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_txt, "field 'mNoTxt' and method 'no'");
    target.mNoTxt = Utils.castView(view, R.id.no_txt, "field 'mNoTxt'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor_layout, "field 'mCursor'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaitPayTxt = null;
    target.mHasPayTxt = null;
    target.mSendTxt = null;
    target.mClearTxt = null;
    target.mNoTxt = null;
    target.mCursor = null;
    target.mListView = null;

    // Removing the listeners stops these views, which may outlive the binding, from calling back
    // into the activity.
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    hasPayView.setOnClickListener(null);
    hasPayView = null;
    sendInView.setOnClickListener(null);
    sendInView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}

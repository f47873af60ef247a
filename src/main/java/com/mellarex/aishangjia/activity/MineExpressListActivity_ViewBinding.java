/*
 * Binds MineExpressListActivity's text, image and layout views plus its PullToRefreshListView to
 * the activity's fields, and later releases them. The constructor looks up each id in the given
 * root and casts the view to the field's type. For the four clickable RelativeLayouts it also
 * attaches a click handler and keeps the view, so unbind can remove those handlers. unbind may run
 * once; afterwards the activity's view fields are null and the layouts no longer call back into
 * it.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.aishangjia.R;

public class MineExpressListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineExpressListActivity target;

  /**
   * Saved only so unbind can detach the click listeners, because the matching activity fields are
   * nulled before that step.
   */
  private View notTakeLayoutView;
  private View hasTakeLayoutView;
  private View hasSendLayoutView;
  private View toLayoutView;

  @UiThread
  public MineExpressListActivity_ViewBinding(MineExpressListActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExpressListActivity_ViewBinding(final MineExpressListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name in its message if the id is missing or
    // the view has the wrong type, so a layout that drops one of these ids crashes at bind time.
    target.mNotTakeTxt = Utils.findRequiredViewAsType(source, R.id.not_take_txt, "field 'mNotTakeTxt'", TextView.class);
    target.mNotTakeImg = Utils.findRequiredViewAsType(source, R.id.not_take_img, "field 'mNotTakeImg'", ImageView.class);
    // This layout is both a field and a click target, so it is found once as a plain View and then
    // cast, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.not_take_layout, "field 'mNotTakeLayout' and method 'notTake'");
    target.mNotTakeLayout = Utils.castView(view, R.id.not_take_layout, "field 'mNotTakeLayout'", RelativeLayout.class);
    notTakeLayoutView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not call notTake twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notTake();
      }
    });
    target.mHasTakeTxt = Utils.findRequiredViewAsType(source, R.id.has_take_txt, "field 'mHasTakeTxt'", TextView.class);
    target.mHasTakeImg = Utils.findRequiredViewAsType(source, R.id.has_take_img, "field 'mHasTakeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.has_take_layout, "field 'mHasTakeLayout' and method 'hasTake'");
    target.mHasTakeLayout = Utils.castView(view, R.id.has_take_layout, "field 'mHasTakeLayout'", RelativeLayout.class);
    hasTakeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasTake();
      }
    });
    target.mHasSendTxt = Utils.findRequiredViewAsType(source, R.id.has_send_txt, "field 'mHasSendTxt'", TextView.class);
    target.mHasSendImg = Utils.findRequiredViewAsType(source, R.id.has_send_img, "field 'mHasSendImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.has_send_layout, "field 'mHasSendLayout' and method 'hasSend'");
    target.mHasSendLayout = Utils.castView(view, R.id.has_send_layout, "field 'mHasSendLayout'", RelativeLayout.class);
    hasSendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasSend();
      }
    });
    target.mToTxt = Utils.findRequiredViewAsType(source, R.id.to_txt, "field 'mToTxt'", TextView.class);
    target.mToImg = Utils.findRequiredViewAsType(source, R.id.to_img, "field 'mToImg'", ImageView.class);
    // Clicks on this layout call receive, as the quoted description also records.
    view = Utils.findRequiredView(source, R.id.to_layout, "field 'mToLayout' and method 'receive'");
    target.mToLayout = Utils.castView(view, R.id.to_layout, "field 'mToLayout'", RelativeLayout.class);
    toLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExpressListActivity target = this.target;
    // A second call fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mNotTakeTxt = null;
    target.mNotTakeImg = null;
    target.mNotTakeLayout = null;
    target.mHasTakeTxt = null;
    target.mHasTakeImg = null;
    target.mHasTakeLayout = null;
    target.mHasSendTxt = null;
    target.mHasSendImg = null;
    target.mHasSendLayout = null;
    target.mToTxt = null;
    target.mToImg = null;
    target.mToLayout = null;
    target.mListView = null;

    // Listeners are removed through the saved views because the activity fields were just nulled;
    // this stops the anonymous listeners, which hold target, from keeping the activity reachable
    // through its views.
    notTakeLayoutView.setOnClickListener(null);
    notTakeLayoutView = null;
    hasTakeLayoutView.setOnClickListener(null);
    hasTakeLayoutView = null;
    hasSendLayoutView.setOnClickListener(null);
    hasSendLayoutView = null;
    toLayoutView.setOnClickListener(null);
    toLayoutView = null;
  }
}

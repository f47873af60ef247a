/*
 * Binds MineMessageActivity's root layout, search box, delete icon, search button and list to its
 * fields. Taps on the root layout go to cancelKeyBoard and taps on the search button go to search.
 * The two clickable views are also kept here, so unbind can detach their listeners after nulling
 * the activity's fields.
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

public class MineMessageActivity_ViewBinding implements Unbinder {
  private MineMessageActivity target;

  private View layoutView;
  private View selectLayoutView;

  @UiThread
  public MineMessageActivity_ViewBinding(MineMessageActivity target) {
    // Looks up every id in the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMessageActivity_ViewBinding(final MineMessageActivity target, View source) {
    this.target = target;

    View view;
    // The root layout is both the keyboard-dismiss target and a field, so it is found as a View,
    // cast, and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'search'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mEdit = null;
    target.mDeleteImg = null;
    target.mSelectLayout = null;
    target.mListView = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // at this point.
    layoutView.setOnClickListener(null);
    layoutView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
  }
}

/*
 * Binds ConstantFragment's view fields and its two click handlers to views in the given layout,
 * and undoes this on unbind. The constructor looks up each view by id and fails with a descriptive
 * message if the view is missing or of the wrong type. It keeps the two clickable views so their
 * listeners can be removed later.
 */
package com.mellarex.aishangjia.fragment;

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

public class ConstantFragment_ViewBinding implements Unbinder {
  private ConstantFragment target;

  private View view2131689648;

  private View view2131689881;

  @UiThread
  public ConstantFragment_ViewBinding(final ConstantFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689648 = view;
    // Debounced listener that forwards taps on the root layout to cancelKeyBoard, so taps outside
    // the fields close the keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'select'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    view2131689881 = view;
    // Taps on the search area reach select only while the fragment has it clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstantFragment target = this.target;
    // Unbinding works only once: a second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mEdit = null;
    target.mDeleteImg = null;
    target.mSelectLayout = null;
    target.mListView = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689881.setOnClickListener(null);
    view2131689881 = null;
  }
}

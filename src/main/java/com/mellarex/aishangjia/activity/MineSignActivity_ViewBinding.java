/*
 * Wires MineSignActivity's calendar and labels to its fields and sends three clicks to its
 * methods. The sign text calls sign(), and the left and right buttons step the calendar back and
 * forward. Each view is looked up in the given tree, and a missing id or a wrong type stops
 * binding with an exception naming the field or method. The clicked views are kept only so that
 * unbind can detach their listeners.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.widget.signdate.SignDate;

/**
 * Binds MineSignActivity's calendar, texts and the month and sign clicks. unbind may run only once.
 */
public class MineSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value marks that unbind has already run.
   */
  private MineSignActivity target;

  private View signTxtView;

  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public MineSignActivity_ViewBinding(MineSignActivity target) {
    // Searches the whole window, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSignActivity_ViewBinding(final MineSignActivity target, View source) {
    this.target = target;

    View view;
    target.signDateCalendar = Utils.findRequiredViewAsType(source, R.id.signDate, "field 'signDateCalendar'", SignDate.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegral'", TextView.class);
    target.mSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mSignDays'", TextView.class);
    // One lookup serves both the field and the click method, and the next line casts that same
    // view.
    view = Utils.findRequiredView(source, R.id.sign_txt, "field 'mSignTv' and method 'sign'");
    target.mSignTv = Utils.castView(view, R.id.sign_txt, "field 'mSignTv'", TextView.class);
    signTxtView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls sign() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'backCalendar'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'forwardCalendar'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forwardCalendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.signDateCalendar = null;
    target.mMonthTv = null;
    target.mIntegral = null;
    target.mSignDays = null;
    target.mSignTv = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listeners.
    signTxtView.setOnClickListener(null);
    signTxtView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}

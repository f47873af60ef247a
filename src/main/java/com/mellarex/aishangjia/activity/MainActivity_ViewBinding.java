/*
 * Connects a MainActivity to its layout. The constructor looks up fifteen views into the
 * activity's fields. It also attaches a click listener to seven tab layouts, and each listener
 * forwards to one click method on the activity. The tab views are kept in this object's own fields
 * so that unbind can later detach their listeners. Construction and unbind run on the UI thread.
 * Unbind may be called only once, and afterwards every bound field on the activity is null.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value here means the
   * bindings have already been released.
   */
  private MainActivity target;

  /**
   * The seven view fields each hold the view found for one tab layout id. They are kept only so
   * that unbind can remove the click listener set on that view.
   */
  private View view2131689850;

  private View view2131689856;

  private View view2131689859;

  private View view2131689862;

  private View view2131689870;

  private View view2131689853;

  private View view2131689865;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root. The activity must already have its content
    // view set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when the id is absent from
    // source or the view is not of the given class. A layout change therefore breaks binding at
    // once instead of leaving a null field to fail later.
    target.mFirstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'mFirstImg'", ImageView.class);
    target.mSecondImg = Utils.findRequiredViewAsType(source, R.id.second_img, "field 'mSecondImg'", ImageView.class);
    target.mThirdImg = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'mThirdImg'", ImageView.class);
    target.mFourthImg = Utils.findRequiredViewAsType(source, R.id.fourth_img, "field 'mFourthImg'", ImageView.class);
    target.mFifthImg = Utils.findRequiredViewAsType(source, R.id.fifth_img, "field 'mFifthImg'", ImageView.class);
    target.mSiXImg = Utils.findRequiredViewAsType(source, R.id.six_img, "field 'mSiXImg'", ImageView.class);
    target.mSevenImg = Utils.findRequiredViewAsType(source, R.id.seven_img, "field 'mSevenImg'", ImageView.class);
    target.mFirstText = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'mFirstText'", TextView.class);
    target.mSecondText = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'mSecondText'", TextView.class);
    target.mThirdText = Utils.findRequiredViewAsType(source, R.id.third_txt, "field 'mThirdText'", TextView.class);
    target.mFourthText = Utils.findRequiredViewAsType(source, R.id.fourth_txt, "field 'mFourthText'", TextView.class);
    target.mFifthText = Utils.findRequiredViewAsType(source, R.id.fifth_txt, "field 'mFifthText'", TextView.class);
    target.mSiXText = Utils.findRequiredViewAsType(source, R.id.six_txt, "field 'mSiXText'", TextView.class);
    target.mSevenTxt = Utils.findRequiredViewAsType(source, R.id.seven_txt, "field 'mSevenTxt'", TextView.class);
    target.mReddot = Utils.findRequiredViewAsType(source, R.id.coupon_reddot, "field 'mReddot'", ImageView.class);
    // The same local is reused for every tab: the view is first stored in its field and then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.tab_layout_1, "method 'clickHome'");
    view2131689850 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls clickHome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_2, "method 'clickStore'");
    view2131689856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_3, "method 'clickNeighbor'");
    view2131689859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeighbor();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_4, "method 'clickIntegral'");
    view2131689862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIntegral();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_5, "method 'clickMine'");
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_6, "method 'clickOpen'");
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_7, "method 'clickCoupons'");
    view2131689865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCoupons();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before the other fields makes a second unbind fail here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstImg = null;
    target.mSecondImg = null;
    target.mThirdImg = null;
    target.mFourthImg = null;
    target.mFifthImg = null;
    target.mSiXImg = null;
    target.mSevenImg = null;
    target.mFirstText = null;
    target.mSecondText = null;
    target.mThirdText = null;
    target.mFourthText = null;
    target.mFifthText = null;
    target.mSiXText = null;
    target.mSevenTxt = null;
    target.mReddot = null;

    // Removing the listeners drops their references to the activity, because each anonymous
    // listener captured the final target parameter.
    view2131689850.setOnClickListener(null);
    view2131689850 = null;
    view2131689856.setOnClickListener(null);
    view2131689856 = null;
    view2131689859.setOnClickListener(null);
    view2131689859 = null;
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;
    view2131689865.setOnClickListener(null);
    view2131689865 = null;
  }
}

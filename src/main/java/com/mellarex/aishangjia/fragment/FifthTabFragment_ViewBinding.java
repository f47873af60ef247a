/*
 * Wires a FifthTabFragment to its inflated layout. The constructor looks up nine views by id and
 * stores them in the fragment's fields. It attaches debounced click listeners to eighteen views,
 * each forwarding to a handler method on the fragment, and the head image is both a field and a
 * click target. Each clickable view is also kept in a field of this object so unbind can later
 * remove its listener. The constructor must finish before the fragment reads its view fields, and
 * unbind may be called only once after that.
 */
package com.mellarex.aishangjia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.widget.pullZoom.PullZoomScrollView;

public class FifthTabFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private FifthTabFragment target;

  /**
   * The view2131… fields and spikeView hold the clickable views only so unbind can detach their
   * listeners. They are assigned in the constructor and cleared in unbind in the same order.
   */
  private View view2131689716;

  private View view2131689660;

  private View view2131690093;

  private View view2131690097;

  private View view2131690100;

  private View view2131690102;

  private View view2131690103;

  private View view2131690104;

  private View view2131689805;

  private View view2131690105;

  private View view2131689813;

  private View view2131690107;

  private View view2131690110;

  private View view2131690112;

  private View view2131690036;

  private View view2131690108;

  private View view2131690114;

  private View spikeView;

  @UiThread
  public FifthTabFragment_ViewBinding(final FifthTabFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullZoomScrollView.class);
    target.mBgImgLayout = Utils.findRequiredViewAsType(source, R.id.bg_img_layout, "field 'mBgImgLayout'", RelativeLayout.class);
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBgImg'", ImageView.class);
    // The head image is needed both as a typed field and as a click target. It is fetched untyped
    // once and cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'mHeadImg' and method 'setting'");
    target.mHeadImg = Utils.castView(view, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    view2131689716 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls setting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mIntegralTxt = Utils.findRequiredViewAsType(source, R.id.integral_txt, "field 'mIntegralTxt'", TextView.class);
    target.mMsgTipsImg = Utils.findRequiredViewAsType(source, R.id.ivMsgTips, "field 'mMsgTipsImg'", ImageView.class);
    // The settings icon and the head image both route to setting, so two views share one handler.
    view = Utils.findRequiredView(source, R.id.set_img, "method 'setting'");
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    // Each remaining click target follows the same three steps: find the view, keep it in its
    // field, and attach a listener that calls one handler on target.
    view = Utils.findRequiredView(source, R.id.sign_layout, "method 'sign'");
    view2131690093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_layout, "method 'msg'");
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "method 'notice'");
    view2131690100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_layout, "method 'repair'");
    view2131690102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repair();
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_layout, "method 'advice'");
    view2131690103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advice();
      }
    });
    view = Utils.findRequiredView(source, R.id.wei_fee_layout, "method 'weiFee'");
    view2131690104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'myAddress'");
    view2131689805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'myOrder'");
    view2131690105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_layout, "method 'ticket'");
    view2131689813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.express_layout, "method 'myExpress'");
    view2131690107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myExpress();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_layout, "method 'myCar'");
    view2131690110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.blueteeth_layout, "method 'myBlueteeth'");
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myBlueteeth();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_layout, "method 'integralHistory'");
    view2131690036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_car_layout, "method 'Car'");
    view2131690108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Car();
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_layout, "method 'Domestic'");
    view2131690114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Domestic();
      }
    });
    // This view is kept in spikeView instead of a numbered field, and unbind clears it last in the
    // same way.
    view = Utils.findRequiredView(source, R.id.spike_layout, "method 'spike'");
    spikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spike();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FifthTabFragment target = this.target;
    // Reading target into a local and then nulling the field first means a repeated call fails at
    // this check instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references keeps the fragment from holding the old layout after
    // its view is destroyed.
    target.mScrollView = null;
    target.mBgImgLayout = null;
    target.mBgImg = null;
    target.mHeadImg = null;
    target.mRegionTxt = null;
    target.mPhoneTxt = null;
    target.mNameTxt = null;
    target.mIntegralTxt = null;
    target.mMsgTipsImg = null;

    // Each anonymous listener captures target, so removing the listeners before dropping the views
    // stops those views from keeping the fragment reachable. These fields are only non-null once
    // the constructor has completed.
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131690093.setOnClickListener(null);
    view2131690093 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
    view2131690100.setOnClickListener(null);
    view2131690100 = null;
    view2131690102.setOnClickListener(null);
    view2131690102 = null;
    view2131690103.setOnClickListener(null);
    view2131690103 = null;
    view2131690104.setOnClickListener(null);
    view2131690104 = null;
    view2131689805.setOnClickListener(null);
    view2131689805 = null;
    view2131690105.setOnClickListener(null);
    view2131690105 = null;
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131690107.setOnClickListener(null);
    view2131690107 = null;
    view2131690110.setOnClickListener(null);
    view2131690110 = null;
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690036.setOnClickListener(null);
    view2131690036 = null;
    view2131690108.setOnClickListener(null);
    view2131690108 = null;
    view2131690114.setOnClickListener(null);
    view2131690114 = null;
    spikeView.setOnClickListener(null);
    spikeView = null;
  }
}

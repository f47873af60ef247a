/*
 * Wires FirstTabFragment to its inflated layout. The constructor looks up nine widgets and writes
 * them into the fragment's fields. It attaches click listeners that call the fragment's handlers,
 * keeping each clicked view so unbind() can detach it again. Utils.findRequiredView and castView
 * throw when an id is missing or has the wrong type, and the quoted description names the field or
 * method in that error. unbind() reverses all of this and may run only once per binding, because a
 * second call throws.
 */
package com.mellarex.aishangjia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshScrollView;

import com.mellarex.aishangjia.R;
import com.youth.banner.Banner;

public class FirstTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); null here marks the binding as already
   * released.
   */
  private FirstTabFragment target;

  /**
   * Each stored click view exists only so unbind() can remove the listener it was given, since
   * that listener holds the fragment through the captured target.
   */
  private View storeMoreLayoutView;

  private View storeMoreLayout2View;

  private View titleLayoutView;

  private View repairLayoutView;

  private View workingLayoutView;

  private View neighborLayoutView;

  private View adviceLayoutView;

  private View noticeLayoutView;

  private View weiFeeImgView;

  private View happyLayoutView;

  private View dailyLayoutView;

  private View storeTxtView;

  private View storeTxt2View;

  /**
   * The four views sharing the services(View) handler, kept together so unbind() can detach them
   * in one loop.
   */
  private View[] servicesViews;

  @UiThread
  public FirstTabFragment_ViewBinding(final FirstTabFragment target, View source) {
    this.target = target;

    View view;
    // Field-only bindings get no listener and are not stored here, so unbind() just nulls the
    // fragment's field.
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    // mNoticeLayout is bound to notice_layout2, while the separate notice_layout view further down
    // only carries the notice() click.
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout2, "field 'mNoticeLayout'", LinearLayout.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'mBarLayout'", LinearLayout.class);
    // A view that is both a field and a click target is looked up untyped first so the same view
    // can be cast into the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.store_more_layout, "field 'mStoreHeadLayout' and method 'stores'");
    target.mStoreHeadLayout = Utils.castView(view, R.id.store_more_layout, "field 'mStoreHeadLayout'", LinearLayout.class);
    storeMoreLayoutView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls stores() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    // stores() is reached from four views: both store header layouts here, and store_txt and
    // store_txt2 below.
    view = Utils.findRequiredView(source, R.id.store_more_layout2, "field 'mStoreHeadLayout2' and method 'stores'");
    target.mStoreHeadLayout2 = Utils.castView(view, R.id.store_more_layout2, "field 'mStoreHeadLayout2'", LinearLayout.class);
    storeMoreLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'mStoreLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_layout, "method 'region'");
    titleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.region();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_layout, "method 'repair'");
    repairLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repair();
      }
    });
    view = Utils.findRequiredView(source, R.id.working_layout, "method 'work'");
    workingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work();
      }
    });
    view = Utils.findRequiredView(source, R.id.neighbor_layout, "method 'neighbor'");
    neighborLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neighbor();
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_layout, "method 'advice'");
    adviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advice();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "method 'notice'");
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.wei_fee_img, "method 'weiFee'");
    weiFeeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_layout, "method 'happy'");
    happyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.happy();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_layout, "method 'daily'");
    dailyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daily();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_txt, "method 'stores'");
    storeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_txt2, "method 'stores'");
    storeTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    // The four service tiles share services(View), which picks the screen by the tapped id.
    servicesViews = new View[] {
        Utils.findRequiredView(source, R.id.call_phone_layout, "method 'services'"),
        Utils.findRequiredView(source, R.id.ask_layout, "method 'services'"),
        Utils.findRequiredView(source, R.id.building_master_layout, "method 'services'"),
        Utils.findRequiredView(source, R.id.express_layout, "method 'services'")};
    // Each listener passes the tapped view p0 into services(), so one handler serves all four
    // tiles.
    for (View serviceView : servicesViews) {
      serviceView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.services(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call hits the null check and throws.
    FirstTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its layout without holding
    // those widgets.
    target.mRegionTxt = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mViewFlipper = null;
    target.mNoticeLayout = null;
    target.mBarLayout = null;
    target.mStoreHeadLayout = null;
    target.mStoreHeadLayout2 = null;
    target.mStoreLayout = null;

    // Removing each listener matters because the anonymous listener captured the fragment; leaving
    // it would keep the fragment reachable from the view tree.
    storeMoreLayoutView.setOnClickListener(null);
    storeMoreLayoutView = null;
    storeMoreLayout2View.setOnClickListener(null);
    storeMoreLayout2View = null;
    titleLayoutView.setOnClickListener(null);
    titleLayoutView = null;
    repairLayoutView.setOnClickListener(null);
    repairLayoutView = null;
    workingLayoutView.setOnClickListener(null);
    workingLayoutView = null;
    neighborLayoutView.setOnClickListener(null);
    neighborLayoutView = null;
    adviceLayoutView.setOnClickListener(null);
    adviceLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    weiFeeImgView.setOnClickListener(null);
    weiFeeImgView = null;
    happyLayoutView.setOnClickListener(null);
    happyLayoutView = null;
    dailyLayoutView.setOnClickListener(null);
    dailyLayoutView = null;
    storeTxtView.setOnClickListener(null);
    storeTxtView = null;
    storeTxt2View.setOnClickListener(null);
    storeTxt2View = null;
    // Listeners are cleared before the array itself is dropped, because after that the views can
    // no longer be reached from here.
    for (View serviceView : servicesViews) {
      serviceView.setOnClickListener(null);
    }
    servicesViews = null;
  }
}

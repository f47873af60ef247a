/*
 * Looks up the store detail screen's views by id, stores them in StoreDetailActivity's fields, and
 * routes clicks on the cart icon, pay text and search area to showCartList, pay and search. The
 * constructor binds against the given source view, or by default the window's decor view, so the
 * content view must be set first. unbind nulls every field, detaches the three click listeners and
 * clears the target, after which a second call throws. Every lookup is required and type-checked,
 * so a layout that lacks one of these ids, or holds a view of another type under it, fails at bind
 * time.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.mellarex.aishangjia.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a repeated call.
   */
  private StoreDetailActivity target;

  /**
   * The three click sources are kept only so unbind can clear their listeners.
   */
  private View showCartListView;

  private View payView;

  private View searchView;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Searches the whole window for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: each id must exist and be castable to the named class, otherwise
    // binding stops with an exception that names the field.
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mStoreImg'", ImageView.class);
    target.mStoreNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mStoreNameTxt'", TextView.class);
    target.mStoreInfoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'mStoreInfoTxt'", TextView.class);
    target.mStoreAddressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'mStoreAddressTxt'", TextView.class);
    target.mTypeListView = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'mTypeListView'", ListView.class);
    target.mGoodsListView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsListView'", PullToRefreshListView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    // cart_img is both a field and the click source for showCartList, so it is found once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.cart_img, "field 'mCartImg' and method 'showCartList'");
    target.mCartImg = Utils.castView(view, R.id.cart_img, "field 'mCartImg'", ImageView.class);
    showCartListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCartList();
      }
    });
    target.mSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mSheetLayout'", BottomSheetLayout.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price_txt, "field 'mTotalPriceTxt'", TextView.class);
    target.mPeiPriceTxt = Utils.findRequiredViewAsType(source, R.id.pei_price_txt, "field 'mPeiPriceTxt'", TextView.class);
    // pay_txt likewise serves as the mPayTxt field and as the click source that calls pay.
    view = Utils.findRequiredView(source, R.id.pay_txt, "field 'mPayTxt' and method 'pay'");
    target.mPayTxt = Utils.castView(view, R.id.pay_txt, "field 'mPayTxt'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.mTotalCountTxt = Utils.findRequiredViewAsType(source, R.id.total_count_txt, "field 'mTotalCountTxt'", TextView.class);
    // rlSearch is assigned without a cast, so any kind of view under this id is accepted, and it
    // also becomes the click source for search.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'mSearchView' and method 'search'");
    target.mSearchView = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // goods_subClass must be a support-library RecyclerView for the type check to pass.
    target.mSubClassRv = Utils.findRequiredViewAsType(source, R.id.goods_subClass, "field 'mSubClassRv'", RecyclerView.class);
    target.mMarketLayout = Utils.findRequiredViewAsType(source, R.id.market_layout, "field 'mMarketLayout'", LinearLayout.class);
    target.mSpaLayout = Utils.findRequiredViewAsType(source, R.id.spa_layout, "field 'mSpaLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    // Throws if unbind already ran, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreImg = null;
    target.mStoreNameTxt = null;
    target.mStoreInfoTxt = null;
    target.mStoreAddressTxt = null;
    target.mTypeListView = null;
    target.mGoodsListView = null;
    target.mRelativeLayout = null;
    target.mCartImg = null;
    target.mSheetLayout = null;
    target.mTotalPriceTxt = null;
    target.mPeiPriceTxt = null;
    target.mPayTxt = null;
    target.mTotalCountTxt = null;
    target.mSearchView = null;
    target.mSubClassRv = null;
    target.mMarketLayout = null;
    target.mSpaLayout = null;

    // Removing the listeners lets the anonymous handlers, and through them the activity, be
    // released.
    showCartListView.setOnClickListener(null);
    showCartListView = null;
    payView.setOnClickListener(null);
    payView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

/*
 * Binds the search screen's views into the activity's fields and wires click handlers for three of
 * them. Each required lookup searches under the given root, casts to the expected type and fails
 * with an exception when the view is absent. The cart image, pay text and cancel text also get
 * debounced click listeners that call the activity's showCartList, pay and cancel methods. Those
 * three views are kept in fields so unbind can detach their listeners. unbind clears everything
 * once and throws if it is called again.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.mellarex.aishangjia.R;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * These three clickable views are retained only so unbind can remove their listeners later.
   */
  private View cartImgView;
  private View payTxtView;
  private View cancelTxtView;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // The window's decor view is used as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    target.mGoodsListView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsListView'", PullToRefreshListView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    View view;
    // The view is fetched untyped and then cast, because the raw View is also needed to attach the
    // listener and to store in cartImgView.
    view = Utils.findRequiredView(source, R.id.cart_img, "field 'mCartImg' and method 'showCartList'");
    target.mCartImg = Utils.castView(view, R.id.cart_img, "field 'mCartImg'", ImageView.class);
    cartImgView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not call
    // showCartList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCartList();
      }
    });
    target.mSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mSheetLayout'", BottomSheetLayout.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price_txt, "field 'mTotalPriceTxt'", TextView.class);
    target.mPeiPriceTxt = Utils.findRequiredViewAsType(source, R.id.pei_price_txt, "field 'mPeiPriceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_txt, "field 'mPayTxt' and method 'pay'");
    target.mPayTxt = Utils.castView(view, R.id.pay_txt, "field 'mPayTxt'", TextView.class);
    payTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.mTotalCountTxt = Utils.findRequiredViewAsType(source, R.id.total_count_txt, "field 'mTotalCountTxt'", TextView.class);
    target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.edt_keyword, "field 'mSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTxt' and method 'cancel'");
    target.mCancelTxt = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTxt'", TextView.class);
    cancelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // This makes unbind single-use: target is nulled next, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsListView = null;
    target.mRelativeLayout = null;
    target.mCartImg = null;
    target.mSheetLayout = null;
    target.mTotalPriceTxt = null;
    target.mPeiPriceTxt = null;
    target.mPayTxt = null;
    target.mTotalCountTxt = null;
    target.mSearchEdt = null;
    target.mCancelTxt = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listeners after unbinding.
    cartImgView.setOnClickListener(null);
    cartImgView = null;
    payTxtView.setOnClickListener(null);
    payTxtView = null;
    cancelTxtView.setOnClickListener(null);
    cancelTxtView = null;
  }
}

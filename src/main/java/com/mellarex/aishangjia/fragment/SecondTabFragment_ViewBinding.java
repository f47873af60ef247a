/*
 * Attaches click handling for SecondTabFragment's five tiles. Each view is looked up by id, and
 * its debounced listener calls the fragment method of the same purpose; Utils.findRequiredView
 * throws if an id is absent. No fields are written into the fragment. unbind() detaches every
 * listener once and then refuses to run again.
 */
package com.mellarex.aishangjia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class SecondTabFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null means the bindings were already released.
   */
  private SecondTabFragment target;

  /**
   * Click views are kept only so unbind() can remove their listeners, which hold the fragment
   * through the captured target.
   */
  private View priceLayoutView;

  private View supermarketLayoutView;

  private View carLayoutView;

  private View domesticLayoutView;

  private View expressLayoutView;

  @UiThread
  public SecondTabFragment_ViewBinding(final SecondTabFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.price_layout, "method 'price'");
    priceLayoutView = view;
    // The debounced listener ignores extra taps until the current click is handled, so price()
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price();
      }
    });
    view = Utils.findRequiredView(source, R.id.supermarket_layout, "method 'market'");
    supermarketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.market();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_layout, "method 'car'");
    carLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.car();
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_layout, "method 'domestic'");
    domesticLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.domestic();
      }
    });
    view = Utils.findRequiredView(source, R.id.express_layout, "method 'express'");
    expressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.express();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listeners breaks the link from each view to the fragment, so the fragment can
    // be freed while the views remain.
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
    supermarketLayoutView.setOnClickListener(null);
    supermarketLayoutView = null;
    carLayoutView.setOnClickListener(null);
    carLayoutView = null;
    domesticLayoutView.setOnClickListener(null);
    domesticLayoutView = null;
    expressLayoutView.setOnClickListener(null);
    expressLayoutView = null;
  }
}

/*
 * Binds the pay screen's views into a GoodsPayActivity and wires its tappable areas to the
 * activity's handlers using ButterKnife. The constructor looks up each required view under a
 * source root, casts it and stores it in the activity's fields. Five views also get debouncing
 * click listeners that call changeAddress, changeTicket (two views), submitOrder and sendTime.
 * unbind reverses all of this: it clears the fields, detaches the listeners and drops the stored
 * views. An instance is meant to be bound once and unbound once, because a second unbind throws.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class GoodsPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it both as the "already cleared" check and as the
   * object whose fields it nulls.
   */
  private GoodsPayActivity target;

  /**
   * The five clickable views are kept here only so unbind can detach their listeners;
   * send_time_layout has no activity field, so sendTimeLayoutView is its only reference.
   */
  private View addressLayoutView;
  private View ticketLayoutView;
  private View addTicketLayoutView;
  private View payTxtView;
  private View sendTimeLayoutView;

  @UiThread
  public GoodsPayActivity_ViewBinding(GoodsPayActivity target) {
    // Uses the window's decor view as the search root, so every lookup below covers the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPayActivity_ViewBinding(final GoodsPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description is only used to name the field in that error.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'mAddressTxt'", TextView.class);
    target.mGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mGoodsLayout'", LinearLayout.class);
    // Lookup and cast are split because the same view is both stored in a field and given a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout' and method 'changeAddress'");
    target.mAddressLayout = Utils.castView(view, R.id.address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    addressLayoutView = view;
    // The debouncing listener drops repeated clicks until it is re-enabled on the main thread, so
    // a quick double tap calls changeAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddress();
      }
    });
    target.mPersonNameTxt = Utils.findRequiredViewAsType(source, R.id.person_name_txt, "field 'mPersonNameTxt'", TextView.class);
    target.mPersonPhoneTxt = Utils.findRequiredViewAsType(source, R.id.person_phone_txt, "field 'mPersonPhoneTxt'", TextView.class);
    target.mPersonAddressTxt = Utils.findRequiredViewAsType(source, R.id.person_address_txt, "field 'mPersonAddressTxt'", TextView.class);
    target.mAddAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'mAddAddressLayout'", RelativeLayout.class);
    // ticket_layout and add_ticket_layout both call changeTicket, so tapping either the filled
    // ticket row or the add-ticket row opens the same flow.
    view = Utils.findRequiredView(source, R.id.ticket_layout, "field 'mTicketLayout' and method 'changeTicket'");
    target.mTicketLayout = Utils.castView(view, R.id.ticket_layout, "field 'mTicketLayout'", RelativeLayout.class);
    ticketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTicket();
      }
    });
    // These generic ids (title, label, content, time, money) fill the ticket row's text fields and
    // are searched from the same source root as everything else.
    target.mTicketTitleTxt = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTicketTitleTxt'", TextView.class);
    target.mTicketLabelTxt = Utils.findRequiredViewAsType(source, R.id.label, "field 'mTicketLabelTxt'", TextView.class);
    target.mTicketContentTxt = Utils.findRequiredViewAsType(source, R.id.content, "field 'mTicketContentTxt'", TextView.class);
    target.mTicketTimeTxt = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTicketTimeTxt'", TextView.class);
    target.mTicketMoneyTxt = Utils.findRequiredViewAsType(source, R.id.money, "field 'mTicketMoneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_ticket_layout, "field 'mAddTicketLayout' and method 'changeTicket'");
    target.mAddTicketLayout = Utils.castView(view, R.id.add_ticket_layout, "field 'mAddTicketLayout'", RelativeLayout.class);
    addTicketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTicket();
      }
    });
    target.mTimeHintTxt = Utils.findRequiredViewAsType(source, R.id.time_hint_txt, "field 'mTimeHintTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price_txt, "field 'mTotalPriceTxt'", TextView.class);
    target.mSendPriceTxt = Utils.findRequiredViewAsType(source, R.id.send_price_txt, "field 'mSendPriceTxt'", TextView.class);
    // The pay_txt view is stored as mCommitTxt, and its click submits the order.
    view = Utils.findRequiredView(source, R.id.pay_txt, "field 'mCommitTxt' and method 'submitOrder'");
    target.mCommitTxt = Utils.castView(view, R.id.pay_txt, "field 'mCommitTxt'", TextView.class);
    payTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    target.mCouponsLayout = Utils.findRequiredViewAsType(source, R.id.coupons_layout, "field 'mCouponsLayout'", LinearLayout.class);
    // Bound only for its click: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.send_time_layout, "method 'sendTime'");
    sendTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPayActivity target = this.target;
    // A second unbind, or one after a failed bind, ends here with an exception instead of a
    // NullPointerException later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so any re-entrant unbind hits the
    // guard above.
    this.target = null;

    // Nulling every bound field releases the activity's references into the destroyed view tree.
    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mAddressTxt = null;
    target.mGoodsLayout = null;
    target.mAddressLayout = null;
    target.mPersonNameTxt = null;
    target.mPersonPhoneTxt = null;
    target.mPersonAddressTxt = null;
    target.mAddAddressLayout = null;
    target.mTicketLayout = null;
    target.mTicketTitleTxt = null;
    target.mTicketLabelTxt = null;
    target.mTicketContentTxt = null;
    target.mTicketTimeTxt = null;
    target.mTicketMoneyTxt = null;
    target.mAddTicketLayout = null;
    target.mTimeHintTxt = null;
    target.mTimeTxt = null;
    target.mTotalPriceTxt = null;
    target.mSendPriceTxt = null;
    target.mCommitTxt = null;
    target.mCouponsLayout = null;

    // Detaching each listener matters because every anonymous listener captures target and would
    // otherwise keep the activity reachable from the view.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    ticketLayoutView.setOnClickListener(null);
    ticketLayoutView = null;
    addTicketLayoutView.setOnClickListener(null);
    addTicketLayoutView = null;
    payTxtView.setOnClickListener(null);
    payTxtView = null;
    sendTimeLayoutView.setOnClickListener(null);
    sendTimeLayoutView = null;
  }
}

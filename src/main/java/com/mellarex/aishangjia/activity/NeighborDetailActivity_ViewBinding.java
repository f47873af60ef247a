/*
 * Fills NeighborDetailActivity's ten view fields from a view tree and attaches four click
 * listeners. msg_txt and hear_img are both fields and click targets, so each is found once, cast
 * for its field and given a listener. The rows ly_heart and ly_msg are click targets only. The
 * clickable views are kept in fields so unbind can remove their listeners. unbind clears every
 * field it set and drops the target, so a second call throws.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

/**
 * Binds NeighborDetailActivity's post views; the heart image and the like row call heart(), the
 * comment count and the comment row call comment().
 */
public class NeighborDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what the guard there tests.
   */
  private NeighborDetailActivity target;

  private View heartImgView;
  private View msgTxtView;
  private View lyHeartView;
  private View lyMsgView;

  @UiThread
  public NeighborDetailActivity_ViewBinding(NeighborDetailActivity target) {
    // Searches the decor view, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborDetailActivity_ViewBinding(final NeighborDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
    // The description string names both the field and the method, so a missing id's exception
    // tells which binding failed.
    view = Utils.findRequiredView(source, R.id.msg_txt, "field 'mMsgTxt' and method 'comment'");
    target.mMsgTxt = Utils.castView(view, R.id.msg_txt, "field 'mMsgTxt'", TextView.class);
    msgTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    // Looked up by the id hear_img exactly as written. The error text still names mHeartImg and
    // heart.
    view = Utils.findRequiredView(source, R.id.hear_img, "field 'mHeartImg' and method 'heart'");
    target.mHeartImg = Utils.castView(view, R.id.hear_img, "field 'mHeartImg'", ImageView.class);
    heartImgView = view;
    // The debouncing listener ignores a rapid repeat, so a fast double tap on the image calls
    // heart() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
    target.mHeartTxt = Utils.findRequiredViewAsType(source, R.id.heart_txt, "field 'mHeartTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentTxt'", TextView.class);
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    // The whole row also calls heart(), so a tap on the image or anywhere in its row reaches the
    // same method.
    view = Utils.findRequiredView(source, R.id.ly_heart, "method 'heart'");
    lyHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
    // The whole row also calls comment(), matching the msg_txt listener above.
    view = Utils.findRequiredView(source, R.id.ly_msg, "method 'comment'");
    lyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mTimeTxt = null;
    target.mMsgTxt = null;
    target.mHeartImg = null;
    target.mHeartTxt = null;
    target.mContentTxt = null;
    target.mGridLayout = null;
    target.mRegionTxt = null;
    target.mCommentLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    msgTxtView.setOnClickListener(null);
    msgTxtView = null;
    heartImgView.setOnClickListener(null);
    heartImgView = null;
    lyHeartView.setOnClickListener(null);
    lyHeartView = null;
    lyMsgView.setOnClickListener(null);
    lyMsgView = null;
  }
}

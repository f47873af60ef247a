/*
 * Looks up the activity's image view, list view and pull-to-refresh grid by id and assigns them to
 * its fields, failing if any view is missing or of the wrong type. unbind sets those fields back
 * to null and drops its reference to the activity, so a second unbind throws.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshGridView;

import com.mellarex.aishangjia.R;

public class DomesticActivity_ViewBinding implements Unbinder {
  private DomesticActivity target;

  @UiThread
  public DomesticActivity_ViewBinding(DomesticActivity target) {
    // Uses the window's decor view as the root in which all three ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomesticActivity_ViewBinding(DomesticActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticActivity target = this.target;
    // The cleared target marks that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mListView = null;
    target.mGridView = null;
  }
}

// Stand-in for the memedai pull-to-refresh library (cn.memedai.pulltorefresh), written from the
// app's calls: the part shared by the list and the grid (adapter, empty view, top/bottom checks).
package cn.memedai.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import cn.memedai.pulltorefresh.util.PullToRefreshBase;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setEmptyView(View emptyView) {
        addEmptyView(emptyView);
        getRefreshableView().setEmptyView(emptyView);
    }

    private boolean isEmpty() {
        T view = getRefreshableView();
        return view.getAdapter() == null || view.getAdapter().isEmpty() || view.getChildCount() == 0;
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        if (isEmpty()) {
            return true;
        }
        return view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T view = getRefreshableView();
        if (isEmpty()) {
            return true;
        }
        View last = view.getChildAt(view.getChildCount() - 1);
        return view.getLastVisiblePosition() == view.getCount() - 1
                && last.getBottom() <= view.getHeight() - view.getPaddingBottom();
    }
}

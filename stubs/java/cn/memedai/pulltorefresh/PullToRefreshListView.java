// Stand-in for the memedai pull-to-refresh library (cn.memedai.pulltorefresh), written from the
// app's calls: a ListView with pull to refresh. Its indicators are the list's own first and last
// rows, so the inner ListView's position 0 is the refresh header.
package cn.memedai.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    protected boolean addIndicators(View header, View footer) {
        getRefreshableView().addHeaderView(header, null, false);
        getRefreshableView().addFooterView(footer, null, false);
        return true;
    }
}

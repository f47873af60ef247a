// Stand-in for the memedai pull-to-refresh library (cn.memedai.pulltorefresh), written from the
// app's calls: a vertical container holding the refreshable view. Dragging down while it shows
// its top calls onPullDownToRefresh, dragging up at its bottom calls onPullUpToRefresh (as the
// mode allows); an indicator line shows the state until onRefreshComplete().
// The refreshable view gets this view's XML attributes too, and the container's XML children.
package cn.memedai.pulltorefresh.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean fromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean fromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int NONE = 0;
    private static final int START = 1;
    private static final int END = 2;

    private final T mRefreshableView;
    private final FrameLayout mFrame;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private final boolean mBuilt;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private int mPulling = NONE;
    private int mRefreshing = NONE;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (48 * context.getResources().getDisplayMetrics().density);
        mHeader = indicator(context);
        mFooter = indicator(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setId(NO_ID);
        mFrame = new FrameLayout(context);
        mFrame.addView(mRefreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View header = box(context, mHeader);
        View footer = box(context, mFooter);
        boolean inside = addIndicators(header, footer);
        if (!inside) {
            super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        super.addView(mFrame, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (!inside) {
            super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mBuilt = true;
    }

    /** The inner view, given this view's XML attributes (e.g. a list's divider or a grid's columns). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first content at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last content at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    /** Puts the indicators into the refreshable view itself; false leaves them above and below it. */
    protected boolean addIndicators(View header, View footer) {
        return false;
    }

    private static TextView indicator(Context context) {
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        text.setVisibility(GONE);
        return text;
    }

    private static View box(Context context, TextView text) {
        FrameLayout box = new FrameLayout(context);
        box.addView(text, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return box;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    /** Shows the view refreshing at its top and, once, as a pull down would, calls onPullDownToRefresh. */
    /** Shows the refreshing header; the callers start the load themselves. */
    public void setRefreshing(boolean doScroll) {
        if (mRefreshing != NONE) {
            return;
        }
        show(START, "正在刷新...");
        mRefreshing = START;
    }

    public void onRefreshComplete() {
        mRefreshing = NONE;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    /** Adds the empty view over the refreshable view, which shows it while its adapter is empty. */
    protected void addEmptyView(View emptyView) {
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mFrame.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mBuilt) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    private void show(int end, String text) {
        TextView indicator = end == START ? mHeader : mFooter;
        indicator.setText(text);
        indicator.setVisibility(VISIBLE);
    }

    /** Starts a pull once the finger has moved past the touch slop at an end the mode allows. */
    private void checkPull(float dy) {
        if (mPulling != NONE) {
            return;
        }
        if (dy > mTouchSlop && mMode.fromStart() && isReadyForPullStart()) {
            mPulling = START;
        } else if (dy < -mTouchSlop && mMode.fromEnd() && isReadyForPullEnd()) {
            mPulling = END;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing != NONE) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mPulling = NONE;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkPull(event.getY() - mDownY);
        }
        return mPulling != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing != NONE) {
            return false;
        }
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                checkPull(dy);
                if (mPulling == START) {
                    show(START, dy >= mThreshold ? "松开刷新" : "下拉刷新");
                } else if (mPulling == END) {
                    show(END, -dy >= mThreshold ? "松开加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
                int pulled = mPulling;
                mPulling = NONE;
                if (pulled == START && dy >= mThreshold) {
                    refresh(START);
                } else if (pulled == END && -dy >= mThreshold) {
                    refresh(END);
                } else {
                    onRefreshComplete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPulling = NONE;
                onRefreshComplete();
                return true;
            default:
                return true;
        }
    }

    private void refresh(int end) {
        mRefreshing = end;
        show(end, end == START ? "正在刷新..." : "正在加载...");
        if (mListener != null) {
            if (end == START) {
                mListener.onPullDownToRefresh(this);
            } else {
                mListener.onPullUpToRefresh(this);
            }
        }
    }
}

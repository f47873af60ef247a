/*
 * ScrollView that stretches a header view when the user drags down while already at the top, and
 * animates it back on release. onTouchEvent records the drag start in mStartY and enters zoom mode
 * on a downward move at scroll position 0. While zooming it consumes move events instead of
 * scrolling. mOriginHeight is captured the first time zooming starts and reused afterwards.
 * mImageView must be set by the caller; while it is null the view behaves as a plain ScrollView.
 */
package com.mellarex.aishangjia.widget.pullZoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 下拉放大头部的ScrollView：滚动到顶部后继续下拉时，mImageView的高度随手指增加，松手后恢复
 */
public class PullZoomScrollView extends ScrollView {

    /** 最多放大到原高度的倍数 */
    private static final float MAX_ZOOM = 1.8f;
    /** 手指移动距离与放大高度的比例 */
    private static final float DRAG_RATE = 0.5f;

    /** 需要放大的头部，由使用者设置 */
    public View mImageView;

    private int mOriginHeight;
    private float mStartY;
    private boolean mZooming;

    public PullZoomScrollView(Context context) {
        super(context);
    }

    public PullZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mImageView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mZooming) {
                    if (getScrollY() == 0 && ev.getY() > mStartY) {
                        mZooming = true;
                        // Restarting from the current point makes the stretch begin at zero rather
                        // than jump by the distance moved before zoom mode began.
                        mStartY = ev.getY();
                        if (mOriginHeight <= 0) {
                            mOriginHeight = mImageView.getHeight();
                        }
                    } else {
                        // Outside zoom mode the start point follows the finger, so distance always
                        // counts from where the downward pull at the top began.
                        mStartY = ev.getY();
                        break;
                    }
                }
                // For example, a 200 px header pulled 300 px grows by 150 to 350, capped at 200 ×
                // 1.8 = 360.
                float distance = (ev.getY() - mStartY) * DRAG_RATE;
                if (distance < 0) {
                    // Moving back above the start point restores the original height, leaves zoom
                    // mode and lets the ScrollView handle the event again.
                    setHeaderHeight(mOriginHeight);
                    mZooming = false;
                    break;
                }
                setHeaderHeight((int) Math.min(mOriginHeight + distance, mOriginHeight * MAX_ZOOM));
                // Returning true keeps the ScrollView from scrolling while the header is
                // stretched.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mZooming) {
                    mZooming = false;
                    reset();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        // Skips resizing while no positive height has been captured, such as when the header had
        // not been laid out yet.
        if (mOriginHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        params.height = height;
        mImageView.setLayoutParams(params);
    }

    /**
     * 松手后头部回弹到原高度
     */
    private void reset() {
        // Animates from the current stretched height back to mOriginHeight over 200 ms, resizing
        // the header on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(mImageView.getHeight(), mOriginHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

}

// Stand-in for the flipboard bottomsheet library (com.flipboard.bottomsheet), written from the
// app's calls: a FrameLayout whose content comes from XML; showWithSheetView puts a view at the
// bottom over the dimmed content, and a tap on the dimmed part or dismissSheet() takes it away.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {

    private View mDim;
    private View mSheet;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSheetShowing() {
        return mSheet != null;
    }

    public void showWithSheetView(View sheetView) {
        dismissSheet();
        if (sheetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        }
        mDim = new View(getContext());
        mDim.setBackgroundColor(0x80000000);
        mDim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        addView(mDim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSheet = sheetView;
        // A clickable sheet keeps taps on it from reaching the dimmed part below.
        mSheet.setClickable(true);
        addView(mSheet, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismissSheet() {
        if (mSheet != null) {
            removeView(mSheet);
            removeView(mDim);
            mSheet = null;
            mDim = null;
        }
    }
}

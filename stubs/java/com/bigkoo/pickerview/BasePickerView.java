// Stand-in for the bigkoo pickerview library (com.bigkoo.pickerview), written from the app's calls:
// the part the time and option pickers share, a panel at the bottom of the screen with
// cancel / title / submit over a row of NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    /** The settings both builders take. The wheels have one text colour, the centre one. */
    public abstract static class Builder<B extends Builder<B>> {
        final Context mContext;
        String mTitle = "";
        String mCancel = "取消";
        String mSubmit = "确定";
        int mTitleSize = 18;
        int mContentSize = 18;
        int mTitleColor = Color.BLACK;
        int mSubmitColor = Color.BLUE;
        int mCancelColor = Color.BLUE;
        int mTextColorCenter = Color.BLACK;
        int mTextColorOut = Color.GRAY;
        int mDividerColor = Color.LTGRAY;
        boolean mOutSideCancelable = true;

        Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setTitleText(String title) {
            mTitle = title;
            return self();
        }

        public B setCancelText(String cancel) {
            mCancel = cancel;
            return self();
        }

        public B setSubmitText(String submit) {
            mSubmit = submit;
            return self();
        }

        public B setTitleSize(int sp) {
            mTitleSize = sp;
            return self();
        }

        public B setTitleColor(int color) {
            mTitleColor = color;
            return self();
        }

        public B setSubmitColor(int color) {
            mSubmitColor = color;
            return self();
        }

        public B setCancelColor(int color) {
            mCancelColor = color;
            return self();
        }

        public B setTextColorCenter(int color) {
            mTextColorCenter = color;
            return self();
        }

        public B setTextColorOut(int color) {
            mTextColorOut = color;
            return self();
        }

        public B setDividerColor(int color) {
            mDividerColor = color;
            return self();
        }

        public B setOutSideCancelable(boolean cancelable) {
            mOutSideCancelable = cancelable;
            return self();
        }
    }

    private final Builder<?> mStyle;
    private final Dialog mDialog;
    protected final LinearLayout mWheels;

    BasePickerView(Builder<?> style) {
        mStyle = style;
        Context context = style.mContext;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, style.mCancel, style.mCancelColor, 16);
        TextView title = text(context, style.mTitle, style.mTitleColor, style.mTitleSize);
        title.setGravity(Gravity.CENTER);
        final TextView submit = text(context, style.mSubmit, style.mSubmitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        View line = new View(context);
        line.setBackgroundColor(style.mDividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mWheels = new LinearLayout(context);
        root.addView(mWheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(style.mOutSideCancelable);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                onSubmit(v);
            }
        });
    }

    private static TextView text(Context context, String value, int color, int sp) {
        TextView text = new TextView(context);
        text.setText(value);
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    /** Adds one wheel to the row. */
    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker picker = new NumberPicker(mStyle.mContext);
        picker.setWrapSelectorWheel(cyclic);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29, the wheel text colour and size settings go unused in this stub. The
        // library draws its own wheel view with those settings on every Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mStyle.mTextColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mStyle.mContentSize,
                    mStyle.mContext.getResources().getDisplayMetrics()));
        }
        mWheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows the wheel values first..last with these labels, at value. */
    protected static void fill(NumberPicker picker, int first, int last, int value, String[] labels) {
        picker.setDisplayedValues(null);
        picker.setMinValue(first);
        picker.setMaxValue(last);
        picker.setDisplayedValues(labels);
        picker.setValue(value);
    }

    /** The submit button was tapped; the panel is already closed. */
    protected abstract void onSubmit(View submit);

    public void show() {
        mDialog.show();
    }
}

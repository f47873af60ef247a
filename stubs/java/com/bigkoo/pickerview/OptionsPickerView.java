// Stand-in for the bigkoo pickerview library (com.bigkoo.pickerview), written from the app's calls:
// up to three linked wheels (the second and third lists depend on the choices before them);
// submit hands over the chosen indices. Items show as their toString().
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnOptionsSelectListener mListener;
        private final boolean[] mCyclic = new boolean[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            mListener = listener;
        }

        public Builder setContentTextSize(int sp) {
            mContentSize = sp;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            mCyclic[0] = cyclic1;
            mCyclic[1] = cyclic2;
            mCyclic[2] = cyclic3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener mListener;
    private final NumberPicker[] mPickers = new NumberPicker[3];
    private List<?> mOptions1 = Collections.emptyList();
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        super(builder);
        mListener = builder.mListener;
        for (int i = 0; i < 3; i++) {
            final int level = i;
            mPickers[i] = addWheel(builder.mCyclic[i]);
            mPickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refresh(level + 1);
                }
            });
        }
    }

    /** The first list, and for each of its items the second list, and so on; the later ones may be null. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        refresh(0);
    }

    /** Refills the wheels from this level on, each at its first item. */
    private void refresh(int from) {
        for (int level = from; level < 3; level++) {
            List<?> items = items(level);
            NumberPicker picker = mPickers[level];
            if (items == null || items.isEmpty()) {
                picker.setVisibility(level == 0 ? View.VISIBLE : View.GONE);
                fill(picker, 0, 0, 0, new String[]{""});
                continue;
            }
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                // Every item shows as String.valueOf. The library instead shows
                // getPickerViewText() for items that implement its IPickerViewData.
                labels[i] = String.valueOf(items.get(i));
            }
            picker.setVisibility(View.VISIBLE);
            fill(picker, 0, labels.length - 1, 0, labels);
        }
    }

    private List<?> items(int level) {
        int i1 = mPickers[0].getValue();
        int i2 = mPickers[1].getValue();
        if (level == 0) {
            return mOptions1;
        } else if (level == 1) {
            return mOptions2 == null || i1 >= mOptions2.size() ? null : mOptions2.get(i1);
        }
        if (mOptions3 == null || i1 >= mOptions3.size() || i2 >= mOptions3.get(i1).size()) {
            return null;
        }
        return mOptions3.get(i1).get(i2);
    }

    @Override
    protected void onSubmit(View submit) {
        if (mListener != null) {
            mListener.onOptionsSelect(mPickers[0].getValue(), mPickers[1].getValue(), mPickers[2].getValue(), submit);
        }
    }
}

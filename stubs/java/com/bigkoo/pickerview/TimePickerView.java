// Stand-in for the bigkoo pickerview library (com.bigkoo.pickerview), written from the app's calls:
// wheels for the chosen fields of year, month, day, hour, minute and second, kept inside the set
// date range; submit hands over the chosen Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnTimeSelectListener mListener;
        private boolean[] mType = {true, true, true, true, true, true};
        private boolean mCyclic;
        private Calendar mDate;
        private Calendar mStart;
        private Calendar mEnd;
        private String[] mLabels = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            mListener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            mType = type;
            return this;
        }

        public Builder setContentSize(int sp) {
            mContentSize = sp;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            mCyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            mDate = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels always follow each wheel value here. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Always a panel at the bottom of the screen here. */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder mBuilder;
    private final Calendar mValue = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        super(builder);
        mBuilder = builder;
        if (builder.mDate != null) {
            mValue.setTimeInMillis(builder.mDate.getTimeInMillis());
        }
        if (builder.mStart != null && mValue.before(builder.mStart)) {
            mValue.setTimeInMillis(builder.mStart.getTimeInMillis());
        }
        if (builder.mEnd != null && mValue.after(builder.mEnd)) {
            mValue.setTimeInMillis(builder.mEnd.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (i < builder.mType.length && builder.mType[i]) {
                final int index = i;
                mPickers[i] = addWheel(builder.mCyclic);
                mPickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        set(index, FIELDS[index] == Calendar.MONTH ? newVal - 1 : newVal);
                        refresh();
                    }
                });
            }
        }
        refresh();
    }

    /** Sets one field without letting a too large day of month roll into the next month. */
    private void set(int index, int value) {
        int day = mValue.get(Calendar.DAY_OF_MONTH);
        mValue.set(Calendar.DAY_OF_MONTH, 1);
        mValue.set(FIELDS[index], value);
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            mValue.set(Calendar.DAY_OF_MONTH, Math.min(day, mValue.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Keeps each field, from the year down, inside the range, and refills the wheels. */
    private void refresh() {
        boolean atStart = mBuilder.mStart != null;
        boolean atEnd = mBuilder.mEnd != null;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            // With no range set, the year wheel here spans 100 years either side of the current
            // value. The library defaults to the years 1900 to 2100.
            int min = field == Calendar.YEAR ? mValue.get(field) - 100 : mValue.getActualMinimum(field);
            int max = field == Calendar.YEAR ? mValue.get(field) + 100 : mValue.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, mBuilder.mStart.get(field));
            }
            if (atEnd) {
                max = Math.min(max, mBuilder.mEnd.get(field));
            }
            int value = Math.max(min, Math.min(max, mValue.get(field)));
            set(i, value);
            atStart = atStart && value == mBuilder.mStart.get(field);
            atEnd = atEnd && value == mBuilder.mEnd.get(field);
            if (mPickers[i] != null) {
                int shift = field == Calendar.MONTH ? 1 : 0;
                String[] labels = new String[max - min + 1];
                for (int k = min; k <= max; k++) {
                    labels[k - min] = (k + shift) + mBuilder.mLabels[i];
                }
                fill(mPickers[i], min + shift, max + shift, value + shift, labels);
            }
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (mBuilder.mListener != null) {
            mBuilder.mListener.onTimeSelect(mValue.getTime(), submit);
        }
    }
}

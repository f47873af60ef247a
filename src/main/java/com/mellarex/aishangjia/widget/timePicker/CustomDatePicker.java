/*
 * A bottom dialog with five NumberPicker columns for choosing a moment between a start and an end
 * given as "yyyy-MM-dd HH:mm". The chosen moment lives in mSelected. Every wheel change runs
 * readPickers, which rebuilds it from the wheels and clamps it into range, then updatePickers,
 * which narrows each column around it, so no wheel offers a value past the bounds. show sets the
 * first value, and the OK button passes mSelected, formatted in the same pattern, to the
 * ResultHandler. setIsLoop takes effect the next time a column's range is set, which show and
 * every change do.
 */
package com.mellarex.aishangjia.widget.timePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.mellarex.aishangjia.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择对话框：在开始和结束时间(yyyy-MM-dd HH:mm)之间选择，结果为 "yyyy-MM-dd HH:mm"
 */
public class CustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private Dialog mDialog;
    private ResultHandler mHandler;
    /**
     * mStart and mEnd are set once in the constructor. parse throws IllegalArgumentException if
     * either string does not match the pattern.
     */
    private Calendar mStart = Calendar.getInstance();
    private Calendar mEnd = Calendar.getInstance();
    private Calendar mSelected = Calendar.getInstance();
    /**
     * When false, hour and minute are forced to 0 in readPickers and clamp, and the two time
     * columns are hidden.
     */
    private boolean mShowTime;
    private boolean mIsLoop = true;

    private NumberPicker mYearPicker;
    private NumberPicker mMonthPicker;
    private NumberPicker mDayPicker;
    private NumberPicker mHourPicker;
    private NumberPicker mMinutePicker;

    public CustomDatePicker(Context context, ResultHandler handler, String startTime, String endTime) {
        mHandler = handler;
        mStart.setTime(parse(startTime, FORMAT));
        mEnd.setTime(parse(endTime, FORMAT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_date_picker);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mYearPicker = (NumberPicker) mDialog.findViewById(R.id.year_picker);
        mMonthPicker = (NumberPicker) mDialog.findViewById(R.id.month_picker);
        mDayPicker = (NumberPicker) mDialog.findViewById(R.id.day_picker);
        mHourPicker = (NumberPicker) mDialog.findViewById(R.id.hour_picker);
        mMinutePicker = (NumberPicker) mDialog.findViewById(R.id.minute_picker);
        for (NumberPicker picker : new NumberPicker[]{mYearPicker, mMonthPicker, mDayPicker, mHourPicker, mMinutePicker}) {
            // FOCUS_BLOCK_DESCENDANTS keeps each wheel's inner text field from taking focus, so
            // values change by scrolling rather than by typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // readPickers must run first, so that updatePickers computes the new ranges
                    // from the new selection.
                    readPickers();
                    updatePickers();
                }
            });
        }

        mDialog.findViewById(R.id.dialog_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.dialog_ok_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button reports a result; cancel just dismisses without calling the
                // handler.
                mDialog.dismiss();
                if (mHandler != null) {
                    mHandler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(mSelected.getTime()));
                }
            }
        });
    }

    /**
     * 是否可以选择时和分，不选时结果中的时间为 00:00
     */
    public void showSpecificTime(boolean show) {
        mShowTime = show;
        mHourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
        mMinutePicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        mIsLoop = isLoop;
    }

    /**
     * 显示对话框，初始选中time("yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm")
     */
    public void show(String time) {
        // Strings longer than ten characters are parsed with time, shorter ones as a date only. A
        // date-only string with time shown takes the current hour and minute, so opening it at
        // 14:37 starts at 14:37 on that day.
        Date date = time.length() > 10 ? parse(time, FORMAT) : parse(time, "yyyy-MM-dd");
        mSelected.setTime(date);
        if (time.length() <= 10 && mShowTime) {
            Calendar now = Calendar.getInstance();
            mSelected.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
            mSelected.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        }
        // Clamping before the wheels are set keeps the first value inside the range.
        clamp();
        updatePickers();
        mDialog.show();
    }

    private void readPickers() {
        int year = mYearPicker.getValue();
        // The month wheel shows 1 to 12, while Calendar months are 0-based.
        int month = mMonthPicker.getValue() - 1;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        // The day is capped at the new month's length, so moving from the 31st to a 30-day month
        // selects the 30th instead of rolling into the next month.
        int day = Math.min(mDayPicker.getValue(), first.getActualMaximum(Calendar.DAY_OF_MONTH));
        // clear, then set, rebuilds the moment from the wheels alone, leaving seconds and
        // milliseconds at zero.
        mSelected.clear();
        mSelected.set(year, month, day,
                mShowTime ? mHourPicker.getValue() : 0, mShowTime ? mMinutePicker.getValue() : 0);
        clamp();
    }

    private void clamp() {
        // Time is zeroed before the comparisons, so the bound check uses the value that will be
        // reported. A value outside the range is replaced by the exact start or end moment.
        if (!mShowTime) {
            mSelected.set(Calendar.HOUR_OF_DAY, 0);
            mSelected.set(Calendar.MINUTE, 0);
        }
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /**
     * 按当前选中的时间和开始、结束时间设置每列的范围和值
     */
    private void updatePickers() {
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        int hour = mSelected.get(Calendar.HOUR_OF_DAY);
        // Each flag is true only when the selection sits on the bound at that level and at every
        // level above it. Only then does the next column start or end at the bound's value instead
        // of its full range. For example, with a start of 10:30 and the selection on the start day
        // at hour 10, the minute wheel starts at 30; at hour 11 it spans 0 to 59.
        boolean startYear = year == mStart.get(Calendar.YEAR);
        boolean endYear = year == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && month == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEnd.get(Calendar.MONTH) + 1;
        boolean startDay = startMonth && day == mStart.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == mEnd.get(Calendar.DAY_OF_MONTH);
        boolean startHour = startDay && hour == mStart.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == mEnd.get(Calendar.HOUR_OF_DAY);

        setRange(mYearPicker, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), year);
        setRange(mMonthPicker, startYear ? mStart.get(Calendar.MONTH) + 1 : 1,
                endYear ? mEnd.get(Calendar.MONTH) + 1 : 12, month);
        setRange(mDayPicker, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        setRange(mHourPicker, startDay ? mStart.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? mEnd.get(Calendar.HOUR_OF_DAY) : 23, hour);
        setRange(mMinutePicker, startHour ? mStart.get(Calendar.MINUTE) : 0,
                endHour ? mEnd.get(Calendar.MINUTE) : 59, mSelected.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // 先放宽范围再收紧，避免新旧范围不相交时出错
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        // value already lies within min and max because clamp ran before, so tightening afterwards
        // keeps it.
        picker.setValue(value);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // 设置范围会重置循环滚动，所以每次之后重新设置
        picker.setWrapSelectorWheel(mIsLoop);
    }

    /**
     * Creates a new SimpleDateFormat for each call. A parse failure becomes an unchecked
     * IllegalArgumentException that names the pattern and the input.
     */
    private static Date parse(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException("时间格式应为 " + format + ": " + time, e);
        }
    }

    /**
     * Receives the chosen moment formatted with the same pattern as the start and end strings.
     */
    public interface ResultHandler {
        void handle(String time);
    }

}

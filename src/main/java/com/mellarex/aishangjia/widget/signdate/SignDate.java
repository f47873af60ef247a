/*
 * A monthly sign-in calendar. setSignDateInfo rebuilds the whole view: a header row of weekday
 * names, then rows of seven day cells starting on Sunday. Each day found in the bean's sign list
 * gets a theme-colored oval background and white text. The constructors call it for the current
 * month with no records, so the widget shows an unmarked month until a caller passes data, and
 * each call first removes the rows it built before.
 */
package com.mellarex.aishangjia.widget.signdate;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.MineSignBean;
import com.mellarex.aishangjia.model.bean.MineSignListBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 签到日历：显示一个月的日期(周日开头)，已签到的日期用主题色圆点标出
 */
public class SignDate extends LinearLayout {

    private static final int ROW_HEIGHT_DP = 40;

    public SignDate(Context context) {
        this(context, null);
    }

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, while setSignDateInfo takes 1 to 12, hence the +1.
        setSignDateInfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, null);
    }

    /**
     * @param month 1到12
     * @param bean  当月的签到记录，可为null
     */
    public void setSignDateInfo(int year, int month, MineSignBean bean) {
        // Holds day-of-month numbers, so several records for the same day collapse into one mark.
        Set<Integer> signedDays = new HashSet<>();
        if (bean != null && bean.getSignList() != null) {
            List<MineSignListBean> list = bean.getSignList();
            for (MineSignListBean item : list) {
                signedDays.add(item.getDate());
            }
        }

        // Clearing first lets the method be called again with another month or bean without
        // stacking calendars.
        removeAllViews();
        LinearLayout header = newRow();
        for (String week : getContext().getString(R.string.week_days).split(",")) {
            TextView cell = newCell(week);
            cell.setTextColor(ContextCompat.getColor(getContext(), R.color.color_txt_3));
            header.addView(cell);
        }
        addView(header);

        Calendar calendar = Calendar.getInstance();
        // clear drops the time and other fields set by getInstance, so the calendar points exactly
        // at the 1st of the requested month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // offset counts the blank cells before the 1st. DAY_OF_WEEK runs from SUNDAY=1 to
        // SATURDAY=7, so a month starting on a Wednesday (4) gets 3 leading blanks.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        LinearLayout row = null;
        // Cells run from 0 to offset+days-1, and a new row starts every seven cells. For example,
        // offset 3 and 31 days make 34 cells in five rows, with six cells in the last row.
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = newRow();
                addView(row);
            }
            // day is 0 or negative for the leading blanks, and the 1st falls at i == offset.
            int day = i - offset + 1;
            TextView cell = newCell(day > 0 ? String.valueOf(day) : "");
            if (day > 0 && signedDays.contains(day)) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(ContextCompat.getColor(getContext(), R.color.color_theme));
                cell.setBackground(dot);
                cell.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                cell.setSelected(true);
            }
            row.addView(cell);
        }
        // 最后一行补齐7格，保持列宽一致
        while (row != null && row.getChildCount() < 7) {
            row.addView(newCell(""));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp(ROW_HEIGHT_DP)));
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        // Width 0 with weight 1 splits a row evenly across its cells. The height is the row height
        // less the 4dp top and bottom margins.
        LayoutParams params = new LayoutParams(0, dp(ROW_HEIGHT_DP - 8), 1);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setTextColor(ContextCompat.getColor(getContext(), R.color.color_txt_1));
        cell.setText(text);
        return cell;
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density and rounds to the nearest pixel by adding
        // 0.5 before truncating. For example, 40dp at density 2.0 gives 80px, and 4dp at 1.5 gives
        // 6px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

}

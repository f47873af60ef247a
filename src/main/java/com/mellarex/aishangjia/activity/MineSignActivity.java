/*
 * Runs the daily sign-in screen. It shows one month's sign-in calendar, points and day count, and
 * lets the user page back through earlier months and forward up to the current one. year and month
 * hold the displayed month (1-based); they are changed before every presenter request, which sends
 * them as year, dash, two-digit month. The presenter's reply arrives in setInfo, which labels the
 * screen with those same fields. An intent extra picks how the screen opens: from home it signs
 * the current month at once, and from the mine page it only loads that month.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.MineSignBean;
import com.mellarex.aishangjia.presenter.MineSignPresenter;
import com.mellarex.aishangjia.view.IMineSignView;
import com.mellarex.aishangjia.widget.signdate.SignDate;

import java.util.Calendar;

/**
 * 功    能：每日签到界面
 */
public class MineSignActivity extends BaseActivity<MineSignPresenter, IMineSignView>
        implements IMineSignView {

    /**
     * Intent extra key read in onCreate; its value selects TYPE_FROM_HOME or TYPE_FROM_MINE
     * behaviour, and a missing extra counts as TYPE_FROM_MINE.
     */
    public static final String KEY_ROME_TYPE = "key_from_type";
    public static final int TYPE_FROM_HOME = 1;
    public static final int TYPE_FROM_MINE = 5;
    private int mFromType = TYPE_FROM_MINE;


    @BindView(R.id.signDate)
    SignDate signDateCalendar;

    @BindView(R.id.month_tv)
    TextView mMonthTv;

    @BindView(R.id.tv_integral)
    TextView mIntegral;

    @BindView(R.id.tv_sign_day)
    TextView mSignDays;

    @BindView(R.id.sign_txt)
    TextView mSignTv;

    /**
     * The displayed year and 1-based month (1 to 12), shared by every request and by setInfo's
     * labels.
     */
    private int year;
    private int month;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_sign);
        ButterKnife.bind(this);
        initTitleBar("每日签到");
        mFromType = getIntent().getIntExtra(KEY_ROME_TYPE, TYPE_FROM_MINE);

        // Any extra value other than these two types leaves year and month at 0 and sends no
        // request.
        if (mFromType == TYPE_FROM_HOME) {
            // 从首页进入时直接签到当月
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1: a Calendar.MONTH of 2 becomes month 3,
            // which is sent as year-03.
            month = calendar.get(Calendar.MONTH) + 1;
            sign();
        } else if (mFromType == TYPE_FROM_MINE) {
            // 从个人中心进入时查询当月签到信息
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            // Zero-pads single-digit months so the key is always year-MM; for example 9 gives
            // "-09" and 11 gives "-11".
            if (month < 10) {
                mPresenter.requestInfo(String.valueOf(year) + "-0" + String.valueOf(month), true);
            } else {
                mPresenter.requestInfo(String.valueOf(year) + "-" + String.valueOf(month), true);
            }
        }
    }

    @Override
    protected Class<MineSignPresenter> getPresenterClass() {
        return MineSignPresenter.class;
    }

    @Override
    protected Class<IMineSignView> getViewClass() {
        return IMineSignView.class;
    }

    @Override
    public void setInfo(MineSignBean items) {
        mMonthTv.setText(year + "年" + (month) + "月签到表");
        mIntegral.setText(items.getIntegral());
        mSignDays.setText(items.getDay() + "天");
        signDateCalendar.setSignDateInfo(year, month, items);
        // The sign button shows only when the displayed month is today's month, so an earlier
        // month cannot be signed from this screen.
        if (year == Calendar.getInstance().get(Calendar.YEAR)
                && month == Calendar.getInstance().get(Calendar.MONTH) + 1) {
            mSignTv.setVisibility(View.VISIBLE);
        } else {
            mSignTv.setVisibility(View.GONE);
        }
    }

    // 查询上个月
    @OnClick(R.id.btn_left)
    public void backCalendar() {
        // Stepping back from January turns month 1 into 0, which wraps to December of the previous
        // year before the request is sent.
        month--;
        if (month == 0) {
            year--;
            month = 12;
        }
        if (month < 10) {
            mPresenter.requestInfo(String.valueOf(year) + "-0" + String.valueOf(month), true);
        } else {
            mPresenter.requestInfo(String.valueOf(year) + "-" + String.valueOf(month), true);
        }
    }

    // 查询下个月
    @OnClick(R.id.btn_right)
    public void forwardCalendar() {
        month++;
        // This check runs before the year wrap. In the current year, moving past today's month is
        // undone and no request is sent. For an earlier year, December becomes 13 and then wraps
        // to January of the next year.
        if (year == Calendar.getInstance().get(Calendar.YEAR)
                && month > Calendar.getInstance().get(Calendar.MONTH) + 1) {
            // 不能查询当月之后的月份
            month--;
        } else {
            if (month == 13) {
                year++;
                month = 1;
            }
            if (month < 10) {
                mPresenter.requestInfo(String.valueOf(year) + "-0" + String.valueOf(month), true);
            } else {
                mPresenter.requestInfo(String.valueOf(year) + "-" + String.valueOf(month), true);
            }
        }
    }

    // 签到
    @OnClick(R.id.sign_txt)
    public void sign() {
        // Signs the displayed month using the same year-MM key. setInfo hides the button outside
        // the current month, and the home entry calls this directly for today's month.
        if (month < 10) {
            mPresenter.sign(this, String.valueOf(year) + "-0" + String.valueOf(month));
        } else {
            mPresenter.sign(this, String.valueOf(year) + "-" + String.valueOf(month));
        }
    }

}

/*
 * Checks the branches behind the home jobs: the identity gate, the sticky store header, sign-in
 * limits and month bounds, paging at the end of the notices, session expiry, questionnaire checks,
 * several keys and coupon branches. It reuses HomeJobsTest's static helpers. Most tests change the
 * AppRun server's data with put, or edit data() directly, before signIn, launch or a reload,
 * because the screens read that data when they load. refused pairs a toast count with an empty
 * started-activity queue, and frameAfterScroll fires the view tree's scroll-changed listeners
 * directly in place of a real frame.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.mellarex.aishangjia.activity.CarPublishActivity;
import com.mellarex.aishangjia.activity.KeyDetailActivity;
import com.mellarex.aishangjia.activity.LoginActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.RegionListActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.widget.dialog.SignDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Calendar;

import cn.memedai.pulltorefresh.PullToRefreshScrollView;

import static com.mellarex.aishangjia.HomeJobsTest.assertOpens;
import static com.mellarex.aishangjia.HomeJobsTest.home;
import static com.mellarex.aishangjia.HomeJobsTest.last;
import static com.mellarex.aishangjia.HomeJobsTest.pull;
import static com.mellarex.aishangjia.HomeJobsTest.row;
import static com.mellarex.aishangjia.HomeJobsTest.rows;
import static com.mellarex.aishangjia.HomeJobsTest.sent;
import static com.mellarex.aishangjia.HomeJobsTest.shows;
import static com.mellarex.aishangjia.HomeJobsTest.started;
import static com.mellarex.aishangjia.HomeJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths the home jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRulesTest {

    /** A tap that the app refuses with a toast and no screen. */
    static void refused(Activity activity, View view, String toast) {
        // Counting toasts catches a refusal whose text equals an earlier toast, which
        // getTextOfLatestToast alone would miss.
        int shown = ShadowToast.shownToastCount();
        AppRun.click(view);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** What the window does at its next frame after a view has scrolled. */
    static void frameAfterScroll(View view) throws Exception {
        // dispatchOnScrollChanged is not public, so it is called through reflection; it runs the
        // OnScrollChangedListeners registered on the view tree.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(view.getViewTreeObserver());
    }

    /** A user whose community membership the property office has not confirmed meets not_validate at every gated entry. */
    @Test
    public void unvalidatedUserIsStoppedAtGatedEntries() throws Exception {
        AppRun.fresh();
        AppRun.signIn();
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        // isValidate 0 is saved back before launch, so the home screen reads the unvalidated user
        // from the start.
        user.setIsValidate(0);
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        Activity main = AppRun.launch();
        int[] gated = {R.id.repair_layout, R.id.advice_layout, R.id.notice_layout, R.id.working_layout,
                R.id.neighbor_layout, R.id.happy_layout, R.id.daily_layout, R.id.call_phone_layout, R.id.ask_layout,
                R.id.building_master_layout, R.id.express_layout, R.id.store_txt};
        // Every gated tile and link must show the toast and start nothing.
        for (int id : gated) {
            refused(main, main.findViewById(id), "您的身份尚未通过审核");
        }
        refused(main, ((ViewGroup) main.findViewById(R.id.notice_layout2)).getChildAt(0).findViewById(R.id.layout),
                "您的身份尚未通过审核");
        refused(main, ((ViewGroup) main.findViewById(R.id.store_layout)).getChildAt(0).findViewById(R.id.layout),
                "您的身份尚未通过审核");
        // The community title and the fee icon are not gated and still start their screens.
        AppRun.click(main.findViewById(R.id.title_layout));
        assertOpens(started(main), RegionListActivity.class);
        AppRun.click(main.findViewById(R.id.wei_fee_img));
        assertOpens(started(main), MainActivity.class);
    }

    /** The second store header shows only once the first has scrolled under the title bar; no stores hide both. */
    @Test
    public void storeHeaderFollowsTheScroll() throws Exception {
        AppRun.fresh();
        // Four extra stores, ids 20 to 23, lengthen the page so it can scroll past the store
        // header.
        for (int i = 0; i < 4; i++) {
            AppRun.server().put("stores", new JSONObject().put("storeId", 20 + i).put("villageId", 1)
                    .put("storeTitle", "新店" + i).put("startTime", "8").put("endTime", "20").put("address", "阳光花园"));
        }
        AppRun.signIn();
        Activity main = AppRun.launch();
        View header = main.findViewById(R.id.store_more_layout);
        View sticky = main.findViewById(R.id.store_more_layout2);
        assertTrue(header.isShown());
        assertFalse("no header over the banner at start", sticky.isShown());

        PullToRefreshScrollView pullView = main.findViewById(R.id.scroll_view);
        ScrollView scroll = pullView.getRefreshableView();
        // Scrolling 10 px past the header's top puts it under the title bar; frameAfterScroll then
        // lets the listeners update the sticky copy.
        scroll.scrollTo(0, header.getTop() + 10);
        frameAfterScroll(scroll);
        assertTrue(sticky.isShown());
        scroll.scrollTo(0, 0);
        frameAfterScroll(scroll);
        assertFalse(sticky.isShown());

        // Empties the stores in place, from the end so the indexes stay valid, which changes what
        // the next home/show returns.
        JSONArray stores = AppRun.server().data().getJSONArray("stores");
        for (int i = stores.length() - 1; i >= 0; i--) {
            stores.remove(i);
        }
        // A downward pull at the top reloads home, the second home/show request. With no stores,
        // both the header and the store list are hidden.
        pull(pullView, false);
        assertEquals(2, sent("home/show").size());
        assertFalse(header.isShown());
        assertFalse(main.findViewById(R.id.store_layout).isShown());
    }

    /** Signed in already today: home asks nothing, and a second sign is refused with the server's text. Months stop at this one. */
    @Test
    public void signInRules() throws Exception {
        AppRun.fresh();
        // A sign-in record for user 1 dated today marks the day as already signed.
        AppRun.server().put("signIns", new JSONObject().put("userId", 1).put("date", LocalDate.now().toString())
                .put("time", 0).put("status", 1));
        AppRun.signIn();
        Activity main = AppRun.launch();
        // Checks every dialog shown, so a SignDialog is caught even if it is not the latest
        // dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof SignDialog && dialog.isShowing());
        }
        // With no prompt shown, the sign screen is reached through tab 5's sign entry.
        AppRun.click(main.findViewById(R.id.tab_layout_5));
        AppRun.click(main.findViewById(R.id.sign_layout));
        Activity sign = AppRun.next(main);
        AppRun.click(sign.findViewById(R.id.sign_txt));
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        // Still 128.0: the refused sign adds no points.
        assertEquals(128.0, AppInfo.getUserBean(sign).getIntegral(), 0.001);

        // In the current month btn_right sends no request, so months cannot go past this one.
        int asked = sent("user/signInRecordIOS").size();
        AppRun.click(sign.findViewById(R.id.btn_right));
        assertEquals(asked, sent("user/signInRecordIOS").size());

        Calendar now = Calendar.getInstance();
        // MONTH+1 steps back land on December of last year. In March (MONTH 2), three taps go to
        // February, January and then December.
        for (int i = 0; i <= now.get(Calendar.MONTH); i++) {
            AppRun.click(sign.findViewById(R.id.btn_left));
        }
        assertEquals((now.get(Calendar.YEAR) - 1) + "-12", last("user/signInRecordIOS").get("yearAndMonth"));
        assertTrue(shows(sign, (now.get(Calendar.YEAR) - 1) + "年12月签到表"));
        // Moving forward from December crosses into January of this year, zero-padded as -01.
        AppRun.click(sign.findViewById(R.id.btn_right));
        assertEquals(now.get(Calendar.YEAR) + "-01", last("user/signInRecordIOS").get("yearAndMonth"));
    }

    /** Paging moves on only after a page with rows; pulling down starts again from the first page. */
    @Test
    public void noticePagingStopsAtTheEnd() throws Exception {
        Activity notices = tile(home(), R.id.notice_layout);
        // The server holds 3 notices by default, all on page 1 of 5.
        assertEquals(3, rows(notices));
        View list = notices.findViewById(R.id.list_view);
        pull(list, true);
        pull(list, true);
        // Index 0 is the first load. Both pulls ask for page 2, because an empty page 2 does not
        // advance the page counter, and the rows stay at 3.
        assertEquals("2", sent("announce/show").get(1).get("currPage"));
        assertEquals("2", sent("announce/show").get(2).get("currPage"));
        assertEquals(3, rows(notices));
        // A downward pull reloads page 1 and replaces the rows: 3, not 6.
        pull(list, false);
        assertEquals("1", last("announce/show").get("currPage"));
        assertEquals(3, rows(notices));
    }

    /** A token error (code 1) ends the session: back to the main screen with key_exit, which opens the login. */
    @Test
    public void tokenErrorEndsTheSession() throws Exception {
        Activity main = home();
        // Removing currentUserId makes the next request fail as a token error.
        AppRun.server().data().remove("currentUserId");
        Activity notices = tile(main, R.id.notice_layout);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent exit = started(notices);
        assertOpens(exit, MainActivity.class);
        assertTrue(exit.getBooleanExtra(MainActivity.KEY_EXIT, false));
        // The key_exit intent reaches the running main screen, which then starts the login and
        // clears the login state.
        HomeJobsTest.deliver(main, exit);
        assertOpens(started(main), LoginActivity.class);
        assertFalse(AppInfo.isLogin(main));
    }

    /** The questionnaire needs every answer; a second submission gets the server's refusal and stays. */
    @Test
    public void questionnaireRules() throws Exception {
        Activity main = home();
        Activity ask = tile(main, R.id.ask_layout);
        ViewGroup questions = ask.findViewById(R.id.question_layout);
        ((ViewGroup) questions.getChildAt(1)).getChildAt(0).performClick();
        // With only question 1 answered, submit is refused naming question 2, and nothing is sent.
        refused(ask, ask.findViewById(R.id.submit_txt), "请完成第2题");
        assertTrue(sent("questionnaire/commit").isEmpty());

        // A stored answer for user 1 makes the server refuse the next commit; questions 2 and 3
        // are the groups at children 3 and 5.
        AppRun.server().put("questionnaireAnswers", new JSONObject().put("userId", 1).put("contentArr", "1-满意"));
        ((ViewGroup) questions.getChildAt(3)).getChildAt(0).performClick();
        ((ViewGroup) questions.getChildAt(5)).getChildAt(0).performClick();
        AppRun.click(ask.findViewById(R.id.submit_txt));
        assertEquals("您已经提交过问卷了", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the screen open.
        assertFalse(ask.isFinishing());
    }

    /** Several keys are listed, and each row opens its own key. */
    @Test
    public void severalKeysAreListed() throws Exception {
        AppRun.fresh();
        AppRun.server().put("keys", new JSONObject().put("keyId", 2).put("userId", 1).put("lockName", "车库门钥匙")
                .put("vaildateStr", "2026-06-30").put("qrCode", "KEY-2").put("weid", 1001).put("villageId", 1));
        AppRun.signIn();
        Activity main = AppRun.launch();
        AppRun.click(main.findViewById(R.id.tab_layout_6));
        AppRun.click(main.findViewById(R.id.tab_layout_3));
        // With two keys, the single-key detail layout is hidden and the keys are listed in
        // key_list_layout instead.
        assertFalse(main.findViewById(R.id.key_detail_layout).isShown());
        assertTrue(shows(main, "阳光花园门禁钥匙"));
        assertTrue(shows(main, "有效期至2026-06-30"));
        ViewGroup keys = main.findViewById(R.id.key_list_layout);
        assertEquals(2, keys.getChildCount());
        // The added key is listed first, at child 0.
        View garage = keys.getChildAt(0);
        assertTrue(HomeJobsTest.find(garage, "车库门钥匙") != null);
        AppRun.click(garage);
        Activity key = AppRun.next(main);
        assertTrue(key instanceof KeyDetailActivity);
        assertTrue(shows(key, "车库门钥匙"));
    }

    /** An expired coupon is refused; a car coupon leads to publishing a car. */
    @Test
    public void couponBranches() throws Exception {
        Activity main = home();
        AppRun.click(main.findViewById(R.id.tab_layout_7));
        // An expired coupon is still listed, but tapping it is refused with the same text.
        assertTrue(shows(main, "已过期"));
        refused(main, row(main, "中秋满减券").findViewById(R.id.layout), "已过期");
        // A car coupon starts CarPublishActivity instead of a store screen.
        AppRun.click(row(main, "洗车优惠券").findViewById(R.id.layout));
        assertOpens(started(main), CarPublishActivity.class);
    }
}

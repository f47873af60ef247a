/*
 * Drives the home area through ten end-to-end jobs in Robolectric and supplies the static helpers
 * that HomeRulesTest imports. Every job starts from the launcher with a signed-in user through
 * home(), or through tile(home(), ...). The helpers fall into three groups. View lookups (find,
 * shows, list, rows, row) walk visible view trees and the pull-to-refresh list. Navigation checks
 * (started, assertOpens, assertWeb, assertDials, tile, deliver) read the intent an activity last
 * started. Server checks (sent, last) read the requests that AppRun's server recorded for each
 * path. Data put on the server after home() is seen only by screens opened later, which is why
 * noticeList seeds notices before its tile opens.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mellarex.aishangjia.activity.ConstantDetailActivity;
import com.mellarex.aishangjia.activity.KeyDetailActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.MineSignActivity;
import com.mellarex.aishangjia.activity.StoreDetailActivity;
import com.mellarex.aishangjia.activity.StoreListActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.web.BaseWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home area's jobs, each run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    // ------------------------------------------------------------------ helpers (HomeRulesTest too)

    /** The signed-in user's home screen, from the launcher, on a fresh backend stand-in. */
    static Activity home() throws Exception {
        AppRun.fresh();
        AppRun.signIn();
        // launch comes after signIn, so the launcher activity starts with the signed-in user
        // already stored.
        return AppRun.launch();
    }

    /** With -Dhome.shots=DIR, saves the screen as DIR/home-NAME.png. */
    static void shot(Activity activity, String name) throws Exception {
        // Without the home.shots property this does nothing, so a normal run writes no extra
        // files. The PNG is written first and then moved into DIR, replacing a file of the same
        // name from an earlier run.
        String dir = System.getProperty("home.shots");
        if (dir != null) {
            File png = AppRun.screenshot(activity, "home-" + name);
            Files.move(png.toPath(), new File(dir, png.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The screen the activity started last (not opened). */
    static Intent started(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so two calls in a row
        // return different intents. couponsTab relies on this when it expects null after reading
        // the store intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        return next;
    }

    static void assertOpens(Intent intent, Class<?> screen) {
        // Compares the target class name only; callers check the action and extras separately.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The web page a tap opened: its title extra and URL. */
    static void assertWeb(Activity from, String title, String url) {
        Intent intent = started(from);
        assertOpens(intent, BaseWebActivity.class);
        // Extra keys are case-sensitive: the address is read under "URL" and the title under
        // "title".
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("URL"));
    }

    static void assertDials(Activity from, String phone) {
        Intent intent = started(from);
        // A dial intent, not a call. The data must be exactly "tel:" plus the number with its
        // dashes, e.g. tel:0571-88880002.
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + phone, intent.getDataString());
    }

    /** A home tile's screen, as the user opens it. */
    static Activity tile(Activity main, int id) {
        // Returns the started screen as a running Activity, unlike started(), which yields only
        // its Intent.
        AppRun.click(main.findViewById(id));
        return AppRun.next(main);
    }

    /** The first visible TextView under root showing exactly text, or null. */
    static TextView find(View root, String text) {
        // A hidden or gone node ends the search of its whole subtree, so text inside a collapsed
        // layout or an unselected tab is never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, so "133" would not match "133.0". The walk is
        // depth-first in child order, so the earliest match in tree order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        // Checks for the whole string in AppRun.texts, so partial text does not count.
        return AppRun.texts(activity).contains(text);
    }

    static AdapterView<?> list(Activity activity) {
        // R.id.list_view is the pull-to-refresh wrapper; the list itself is its refreshable view,
        // which rows and row read.
        return (AdapterView<?>) ((PullToRefreshBase<?>) activity.findViewById(R.id.list_view)).getRefreshableView();
    }

    /** How many rows the screen's list holds (the pull indicators aside). */
    static int rows(Activity activity) {
        ListView list = (ListView) list(activity);
        // getCount includes the header and footer views the pull list adds. For example, 5 notices
        // with one header and one footer give a count of 7 and 5 rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row of the screen's list that shows text. */
    static View row(Activity activity, String text) {
        AdapterView<?> list = list(activity);
        // Walks only the child views currently laid out, not the adapter. A row off screen is
        // therefore not found, and the error message lists the visible texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppRun.texts(activity));
    }

    static List<Map<String, String>> sent(String path) throws Exception {
        // Requests are grouped by path, with each parameter held as a string, so numbers compare
        // as "1", not 1.
        return AppRun.server().requests(path);
    }

    static Map<String, String> last(String path) throws Exception {
        List<Map<String, String>> sent = sent(path);
        // Fails with a message rather than returning null when nothing was sent to path.
        assertFalse("nothing sent to " + path, sent.isEmpty());
        return sent.get(sent.size() - 1);
    }

    /** Drags a pull-to-refresh view down at its top (up = false) or up at its bottom, as a finger would. */
    static void pull(View view, boolean up) {
        // All four events share one down time t and are 20 ms apart, so the view reads them as one
        // gesture.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // An upward drag starts low and a downward one starts high, so the 400-pixel move stays
        // mostly inside the view. For a height of 1000, up gives y values 800, 733.3, 400 and 400.
        float y = up ? view.getHeight() * 0.8f : view.getHeight() * 0.2f;
        float d = up ? -400 : 400;
        // The first MOVE covers a sixth of the distance and the second the rest; UP is at the same
        // spot as the last MOVE.
        float[] at = {y, y + d / 6, y + d, y + d};
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < at.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, action[i], x, at[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs pending work, so the caller's row and request checks see what the pull led to.
        AppRun.idle();
    }

    /** MainActivity is singleTask: a screen that starts it reaches the running one's onNewIntent. */
    static void deliver(Activity main, Intent intent) {
        // A Robolectric startActivity only records the intent, so the test hands it to the running
        // instance's onNewIntent itself.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        AppRun.idle();
    }

    static String month(Calendar c) {
        // Calendar months are 0-based, hence the +1. March 2025 formats as 2025-03, the form sent
        // as yearAndMonth.
        return String.format("%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    // ------------------------------------------------------------------ jobs

    /** Job 1: the home feed shows banner, notices and stores; each leads to its screen, the fee icon to tab 2. */
    @Test
    public void homeFeed() throws Exception {
        Activity main = home();
        shot(main, "feed");
        List<String> texts = AppRun.texts(main);
        for (String text : new String[]{"阳光花园", "阳光花园邻里节", "关于小区停水的通知", "2025-03-10 08:30",
                "店铺名称：阳光便利超市", "营业时间：7:00 - 23:00", "店铺地址：阳光花园1栋底商101"}) {
            // Each text is checked on its own, so a failure names the missing text alongside
            // everything that was shown.
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's first child holds the page views, and its first child is the first page.
        AppRun.click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertWeb(main, "轮播图链接", "http://203.0.113.10:8060/aibilin/h5/banner/1.html");

        // notice_layout2 holds one child per notice; the tap goes to that child's inner
        // R.id.layout view, not to the row container.
        AppRun.click(((ViewGroup) main.findViewById(R.id.notice_layout2)).getChildAt(0).findViewById(R.id.layout));
        assertWeb(main, "通知公告", "http://203.0.113.10:8060/aibilin/h5/announce/3.html");

        AppRun.click(((ViewGroup) main.findViewById(R.id.store_layout)).getChildAt(0).findViewById(R.id.layout));
        Intent store = started(main);
        assertOpens(store, StoreDetailActivity.class);
        // The default of 0 makes a missing extra fail the check, since the expected store id is 1.
        assertEquals(1, store.getIntExtra("key_store_id", 0));

        AppRun.click(main.findViewById(R.id.store_txt));
        assertOpens(started(main), StoreListActivity.class);

        // The fee icon switches tabs by starting MainActivity again. Only after deliver passes
        // that intent to onNewIntent is the banner hidden and tab 2's text shown.
        AppRun.click(main.findViewById(R.id.wei_fee_img));
        Intent fee = started(main);
        assertOpens(fee, MainActivity.class);
        deliver(main, fee);
        assertFalse(main.findViewById(R.id.banner).isShown());
        assertTrue(shows(main, "生活用品送货上门"));
    }

    /** Job 2: the home sign prompt opens the sign-in, which signs: toast, points, calendar; months step. */
    @Test
    public void dailySignIn() throws Exception {
        Activity main = home();
        // The home screen shows the sign prompt on launch as the latest dialog; confirming it
        // opens MineSignActivity.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        AppRun.click(prompt.findViewById(R.id.dialog_ok_txt));
        Activity sign = AppRun.next(main);
        assertTrue(sign instanceof MineSignActivity);
        shot(sign, "sign");

        // Opening the sign screen signs the user for the day without another tap, as the toast and
        // points show.
        assertEquals("签到成功，积分+5.0分", ShadowToast.getTextOfLatestToast());
        // Points come from the stored user bean: 133.0 after the +5, so 128.0 before, the figure
        // signInRules sees when the day is already signed.
        assertEquals(133.0, AppInfo.getUserBean(RuntimeEnvironment.getApplication()).getIntegral(), 0.001);
        Calendar now = Calendar.getInstance();
        assertTrue(shows(sign, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月签到表"));
        assertTrue(shows(sign, "133.0"));
        // Today's number is searched only inside the calendar grid, since the same number may
        // appear elsewhere on screen.
        TextView today = find(sign.findViewById(R.id.signDate), String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
        assertTrue("today is marked", today.isSelected());
        // Each month shown is fetched by a signInRecordIOS request that carries yearAndMonth.
        assertEquals(month(now), last("user/signInRecordIOS").get("yearAndMonth"));

        // btn_left steps back one month. The clone keeps now intact for the later checks, and in a
        // past month the sign button is hidden.
        AppRun.click(sign.findViewById(R.id.btn_left));
        Calendar before = (Calendar) now.clone();
        before.add(Calendar.MONTH, -1);
        assertEquals(month(before), last("user/signInRecordIOS").get("yearAndMonth"));
        assertTrue(shows(sign, before.get(Calendar.YEAR) + "年" + (before.get(Calendar.MONTH) + 1) + "月签到表"));
        assertFalse(sign.findViewById(R.id.sign_txt).isShown());

        // Returning to the current month shows the sign button again.
        AppRun.click(sign.findViewById(R.id.btn_right));
        assertEquals(month(now), last("user/signInRecordIOS").get("yearAndMonth"));
        assertTrue(sign.findViewById(R.id.sign_txt).isShown());
    }

    /** Job 3: the notice list pages by 5; a row opens its page and is marked read once. */
    @Test
    public void noticeList() throws Exception {
        Activity main = home();
        // Adds notices 10 to 13 before the tile opens. With the 3 notices the server already holds
        // that makes 7: a full first page of 5 and a second page of 2.
        for (int id = 10; id < 14; id++) {
            AppRun.server().put("announcements", new JSONObject().put("announceId", id).put("villageId", 1)
                    .put("announceTitle", "公告" + id).put("announceContent", "内容" + id)
                    .put("createTimeStr", "2025-03-1" + (id - 10) + " 09:00")
                    .put("contentUrlStr", "http://203.0.113.10:8060/aibilin/h5/announce/" + id + ".html")
                    .put("readBy", new org.json.JSONArray()));
        }
        Activity notices = tile(main, R.id.notice_layout);
        shot(notices, "notices");
        assertEquals("1", last("announce/show").get("currPage"));
        assertEquals("5", last("announce/show").get("pageSize"));
        assertEquals(5, rows(notices));
        // An upward pull at the bottom loads page 2 and appends its rows, giving 7.
        pull(notices.findViewById(R.id.list_view), true);
        assertEquals("2", last("announce/show").get("currPage"));
        assertEquals(7, rows(notices));

        // The first tap opens the page and reports notice 13 as read through announce/status. The
        // second tap opens the page again but sends no second report, so one status request
        // remains.
        AppRun.click(row(notices, "公告13"));
        assertWeb(notices, "通知公告", "http://203.0.113.10:8060/aibilin/h5/announce/13.html");
        assertEquals("13", last("announce/status").get("announceId"));
        AppRun.click(row(notices, "公告13"));
        assertWeb(notices, "通知公告", "http://203.0.113.10:8060/aibilin/h5/announce/13.html");
        assertEquals(1, sent("announce/status").size());
    }

    /** Job 4: the happy, daily-tips and work-log tiles list their rows; a row opens its page. */
    @Test
    public void articleLists() throws Exception {
        Activity main = home();
        // Each entry holds the tile id, the list request path, a row's text, the expected web
        // title and the page URL; the title also serves as the screenshot name.
        Object[][] lists = {
                {R.id.happy_layout, "happy/show", "亲子手工课报名开始啦", "开心一刻", "http://203.0.113.10:8060/aibilin/h5/happy/2.html"},
                {R.id.daily_layout, "sense/show", "家庭用电安全小常识", "生活常识", "http://203.0.113.10:8060/aibilin/h5/sense/2.html"},
                {R.id.working_layout, "daily/show", "消防设施月度检查", "工作日志", "http://203.0.113.10:8060/aibilin/h5/work/2.html"}};
        for (Object[] l : lists) {
            Activity screen = tile(main, (Integer) l[0]);
            shot(screen, (String) l[3]);
            assertEquals("1", last((String) l[1]).get("currPage"));
            // The server's data gives each of the three lists 2 rows.
            assertEquals(2, rows(screen));
            AppRun.click(row(screen, (String) l[2]));
            assertWeb(screen, (String) l[3], (String) l[4]);
        }
    }

    /** Job 5: the community-construction tile lists its rows; a row opens its page. */
    @Test
    public void neighborList() throws Exception {
        Activity screen = tile(home(), R.id.neighbor_layout);
        shot(screen, "construction");
        // The list's first request asks for page 1.
        assertEquals("1", last("neighbor/show").get("currPage"));
        assertTrue(shows(screen, "南门道路改造完成"));
        AppRun.click(row(screen, "新增电动车充电桩"));
        assertWeb(screen, "社区建设", "http://203.0.113.10:8060/aibilin/h5/construction/1.html");
    }

    /** Job 6: the hot-lines tile lists the community's numbers; a tap dials one. */
    @Test
    public void hotLines() throws Exception {
        // Rows show contact names; the dial intent carries the number of the tapped row.
        Activity screen = tile(home(), R.id.call_phone_layout);
        shot(screen, "hotlines");
        assertTrue(shows(screen, "物业服务中心"));
        assertTrue(shows(screen, "0571-88880001"));
        AppRun.click(row(screen, "保安值班室"));
        assertDials(screen, "0571-88880002");
    }

    /** Job 7: the questionnaire shows its questions and options; answered and submitted, it closes. */
    @Test
    public void questionnaire() throws Exception {
        Activity ask = tile(home(), R.id.ask_layout);
        assertTrue(shows(ask, "1、您对小区环境卫生是否满意？"));
        ViewGroup questions = ask.findViewById(R.id.question_layout);
        // question_layout alternates a question title and its RadioGroup, so question q's group
        // sits at child 2q+1; child 1 is question 1's group of 4 options.
        RadioGroup first = (RadioGroup) questions.getChildAt(1);
        assertEquals(4, first.getChildCount());
        assertEquals("非常满意", ((RadioButton) first.getChildAt(0)).getText().toString());
        // Option indexes chosen for questions 1 to 3, in order.
        int[] picks = {1, 2, 2};
        for (int q = 0; q < picks.length; q++) {
            ((RadioGroup) questions.getChildAt(2 * q + 1)).getChildAt(picks[q]).performClick();
        }
        shot(ask, "ask");
        AppRun.click(ask.findViewById(R.id.submit_txt));
        // contentArr joins number-answer pairs with "_": question 1 option 1, question 2 option 2
        // and question 3 option 2 give the three answer texts.
        assertEquals("1-满意_2-一般_3-社区食堂", last("questionnaire/commit").get("contentArr"));
        assertEquals("提交成功，感谢您的参与", ShadowToast.getTextOfLatestToast());
        // isFinishing shows the screen called finish after the success toast.
        assertTrue(ask.isFinishing());
    }

    /** Job 8: the housekeepers tile lists them, searches by name, and a row shows the details with a dial action. */
    @Test
    public void housekeepers() throws Exception {
        Activity keepers = tile(home(), R.id.building_master_layout);
        shot(keepers, "keepers");
        // The first load sends infoType 1; a name search sends 0 together with userName.
        assertEquals("1", last("building/show").get("infoType"));
        assertTrue(shows(keepers, "管家姓名：王建国"));
        assertTrue(shows(keepers, "管家工号：GJ001"));
        assertTrue(shows(keepers, "服务小区：阳光花园"));

        // Counting requests before the empty search proves an empty name is stopped in the app
        // with a toast and no request.
        int before = sent("building/show").size();
        AppRun.click(keepers.findViewById(R.id.select_layout));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent("building/show").size());

        ((EditText) keepers.findViewById(R.id.edit)).setText("赵");
        AppRun.click(keepers.findViewById(R.id.select_layout));
        assertEquals("0", last("building/show").get("infoType"));
        assertEquals("赵", last("building/show").get("userName"));
        assertTrue(shows(keepers, "管家姓名：赵丽"));
        assertFalse(shows(keepers, "管家姓名：王建国"));

        AppRun.click(row(keepers, "管家姓名：赵丽"));
        // A row opens ConstantDetailActivity for the keeper it shows.
        Activity detail = AppRun.next(keepers);
        assertTrue(detail instanceof ConstantDetailActivity);
        shot(detail, "keeper");
        assertTrue(shows(detail, "管家工号：GJ002"));
        assertTrue(shows(detail, "联系电话：13500000012"));
        // The detail screen's call button dials the keeper's phone.
        AppRun.click(detail.findViewById(R.id.call_txt));
        assertDials(detail, "13500000012");
    }

    /** Job 9: the keys tab, opened after the door tab, shows the one key with its QR code; the key's screen shares it after a date is picked. */
    @Test
    public void keysTab() throws Exception {
        Activity main = home();
        // Tab 6 is opened first, then tab 3, the keys tab.
        AppRun.click(main.findViewById(R.id.tab_layout_6));
        AppRun.click(main.findViewById(R.id.tab_layout_3));
        shot(main, "keys");
        assertTrue(shows(main, "阳光花园门禁钥匙"));
        assertTrue(shows(main, "有效期至2026-03-01"));
        // A BitmapDrawable shows the image view was given a bitmap for the key.
        assertTrue(((ImageView) main.findViewById(R.id.key_detail_img)).getDrawable() instanceof BitmapDrawable);

        AppRun.click(main.findViewById(R.id.key_detail_layout));
        Activity key = AppRun.next(main);
        assertTrue(key instanceof KeyDetailActivity);
        shot(key, "key");
        assertTrue(shows(key, "阳光花园门禁钥匙"));
        assertTrue(((ImageView) key.findViewById(R.id.key_detail_img)).getDrawable() instanceof BitmapDrawable);
        // The share action asks for confirmation first; confirming it here ends at the toast shown
        // when the share app is missing.
        AppRun.click(key.findViewById(R.id.bar_set_img));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_txt));
        assertEquals("请安装微信或升级至最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** Job 10: the coupons tab lists the coupons, and viewing them clears the tab's red dot; a coupon leads to its store. */
    @Test
    public void couponsTab() throws Exception {
        Activity main = home();
        // The red dot shows before the coupons tab is opened.
        assertTrue(main.findViewById(R.id.coupon_reddot).isShown());
        AppRun.click(main.findViewById(R.id.tab_layout_7));
        shot(main, "coupons");
        // The coupon list request sends money -1 and type 0.
        assertEquals("-1", last("coupon/show").get("money"));
        assertEquals("0", last("coupon/show").get("type"));
        for (String text : new String[]{"超市满减券", "满20可用", "限小区店铺使用", "有效期至2030-12-31", "洗车优惠券"}) {
            assertTrue(text, shows(main, text));
        }
        assertFalse(main.findViewById(R.id.coupon_reddot).isShown());

        AppRun.click(row(main, "超市满减券").findViewById(R.id.layout));
        Intent store = started(main);
        assertOpens(store, StoreDetailActivity.class);
        // A default of -1 makes a missing extra fail; the coupon passes 0.
        assertEquals(0, store.getIntExtra("key_type", -1));
        // The tap started only one screen: the queue is empty once the store intent is taken.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

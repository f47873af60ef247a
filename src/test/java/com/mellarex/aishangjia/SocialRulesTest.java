/*
 * Robolectric tests drive the app through its Mine, feed and door tabs against a local server
 * whose posts, keys and recorded requests are set and read through AppRun.server(). Each test
 * starts either from AppRun.fresh() and AppRun.signIn() with seeded data, or from home(). It then
 * acts with clicks, drags, typed text and faked Bluetooth callbacks. Checks fall on toasts, the
 * intents of started activities, and which requests reached the server with which parameters. The
 * helpers imported from SocialJobsTest (tab, rows, nth, last, toast and others) are shared with
 * the job tests.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mellarex.aishangjia.activity.LoginActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.SettingActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.fragment.FifthTabFragment;
import com.mellarex.aishangjia.fragment.FourthTabFragment;
import com.mellarex.aishangjia.fragment.SixTabFragment;
import com.mellarex.aishangjia.model.bean.UserBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.mellarex.aishangjia.SocialJobsTest.door;
import static com.mellarex.aishangjia.SocialJobsTest.drag;
import static com.mellarex.aishangjia.SocialJobsTest.home;
import static com.mellarex.aishangjia.SocialJobsTest.last;
import static com.mellarex.aishangjia.SocialJobsTest.list;
import static com.mellarex.aishangjia.SocialJobsTest.nth;
import static com.mellarex.aishangjia.SocialJobsTest.row;
import static com.mellarex.aishangjia.SocialJobsTest.rows;
import static com.mellarex.aishangjia.SocialJobsTest.tab;
import static com.mellarex.aishangjia.SocialJobsTest.toast;
import static com.mellarex.aishangjia.SocialJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the social jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialRulesTest {

    /** The feed pages by five: a pull up at its end appends the next page, a pull down goes back to the first. */
    @Test
    public void feedPages() throws Exception {
        // Seeding happens between fresh() and signIn(), so the posts are on the server before the
        // first feed request.
        AppRun.fresh();
        // Four posts with ids 20 to 23 are added; the first page shows five rows and the appended
        // page brings the list to seven, so the second page carries two.
        for (int i = 20; i < 24; i++) {
            AppRun.server().put("posts", new JSONObject().put("snsId", i).put("userId", 2).put("villageId", 1)
                    .put("content", "二手书转让" + i).put("createTimeStr", "2025-03-20 10:00")
                    .put("picList", new JSONArray()).put("likes", new JSONArray()).put("comments", new JSONArray()));
        }
        AppRun.signIn();
        Activity main = AppRun.launch();
        View feed = tab(main, R.id.tab_layout_4, FourthTabFragment.class);
        View pull = feed.findViewById(R.id.list_view);
        ListView list = (ListView) list(pull);
        rows(list, 5);

        // getCount() includes header views, so count - 1 is the true last row, and the pull up
        // below starts at the end of the list.
        list.setSelection(list.getCount() - 1);
        AppRun.idle();
        // The drag starts at 80% of the view's height and moves 400 pixels up, which is the
        // pull-up gesture.
        drag(pull, pull.getHeight() * 0.8f, -400);
        // The first social/show request loaded the initial page, so the second request is the one
        // made by the pull up.
        assertEquals("2", nth("social/show", 2).get("currPage"));
        rows(list, 7);
        // Position 6 is the seventh and last row, so this checks that the page was appended after
        // the first five rows rather than replacing them.
        assertEquals("推荐南门的鲜果时光，草莓很新鲜。", content(list, 6));

        list.setSelection(0);
        AppRun.idle();
        // Starting at 20% of the height and dragging 400 pixels down, from the top of the list, is
        // the pull-down refresh.
        drag(pull, pull.getHeight() * 0.2f, 400);
        // The third request asks for page 1 again, and rows(list, 5) then shows the list was reset
        // to one page rather than extended.
        assertEquals("1", nth("social/show", 3).get("currPage"));
        rows(list, 5);
    }

    /**
     * getItemAtPosition counts header views, so the header count is added to turn a data index
     * into a list position. The cast fails if that row holds anything but a NeighborListBean.
     */
    static String content(ListView list, int position) {
        return ((com.mellarex.aishangjia.model.bean.NeighborListBean)
                list.getItemAtPosition(position + list.getHeaderViewsCount())).getContent();
    }

    /** A user the property office has not validated gets not_validate from every Mine row but settings. */
    @Test
    public void unvalidatedUserIsRefused() throws Exception {
        AppRun.fresh();
        AppRun.signIn();
        // The stored user is changed and saved back before launch(), so the Mine tab is built from
        // a user with isValidate 0.
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        user.setIsValidate(0);
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        Activity main = AppRun.launch();
        View mine = tab(main, R.id.tab_layout_5, FifthTabFragment.class);
        String refusal = main.getString(R.string.not_validate);
        int[] rows = {R.id.sign_layout, R.id.msg_layout, R.id.notice_layout, R.id.spike_layout, R.id.wei_fee_layout,
                R.id.repair_layout, R.id.advice_layout, R.id.express_layout, R.id.blueteeth_layout, R.id.mine_car_layout,
                R.id.car_layout, R.id.domestic_layout, R.id.order_layout, R.id.ticket_layout, R.id.address_layout,
                R.id.integral_layout};
        for (int id : rows) {
            // Resetting before each click ensures the toast checked is the one raised by this row
            // and not left over from the previous one.
            ShadowToast.reset();
            AppRun.click(mine.findViewById(id));
            // The resource entry name is the assertion message, so a failure names the row that
            // did not refuse.
            assertEquals(main.getResources().getResourceEntryName(id), refusal, ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity() consumes the intent, so null here means this click opened
            // no screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // The settings image is the one entry still allowed; it must start SettingActivity even
        // for an unvalidated user.
        AppRun.click(mine.findViewById(R.id.set_img));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A lock that drops the connection or fails with status 133 records 0; a door with no address is not found. */
    @Test
    public void failedOpeningsRecordZero() throws Exception {
        AppRun.fresh();
        // This second key has an empty mac; it is the door used at the end to reach the not-found
        // path.
        AppRun.server().put("doorKeys", new JSONObject().put("doorMessageId", 8).put("userId", 1)
                .put("lockName", "地库门").put("bluetooth", "ASJ-B1").put("mac", "").put("pwd", "")
                .put("validityStr", "2030-12-31").put("sort", 9).put("flag", true).put("img", ""));
        AppRun.signIn();
        SocialJobsTest.Lock lock = new SocialJobsTest.Lock();
        Activity main = AppRun.launch();
        View doors = tab(main, R.id.tab_layout_6, SixTabFragment.class);

        // The first door is not seeded here, so it comes from the server's existing keys.
        AppRun.click(door(doors, "1栋1单元门禁"));
        ShadowBluetoothGatt gatt = lock.accept("A4:C1:38:12:34:56");
        // The written command is checked before the drop, so the failure below happens after a
        // command was sent, not before connecting.
        assertEquals('1', gatt.getLatestWrittenBytes()[2]);
        // A disconnection right after the write counts as a failed opening: a retry toast and a
        // record with status 0 for openId 1.
        gatt.notifyDisconnection("A4:C1:38:12:34:56");
        AppRun.idle();
        toast("打开失败，请靠近重试");
        Map<String, String> record = last("gate/info/jiluyaoshi");
        assertEquals("1", record.get("openId"));
        assertEquals("0", record.get("status"));

        AppRun.click(door(doors, "1栋1单元门禁"));
        gatt = lock.accept("A4:C1:38:12:34:56");
        // Status 133 is fed straight into the app's GATT callback with STATE_DISCONNECTED, which
        // takes a different path and toast from the plain drop above.
        gatt.getGattCallback().onConnectionStateChange(lock.gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
        AppRun.idle();
        toast("打开失败，请重试");
        assertEquals("0", nth("gate/info/jiluyaoshi", 2).get("status"));
        // Exactly two records, one per failed attempt, so neither failure path posts twice.
        assertEquals(2, AppRun.server().requests("gate/info/jiluyaoshi").size());

        AppRun.click(door(doors, "地库门"));
        // The door with no address fails before any record is made, which is why the count stays
        // at 2.
        toast("未找到设备");
        assertEquals(2, AppRun.server().requests("gate/info/jiluyaoshi").size());
    }

    /** Empty input is refused on the screen, and nothing is sent. */
    @Test
    public void emptyInputIsNotSent() throws Exception {
        Activity main = home();
        View feed = tab(main, R.id.tab_layout_4, FourthTabFragment.class);
        AppRun.click(row(list(feed.findViewById(R.id.list_view)), "推荐南门的鲜果时光，草莓很新鲜。").findViewById(R.id.layout));
        Activity detail = AppRun.next(main);
        AppRun.click(detail.findViewById(R.id.ly_msg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_edit)).setText("  ");
        AppRun.click(dialog.findViewById(R.id.dialog_ok_txt));
        toast(main.getString(R.string.comment_hint));
        // The dialog must stay open after the refusal so the user can still type.
        assertTrue(dialog.isShowing());

        // The publish screen is submitted with nothing typed.
        AppRun.click(feed.findViewById(R.id.publish_btn));
        Activity publish = AppRun.next(main);
        AppRun.click(publish.findViewById(R.id.submit_txt));
        toast("请输入内容");
        assertFalse(publish.isFinishing());

        View doors = tab(main, R.id.tab_layout_6, SixTabFragment.class);
        // bar_set_img on the doors tab opens the key request form.
        AppRun.click(doors.findViewById(R.id.bar_set_img));
        Activity request = AppRun.next(main);
        AppRun.click(request.findViewById(R.id.submit_txt));
        toast("请输入姓名");
        // The name is checked before the phone: only once a name is typed does the phone refusal
        // appear.
        type(request, R.id.name_edit, "张伟");
        AppRun.click(request.findViewById(R.id.submit_txt));
        toast("请输入手机号");

        // None of the three refused forms may reach the server.
        assertTrue(AppRun.server().requests("social/publish").isEmpty());
        assertTrue(AppRun.server().requests("social/commit").isEmpty());
        assertTrue(AppRun.server().requests("key/commit").isEmpty());
    }

    /** A refusal from the server is shown as its toast and the screen stays. */
    @Test
    public void serverRefusalIsShown() throws Exception {
        Activity main = home();
        View doors = tab(main, R.id.tab_layout_6, SixTabFragment.class);
        AppRun.click(doors.findViewById(R.id.bar_set_img));
        Activity request = AppRun.next(main);
        type(request, R.id.name_edit, "张伟");
        // A three-digit number passes the form's own check, since the next assertion shows it was
        // sent.
        type(request, R.id.phone_edit, "139");
        AppRun.click(request.findViewById(R.id.submit_txt));
        assertEquals("139", last("key/commit").get("mobile"));
        // The toast text here comes from the server's refusal; it is not raised by any check on
        // the screen.
        toast("请输入正确的手机号");
        assertFalse(request.isFinishing());
    }

    /** A token error (code 1) on the neighbour feed ends the session and opens the login screen. */
    @Test
    public void tokenErrorEndsSession() throws Exception {
        Activity main = home();
        // With currentUserId set to 99, the feed request made when the tab opens is answered with
        // the token error.
        AppRun.server().data().put("currentUserId", 99);
        tab(main, R.id.tab_layout_4, FourthTabFragment.class);
        // The reply arrives asynchronously; peek waits for the exit intent without consuming it,
        // so getNextStartedActivity below still returns it.
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        toast(main.getString(R.string.token_error));
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        // The session is not ended at once: MainActivity is restarted with KEY_EXIT set, and the
        // sign-out happens when that intent is handled.
        assertTrue(exit.getBooleanExtra(MainActivity.KEY_EXIT, false));

        // Passing the exit intent back through onNewIntent signs the user out, starts
        // LoginActivity and finishes the main screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, exit);
        assertFalse(AppInfo.isLogin(main));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The message search is enabled only while its field holds text. */
    @Test
    public void messageSearchNeedsText() throws Exception {
        Activity main = home();
        View mine = tab(main, R.id.tab_layout_5, FifthTabFragment.class);
        AppRun.click(mine.findViewById(R.id.msg_layout));
        Activity messages = AppRun.next(main);
        View search = messages.findViewById(R.id.select_layout);
        // Focus is given before typing, so the delete icon is checked in the state a user reaches
        // by tapping into the field.
        messages.findViewById(R.id.edit).requestFocus();
        type(messages, R.id.edit, "物业");
        assertTrue(search.isClickable());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.delete_img).getVisibility());
        // Clearing through the delete icon, not by typing, must also disable the search again.
        AppRun.click(messages.findViewById(R.id.delete_img));
        assertEquals("", ((EditText) messages.findViewById(R.id.edit)).getText().toString());
        assertFalse(search.isClickable());
    }
}

/*
 * Runs the neighbour feed, Mine tab, messages, points, Bluetooth key and door-opening jobs end to
 * end under Robolectric. Each job resets the server data through AppRun, signs in, launches the
 * main screen and taps through it. Assertions check what the screens show and the parameters of
 * the requests the server recorded. Small helpers find text in visible views, reach list rows
 * inside pull-to-refresh views, wait a bounded time for late answers and replay an activity's
 * return to the foreground. The Lock class stands between the app and Robolectric's GATT shadow.
 * It holds back the completion of the notification descriptor write so the test can check that no
 * frame is written before notifications are on.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mellarex.aishangjia.activity.BlueTeethActivity;
import com.mellarex.aishangjia.activity.IntegerHistoryActivity;
import com.mellarex.aishangjia.activity.KeyRequestActivity;
import com.mellarex.aishangjia.activity.MineMessageActivity;
import com.mellarex.aishangjia.activity.NeighborDetailActivity;
import com.mellarex.aishangjia.activity.NeighborPublishActivity;
import com.mellarex.aishangjia.activity.SetDoorNameActivity;
import com.mellarex.aishangjia.fragment.FifthTabFragment;
import com.mellarex.aishangjia.fragment.FourthTabFragment;
import com.mellarex.aishangjia.fragment.SixTabFragment;
import com.mellarex.aishangjia.service.BluetoothLeService;
import com.mellarex.aishangjia.web.BaseWebActivity;
import com.mellarex.aishangjia.widget.showPictures.ShowPicListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The neighbour feed, Mine tab, messages, points and door-key jobs, each run from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialJobsTest {

    /**
     * Screenshots are taken only when the social.shots system property is set. Otherwise shot()
     * does nothing.
     */
    static final String SHOTS = System.getProperty("social.shots");

    // ------------------------------------------------------------------ helpers

    /** The signed-in user's main screen, from the launcher, on a fresh backend stand-in. */
    static Activity home() throws Exception {
        AppRun.fresh();
        AppRun.signIn();
        return AppRun.launch();
    }

    /**
     * The name gets a social- prefix so these images are told apart from other suites' images.
     */
    static void shot(Activity activity, String name) throws Exception {
        if (SHOTS != null) {
            AppRun.screenshot(activity, "social-" + name);
        }
    }

    /** The first view under root showing exactly text, or null. */
    static TextView find(View root, String text) {
        // An invisible view ends the search for its whole subtree, so views on hidden tab pages
        // never match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact text match counts; there is no trimming, so surrounding spaces make a view
        // not match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list or grid that shows text. */
    static View row(AdapterView<?> list, String text) {
        // Only the row views the list currently holds are searched, so a row scrolled out of view
        // is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static AdapterView<?> list(Activity activity, int id) {
        return list(activity.findViewById(id));
    }

    static AdapterView<?> list(View view) {
        // The id must name a PullToRefreshBase. Its refreshable view is the real list or grid, and
        // any other view type fails with a ClassCastException.
        return (AdapterView<?>) ((PullToRefreshBase<?>) view).getRefreshableView();
    }

    /** The data rows of a list, without its header and footer views. */
    static int count(AdapterView<?> list) {
        // For example, a ListView whose adapter count is 7 with one header and one footer has 5
        // data rows. Other AdapterViews are counted as they are.
        int n = list.getCount();
        if (list instanceof ListView) {
            n -= ((ListView) list).getHeaderViewsCount() + ((ListView) list).getFooterViewsCount();
        }
        return n;
    }

    /** Opens a tab of the main screen and gives its page (hidden tabs hold views with the same ids). */
    static View tab(Activity main, int tabId, Class<? extends Fragment> page) {
        // The page is found by fragment type rather than view id, because several tab pages hold
        // views with the same ids. The first fragment of the type wins.
        AppRun.click(main.findViewById(tabId));
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static boolean shows(Activity activity, String text) {
        // Reads all texts on the screen at once, with no waiting.
        return AppRun.texts(activity).contains(text);
    }

    /** Waits (bounded) for the screen to show text: an answer may come a little after the app went quiet. */
    static void sees(Activity activity, String text) {
        // idleUntil gives up after its bound; the assertion then prints every shown text to
        // explain the failure.
        AppRun.idleUntil(() -> shows(activity, text));
        assertTrue("not shown: " + text + " in " + AppRun.texts(activity), shows(activity, text));
    }

    static void toast(String text) {
        AppRun.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static void rows(AdapterView<?> list, int n) {
        // Waits until the data row count, without header and footer, reaches n.
        AppRun.idleUntil(() -> count(list) == n);
        assertEquals(n, count(list));
    }

    /** The params of the last request sent to path. */
    static Map<String, String> last(String path) throws Exception {
        // Waits for at least one request to path and returns the newest one's parameters, so
        // repeated requests give the latest.
        AppRun.idleUntil(() -> !sent(path).isEmpty());
        List<Map<String, String>> sent = sent(path);
        assertFalse("nothing sent to " + path, sent.isEmpty());
        return sent.get(sent.size() - 1);
    }

    /** The params of the n-th request (from 1) sent to path, once it has come. */
    static Map<String, String> nth(String path, int n) {
        // n counts from 1, so nth(path, 2) waits for two requests and returns the one at index 1.
        AppRun.idleUntil(() -> sent(path).size() >= n);
        List<Map<String, String>> sent = sent(path);
        assertTrue(sent.size() + " requests to " + path, sent.size() >= n);
        return sent.get(n - 1);
    }

    static List<Map<String, String>> sent(String path) {
        try {
            // The IOException is turned into an AssertionError so the wait lambdas can call this
            // without checked exceptions.
            return AppRun.server().requests(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user comes back to a screen that another one covered: it restarts and resumes. */
    static void back(Activity activity) {
        // The calls run in the order pause, stop, restart, start, resume, as when a covering
        // screen goes away. Code reloading in onRestart or onResume, such as the feed's second
        // page-1 request, runs here.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        AppRun.idle();
    }

    /** Drags a finger over a pull-to-refresh view from y by dy: up at its end loads more, down at its top reloads. */
    static void drag(View view, float from, float by) {
        // Four events are sent 20 ms apart at the view's horizontal centre: down at from, a move
        // by a sixth of the distance, a move to the end, then up. For example, from 800 by -400
        // gives y = 800, about 733, 400 and 400.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float[] at = {from, from + by / 6, from + by, from + by};
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < at.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, action[i], x, at[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        AppRun.idle();
    }

    static void okDialog() {
        // Confirms the dialog shown last through its OK view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        AppRun.click(dialog.findViewById(R.id.dialog_ok_txt));
    }

    // ------------------------------------------------------------------ door lock stand-in

    /**
     * The door lock: the service the tab binds, and a GATT server with a writable, notifying characteristic.
     * As on a phone, the write that turns notifications on completes later: until it does, no frame may be written.
     */
    static final class Lock {
        /**
         * The characteristic is writable and notifying; the app writes frames to it, and the lock
         * answers through it.
         */
        final BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        /**
         * gatt, app and descriptorWritten are shared between accept, answer and the relay
         * callback. accept sets them for each new connection.
         */
        BluetoothGatt gatt;
        BluetoothGattCallback app;
        Runnable descriptorWritten;
        /** Passes the lock's events to the app's callback, but holds back the end of the descriptor write. */
        final BluetoothGattCallback relay = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                app.onConnectionStateChange(g, status, state);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                // The completion is stored instead of forwarded, so the app believes the
                // notification write is still pending until accept runs it.
                descriptorWritten = () -> app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                app.onCharacteristicChanged(g, c);
            }
        };

        Lock() {
            // This is the descriptor the app writes to turn notifications on. The check in accept
            // expects ENABLE_NOTIFICATION_VALUE as the last written value.
            characteristic.addDescriptor(new BluetoothGattDescriptor(
                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
            // A real BluetoothLeService is created, and its binder is registered for the app's
            // bindService call. This must happen before the app binds, so the Lock is made before
            // launch.
            BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLeService.class),
                    service.onBind(new Intent()));
        }

        /** The connection the app asked for to mac; the lock accepts it and offers its service. */
        ShadowBluetoothGatt accept(String mac) {
            // Takes the newest GATT connection the app opened to this address. The test fails if
            // the app opened none.
            List<BluetoothGatt> gatts = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))
                    .getBluetoothGatts();
            assertFalse("no connection to " + mac, gatts.isEmpty());
            gatt = gatts.get(gatts.size() - 1);
            BluetoothGattService lock = new BluetoothGattService(
                    UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            lock.addCharacteristic(characteristic);
            shadowOf(gatt).addDiscoverableService(lock);
            // The app's callback is swapped for the relay only once. A later accept on the same
            // connection would otherwise store the relay as app and forward to itself.
            if (shadowOf(gatt).getGattCallback() != relay) {
                app = shadowOf(gatt).getGattCallback();
                shadowOf(gatt).setGattCallback(relay);
            }
            // Cleared so a completion held from an earlier connection cannot satisfy the check
            // below.
            descriptorWritten = null;
            // Reports the connection; after idling, the app must have discovered the service and
            // started the descriptor write.
            shadowOf(gatt).notifyConnection(mac);
            AppRun.idle();
            assertNotNull("notifications were not turned on", descriptorWritten);
            // While the descriptor write is held back, the last bytes written must still be the
            // enable value. Any frame written meanwhile would replace them and fail here.
            assertArrayEquals("a frame was written during the descriptor write",
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
            // Releases the held completion; only now may the app write its frame.
            descriptorWritten.run();
            AppRun.idle();
            return shadowOf(gatt);
        }

        /** The lock answers on its characteristic. */
        void answer() {
            characteristic.setValue(new byte[]{(byte) 0xC5, 0x00});
            // Calls whichever callback the connection holds now, normally the relay, which passes
            // the change to the app.
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
            AppRun.idle();
        }
    }

    static View door(View doors, String name) {
        // Matches the door by its adapter item's name. The child index is shifted by the first
        // visible position, so the door must be on screen.
        AdapterView<?> grid = list(doors.findViewById(R.id.grid_view));
        for (int i = 0; i < grid.getCount(); i++) {
            if (name.equals(((com.mellarex.aishangjia.model.bean.KeyListBean) grid.getItemAtPosition(i)).getName())) {
                return grid.getChildAt(i - grid.getFirstVisiblePosition()).findViewById(R.id.lv);
            }
        }
        throw new AssertionError("no door " + name);
    }

    // ------------------------------------------------------------------ jobs

    /** Job 1: the neighbour tab shows the banner and posts; a picture opens the viewer at it; publish opens its screen. */
    @Test
    public void neighbourFeed() throws Exception {
        Activity main = home();
        // The feed's first request asks for page 1 with a page size of 5.
        View feed = tab(main, R.id.tab_layout_4, FourthTabFragment.class);
        sees(main, "周末小区有跳蚤市场，欢迎大家来逛逛！");
        sees(main, "谁家的小猫跑到3栋楼道里了，橘色的，很可爱。");
        sees(main, "晒出你家的阳台花园");
        Map<String, String> sent = last("social/show");
        assertEquals("1", sent.get("currPage"));
        assertEquals("5", sent.get("pageSize"));
        shot(main, "feed");

        View post = row(list(feed.findViewById(R.id.list_view)), "推荐南门的鲜果时光，草莓很新鲜。");
        ViewGroup pictures = post.findViewById(R.id.grid_layout);
        // This post has two pictures. Tapping the second must open the viewer at it, shown as 2/2.
        assertEquals(2, pictures.getChildCount());
        AppRun.click(pictures.getChildAt(1).findViewById(R.id.img));
        Activity viewer = AppRun.next(main);
        assertTrue(viewer instanceof ShowPicListActivity);
        sees(viewer, "2/2");

        // The publish button is on the feed page, not the activity, so it is looked up from the
        // fragment view.
        AppRun.click(feed.findViewById(R.id.publish_btn));
        assertTrue(AppRun.next(main) instanceof NeighborPublishActivity);
    }

    /** Job 2: a post's detail shows its comments; a like counts once; a comment is sent and shows. */
    @Test
    public void postDetailLikeAndComment() throws Exception {
        Activity main = home();
        View feed = tab(main, R.id.tab_layout_4, FourthTabFragment.class);
        AppRun.click(row(list(feed.findViewById(R.id.list_view)), "推荐南门的鲜果时光，草莓很新鲜。").findViewById(R.id.layout));
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof NeighborDetailActivity);
        assertEquals("1", last("social/info").get("snsId"));
        sees(detail, "同感，价格也实惠");

        // The like count goes from 0 to 1 on the first tap. The second tap only shows a toast and
        // sends no second like request.
        TextView hearts = detail.findViewById(R.id.heart_txt);
        assertEquals("0", hearts.getText().toString());
        AppRun.click(detail.findViewById(R.id.ly_heart));
        assertEquals("1", last("social/like").get("snsId"));
        assertEquals("1", hearts.getText().toString());
        AppRun.click(detail.findViewById(R.id.ly_heart));
        toast("您已点赞！");
        assertEquals(1, AppRun.server().requests("social/like").size());

        // A comment is typed into the dialog opened from ly_msg. The comment count becomes 2 after
        // it is sent.
        AppRun.click(detail.findViewById(R.id.ly_msg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_edit)).setText("下次一起去");
        AppRun.click(dialog.findViewById(R.id.dialog_ok_txt));
        Map<String, String> sent = last("social/publish");
        assertEquals("1", sent.get("snsId"));
        assertEquals("下次一起去", sent.get("content"));
        sees(detail, "下次一起去");
        assertEquals("2", ((TextView) detail.findViewById(R.id.msg_txt)).getText().toString());
        shot(detail, "detail");
    }

    /** Job 3: a new post with a picture is sent, and the feed the user comes back to and the post's detail show both. */
    @Test
    public void publishPost() throws Exception {
        Activity main = home();
        View feed = tab(main, R.id.tab_layout_4, FourthTabFragment.class);
        AppRun.click(feed.findViewById(R.id.publish_btn));
        Activity publish = AppRun.next(main);
        type(publish, R.id.content_edit, "楼下的樱花开了");
        // A distinct colour marks the picked photo, so the feed and detail pictures can be traced
        // back to it.
        int pink = Color.rgb(236, 120, 160);
        AppRun.click(((ViewGroup) publish.findViewById(R.id.grid_layout)).getChildAt(0).findViewById(R.id.img));
        // The picker result is delivered by hand with a photo Uri in that colour, in answer to the
        // intent the picture tap started.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(AppRun.photo(pink)));
        shot(publish, "publish");
        AppRun.click(publish.findViewById(R.id.submit_txt));
        assertEquals("楼下的樱花开了", last("social/commit").get("content"));
        toast("发布成功");
        assertTrue(publish.isFinishing());

        // Returning to the main screen must reload the feed from page 1. This is the second
        // social/show request, and it shows the new post first.
        back(main);
        assertEquals("1", nth("social/show", 2).get("currPage"));
        sees(main, "楼下的樱花开了");
        View post = row(list(feed.findViewById(R.id.list_view)), "楼下的樱花开了");
        View picture = ((ViewGroup) post.findViewById(R.id.grid_layout)).getChildAt(0).findViewById(R.id.img);
        // The post's picture in the feed, and again on its detail screen, must show the picked
        // colour.
        assertTrue(AppRun.sameColour(pink, AppRun.pictureColour(picture)));
        shot(main, "feed-published");
        AppRun.click(post.findViewById(R.id.layout));
        Activity detail = AppRun.next(main);
        picture = ((ViewGroup) detail.findViewById(R.id.grid_layout)).getChildAt(0).findViewById(R.id.img);
        assertTrue(AppRun.sameColour(pink, AppRun.pictureColour(picture)));
    }

    /** Job 4: the Mine tab shows the stored user, points and unread dot; every row opens its screen. */
    @Test
    public void mineTab() throws Exception {
        Activity main = home();
        View mine = tab(main, R.id.tab_layout_5, FifthTabFragment.class);
        sees(main, "张伟");
        sees(main, "小区：阳光花园");
        sees(main, "手机：13800000000");
        sees(main, "物业费抵扣积分：128.00");
        // The unread-messages query is sent for user 1, and its answer shows the unread dot.
        assertEquals("1", last("notice/QueryUnRead").get("userid"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivMsgTips).getVisibility());
        shot(main, "mine");

        // Each row holds a view id, the simple class name of the screen it must start, and the
        // expected key_type extra. -1 means the extra is absent, since -1 is the default read
        // below.
        Object[][] rows = {
                {R.id.set_img, "SettingActivity", -1},
                {R.id.head_img, "SettingActivity", -1},
                {R.id.sign_layout, "MineSignActivity", -1},
                {R.id.msg_layout, "MineMessageActivity", -1},
                {R.id.notice_layout, "NoticeListActivity", -1},
                {R.id.spike_layout, "SpikeActivity", -1},
                {R.id.wei_fee_layout, "WeiListActivity", -1},
                {R.id.repair_layout, "RepairListActivity", 0},
                {R.id.advice_layout, "RepairListActivity", 1},
                {R.id.express_layout, "MineExpressListActivity", -1},
                {R.id.blueteeth_layout, "BlueTeethActivity", -1},
                {R.id.mine_car_layout, "CarListActivity", -1},
                {R.id.car_layout, "MineCarListActivity", -1},
                {R.id.domestic_layout, "MyDomesticActivity", -1},
                {R.id.order_layout, "OrderListActivity", -1},
                {R.id.ticket_layout, "TicketListActivity", 0},
                {R.id.address_layout, "AddressListActivity", 0},
                {R.id.integral_layout, "IntegerHistoryActivity", -1},
        };
        for (Object[] row : rows) {
            AppRun.click(mine.findViewById((Integer) row[0]));
            // getNextStartedActivity removes the intent it returns, so each row checks only the
            // screen its own tap started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull("nothing opened for " + row[1], started);
            // Strips everything up to the last dot, so both full and relative class names compare
            // as simple names.
            assertEquals(row[1], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals(row[1] + " key_type", row[2], started.getIntExtra("key_type", -1));
        }
    }

    /** Job 5: my messages: read marks, search, the next page, and a row opens its page and marks it read. */
    @Test
    public void myMessages() throws Exception {
        AppRun.fresh();
        // Four read messages, ids 10 to 13, are added before sign-in so they are part of the
        // server data from the start.
        for (int i = 10; i < 14; i++) {
            AppRun.server().put("messages", new JSONObject().put("announceId", i).put("userId", 1)
                    .put("announceTitle", "停水通知" + i).put("announceContent", "").put("createTimeStr", "2025-03-1" + (i - 10))
                    .put("contentUrlStr", "http://203.0.113.10:8060/aibilin/h5/message/" + i + ".html").put("read", 1));
        }
        AppRun.signIn();
        Activity main = AppRun.launch();
        View mine = tab(main, R.id.tab_layout_5, FifthTabFragment.class);
        AppRun.click(mine.findViewById(R.id.msg_layout));
        Activity messages = AppRun.next(main);
        assertTrue(messages instanceof MineMessageActivity);
        AdapterView<?> list = list(messages, R.id.list_view);
        // The first page holds 5 rows and leaves out one message. Loading page 2 adds that message
        // for 6 rows, which shows pages are appended, not replaced.
        rows(list, 5);
        assertFalse(shows(messages, "物业费缴纳提醒"));
        View unread = row(list, "您的报修已处理完成");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.not_read_view).getVisibility());
        assertEquals(View.GONE, unread.findViewById(R.id.is_read_view).getVisibility());

        View pull = messages.findViewById(R.id.list_view);
        // Drags up 400 px from near the bottom of the list, which loads the next page.
        drag(pull, pull.getHeight() * 0.8f, -400);
        assertEquals("2", nth("announce/mine", 2).get("currPage"));
        rows(list, 6);
        assertEquals(View.VISIBLE, row(list, "物业费缴纳提醒").findViewById(R.id.is_read_view).getVisibility());
        shot(messages, "messages");

        // A keyword search starts again from page 1 with the title parameter set, and leaves the
        // one matching row.
        type(messages, R.id.edit, "报修");
        AppRun.click(messages.findViewById(R.id.select_layout));
        assertEquals("报修", nth("announce/mine", 3).get("title"));
        assertEquals("1", nth("announce/mine", 3).get("currPage"));
        rows(list, 1);

        // Opening a message starts the web screen with its page URL in the URL extra, and marks it
        // read with announceId 2.
        AppRun.click(row(list, "您的报修已处理完成").findViewById(R.id.layout));
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8060/aibilin/h5/message/2.html", page.getStringExtra("URL"));
        assertEquals("2", last("announce/modify").get("announceId"));

        // After the messages screen closes and main resumes, the unread dot must be INVISIBLE, not
        // GONE.
        messages.finish();
        back(main);
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.ivMsgTips).getVisibility());
    }

    /** Job 6: the points history lists income and spending. */
    @Test
    public void pointsHistory() throws Exception {
        Activity main = home();
        View mine = tab(main, R.id.tab_layout_5, FifthTabFragment.class);
        AppRun.click(mine.findViewById(R.id.integral_layout));
        Activity history = AppRun.next(main);
        assertTrue(history instanceof IntegerHistoryActivity);
        AdapterView<?> list = list(history, R.id.list_view);
        // Income rows carry a plus sign and spending a minus sign, each with one decimal.
        rows(list, 3);
        assertTrue(find(row(list, "每日签到"), "+5.0") != null);
        assertTrue(find(row(list, "购物获得积分"), "+3.4") != null);
        assertTrue(find(row(list, "物业费抵扣"), "-20.0") != null);
        shot(history, "points");
    }

    /** Job 7: a permitted door is opened over BLE with its password; a door without permission is refused. */
    @Test
    public void openDoor() throws Exception {
        AppRun.fresh();
        // This key has a password and a MAC address; the app must use both to open the door over
        // BLE.
        AppRun.server().put("doorKeys", new JSONObject().put("doorMessageId", 9).put("userId", 1)
                .put("lockName", "3栋2单元门禁").put("bluetooth", "ASJ-3-2").put("mac", "A4:C1:38:00:00:09")
                .put("pwd", "24681357").put("validityStr", "2030-12-31").put("sort", 0).put("flag", true)
                .put("img", "http://203.0.113.10:8060/upload/door_9.png"));
        AppRun.signIn();
        // Created after sign-in and before launch, so the service binding is registered when the
        // door tab binds it.
        Lock lock = new Lock();
        Activity main = AppRun.launch();
        View doors = tab(main, R.id.tab_layout_6, SixTabFragment.class);
        // Waits until the key list has been requested before the doors are checked.
        last("gate/info/key1");
        sees(main, "过期时间:2030-12-31");
        assertFalse("each door has its own picture", AppRun.sameColour(
                AppRun.pictureColour(door(doors, "小区东门")), AppRun.pictureColour(door(doors, "3栋2单元门禁"))));
        shot(main, "doors");

        // Tapping a door without permission opens no connection and only shows a toast naming its
        // Bluetooth name.
        AppRun.click(door(doors, "小区东门"));
        toast("您暂未开通ASJ-EAST的开启权限");

        AppRun.click(door(doors, "3栋2单元门禁"));
        ShadowBluetoothGatt gatt = lock.accept("A4:C1:38:00:00:09");
        // The frame written after notifications are on must equal these bytes. They carry the
        // door's password characters between fixed leading and trailing bytes.
        assertArrayEquals(new byte[]{(byte) 0xC5, 0x04, '2', '4', '6', '8', '1', '3', '5', '7', (byte) 0xAA},
                gatt.getLatestWrittenBytes());
        // A broadcast carrying only this action and no lock answer must not record an opening.
        main.sendBroadcast(new Intent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE"));
        AppRun.idle();
        assertTrue("another app's broadcast opens nothing", AppRun.server().requests("gate/info/jiluyaoshi").isEmpty());
        // The lock's answer must lead to the success toast, exactly one record for key 9 with
        // status 1, and a closed connection.
        lock.answer();
        toast("打开成功");
        Map<String, String> record = last("gate/info/jiluyaoshi");
        assertEquals("9", record.get("openId"));
        assertEquals("1", record.get("status"));
        assertEquals(1, AppRun.server().requests("gate/info/jiluyaoshi").size());
        assertTrue(gatt.isClosed());
    }

    /** Job 8: a key is requested from the door tab's title icon. */
    @Test
    public void requestKey() throws Exception {
        Activity main = home();
        View doors = tab(main, R.id.tab_layout_6, SixTabFragment.class);
        AppRun.click(doors.findViewById(R.id.bar_set_img));
        Activity request = AppRun.next(main);
        assertTrue(request instanceof KeyRequestActivity);
        type(request, R.id.name_edit, "张伟");
        type(request, R.id.phone_edit, "13900001111");
        shot(request, "key-request");
        AppRun.click(request.findViewById(R.id.submit_txt));
        Map<String, String> sent = last("key/commit");
        assertEquals("张伟", sent.get("userName"));
        assertEquals("13900001111", sent.get("mobile"));
        toast("申请成功，请等待物业审核");
        assertTrue(request.isFinishing());

        // Back on main, the third tab reloads the keys. A request still waiting for review shows
        // the key detail layout, not the key list.
        back(main);
        AppRun.click(main.findViewById(R.id.tab_layout_3));
        last("key/show");
        assertTrue("a request waiting for review is not a key", main.findViewById(R.id.key_detail_layout).isShown());
        assertFalse(main.findViewById(R.id.key_list_layout).isShown());
    }

    /** Job 9: my Bluetooth keys: rename one (the list then shows the new name) and delete another. */
    @Test
    public void bluetoothKeys() throws Exception {
        Activity main = home();
        View mine = tab(main, R.id.tab_layout_5, FifthTabFragment.class);
        AppRun.click(mine.findViewById(R.id.blueteeth_layout));
        Activity keys = AppRun.next(main);
        assertTrue(keys instanceof BlueTeethActivity);
        AdapterView<?> list = list(keys, R.id.list_view);
        sees(keys, "1栋1单元门禁");
        sees(keys, "有效期至：2030-12-31");
        shot(keys, "keys");

        AppRun.click(row(list, "1栋1单元门禁").findViewById(R.id.rename_txt));
        Activity rename = AppRun.next(keys);
        assertTrue(rename instanceof SetDoorNameActivity);
        // Saving an empty nickname is refused with a toast and sends nothing.
        AppRun.click(rename.findViewById(R.id.save_txt));
        toast("请输入钥匙昵称");
        type(rename, R.id.nick_name_txt, "我家单元门");
        AppRun.click(rename.findViewById(R.id.save_txt));
        Map<String, String> sent = last("gate/info/gengxindoor");
        assertEquals("1", sent.get("openId"));
        assertEquals("我家单元门", sent.get("alias"));
        assertTrue(rename.isFinishing());
        // Resuming the key list reloads it, so it shows the new alias instead of the old name.
        back(keys);
        sees(keys, "我家单元门");
        assertFalse(shows(keys, "1栋1单元门禁"));

        // Deleting needs the confirm dialog. Key 2 is deleted, leaving one row.
        AppRun.click(row(list, "小区东门").findViewById(R.id.delete_txt));
        okDialog();
        assertEquals("2", last("gate/info/shanchu").get("openId"));
        rows(list, 1);
        assertFalse(shows(keys, "小区东门"));
    }
}

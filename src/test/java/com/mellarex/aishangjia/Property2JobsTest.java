/*
 * Runs the car, parking and housekeeping jobs end to end under Robolectric, finding views by their
 * visible text rather than by id wherever it can. The shared helpers walk the visible view tree to
 * find and tap texts, pick dialog items and return the screen a tap started. They wait with
 * AppRun.idleUntil for asynchronous loads before asserting, so a check fails only when the
 * expected text or request never arrives. Results of finished screens are handed back to the
 * screen that started them. Each test starts from main(), which resets the backend, so fixtures
 * and recorded requests start the same every time.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.aishangjia.activity.CarListActivity;
import com.mellarex.aishangjia.activity.CarPayActivity;
import com.mellarex.aishangjia.activity.CarPayHistoryListActivity;
import com.mellarex.aishangjia.activity.CarPublishActivity;
import com.mellarex.aishangjia.activity.CarRequestActivity;
import com.mellarex.aishangjia.activity.DomesticActivity;
import com.mellarex.aishangjia.activity.DomesticPayActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.MineCarDetailActivity;
import com.mellarex.aishangjia.activity.MineCarListActivity;
import com.mellarex.aishangjia.activity.MyDomesticActivity;
import com.mellarex.aishangjia.activity.MyDomesticDetailActivity;
import com.mellarex.aishangjia.web.DomesticWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car, parking and housekeeping jobs, each run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Property2JobsTest {

    // ---- helpers shared with Property2RulesTest

    /** Fresh backend, the registered user signed in, the app launched on its main screen. */
    static Activity main() throws Exception {
        // Resets the backend, signs the registered user in and launches; the instance check fails
        // early if launch lands anywhere but MainActivity.
        AppRun.fresh();
        AppRun.signIn();
        Activity main = AppRun.launch();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Taps the shown view with this text (or the nearest clickable parent), as a finger would. */
    static void tap(View root, String text) {
        // Screens fill in text after asynchronous loads, so the tap first waits for the text to be
        // shown. If it never is, the error lists every text that is shown.
        AppRun.idleUntil(() -> find(root, text) != null);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown among " + texts(root));
        }
        // A matched text view may have no click listener of its own, so the walk climbs to the
        // nearest ancestor that has one. A view whose parent is an AdapterView is clicked through
        // the list instead, with its position and item id, so the list's item listener runs.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                AppRun.idle();
                return;
            }
            view = (View) view.getParent();
        }
        // Reached when the view or an ancestor has a listener, or when the walk stops at the top
        // view; in both cases a plain click is made.
        AppRun.click(view);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a text on the Main screen, then opens the screen that it started. */
    static Activity open(Activity from, String text) {
        tap(from, text);
        return AppRun.next(from);
    }

    /** Opens a row of the Mine tab. */
    static Activity mine(Activity main, String row) {
        // 我的 is the Mine tab's label; the row is then looked up in the main screen's window, where
        // that tab's fragment is shown.
        tap(main, "我的");
        return open(main, row);
    }

    /** Waits until no view shows this text, and checks it. */
    static void gone(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Waits for lists to reload or dialogs to close before asserting that the text is absent.
        AppRun.idleUntil(() -> find(root, text) == null);
        assertTrue("\"" + text + "\" is gone", find(root, text) == null);
    }

    static View find(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so texts of hidden tabs or
        // collapsed sections never match.
        if (!view.isShown()) {
            return null;
        }
        // Matches the whole text after trimming, so padding spaces don't matter but partial text
        // never matches; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Uses the same visibility rule as find, so the listed texts are those a user could see.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Picks the item with this text in the list of the dialog that is shown. */
    static void pick(String text) {
        ListView list = listIn(dialog().getWindow().getDecorView());
        // Matches the adapter's items rather than row views, so an item works even if its row is
        // not laid out. performItemClick gets a null view and uses the position as the id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }

    /**
     * Searches depth-first and returns the first ListView in the dialog's view tree, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView hit = listIn(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps a text in the dialog that is shown (a pay method, a picker's 确认). */
    static void tapDialog(String text) {
        // Dialog buttons are searched in the dialog's own window, which is separate from the
        // activity's.
        tap(dialog().getWindow().getDecorView(), text);
    }

    /** The finished screen's result reaches the screen that started it. */
    static void back(Activity from, Activity to) {
        // Finishing can follow a network answer, so this waits for it. receiveResult then delivers
        // the result code and data, and idle lets the receiving screen react.
        AppRun.idleUntil(from::isFinishing);
        assertTrue(from.getClass().getSimpleName() + " finished", from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.idle();
    }

    static void waitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with other text does not count.
        AppRun.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The params of the n-th request (from 1) on a path, once the app has sent it. */
    static Map<String, String> nth(String path, int n) throws Exception {
        // n counts from 1, so nth(path, 2) waits for two requests and returns index 1.
        AppRun.idleUntil(() -> requests(path).size() >= n);
        List<Map<String, String>> sent = requests(path);
        assertTrue("the app sent " + path + " " + n + " times", sent.size() >= n);
        return sent.get(n - 1);
    }

    static Map<String, String> last(String path) throws Exception {
        // Waits for at least one request, then returns the newest; this differs from nth(path, 1)
        // when a path is sent more than once.
        nth(path, 1);
        List<Map<String, String>> sent = requests(path);
        return sent.get(sent.size() - 1);
    }

    static List<Map<String, String>> requests(String path) {
        try {
            return AppRun.server().requests(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void shows(Activity activity, String... texts) {
        // Waits until all the texts appear, then asserts each one separately so a failure names
        // the missing text and what was shown.
        AppRun.idleUntil(() -> AppRun.texts(activity).containsAll(java.util.Arrays.asList(texts)));
        List<String> shown = AppRun.texts(activity);
        for (String text : texts) {
            assertTrue("\"" + text + "\" shown in " + shown, shown.contains(text));
        }
    }

    // ---- one test a job

    /** Job 6: Shop tab -> 车辆清洗保养, pick my car, type, date, slot, pay by Alipay -> unpaid; the booking is listed. */
    @Test
    public void carWashBooking() throws Exception {
        Activity main = main();
        tap(main, "商城");
        Activity publish = open(main, "车辆清洗保养");
        assertTrue(publish instanceof CarPublishActivity);
        // The car chooser is the car list; tapping a car finishes it, and back returns the choice
        // to the booking form.
        Activity cars = open(publish, "+ 选择车辆");
        assertTrue(cars instanceof CarListActivity);
        tap(cars, "浙A12345");
        back(cars, publish);
        AppRun.click(publish.findViewById(R.id.type_edit));
        pick("精致洗车");
        // Choosing the wash type shows its price, 68.0元, alongside the chosen car's plate and
        // model.
        shows(publish, "浙A12345", "大众 朗逸", "精致洗车", "68.0元");
        AppRun.click(publish.findViewById(R.id.last_time_edit));
        // Accepts the date picker at its default.
        tapDialog("确认");
        AppRun.click(publish.findViewById(R.id.time_edit));
        pick("14:00 - 17:00");
        type(publish, R.id.distance_edit, "12000");
        AppRun.screenshot(publish, "property2-car-publish");
        AppRun.click(publish.findViewById(R.id.submit_txt));
        tapDialog("支付宝支付");
        waitToast("支付失败");
        Map<String, String> sent = last("maintenance/commit1");
        // The commit carries the picked car's id, the type's id, and the price as 6800, one
        // hundred times the 68.0 shown.
        assertEquals("1", sent.get("carId"));
        assertEquals("2", sent.get("type"));
        assertEquals("6800", sent.get("price"));
        assertEquals("14:00 - 17:00", sent.get("timeSlot"));

        // The Mine tab's booking list now includes the new booking with its mileage and time slot.
        Activity bookings = mine(main, "洗车预约");
        assertTrue(bookings instanceof MineCarListActivity);
        shows(bookings, "浙A12345", "精致洗车", "12000", "14:00 - 17:00");
    }

    /** Job 7: Mine tab -> 我的车辆 lists my car; 添加 -> plate, type, colour, buy date -> 提交; the list reloads with it. */
    @Test
    public void myCars() throws Exception {
        Activity main = main();
        Activity cars = mine(main, "我的车辆");
        assertTrue(cars instanceof CarListActivity);
        shows(cars, "浙A12345", "大众 朗逸");
        Activity add = open(cars, "添加");
        assertTrue(add instanceof CarRequestActivity);
        // The plate is typed one character per box, and the request must carry them joined into
        // one plate number.
        String[] plate = {"苏", "F", "1", "2", "3", "4", "5"};
        int[] edits = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6, R.id.edit7};
        for (int i = 0; i < plate.length; i++) {
            type(add, edits[i], plate[i]);
        }
        type(add, R.id.car_type_edit, "丰田 卡罗拉");
        type(add, R.id.color_edit, "黑色");
        AppRun.click(add.findViewById(R.id.buy_time_edit));
        // This picker's button reads 确定, not 确认 as on the other pickers.
        tapDialog("确定");
        AppRun.screenshot(add, "property2-car-request");
        tap(add, "提交");
        Map<String, String> sent = last("maintenance/car");
        assertEquals("苏F12345", sent.get("carNo"));
        assertEquals("丰田 卡罗拉", sent.get("carDescription"));
        assertEquals("黑色", sent.get("color"));
        // ownerName is not typed on this form; it must match the signed-in user.
        assertEquals("张伟", sent.get("ownerName"));
        // back hands the result to the list, which reloads and shows the new car beside the
        // fixture car.
        back(add, cars);
        shows(cars, "苏F12345", "丰田 卡罗拉", "黑色", "浙A12345");
        AppRun.screenshot(cars, "property2-car-list");
    }

    /** Job 8: 我的车辆 -> my car: key/open with it shows the parking order; pay by Alipay -> unpaid; 缴费记录 lists paid fees. */
    @Test
    public void parkingFee() throws Exception {
        Activity main = main();
        Activity cars = mine(main, "我的车辆");
        Activity pay = open(cars, "浙A12345");
        assertTrue(pay instanceof CarPayActivity);
        // Opening a car sends key/open with the plate, owner name and phone; the plate goes out
        // with a hyphen after its first character.
        Map<String, String> sent = last("key/open");
        assertEquals("浙-A12345", sent.get("carNum"));
        assertEquals("张伟", sent.get("name"));
        assertEquals("13800000000", sent.get("phone"));
        shows(pay, "浙A12345", "阳光花园地下停车场", "15.00元", "缴纳停车费");
        AppRun.screenshot(pay, "property2-car-pay");
        tap(pay, "缴纳停车费");
        tapDialog("支付宝支付");
        waitToast("支付失败");
        // The failed payment sends no key/alter and does not send key/open again.
        assertEquals(1, requests("key/open").size());
        assertTrue(requests("key/alter").isEmpty());
        Activity history = open(pay, "缴费记录");
        assertTrue(history instanceof CarPayHistoryListActivity);
        // Past fees list the plate in its hyphenated form.
        shows(history, "浙-A12345", "30.00元", "阳光花园地下停车场", "订单号：202503011835207731");
        AppRun.screenshot(history, "property2-car-pay-history");
    }

    /** Job 9: Mine tab -> 洗车预约 lists my bookings; a row opens its detail. */
    @Test
    public void myCarBookings() throws Exception {
        Activity main = main();
        Activity bookings = mine(main, "洗车预约");
        assertTrue(bookings instanceof MineCarListActivity);
        shows(bookings, "浙A12345", "小保养", "2025-02-15");
        AppRun.screenshot(bookings, "property2-mine-car-list");
        Activity detail = open(bookings, "小保养");
        assertTrue(detail instanceof MineCarDetailActivity);
        shows(detail, "浙A12345", "大众 朗逸", "白色", "35000公里", "08:00 - 10:00", "顺便检查轮胎");
        AppRun.screenshot(detail, "property2-mine-car-detail");
    }

    /** Job 10: Shop tab -> 家政服务 -> a service page -> 立即预约 -> date -> 提交订单 by Alipay -> unpaid; the order is listed unpaid. */
    @Test
    public void housekeeping() throws Exception {
        Activity main = main();
        tap(main, "商城");
        Activity services = open(main, "家政服务");
        assertTrue(services instanceof DomesticActivity);
        shows(services, "基础保洁", "家电清洗", "日常保洁（3小时）", "深度保洁（6小时）");
        AppRun.screenshot(services, "property2-domestic");
        Activity page = open(services, "日常保洁（3小时）");
        assertTrue(page instanceof DomesticWebActivity);
        shows(page, "¥ 150");
        Activity book = open(page, "立即预约");
        assertTrue(book instanceof DomesticPayActivity);
        shows(book, "张伟", "13800000000", "¥ 150");
        AppRun.click(book.findViewById(R.id.domesticpay_tv_time));
        tapDialog("确认");
        // The confirmed date is read back from the form so that the request and the order list can
        // be checked against it.
        String day = ((TextView) book.findViewById(R.id.domesticpay_tv_time)).getText().toString();
        AppRun.screenshot(book, "property2-domestic-pay");
        tap(book, "提交订单");
        tapDialog("支付宝支付");
        waitToast("支付失败");
        Map<String, String> sent = last("/housekeeping/bespoke");
        assertEquals("1", sent.get("housekeepid"));
        assertEquals("1", sent.get("payment"));
        assertEquals(day, sent.get("maketime"));

        Activity orders = mine(main, "我的家政");
        // The order list shows the new booking beside the fixture order.
        shows(orders, "预约时间：" + day, "预约时间：2025-03-16");
    }

    /** Job 11: Mine tab -> 我的家政 -> an unpaid order: pay by Alipay -> unpaid; cancel it -> the list reloads without it. */
    @Test
    public void myHousekeepingOrders() throws Exception {
        Activity main = main();
        Activity orders = mine(main, "我的家政");
        assertTrue(orders instanceof MyDomesticActivity);
        shows(orders, "日常保洁（3小时）", "预约时间：2025-03-16");
        AppRun.screenshot(orders, "property2-my-domestic");
        Activity detail = open(orders, "日常保洁（3小时）");
        assertTrue(detail instanceof MyDomesticDetailActivity);
        shows(detail, "未付款", "202503121005339903", "取消订单", "立即支付");
        AppRun.screenshot(detail, "property2-my-domestic-detail");
        tap(detail, "立即支付");
        tapDialog("支付宝支付");
        waitToast("支付失败");
        // Paying again sends the order's number through myBespoke.
        assertEquals("202503121005339903", last("/housekeeping/myBespoke").get("ordersn"));
        tap(detail, "取消订单");
        // Cancelling sends the same order number to myDeleteOrder and finishes the detail screen.
        assertEquals("202503121005339903", last("/housekeeping/myDeleteOrder").get("ordersn"));
        back(detail, orders);
        gone(orders, "日常保洁（3小时）");
        // myShow went out twice: once when the list opened and once when it reloaded after the
        // cancel.
        assertEquals(2, requests("/housekeeping/myShow").size());
    }
}

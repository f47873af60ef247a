/*
 * Robolectric tests for the rules and error paths of the car-care booking, car binding, parking
 * payment, session-expiry and housekeeping screens. Each test starts from main(), drives the
 * screens with the step helpers shared from Property2JobsTest, and then checks what is shown and
 * what the fake server behind AppRun.server() recorded. Recorded requests are read with last or
 * nth. The sent helper turns "no request on this path" into a boolean for the negative checks.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.TicketListActivity;
import com.mellarex.aishangjia.widget.dialog.PayMethodDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import static com.mellarex.aishangjia.Property2JobsTest.back;
import static com.mellarex.aishangjia.Property2JobsTest.find;
import static com.mellarex.aishangjia.Property2JobsTest.gone;
import static com.mellarex.aishangjia.Property2JobsTest.last;
import static com.mellarex.aishangjia.Property2JobsTest.main;
import static com.mellarex.aishangjia.Property2JobsTest.mine;
import static com.mellarex.aishangjia.Property2JobsTest.nth;
import static com.mellarex.aishangjia.Property2JobsTest.open;
import static com.mellarex.aishangjia.Property2JobsTest.pick;
import static com.mellarex.aishangjia.Property2JobsTest.requests;
import static com.mellarex.aishangjia.Property2JobsTest.shows;
import static com.mellarex.aishangjia.Property2JobsTest.tap;
import static com.mellarex.aishangjia.Property2JobsTest.tapDialog;
import static com.mellarex.aishangjia.Property2JobsTest.type;
import static com.mellarex.aishangjia.Property2JobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that the car, parking and housekeeping jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Property2RulesTest {

    /**
     * The car-care tile sits on the 商城 tab, so that tab is tapped before the tile is opened; the
     * screen returned is the one started from the tile.
     */
    private static Activity carPublish(Activity main) {
        tap(main, "商城");
        return open(main, "车辆清洗保养");
    }

    /**
     * True once the fake server holds at least one request for the path. A false result proves
     * that a form guard stopped the action before any network call.
     */
    private static boolean sent(String path) {
        return !requests(path).isEmpty();
    }

    /** Submit does nothing until car, type, date and slot are set; a slot needs a date; a full day is refused. */
    @Test
    public void bookingFormGuards() throws Exception {
        Activity main = main();
        // Five bookings under another user are seeded for today's date, so today counts as a full
        // day when it is picked below.
        for (int i = 0; i < 5; i++) {
            AppRun.server().put("carCares", new JSONObject().put("userId", 2).put("careTimeStr", LocalDate.now().toString()));
        }
        Activity publish = carPublish(main);
        // With nothing filled in, submit must not reach the pay-method dialog.
        AppRun.click(publish.findViewById(R.id.submit_txt));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayMethodDialog);
        // Tapping the slot field before a date is set is answered with a toast, and no slot list
        // is fetched.
        AppRun.click(publish.findViewById(R.id.time_edit));
        assertEquals("请先选择预约日期", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("property/delivery"));
        // The date dialog is confirmed without a change, so it lands on today, the day seeded full
        // above.
        AppRun.click(publish.findViewById(R.id.last_time_edit));
        tapDialog("确认");
        waitToast("当日预约已满");
        // The refused date is cleared from the field, and submit stays off, so no commit request
        // can follow.
        assertEquals("", ((TextView) publish.findViewById(R.id.last_time_edit)).getText().toString());
        assertFalse(publish.findViewById(R.id.submit_txt).isClickable());
        assertFalse(sent("maintenance/commit1"));
    }

    /** A car coupon picked from the coupon list lowers the price shown and sent. */
    @Test
    public void couponLowersBookingPrice() throws Exception {
        Activity publish = carPublish(main());
        Activity cars = open(publish, "+ 选择车辆");
        tap(cars, "浙A12345");
        back(cars, publish);
        AppRun.click(publish.findViewById(R.id.type_edit));
        pick("普通洗车");
        AppRun.click(publish.findViewById(R.id.coupon_edit));
        Activity coupons = AppRun.next(publish);
        assertTrue(coupons instanceof TicketListActivity);
        tap(coupons, "洗车优惠券");
        back(coupons, publish);
        // After the coupon is applied, the price shown drops to 15.00元.
        shows(publish, "15.00元");
        AppRun.click(publish.findViewById(R.id.last_time_edit));
        tapDialog("确认");
        AppRun.click(publish.findViewById(R.id.time_edit));
        pick("08:00 - 10:00");
        // Alipay fails under test, but the commit request has already gone out by then, so its
        // fields can still be checked.
        AppRun.click(publish.findViewById(R.id.submit_txt));
        tapDialog("支付宝支付");
        waitToast("支付失败");
        Map<String, String> sent = last("maintenance/commit1");
        // The price is sent as the shown amount times 100: 15.00 becomes "1500". The couponid "3"
        // is the id of the coupon that was tapped.
        assertEquals("1500", sent.get("price"));
        assertEquals("3", sent.get("couponid"));
    }

    /** Binding: submit stays off with part of the plate; a plate already bound is refused with the server's text. */
    @Test
    public void carBindingRefusals() throws Exception {
        Activity cars = mine(main(), "我的车辆");
        Activity add = open(cars, "添加");
        String[] plate = {"浙", "A", "1", "2", "3", "4"};
        int[] edits = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        // The six characters go into the first six plate boxes. The seventh box, edit7, is left
        // empty for now.
        for (int i = 0; i < plate.length; i++) {
            type(add, edits[i], plate[i]);
        }
        type(add, R.id.car_type_edit, "大众 朗逸");
        type(add, R.id.color_edit, "白色");
        AppRun.click(add.findViewById(R.id.buy_time_edit));
        tapDialog("确定");
        // With edit7 still empty the plate is incomplete, so submit stays off even though every
        // other field is set.
        assertFalse(add.findViewById(R.id.submit).isClickable());
        type(add, R.id.edit7, "5");
        tap(add, "提交");
        // The server's refusal text is shown. The boxes are sent joined as one carNo, and the
        // screen stays open.
        waitToast("该车辆已绑定");
        assertEquals("浙A12345", last("maintenance/car").get("carNo"));
        assertFalse(add.isFinishing());
    }

    /** A car with no parking record: the server's text is shown and there is nothing to pay. */
    @Test
    public void parkingWithoutRecord() throws Exception {
        Activity main = main();
        // Seeds a car with id 9 and a plate that has no parking record on the fake server.
        AppRun.server().put("cars", new JSONObject().put("id", 9).put("userId", 1).put("carNo", "苏F12345")
                .put("carDescription", "丰田 卡罗拉").put("ownerName", "张伟").put("ownerMobile", "13800000000"));
        Activity pay = open(mine(main, "我的车辆"), "苏F12345");
        // The server text names the plate with a hyphen after the province character.
        waitToast("未查询到车辆苏-F12345的停车记录");
        assertNull(find(pay.getWindow().getDecorView(), "缴纳停车费"));
        assertNull(find(pay.getWindow().getDecorView(), "停车费"));
    }

    /** Paying the parking fee by WeChat asks key/open with payType 2 and ends in the app's install-WeChat toast. */
    @Test
    public void parkingByWechat() throws Exception {
        Activity pay = open(mine(main(), "我的车辆"), "浙A12345");
        tap(pay, "缴纳停车费");
        tapDialog("微信支付");
        waitToast("请安装微信或升级至最新版本");
        // The second key/open request carries the payment, with payType "2" for WeChat. key/alter
        // is never reached because the payment does not complete.
        assertEquals("2", nth("key/open", 2).get("payType"));
        assertFalse(sent("key/alter"));
    }

    /** A token error (code 1) on the car list ends the session: toast and back to the main screen to sign out. */
    @Test
    public void tokenErrorEndsSession() throws Exception {
        Activity main = main();
        tap(main, "我的");
        // Setting currentUserId to 0 after the 我的 tab is open makes the next car-list request fail
        // with the token error.
        AppRun.server().data().put("currentUserId", 0);
        tap(main, "我的车辆");
        Activity cars = AppRun.next(main);
        // The error is handled after the request returns, so the test idles until the car screen
        // has started another activity.
        AppRun.idleUntil(() -> shadowOf(cars).peekNextStartedActivity() != null);
        Intent exit = shadowOf(cars).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        // MainActivity is started with KEY_EXIT set to true, and the toast shows the token_error
        // string.
        assertTrue(exit.getBooleanExtra(MainActivity.KEY_EXIT, false));
        assertEquals(cars.getString(R.string.token_error), ShadowToast.getTextOfLatestToast());
    }

    /** Housekeeping: the left menu switches the service type; booking without a date is refused before any request. */
    @Test
    public void housekeepingTypeAndDateRule() throws Exception {
        Activity main = main();
        tap(main, "商城");
        Activity services = open(main, "家政服务");
        tap(services, "家电清洗");
        // The second housekeeping show request follows the menu tap and carries typeid "2". The
        // first request was for the default type.
        assertEquals("2", nth("/housekeeping/show", 2).get("typeid"));
        shows(services, "空调清洗", "油烟机清洗");
        // An item of the default type must be gone once the menu has switched type.
        assertNull(find(services.getWindow().getDecorView(), "日常保洁（3小时）"));
        Activity book = open(open(services, "空调清洗"), "立即预约");
        // Submitting without a time gives a toast, and no bespoke request is sent.
        tap(book, "提交订单");
        assertEquals("请先选择预约时间", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("/housekeeping/bespoke"));
    }

    /** A paid housekeeping order: 确认完成 moves it from 已付款 to 已完成, where it has no buttons. */
    @Test
    public void completePaidHousekeepingOrder() throws Exception {
        Activity orders = mine(main(), "我的家政");
        tap(orders, "已付款");
        // The 已付款 tab asks myShow with status "1".
        assertEquals("1", nth("/housekeeping/myShow", 2).get("status"));
        Activity detail = open(orders, "空调清洗");
        shows(detail, "已付款", "确认完成");
        // A paid order offers 确认完成 but not 立即支付.
        assertNull(find(detail.getWindow().getDecorView(), "立即支付"));
        tap(detail, "确认完成");
        // Completing the order sends its order number as ordersn.
        assertEquals("202503051410228802", last("/housekeeping/myComplete").get("ordersn"));
        back(detail, orders);
        // Back on the list, the order has left the 已付款 tab. It shows under 已完成 with neither action
        // button.
        gone(orders, "空调清洗");
        tap(orders, "已完成");
        Activity done = open(orders, "空调清洗");
        shows(done, "已完成");
        assertNull(find(done.getWindow().getDecorView(), "确认完成"));
        assertNull(find(done.getWindow().getDecorView(), "取消订单"));
    }
}

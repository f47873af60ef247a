/*
 * Exercises the property-fee screens opened from the Mine tab's unpaid-fee row: listing unpaid and
 * paid bills, opening a bill, paying with points deducted, and handling the server's refusals. The
 * pay helper taps pay_txt and then a method in the dialog it opens. Here both Alipay and WeChat
 * payments end without paying, so bills stay unpaid. Backend fixtures are edited mid-test through
 * AppRun.server().data() to set the points balance, mark a bill paid or end the session.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mellarex.aishangjia.activity.LoginActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.base.AppInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: property fees from the Mine tab (property/show, property/info, pay). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Property1FeesTest {

    @Test
    public void unpaidBillIsShownAndPaymentEndsUnpaid() throws Exception {
        Activity list = Property1Screens.mine(Property1Screens.mineTab(), R.id.wei_fee_layout);
        List<View> rows = Property1Screens.rows(list);
        assertEquals(1, rows.size());
        // The one unpaid fixture bill shows house, status, period and amount, in that order.
        assertEquals("[1栋1单元201室, 未缴费, 2025年4-6月物业费, 456.00元]",
                Property1Screens.texts(rows.get(0)).toString());
        AppRun.screenshot(list, "property1-fees-list");

        AppRun.click(rows.get(0));
        Activity detail = AppRun.next(list);
        AppRun.screenshot(detail, "property1-fees-detail");
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "姓名：张伟", "电话：13800000000", "2025年4-6月物业费", "456.00", "未支付")));

        // Twenty points are typed before paying, and the Alipay request must carry them as
        // integral.
        Property1Screens.type(detail, R.id.integral_edit, "20");
        pay(detail, R.id.alipay_txt);
        // The failure toast arrives after asynchronous work, so the test idles until it appears
        // before asserting.
        AppRun.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("3", AppRun.server().requests("property/alipay").get(0).get("propertyId"));
        assertEquals("20", AppRun.server().requests("property/alipay").get(0).get("integral"));

        // WeChat payment only yields the install-or-upgrade toast. Exactly one property/weixin
        // request and no property/alter request mean the bill is never marked paid.
        pay(detail, R.id.wechat_txt);
        assertEquals("请安装微信或升级至最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppRun.server().requests("property/weixin").size());
        assertTrue(AppRun.server().requests("property/alter").isEmpty());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void pointsBeyondTheBalanceOrTheBillOrMalformedAreRefused() throws Exception {
        Activity main = Property1Screens.homeTab();
        // The user's balance is set to 1000 after sign-in and before the Mine tab is first opened.
        AppRun.server().data().getJSONArray("users").getJSONObject(0).put("integral", 1000);
        AppRun.click(main.findViewById(R.id.tab_layout_5));
        Activity list = Property1Screens.mine(main, R.id.wei_fee_layout);
        AppRun.click(Property1Screens.rows(list).get(0));
        Activity detail = AppRun.next(list);

        // 1001 is one point over the 1000 balance. 456 equals the 456.00 bill, and the points must
        // stay strictly below it. A lone dot is not a number. Each case gives its own toast.
        String[][] cases = {{"1001", "您没有这么多积分！"}, {"456", "抵扣积分应该小于应收金额！"}, {".", "您输入的积分格式不合法！"}};
        for (String[] c : cases) {
            Property1Screens.type(detail, R.id.integral_edit, c[0]);
            AppRun.click(detail.findViewById(R.id.pay_txt));
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // A refused amount must not open the pay-method dialog; the typed input is the
            // assertion message, so a failure names its case.
            assertFalse(c[0], ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        // 455.99 is the largest two-decimal amount below the 456.00 bill and is within the
        // balance, so it passes and is sent exactly as typed.
        Property1Screens.type(detail, R.id.integral_edit, "455.99");
        pay(detail, R.id.alipay_txt);
        assertEquals("455.99", AppRun.server().requests("property/alipay").get(0).get("integral"));
    }

    @Test
    public void paidBillShowsWhatWasPaidAndNoPayButton() throws Exception {
        Activity list = Property1Screens.mine(Property1Screens.mineTab(), R.id.wei_fee_layout);
        AppRun.click(list.findViewById(R.id.paid_txt));
        // The first property/show request loaded the unpaid bills; switching tabs sends a second
        // one with status 1.
        assertEquals("1", AppRun.server().requests("property/show").get(1).get("status"));
        List<View> rows = Property1Screens.rows(list);
        assertEquals(2, rows.size());
        assertEquals("[1栋1单元201室, 已缴费, 2025年1-3月物业费, 456.00元]",
                Property1Screens.texts(rows.get(0)).toString());

        AppRun.click(rows.get(0));
        Activity detail = AppRun.next(list);
        List<String> texts = AppRun.texts(detail);
        // A paid bill shows both the bill amount and the amount paid, and no unpaid status.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("456.00", "436.00")));
        assertFalse(texts.contains("未支付"));
        // A paid bill hides the pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.pay_txt).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clear_img).getVisibility());
    }

    @Test
    public void serverRefusalIsToldAndAnExpiredSessionEndsInLogin() throws Exception {
        Activity main = Property1Screens.mineTab();
        Activity list = Property1Screens.mine(main, R.id.wei_fee_layout);
        AppRun.click(Property1Screens.rows(list).get(0));
        Activity detail = AppRun.next(list);
        // The bill is marked paid in the backend after its detail has loaded, so the screen still
        // offers payment and the server's refusal is what the user sees.
        JSONObject bill = AppRun.server().data().getJSONArray("propertyBills").getJSONObject(0);
        bill.put("status", 1);
        pay(detail, R.id.alipay_txt);
        assertEquals("该账单已缴清", ShadowToast.getTextOfLatestToast());

        // With currentUserId set to 0 the server no longer has the session, so the next list load
        // is answered with the expired-login toast.
        AppRun.server().data().put("currentUserId", 0);
        Activity again = Property1Screens.mine(main, R.id.wei_fee_layout);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The app answers by starting MainActivity. The test hands that intent to the main
        // screen's onNewIntent itself, after which the user is logged out and the login screen
        // opens.
        Intent exit = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, exit));
        assertFalse(AppInfo.isLogin(main));
        assertEquals(LoginActivity.class, AppRun.next(main).getClass());
    }

    /** Taps the pay button and picks a pay method in the app's dialog. */
    private static void pay(Activity detail, int method) {
        AppRun.click(detail.findViewById(R.id.pay_txt));
        // The latest dialog is the pay-method chooser; if the app refused the payment before
        // opening it, the isShowing check fails here.
        Dialog payMethod = ShadowDialog.getLatestDialog();
        assertTrue(payMethod.isShowing());
        AppRun.click(payMethod.findViewById(method));
    }
}

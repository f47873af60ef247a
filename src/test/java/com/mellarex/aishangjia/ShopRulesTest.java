/*
 * Drives the shop screens under Robolectric and checks the rules the shop rests on: unreviewed
 * users are kept out, the cart is capped by stock, the special area and search behave, pay
 * failures and server refusals surface, a lost session returns to login, and the address form is
 * validated. Every test starts from AppRun.fresh(), either directly or through signedInMain, then
 * signs in and launches the main screen. Assertions read both the views and the requests the
 * server data recorded. Tests that edit the server data mid-run, such as stock or the current
 * user, rely on later requests being answered from that edited data.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mellarex.aishangjia.activity.LoginActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.model.bean.UserBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.mellarex.aishangjia.ShopJobsTest.last;
import static com.mellarex.aishangjia.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths the shop jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopRulesTest {

    /** From the start: the supermarket, a 5 kg bag of rice (49.90 + 3.00 delivery) in the cart, "去结算". */
    static Activity payScreenWithRice() throws IOException {
        // Opens the bottom bar's second tab and the supermarket tile, then picks the category row
        // so the rice row is shown before it is added. Opening pay_txt then yields the pay screen
        // for one bag, which totals 49.90 + 3.00 = 52.90.
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_2);
        Activity store = open(main, onTab(main, R.id.supermarket_layout));
        AppRun.click(row(store, "粮油调味", R.id.type_layout));
        addToCart(store, "金龙鱼大米 5kg");
        return open(store, R.id.pay_txt);
    }

    /**
     * The stored user is changed before launch so the launched app reads the unreviewed flag.
     */
    @Test
    public void shopTilesKeepAnUnreviewedUserOut() throws Exception {
        AppRun.fresh();
        AppRun.signIn();
        Context app = RuntimeEnvironment.getApplication();
        UserBean user = AppInfo.getUserBean(app);
        // isValidate 0 marks the user as unreviewed; it must be saved back through AppInfo, or the
        // change stays on this object only.
        user.setIsValidate(0);
        AppInfo.saveUserBean(app, user);
        Activity main = AppRun.launch();
        tab(main, R.id.tab_layout_2);
        // Each of the four shop tiles must answer with the review toast and must start no screen.
        for (int tile : new int[]{R.id.price_layout, R.id.supermarket_layout, R.id.car_layout, R.id.domestic_layout}) {
            AppRun.click(onTab(main, tile));
            assertEquals("您的身份尚未通过审核", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void theCartStopsAtTheStockAndEmptiesAtOnce() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_2);
        Activity store = open(main, onTab(main, R.id.supermarket_layout));
        AppRun.click(row(store, "休闲零食", R.id.type_layout));
        shows(store, "剩余库存 3");
        // Three adds use up the stock of 3 shown on the row.
        for (int i = 0; i < 3; i++) {
            addToCart(store, "奥利奥夹心饼干 116g");
        }
        // The toast shadow is reset so the assertion below can only see the toast from the fourth
        // add, not an earlier one.
        ShadowToast.reset();
        addToCart(store, "奥利奥夹心饼干 116g");
        assertEquals("库存告急", ShadowToast.getTextOfLatestToast());
        // The count stays at 3 because the refused add changes nothing.
        assertEquals("3", text(store, R.id.total_count_txt));

        AppRun.click(store.findViewById(R.id.cart_img));
        View cartList = store.findViewById(R.id.cart_list);
        ShadowToast.reset();
        // row with View.NO_ID climbs from the title to its first ancestor without an id, which is
        // the cart row. Its add button must hit the same stock limit as the store row.
        AppRun.click(row(cartList, "奥利奥夹心饼干 116g", View.NO_ID).findViewById(R.id.add_txt));
        assertEquals("库存告急", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(store, R.id.total_count_txt));
        assertEquals("32.70", text(store, R.id.total_price_txt));

        // The delete button is looked up from the cart list's root view instead of the activity.
        // Emptying the cart hides the count, and pay_txt turns into the unclickable minimum-order
        // label.
        AppRun.click(cartList.getRootView().findViewById(R.id.delete_layout));
        assertEquals(View.GONE, store.findViewById(R.id.total_count_txt).getVisibility());
        assertEquals("20.00起送", text(store, R.id.pay_txt));
        assertFalse(store.findViewById(R.id.pay_txt).isClickable());
    }

    @Test
    public void theSpecialAreaSellsWithoutStockOrCouponAndSendsItsType() throws Exception {
        Activity main = signedInMain();
        // The price is given in hundredths, so 590 is shown as 5.90. isspecial 1 puts this goods
        // in the special area.
        AppRun.server().put("goods", new JSONObject("{goodId: 20, storeId: 1, categoryId: 2, goodTitle: '雪碧 2L', price: 590,"
                + " marketPrice: 790, productPrice: 790, label1: '特价', label2: '', inventory: 12, credit: 0.5, isspecial: 1}"));
        tab(main, R.id.tab_layout_2);
        Activity store = open(main, onTab(main, R.id.price_layout));
        shows(store, "特价区", "今日特价", "碳酸饮料", "休闲零食", "粮油调味", "雪碧 2L", "5.90");
        // The special area asks the server for store info with isSpecial set to 1.
        assertEquals("1", last(AppRun.server().requests("store/info")).get("isSpecial"));
        AppRun.click(row(store, "粮油调味", R.id.type_layout));
        shows(store, "海天金标生抽 500ml");
        AppRun.click(row(store, "休闲零食", R.id.type_layout));
        shows(store, "德芙丝滑牛奶巧克力 80g", "限购2件", "15.90");
        // Goods here must not show a remaining-stock line, and two adds match the 限购2件 limit.
        showsNot(store, "剩余库存 30");
        addToCart(store, "德芙丝滑牛奶巧克力 80g");
        addToCart(store, "德芙丝滑牛奶巧克力 80g");

        Activity pay = open(store, R.id.pay_txt);
        // The coupon row is hidden for special-area orders.
        assertEquals(View.GONE, pay.findViewById(R.id.coupons_layout).getVisibility());
        AppRun.click(pay.findViewById(R.id.send_time_layout));
        pick(0);
        AppRun.click(pay.findViewById(R.id.pay_txt));
        inDialog(R.id.alipay_txt);
        toast("支付失败");
        // After the Alipay attempt fails, the order-create request must carry type 1 for the
        // special area.
        assertEquals("1", last(AppRun.server().requests("property/create")).get("type"));
    }

    @Test
    public void searchNeedsAWordAndAddsToWhatTheCartHoldsAndCanGoOnToPay() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_2);
        Activity store = open(main, onTab(main, R.id.supermarket_layout));
        AppRun.click(row(store, "粮油调味", R.id.type_layout));
        addToCart(store, "金龙鱼大米 5kg");
        Activity search = open(store, R.id.rlSearch);
        EditText keyword = search.findViewById(R.id.edt_keyword);
        // Searching with an empty keyword shows a toast and must send no request to store/fuzzy.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.server().requests("store/fuzzy").isEmpty());

        keyword.setText("大米");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search answer arrive so the result row exists before it is tapped.
        AppRun.idle();
        addToCart(search, "金龙鱼大米 5kg");
        // The count and total include the bag already in the store's cart: 2 × 49.90 + 3.00 =
        // 102.80.
        assertEquals("2", text(search, R.id.total_count_txt));
        assertEquals("102.80", text(search, R.id.total_price_txt));

        // Paying from search finishes the search screen with a result. back() hands that result to
        // the store, and the store then starts the pay screen with both bags.
        AppRun.click(search.findViewById(R.id.pay_txt));
        back(search, store);
        Activity pay = AppRun.next(store);
        shows(pay, "金龙鱼大米 5kg", "x2", "102.80");
    }

    @Test
    public void weChatEndsInTheInstallToastAndAServerRefusalIsShown() throws Exception {
        Activity pay = payScreenWithRice();
        AppRun.click(pay.findViewById(R.id.send_time_layout));
        // Picks the third delivery time; the pay button presumably needs a time to have been
        // picked.
        pick(2);
        AppRun.click(pay.findViewById(R.id.pay_txt));
        inDialog(R.id.wechat_txt);
        toast("请安装微信或升级至最新版本");
        // The WeChat attempt still sends the order-generate request, with storeId 1.
        assertEquals("1", last(AppRun.server().requests("property/generate")).get("storeId"));

        // Sets the stock of goods 6 to zero in the server data. The next order is checked against
        // that data, so the refusal must come from the server and be shown as its toast.
        JSONArray goods = AppRun.server().data().getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            if (goods.getJSONObject(i).getInt("goodId") == 6) {
                goods.getJSONObject(i).put("inventory", 0);
            }
        }
        AppRun.click(pay.findViewById(R.id.pay_txt));
        inDialog(R.id.alipay_txt);
        toast("金龙鱼大米 5kg库存不足");
        // A refused order leaves the pay screen open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aLostSessionEndsInTheLoginScreen() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_5);
        Activity orders = open(main, onTab(main, R.id.order_layout));
        // Removing currentUserId makes the server treat the session as lost on the next request.
        AppRun.server().data().remove("currentUserId");
        AppRun.click(orders.findViewById(R.id.has_pay_txt));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent exit = started(orders);
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        // The orders screen restarts MainActivity with KEY_EXIT set instead of opening login
        // itself.
        assertTrue(exit.getBooleanExtra(MainActivity.KEY_EXIT, false));

        // Handing that intent to the running main screen, as onNewIntent, must start LoginActivity
        // and clear the stored login.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, exit);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(AppInfo.isLogin(main));
    }

    @Test
    public void aNewAddressNeedsANameAnElevenDigitPhoneAndAnAddress() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_5);
        Activity addresses = open(main, onTab(main, R.id.address_layout));
        Activity add = open(addresses, R.id.setting_txt);
        View submit = add.findViewById(R.id.submit_txt);
        EditText name = add.findViewById(R.id.name_edit);
        EditText phone = add.findViewById(R.id.phone_edit);
        EditText address = add.findViewById(R.id.address_edit);
        // Submit starts clickable, so the form opens with values that already pass the checks.
        assertTrue(submit.isClickable());
        // A ten-digit phone disables submit, an eleven-digit one enables it again. Clearing the
        // name or the address disables it too.
        phone.setText("1380000000");
        assertFalse(submit.isClickable());
        phone.setText("13800000001");
        assertTrue(submit.isClickable());
        name.setText("");
        assertFalse(submit.isClickable());
        name.setText("李娜");
        address.setText("");
        assertFalse(submit.isClickable());
    }
}

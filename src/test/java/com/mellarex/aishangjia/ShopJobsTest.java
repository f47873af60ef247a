/*
 * Robolectric journeys through the shop side of the app, each run from a signed-in main screen
 * with the ShopSteps helpers: service-tab tiles, nearby stores, store detail and cart, goods
 * search, paying an order, my coupons, my orders, addresses and chat. Tests check the text on
 * screen, the Intents that are started, and the parameters the fake server recorded under
 * AppRun.server().requests(path). Those recorded requests are read through the local last helper,
 * which fails with a message when the list is empty. The package-level status and tapOrder helpers
 * find an order row by its 订单号 text, so other tests can reuse them.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.aishangjia.activity.AddressListActivity;
import com.mellarex.aishangjia.activity.CarPublishActivity;
import com.mellarex.aishangjia.activity.DomesticActivity;
import com.mellarex.aishangjia.activity.StoreDetailActivity;
import com.mellarex.aishangjia.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.memedai.pulltorefresh.PullToRefreshListView;

import static com.mellarex.aishangjia.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each shop job run from the app's start, as a user does it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest {

    /**
     * Compares only the target class of the Intent. Extras are checked separately where they
     * matter.
     */
    private static void opens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void serviceTabTilesOpenTheShopsCarsAndHousekeeping() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_2);
        png(main, "service-tab");
        shows(main, "特价区", "超市", "车辆清洗保养", "家政服务", "快递");

        AppRun.click(onTab(main, R.id.price_layout));
        Intent special = started(main);
        opens(special, StoreDetailActivity.class);
        // key_type is 1 for the special-price tile and 0 for the supermarket tile. The default of
        // -1 makes a missing extra fail.
        assertEquals(1, special.getIntExtra("key_type", -1));
        AppRun.click(onTab(main, R.id.supermarket_layout));
        Intent market = started(main);
        opens(market, StoreDetailActivity.class);
        assertEquals(0, market.getIntExtra("key_type", -1));
        AppRun.click(onTab(main, R.id.car_layout));
        opens(started(main), CarPublishActivity.class);
        AppRun.click(onTab(main, R.id.domestic_layout));
        opens(started(main), DomesticActivity.class);

        // The express tile only toasts, and the null check proves that it started no screen.
        AppRun.click(onTab(main, R.id.express_layout));
        assertEquals("功能即将开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void nearbyStoresListTheCommunitysStoresAndARowOpensItsStore() throws Exception {
        Activity main = signedInMain();
        Activity stores = open(main, onTab(main, R.id.store_more_layout));
        png(stores, "store-list");
        shows(stores, "周边店铺", "阳光便利超市", "鲜果时光", "老街早餐铺", "已售532单",
                "营业时间：9.00 - 21.00", "店铺地址：阳光花园南门商铺3号");
        // One store name the fake server knows must stay off this list.
        showsNot(stores, "明珠生活超市");

        // Opening the 鲜果时光 row loads store/info with storeId "2".
        Activity store = open(stores, row(stores, "鲜果时光", R.id.layout));
        shows(store, "超市", "鲜果时光", "时令水果", "阳光玫瑰葡萄 500g", "海南香蕉 1kg");
        assertEquals("2", last(AppRun.server().requests("store/info")).get("storeId"));
    }

    @Test
    public void storeDetailShowsClassesAndGoodsAndTheCartCountsUpToPay() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_2);
        Activity store = open(main, onTab(main, R.id.supermarket_layout));
        png(store, "store");
        shows(store, "超市", "阳光便利超市", "营业时间：7 - 23  20.00起送", "阳光花园1栋底商101",
                "饮料酒水", "休闲零食", "粮油调味", "碳酸饮料", "茶饮果汁", "可口可乐 330ml", "剩余库存 120", "3.00");
        // The store opens on its first class, which is asked for with id "1". Tapping 休闲零食 asks
        // again with id "4", and goods of the first class disappear.
        assertEquals("1", last(AppRun.server().requests("category/QueryCategoryParent")).get("id"));

        AppRun.click(row(store, "休闲零食", R.id.type_layout));
        assertEquals("4", last(AppRun.server().requests("category/QueryCategoryParent")).get("id"));
        showsNot(store, "可口可乐 330ml");
        // One bag of chips stays under the 20.00 minimum order, so the pay button shows the
        // minimum and cannot be clicked.
        addToCart(store, "乐事薯片 原味 75g");
        assertEquals("20.00起送", text(store, R.id.pay_txt));
        assertFalse(store.findViewById(R.id.pay_txt).isClickable());
        addToCart(store, "乐事薯片 原味 75g");
        assertEquals("2", text(store, R.id.total_count_txt));
        // The totals imply a 3.00 delivery fee on top of the goods. Two bags at 12.90 give 25.80 +
        // 3.00 = 28.80, and one bag gives 12.90 + 3.00 = 15.90.
        assertEquals("28.80", text(store, R.id.total_price_txt));
        assertEquals("去结算", text(store, R.id.pay_txt));

        AppRun.click(store.findViewById(R.id.cart_img));
        png(store, "store-cart");
        // The cart popup's rows are found by goods name with no row id. Each row's own reduce and
        // add buttons change the count.
        AppRun.click(row(store.findViewById(R.id.cart_list), "乐事薯片 原味 75g", View.NO_ID).findViewById(R.id.reduce_txt));
        assertEquals("15.90", text(store, R.id.total_price_txt));
        assertFalse(store.findViewById(R.id.pay_txt).isClickable());
        AppRun.click(row(store.findViewById(R.id.cart_list), "乐事薯片 原味 75g", View.NO_ID).findViewById(R.id.add_txt));
        // After adding the bag back, 25.80 is the goods-only sum of two bags.
        shows(store, "25.80", "2");

        Activity pay = open(store, R.id.pay_txt);
        // The pay screen repeats the 28.80 total and names the 3.00 delivery fee inside it.
        shows(pay, "提交订单", "阳光便利超市", "乐事薯片 原味 75g", "x2", "28.80", "( 含配送费3.00 )");
    }

    @Test
    public void searchFindsGoodsAndTheirCartComesBackToTheStore() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_2);
        Activity store = open(main, onTab(main, R.id.supermarket_layout));
        Activity search = open(store, R.id.rlSearch);
        EditText keyword = search.findViewById(R.id.edt_keyword);
        keyword.setText("农夫");
        // The search runs on the keyboard's search action, not on a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle();
        png(search, "search");
        shows(search, "农夫山泉 550ml", "剩余库存 200");
        showsNot(search, "可口可乐 330ml");
        // store/fuzzy carries the keyword and the store id "1" of the store the search was opened
        // from.
        Map<String, String> sent = last(AppRun.server().requests("store/fuzzy"));
        assertEquals("农夫", sent.get("goodsName"));
        assertEquals("1", sent.get("storeId"));

        // The cart is shared with the store. After cancelling the search, the store shows the same
        // count of 1 and a total of 5.00.
        addToCart(search, "农夫山泉 550ml");
        assertEquals("1", text(search, R.id.total_count_txt));
        AppRun.click(search.findViewById(R.id.tv_cancel));
        back(search, store);
        assertEquals("1", text(store, R.id.total_count_txt));
        assertEquals("5.00", text(store, R.id.total_price_txt));
    }

    @Test
    public void anOrderGetsAnAddressACouponAndATimeAndAlipayAnswersUnpaid() throws Exception {
        // Reuses ShopRulesTest's setup, which opens the pay screen with the default address and a
        // 52.90 total.
        Activity pay = ShopRulesTest.payScreenWithRice();
        shows(pay, "张伟", "13800000000", "阳光花园    1栋1单元201室", "52.90");

        Activity addresses = open(pay, R.id.address_layout);
        // The address list is opened in select mode, so tapping a row picks an address instead of
        // editing it.
        assertEquals(AddressListActivity.TYPE_SELECT, addresses.getIntent().getIntExtra("key_type", 0));
        AppRun.click(row(addresses, "杭州市西湖区文三路90号", R.id.layout));
        back(addresses, pay);
        shows(pay, "杭州市西湖区文三路90号");

        Activity coupons = open(pay, R.id.add_ticket_layout);
        shows(coupons, "超市满减券", "新人专享券");
        // The car-wash coupon is not offered for a shop order.
        showsNot(coupons, "洗车优惠券");
        AppRun.click(row(coupons, "中秋满减券", R.id.layout));
        // An expired coupon is refused with a toast, and the list stays open.
        assertEquals("已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
        AppRun.click(row(coupons, "超市满减券", R.id.layout));
        back(coupons, pay);
        // The picked coupon takes 52.90 down to 47.90, a saving of 5.00.
        shows(pay, "超市满减券", "有效期至2030-12-31", "47.90");

        // Pay stays off until a delivery time is picked. pick(0) takes the first slot, "09:00 -
        // 11:00", which is then shown and later sent as period.
        assertFalse(pay.findViewById(R.id.pay_txt).isClickable());
        AppRun.click(pay.findViewById(R.id.send_time_layout));
        String time = pick(0);
        assertEquals("09:00 - 11:00", time);
        assertEquals(time, text(pay, R.id.time_txt));
        assertTrue(pay.findViewById(R.id.pay_txt).isClickable());
        png(pay, "goods-pay");

        AppRun.click(pay.findViewById(R.id.pay_txt));
        inDialog(R.id.alipay_txt);
        toast("支付失败");
        // A failed Alipay payment leaves the pay screen open.
        assertFalse(pay.isFinishing());
        // A bare broadcast with the WeChat pay action, sent from outside the entry activity, must
        // not count as payment.
        pay.sendBroadcast(new Intent(WXPayEntryActivity.BROADCAST_ACTION));
        AppRun.idle();
        assertFalse("another app's broadcast is no payment", pay.isFinishing());
        // The create request carries the picked address id and text, the coupon, the store, the
        // time and type "0". goodList is JSON that holds goodsId 6 with amount 1.
        Map<String, String> order = last(AppRun.server().requests("property/create"));
        assertEquals("2", order.get("addressId"));
        assertEquals("杭州市西湖区文三路90号", order.get("address"));
        assertEquals("1", order.get("couponId"));
        assertEquals("1", order.get("storeId"));
        assertEquals(time, order.get("period"));
        assertEquals("0", order.get("type"));
        assertTrue(order.get("goodList"), order.get("goodList").contains("\"goodsId\":6,\"amount\":1"));

        // A response with getType 5, delivered through the real WXPayEntryActivity, does finish
        // the pay screen.
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        });
        AppRun.idle();
        assertTrue("WeChat's own answer still pays", pay.isFinishing());
    }

    @Test
    public void myCouponsShowUsableAndExpiredOnesAndAUsableOneLeadsToItsService() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_5);
        Activity coupons = open(main, onTab(main, R.id.ticket_layout));
        png(coupons, "coupons");
        shows(coupons, "我的优惠券", "超市满减券", "满20可用", "有效期至2030-12-31", "5", "去使用",
                "洗车优惠券", "中秋满减券", "已过期");
        // coupon/show is asked with money "-1" from the mine tab.
        assertEquals("-1", last(AppRun.server().requests("coupon/show")).get("money"));

        AppRun.click(row(coupons, "中秋满减券", R.id.layout));
        assertEquals("已过期", ShadowToast.getTextOfLatestToast());
        // Tapping an expired coupon toasts and starts nothing. The usable shop and car coupons
        // open the store screen and the car-booking screen.
        assertNull(shadowOf(coupons).getNextStartedActivity());
        AppRun.click(row(coupons, "超市满减券", R.id.layout));
        opens(started(coupons), StoreDetailActivity.class);
        AppRun.click(row(coupons, "洗车优惠券", R.id.layout));
        opens(started(coupons), CarPublishActivity.class);
    }

    @Test
    public void myOrdersShowEachStatusAndAnUnpaidOrderIsRepaidOrCancelled() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_5);
        Activity orders = open(main, onTab(main, R.id.order_layout));
        png(orders, "orders");
        shows(orders, "我的订单", "阳光便利超市", "可口可乐 330ml", "x6", "奥利奥夹心饼干 116g", "x2");
        // The list opens on the unpaid tab.
        assertEquals("待付款", status(orders, "202503081030251114"));
        String[][] tabs = {{"已付款", "202503091520112215"}, {"已配送", "202503101845223316"},
                {"已完成", "202503110712304417"}, {"已拒绝", "202503121930415820"}};
        int[] ids = {R.id.has_pay_txt, R.id.send_txt, R.id.clear_txt, R.id.no_txt};
        // Each further tab sends the next status: i = 0 (已付款) sends "2" and i = 3 (已拒绝) sends "5".
        // Each tab shows its order with that tab's status text.
        for (int i = 0; i < ids.length; i++) {
            AppRun.click(orders.findViewById(ids[i]));
            assertEquals(tabs[i][0], status(orders, tabs[i][1]));
            assertEquals(String.valueOf(i + 2), last(AppRun.server().requests("property/order")).get("status"));
        }
        // Tapping a refused order sends no delivery request. The test then goes back to the unpaid
        // tab.
        tapOrder(orders, "202503121930415820");
        assertTrue(AppRun.server().requests("property/delivery").isEmpty());
        AppRun.click(orders.findViewById(R.id.wait_txt));

        // Tapping an unpaid order first asks for a delivery slot. pick(1) takes the second slot,
        // and repaying by Alipay sends querySnRecord with the order number and that slot.
        tapOrder(orders, "202503081030251114");
        String time = pick(1);
        inDialog(R.id.alipay_txt);
        toast("支付失败");
        Map<String, String> repay = last(AppRun.server().requests("property/querySnRecord"));
        assertEquals("202503081030251114", repay.get("ordersn"));
        assertEquals(time, repay.get("period"));

        // Cancelling goes through the same slot pick and then the dialog's cancel button.
        // deleteSnRecord removes the row from the list.
        tapOrder(orders, "202503081030251114");
        pick(0);
        inDialog(R.id.cancel_order_txt);
        assertEquals("202503081030251114", last(AppRun.server().requests("snRecord/deleteSnRecord")).get("ordersn"));
        showsNot(orders, "订单号：202503081030251114");
        // Across the whole test exactly one property/delivery request was made.
        assertEquals(1, AppRun.server().requests("property/delivery").size());
    }

    /**
     * Finds the row by its 订单号 text and returns the text of that row's status view.
     */
    static String status(Activity orders, String orderNo) {
        return ((TextView) row(orders, "订单号：" + orderNo, R.id.layout)
                .findViewById(R.id.oder_status_txt)).getText().toString();
    }

    /** Taps an order row of the list (the list answers item clicks, not row clicks). */
    static void tapOrder(Activity orders, String orderNo) {
        // getRefreshableView gives the inner ListView that actually holds the rows.
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.list_view)).getRefreshableView();
        View row = ShopSteps.row(orders, "订单号：" + orderNo, R.id.layout);
        // The matched view may be nested inside the row. The loop climbs to the list's direct
        // child, because getPositionForView needs that child.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        // performItemClick triggers the list's item listener with the row's position and id, the
        // same way a real tap does.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppRun.idle();
    }

    @Test
    public void anAddedAddressShowsInMyAddresses() throws Exception {
        Activity main = signedInMain();
        tab(main, R.id.tab_layout_5);
        Activity addresses = open(main, onTab(main, R.id.address_layout));
        png(addresses, "addresses");
        shows(addresses, "收货地址", "添加", "张伟", "13800000000", "阳光花园1栋1单元201室", "杭州市西湖区文三路90号");

        // The add screen starts pre-filled with the default name, mobile and address. Only the
        // address is changed before submitting.
        Activity add = open(addresses, R.id.setting_txt);
        shows(add, "张伟", "13800000000", "阳光花园    1栋1单元201室");
        ((EditText) add.findViewById(R.id.address_edit)).setText("阳光花园2栋3单元502室");
        png(add, "address-add");
        AppRun.click(add.findViewById(R.id.submit_txt));
        Map<String, String> sent = last(AppRun.server().requests("property/add"));
        assertEquals("张伟", sent.get("name"));
        assertEquals("13800000000", sent.get("mobile"));
        assertEquals("阳光花园2栋3单元502室", sent.get("address"));
        // Submitting sends property/add and finishes the add screen.
        assertTrue(add.isFinishing());

        // The list is resumed by hand, so it reloads and shows the new address next to the old
        // one.
        resume(addresses);
        shows(addresses, "阳光花园2栋3单元502室", "阳光花园1栋1单元201室");
    }

    @Test
    public void aChatFromTheMineTabShowsTheConversationAndSendsAText() throws Exception {
        // Before the app starts, a shop owner with a nickname and the app's user are registered in
        // the JMessage client. The owner then logs in and sends a text, so the app user has a
        // conversation waiting.
        RegisterOptionalUserInfo owner = new RegisterOptionalUserInfo();
        owner.setNickname("王老板");
        JMessageClient.register("shop_owner_1", "pw", owner, null);
        JMessageClient.register("aishangjia1234561", "YOUR_JMESSAGE_PASSWORD", null, null);
        JMessageClient.login("shop_owner_1", "pw", null);
        JMessageClient.sendMessage(JMessageClient.createSingleTextMessage("aishangjia1234561", "", "您的订单已送达"));

        Activity main = signedInMain();
        tab(main, R.id.tab_layout_5);
        // The mine tab's spike_layout tile opens the chat list.
        Activity chats = open(main, onTab(main, R.id.spike_layout));
        png(chats, "chats");
        shows(chats, "我的聊天", "王老板", "您的订单已送达");

        Activity chat = open(chats, row(chats, "王老板", R.id.layout));
        // The chat screen receives the owner's user name as key_target_id.
        assertEquals("shop_owner_1", chat.getIntent().getStringExtra("key_target_id"));
        shows(chat, "王老板", "您的订单已送达");
        ((EditText) chat.findViewById(R.id.edit)).setText("谢谢");
        // select_layout sends the typed text. The text then shows in the chat and the input is
        // cleared.
        AppRun.click(chat.findViewById(R.id.select_layout));
        png(chat, "chat");
        shows(chat, "谢谢");
        assertEquals("", text(chat, R.id.edit));
        List<Message> sent = JMessageClient.getSingleConversation("shop_owner_1", "").getAllMessage();
        // The last message in the owner's conversation is parsed as JSON, and its text field must
        // be the sent text.
        assertEquals("谢谢", new JSONObject(sent.get(sent.size() - 1).getContent().toJson()).optString("text"));
    }

    /**
     * Fails with "nothing was sent" on an empty list, instead of an index error, and otherwise
     * returns the newest entry.
     */
    static <T> T last(List<T> list) {
        assertFalse("nothing was sent", list.isEmpty());
        return list.get(list.size() - 1);
    }
}

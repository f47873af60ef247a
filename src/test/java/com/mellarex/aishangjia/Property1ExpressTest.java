/*
 * Drives the courier screens through Robolectric as a user would, then checks both what the
 * screens show and the parameters the test backend records. Each test starts from
 * Property1Screens.mineTab or homeTab, which resets the backend, signs in and launches the app, so
 * every test sees the same fixture parcels and orders. Publishing goes from the Mine tab's express
 * row to the order list, whose setting_txt opens the form. The form's submit posts express/commit
 * and finishes, and a later visit to the list shows the new order first. Pickers are confirmed at
 * their first items, so region and date come from their defaults.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellarex.aishangjia.widget.showPictures.ShowPicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 3-5: send a parcel, collected parcels, my express orders (express/show, express/commit). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Property1ExpressTest {

    @Test
    public void aParcelIsSentAndShowsInMyExpressOrders() throws Exception {
        Activity main = Property1Screens.mineTab();
        Activity orders = Property1Screens.mine(main, R.id.express_layout);
        AppRun.click(orders.findViewById(R.id.setting_txt));
        // The form opens already showing the signed-in user's name, phone, region and address,
        // with the spacing the app puts between region and address parts.
        Activity publish = AppRun.next(orders);
        assertTrue(AppRun.texts(publish).containsAll(Arrays.asList(
                "张伟", "13800000000", "江苏省  南通市  崇川区", "阳光花园    1栋1单元201室")));

        AppRun.click(publish.findViewById(R.id.express_edit));
        Property1Screens.pick("中通快递");
        AppRun.click(publish.findViewById(R.id.to_edit1));
        // Confirms the recipient region picker at its first items; that default region makes up
        // the start of recipientAddress checked below.
        Property1Screens.confirmPicker();
        Property1Screens.type(publish, R.id.to_edit, "长安街1号");
        Property1Screens.type(publish, R.id.to_name_edit, "李娜");
        Property1Screens.type(publish, R.id.to_phone_edit, "13900000002");
        Property1Screens.type(publish, R.id.goods_name_edit, "书");
        Property1Screens.type(publish, R.id.weight_edit, "3");
        AppRun.click(publish.findViewById(R.id.time_edit));
        // The date picker is also confirmed at its first item, which the homeTime check below
        // expects to be today.
        Property1Screens.confirmPicker();
        AppRun.click(publish.findViewById(R.id.time_time_edit));
        Property1Screens.pick("13:00 - 17:00");
        AppRun.screenshot(publish, "property1-express-publish");
        AppRun.click(publish.findViewById(R.id.submit_txt));

        // A successful commit closes the form, so isFinishing is the sign that the submit went
        // through.
        assertTrue(publish.isFinishing());
        // get(0) is the first express/commit request recorded since the backend was reset at the
        // start of the test.
        Map<String, String> sent = AppRun.server().requests("express/commit").get(0);
        // The sent address joins the default region's parts and the typed street, with two spaces
        // between each.
        assertEquals("北京市  北京市  东城区  长安街1号", sent.get("recipientAddress"));
        assertEquals("中通快递", sent.get("expressName"));
        assertEquals("13:00 - 17:00", sent.get("timeSlot"));
        // homeTime is today's local midnight in Unix seconds. Formatting now as yyyy-MM-dd and
        // parsing it back drops the time of day, and dividing by 1000 turns milliseconds into
        // seconds, so 86400000 ms would be sent as 86400.
        long day = new SimpleDateFormat("yyyy-MM-dd").parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                .getTime() / 1000;
        assertEquals(String.valueOf(day), sent.get("homeTime"));

        // Reopening the Mine tab's express row builds a fresh list, which must now lead with the
        // new order.
        Activity again = Property1Screens.mine(main, R.id.express_layout);
        List<View> rows = Property1Screens.rows(again);
        // Only the first four texts of the top row are compared: goods, status, recipient and
        // address.
        assertEquals(Arrays.asList("书", "未取件", "李娜", "北京市  北京市  东城区  长安街1号"),
                Property1Screens.texts(rows.get(0)).subList(0, 4));
    }

    @Test
    public void collectedParcelOpensWithItsPictures() throws Exception {
        // The home tile opens the collected-parcel list on its uncollected tab, which holds one
        // fixture parcel.
        Activity list = Property1Screens.home(Property1Screens.homeTab(), R.id.express_layout);
        List<View> rows = Property1Screens.rows(list);
        assertEquals(1, rows.size());
        assertEquals("[顺丰速运, 未取件, 快递单号：SF1234567890, 2025-03-12 14:20]",
                Property1Screens.texts(rows.get(0)).toString());
        AppRun.screenshot(list, "property1-express-list");

        // Tapping the row starts its detail screen, and next picks up that started screen.
        AppRun.click(rows.get(0));
        Activity detail = AppRun.next(list);
        AppRun.screenshot(detail, "property1-express-detail");
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("SF1234567890", "顺丰速运", "未取件", "放在物业前台")));
        ViewGroup pics = (ViewGroup) detail.findViewById(R.id.grid_layout);
        // The fixture parcel carries one picture, so the grid has exactly one child; its img view
        // opens the picture viewer.
        assertEquals(1, pics.getChildCount());
        AppRun.click(pics.getChildAt(0).findViewById(R.id.img));
        Activity shown = AppRun.next(detail);
        assertEquals(ShowPicListActivity.class, shown.getClass());
        // The viewer receives the picture URLs in the key_pic_list string-list extra.
        assertEquals(Arrays.asList("http://203.0.113.10:8060/upload/express_1.png"),
                shown.getIntent().getStringArrayListExtra("key_pic_list"));

        // has_take_txt switches the same list screen to collected parcels; rows idles the looper
        // first, so the reloaded rows are read.
        AppRun.click(list.findViewById(R.id.has_take_txt));
        rows = Property1Screens.rows(list);
        assertEquals("[圆通速递, 已取件, 快递单号：YT9876543210, 2025-03-09 10:02]",
                Property1Screens.texts(rows.get(0)).toString());
    }

    @Test
    public void myExpressOrdersByTabOpenTheirDetail() throws Exception {
        Activity orders = Property1Screens.mine(Property1Screens.mineTab(), R.id.express_layout);
        List<View> rows = Property1Screens.rows(orders);
        // The orders list opens on one tab holding a single fixture order.
        assertEquals(1, rows.size());
        assertEquals("[衣物, 未取件, 王强, 南京市鼓楼区中山路1号, 2025-03-13 20:30]",
                Property1Screens.texts(rows.get(0)).toString());
        AppRun.screenshot(orders, "property1-express-orders");

        // to_layout switches to the other tab, which also holds one order; its row is opened
        // through the inner layout view rather than the row itself.
        AppRun.click(orders.findViewById(R.id.to_layout));
        rows = Property1Screens.rows(orders);
        assertEquals(1, rows.size());
        AppRun.click(rows.get(0).findViewById(R.id.layout));
        Activity detail = AppRun.next(orders);
        AppRun.screenshot(detail, "property1-express-order");
        // All the detail's texts are passed as the message, so a failure shows everything the
        // screen displayed.
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(Arrays.asList(
                "阳光花园1栋1单元201室", "上海市浦东新区世纪大道100号", "文件", "1千克", "SF1029384756", "顺丰速运",
                "张敏", "09:00 - 12:00")));
    }

    @Test
    public void submitStaysOffWhileAFieldIsEmptyAndSlotsAreFetchedOnce() throws Exception {
        Activity orders = Property1Screens.mine(Property1Screens.mineTab(), R.id.express_layout);
        AppRun.click(orders.findViewById(R.id.setting_txt));
        Activity publish = AppRun.next(orders);
        View submit = publish.findViewById(R.id.submit_txt);
        // submit_txt starts unclickable while every field is still empty.
        assertFalse(submit.isClickable());

        AppRun.click(publish.findViewById(R.id.express_edit));
        Property1Screens.pick("顺丰速运");
        AppRun.click(publish.findViewById(R.id.to_edit1));
        Property1Screens.confirmPicker();
        // The five typed fields each get a one-character value, because only whether a field is
        // empty matters here.
        int[] fields = {R.id.to_edit, R.id.to_name_edit, R.id.to_phone_edit, R.id.goods_name_edit, R.id.weight_edit};
        for (int id : fields) {
            Property1Screens.type(publish, id, "1");
        }
        AppRun.click(publish.findViewById(R.id.time_edit));
        Property1Screens.confirmPicker();
        AppRun.click(publish.findViewById(R.id.time_time_edit));
        Property1Screens.pick("09:00 - 12:00");
        // With courier, region, the five fields, date and slot all set, submit becomes clickable.
        assertTrue(submit.isClickable());
        // Opening the slot picker a second time reuses the slots already loaded, so
        // property/delivery is requested only once, with typeid 2.
        AppRun.click(publish.findViewById(R.id.time_time_edit));
        Property1Screens.pick("13:00 - 17:00");
        assertEquals(1, AppRun.server().requests("property/delivery").size());
        assertEquals("2", AppRun.server().requests("property/delivery").get(0).get("typeid"));

        // Each field in turn is cleared, submit is checked to be off, and it is clicked anyway.
        // The field is then refilled from its kept text, so the next field starts from a full
        // form.
        for (int id : fields) {
            CharSequence kept = ((TextView) publish.findViewById(id)).getText();
            Property1Screens.type(publish, id, "");
            assertFalse(submit.isClickable());
            AppRun.click(submit);
            Property1Screens.type(publish, id, kept.toString());
            assertTrue(submit.isClickable());
        }
        // Confirming the region again clears the street field, which turns submit off.
        AppRun.click(publish.findViewById(R.id.to_edit1));
        Property1Screens.confirmPicker();
        assertEquals("", ((TextView) publish.findViewById(R.id.to_edit)).getText().toString());
        assertFalse(submit.isClickable());
        AppRun.click(submit);
        // No express/commit request was sent by any click on a disabled submit, and the form stays
        // open.
        assertTrue(AppRun.server().requests("express/commit").isEmpty());
        assertFalse(publish.isFinishing());
    }
}

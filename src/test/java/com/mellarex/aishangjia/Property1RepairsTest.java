/*
 * Exercises the repair and advice screens: the Mine tab's repair list and detail, publishing a
 * repair with a picture, and publishing advice from the home tile. Each step is checked against
 * the parameters the test backend records. Repairs go out with type 0 and advice with type 1 on
 * the same repair/upload path, and the Mine tab lists each kind under its own row. The photo
 * picker is answered by hand with receiveResult, and a finished form's result is passed back with
 * Property1Screens.back so the list reloads.
 */
package com.mellarex.aishangjia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: repairs and advice (repair/owner, repair/info, repair/type, repair/upload). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Property1RepairsTest {

    @Test
    public void repairsAreListedOpenedAndAPublishedOneIsAdded() throws Exception {
        Activity list = Property1Screens.mine(Property1Screens.mineTab(), R.id.repair_layout);
        List<View> rows = Property1Screens.rows(list);
        assertEquals(2, rows.size());
        assertEquals("[门窗维修, 待处理, 阳台推拉门卡住，推不动, 阳光花园, 2025-03-10 21:05]",
                Property1Screens.texts(rows.get(0)).toString());
        AppRun.screenshot(list, "property1-repairs-list");

        AppRun.click(rows.get(0));
        Activity detail = AppRun.next(list);
        AppRun.screenshot(detail, "property1-repairs-detail");
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList(
                "门窗维修", "待处理", "阳台推拉门卡住，推不动", "工作日晚上7点后上门", "张伟", "13800000000", "暂无")));

        AppRun.click(list.findViewById(R.id.setting_txt));
        Activity publish = AppRun.next(list);
        AppRun.click(publish.findViewById(R.id.type_edit));
        Property1Screens.pick("水电维修");
        Property1Screens.type(publish, R.id.content_edit, "楼道灯坏了");
        Property1Screens.type(publish, R.id.do_edit, "尽快");
        // A distinct flat colour lets the picture in the new repair's detail be recognised after
        // its round trip through the backend.
        int grey = Color.rgb(90, 100, 110);
        // The first grid cell is the add-picture tile and starts a picker activity. The test
        // supplies that activity's result as RESULT_OK with a generated photo Uri.
        AppRun.click(((ViewGroup) publish.findViewById(R.id.grid_view)).getChildAt(0));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(AppRun.photo(grey)));
        AppRun.screenshot(publish, "property1-repairs-publish");
        AppRun.click(publish.findViewById(R.id.submit_txt));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = AppRun.server().requests("repair/upload").get(0);
        // type 0 marks a repair; typeId is the id of the picked repair type.
        assertEquals("0", sent.get("type"));
        assertEquals("1", sent.get("typeId"));
        assertEquals("楼道灯坏了", sent.get("content"));
        assertEquals("尽快", sent.get("requirement"));

        // back passes the publish screen's result to the list, which reloads: the two fixtures
        // plus the new repair, newest first.
        Property1Screens.back(publish, list);
        rows = Property1Screens.rows(list);
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("水电维修", "待处理", "楼道灯坏了"), Property1Screens.texts(rows.get(0)).subList(0, 3));
        AppRun.click(rows.get(0));
        detail = AppRun.next(list);
        View picture = ((ViewGroup) detail.findViewById(R.id.grid_layout)).getChildAt(0).findViewById(R.id.img);
        // The detail's first picture must be drawn in the colour that was uploaded.
        assertTrue(AppRun.sameColour(grey, AppRun.pictureColour(picture)));
    }

    @Test
    public void adviceFromTheHomeTileNeedsTypeAndTextAndListsUnderAdvice() throws Exception {
        Activity main = Property1Screens.homeTab();
        Activity publish = Property1Screens.home(main, R.id.advice_layout);
        assertTrue(AppRun.texts(publish).contains("投诉建议"));
        View submit = publish.findViewById(R.id.submit_txt);
        AppRun.click(publish.findViewById(R.id.type_edit));
        // Opening the type picker loads the advice types, with type 1.
        assertEquals("1", AppRun.server().requests("repair/type").get(0).get("type"));
        Property1Screens.pick("环境卫生");
        // A type alone is not enough; submit becomes clickable only once content is typed too.
        assertFalse(submit.isClickable());
        Property1Screens.type(publish, R.id.content_edit, "电梯里有人吸烟");
        assertTrue(submit.isClickable());

        // Switching to public_type_img clears the chosen type, so submit goes off and a click
        // sends nothing.
        AppRun.click(publish.findViewById(R.id.public_type_img));
        assertEquals("", ((TextView) publish.findViewById(R.id.type_edit)).getText().toString());
        assertFalse(submit.isClickable());
        AppRun.click(submit);
        assertTrue(AppRun.server().requests("repair/upload").isEmpty());

        // Back on personal_type_img a type is picked again but the content is cleared, which
        // disables submit again.
        AppRun.click(publish.findViewById(R.id.personal_type_img));
        AppRun.click(publish.findViewById(R.id.type_edit));
        Property1Screens.pick("安全管理");
        Property1Screens.type(publish, R.id.content_edit, "");
        assertFalse(submit.isClickable());
        AppRun.click(submit);
        assertTrue(AppRun.server().requests("repair/upload").isEmpty());

        Property1Screens.type(publish, R.id.content_edit, "电梯里有人吸烟");
        AppRun.click(submit);
        // With type and content set, submit sends the advice and closes the form; type 1 marks
        // advice and typeId is the picked type's id.
        assertTrue(publish.isFinishing());
        assertEquals("1", AppRun.server().requests("repair/upload").get(0).get("type"));
        assertEquals("5", AppRun.server().requests("repair/upload").get(0).get("typeId"));

        AppRun.click(main.findViewById(R.id.tab_layout_5));
        // The Mine tab's advice row loads with inquireType 1 and shows one fixture plus the new
        // advice at the top.
        Activity advice = Property1Screens.mine(main, R.id.advice_layout);
        assertEquals("1", AppRun.server().requests("repair/owner").get(0).get("inquireType"));
        List<View> rows = Property1Screens.rows(advice);
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("安全管理", "待处理", "电梯里有人吸烟"), Property1Screens.texts(rows.get(0)).subList(0, 3));
    }
}

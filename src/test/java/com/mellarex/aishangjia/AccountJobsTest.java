/*
 * Robolectric tests of the account flows. Each test gets a BackendServer from AppRun.fresh,
 * launches the app, drives its screens by typing and clicking, and checks both the screens reached
 * and the fields the server recorded for each request path. The static step helpers chain screens:
 * AppRun.next returns the activity a screen started, back delivers a finished screen's result and
 * resumes the one below, and singleTask hands an intent to the running MainActivity. ok and pick
 * act on ShadowDialog's latest dialog, so they must follow the click that opened it.
 */
package com.mellarex.aishangjia;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mellarex.aishangjia.activity.AboutActivity;
import com.mellarex.aishangjia.activity.LoginActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.PerfectUserInfoActivity;
import com.mellarex.aishangjia.activity.ProvinceActivity;
import com.mellarex.aishangjia.activity.RegionListActivity;
import com.mellarex.aishangjia.activity.SetNameActivity;
import com.mellarex.aishangjia.activity.SetPhoneActivity;
import com.mellarex.aishangjia.activity.SettingActivity;
import com.mellarex.aishangjia.activity.ThirdLoginActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.web.BaseWebActivity;
import com.mellarex.aishangjia.wxapi.WXEntryActivity;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountJobsTest {

    /**
     * The phone used for new sign-ups and for the changed number; verification codes sent to it
     * are read back with smsCode.
     */
    static final String NEW_PHONE = "13900000009";

    /**
     * Tests edit server.data() directly to set up a case, such as an openId, a version or a
     * removed current user.
     */
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.fresh();
    }

    /** Robolectric keeps this one across tests. */
    @After
    public void tearDown() {
        // aboutChecksForUpdate turns install permission on; this turns it back off.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void phoneLoginOfNewUserOpensProfile() throws Exception {
        Activity profile = loginAsNewUser("A1B2");
        // A new phone's login leads to the profile screen without signing in. The login request
        // carries the phone and invite code, and the profile screen receives them as extras with
        // key_type 0.
        assertTrue(profile instanceof PerfectUserInfoActivity);
        assertTrue(AppRun.texts(profile).contains("请完善您的信息"));
        Map<String, String> login = last("user/login");
        assertEquals(NEW_PHONE, login.get("mobile"));
        assertEquals("A1B2", login.get("invitationCode"));
        assertEquals(0, profile.getIntent().getIntExtra("key_type", -1));
        assertEquals(NEW_PHONE, profile.getIntent().getStringExtra("key_phone"));
        assertEquals("A1B2", profile.getIntent().getStringExtra("key_invite"));
        assertFalse(AppInfo.isLogin(profile));
    }

    @Test
    public void qqLoginOfBoundAccountOpensMain() throws Exception {
        // Giving the user at index 1 the openId that the QQ login returns makes the login find a
        // bound account.
        server.data().getJSONArray("users").getJSONObject(1).put("openId", Tencent.STAND_IN_OPENID);
        Activity login = AppRun.launch();
        AppRun.click(login.findViewById(R.id.qq_img));
        assertEquals(Tencent.STAND_IN_OPENID, last("user/verify").get("openId"));
        Activity main = AppRun.next(login);
        assertTrue(main instanceof MainActivity);
        assertEquals("李娜", AppInfo.getUserBean(main).getTrueName());
        // Besides opening Main, the login screen must finish.
        assertTrue(login.isFinishing());
    }

    @Test
    public void qqLoginOfUnboundAccountBindsPhone() throws Exception {
        Activity login = AppRun.launch();
        AppRun.click(login.findViewById(R.id.qq_img));
        Activity bind = AppRun.next(login);
        assertTrue(bind instanceof ThirdLoginActivity);
        assertTrue(AppRun.texts(bind).contains("绑定手机"));
        type(bind, R.id.phone_edit, NEW_PHONE);
        AppRun.click(bind.findViewById(R.id.send_code_txt));
        type(bind, R.id.code_edit, smsCode(NEW_PHONE));
        // The code was sent to one number and the number is then changed. Login is refused with a
        // toast and no register request, and restoring the number lets it through.
        type(bind, R.id.phone_edit, "13900000008");
        AppRun.click(bind.findViewById(R.id.login_txt));
        assertEquals("请重新获取验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/register").isEmpty());
        type(bind, R.id.phone_edit, NEW_PHONE);
        AppRun.click(bind.findViewById(R.id.login_txt));
        Map<String, String> register = last("user/register");
        assertEquals(NEW_PHONE, register.get("mobile"));
        assertEquals(Tencent.STAND_IN_OPENID, register.get("openId"));
        // The register request links the QQ openId and nickname to the phone.
        assertEquals(Tencent.STAND_IN_NICKNAME, register.get("nickName"));
        Activity main = AppRun.next(bind);
        assertTrue(main instanceof MainActivity);
        assertEquals(NEW_PHONE, AppInfo.getUserBean(main).getPhone());
    }

    @Test
    public void weChatLoginTellsToInstallWeChat() throws Exception {
        Activity login = AppRun.launch();
        AppRun.click(login.findViewById(R.id.wechat_img));
        assertEquals("请安装微信或升级至最新版本", ShadowToast.getTextOfLatestToast());
        // Without WeChat the click only toasts. The entry activity's broadcast must not close the
        // login screen, and WXEntryActivity must be declared exported.
        login.sendBroadcast(new Intent(WXEntryActivity.BROADCAST_ACTION));
        AppRun.idle();
        assertFalse(login.isFinishing());
        ActivityInfo entry = login.getPackageManager().getActivityInfo(
                new ComponentName(login, WXEntryActivity.class), 0);
        assertTrue(entry.exported);
    }

    @Test
    public void completeProfileOpensMainWithSavedUser() throws Exception {
        Activity profile = loginAsNewUser("");
        type(profile, R.id.name_edit, "赵敏");
        type(profile, R.id.id_card_edit, "330106199001011234");
        pickRegion(profile, "浙江省", "杭州市", "西湖区", "阳光花园");
        AppRun.click(profile.findViewById(R.id.building_layout));
        pick("请选择楼栋号", "1");
        AppRun.click(profile.findViewById(R.id.unit_layout));
        pick("请选择单元号", "1");
        AppRun.click(profile.findViewById(R.id.door_layout));
        pick("请选择门牌号", "101");
        assertEquals("1", last("user/house").get("location"));
        type(profile, R.id.invite_edit, "C3D4");
        View submit = profile.findViewById(R.id.submit_txt);
        // Submit stays unclickable until the agreement checkbox is ticked; opening the agreement
        // page alone does not enable it.
        assertFalse(submit.isClickable());
        AppRun.click(profile.findViewById(R.id.agreement_txt));
        Activity web = AppRun.next(profile);
        assertTrue(web instanceof BaseWebActivity);
        assertTrue(AppRun.texts(web).contains("用户协议"));
        AppRun.click(profile.findViewById(R.id.check_box_img));
        assertTrue(submit.isClickable());
        AppRun.click(submit);
        Map<String, String> sound = last("user/sound");
        assertEquals("赵敏", sound.get("trueName"));
        assertEquals("1", sound.get("houseId"));
        assertEquals(NEW_PHONE, sound.get("mobile"));
        assertEquals("C3D4", sound.get("invitationCode"));
        Activity main = AppRun.next(profile);
        assertTrue(main instanceof MainActivity);
        UserBean user = AppInfo.getUserBean(main);
        assertEquals("阳光花园", user.getVillageName());
        // The saved user carries the chosen community and isValidate 1, and Main shows the
        // community name.
        assertEquals(1, user.getIsValidate());
        assertTrue(AppRun.texts(main).contains("阳光花园"));
    }

    @Test
    public void switchCommunityReloadsHome() throws Exception {
        AppRun.signIn();
        // A home banner tied to villageId 2 lets the test see the home content change after the
        // switch.
        server.put("banners", new JSONObject().put("place", "home").put("villageId", 2).put("picTitle", "滨江夜跑活动")
                .put("thumb", "http://203.0.113.10:8060/upload/banner_9.png").put("url", ""));
        Activity main = AppRun.launch();
        assertTrue(AppRun.texts(main).contains("阳光花园邻里节"));
        Activity list = openCommunities(main);
        assertTrue(AppRun.texts(list).containsAll(List.of("阳光花园", "滨江明珠苑")));
        AppRun.click(row(list, R.id.region_list_view, "滨江明珠苑"));
        ok("确认切换到滨江明珠苑?");
        assertEquals("0", last("user/list").get("inquireType"));
        assertEquals("3", last("user/list").get("commitId"));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        assertEquals("滨江明珠苑", AppInfo.getUserBean(main).getVillageName());
        // The request count is taken before returning, so any new request after back shows the
        // home screen reloaded on resume.
        int homeLoads = server.requests().size();
        back(list, main);
        assertTrue(server.requests().size() > homeLoads);
        assertTrue(AppRun.texts(main).contains("滨江明珠苑"));
        assertTrue(AppRun.texts(main).contains("滨江夜跑活动"));
        assertFalse(AppRun.texts(main).contains("阳光花园邻里节"));
    }

    @Test
    public void addCommunityReloadsList() throws Exception {
        Activity list = openCommunities(loginAsReviewAccount());
        AppRun.click(list.findViewById(R.id.setting_txt));
        Activity add = AppRun.next(list);
        assertTrue(AppRun.texts(add).containsAll(List.of("更换小区", "张伟")));
        pickRegion(add, "浙江省", "杭州市", "西湖区", "阳光花园");
        AppRun.click(add.findViewById(R.id.building_layout));
        pick("请选择楼栋号", "2");
        AppRun.click(add.findViewById(R.id.unit_layout));
        pick("请选择单元号", "1");
        AppRun.click(add.findViewById(R.id.door_layout));
        pick("请选择门牌号", "102");
        AppRun.click(add.findViewById(R.id.submit_txt));
        // Building 2, unit 1 and door 102 must resolve to houseId 7 in the submit request.
        assertEquals("7", last("user/sound").get("houseId"));
        int lists = server.requests("user/list").size();
        back(add, list);
        // Returning to the list causes exactly one more user/list request, and the new house shows
        // as a second row for the same community.
        assertEquals(lists + 1, server.requests("user/list").size());
        assertEquals(2, rows(list, R.id.region_list_view, "阳光花园").size());
        assertEquals(1, rows(list, R.id.region_list_view, "2栋1单元102室").size());
    }

    @Test
    public void changeNameInSettings() throws Exception {
        Activity settings = openSettings();
        AppRun.click(settings.findViewById(R.id.set_name_layout));
        Activity name = AppRun.next(settings);
        assertTrue(name instanceof SetNameActivity);
        type(name, R.id.name_edit, "张伟伟");
        AppRun.click(name.findViewById(R.id.submit));
        ok("确认修改姓名?");
        assertEquals("张伟伟", last("user/name").get("trueName"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isFinishing());
        assertEquals("张伟伟", AppInfo.getUserBean(name).getTrueName());
    }

    @Test
    public void changePhoneInSettings() throws Exception {
        Activity settings = openSettings();
        AppRun.click(settings.findViewById(R.id.set_phone_layout));
        Activity phone = AppRun.next(settings);
        assertTrue(phone instanceof SetPhoneActivity);
        type(phone, R.id.phone_edit, NEW_PHONE);
        AppRun.click(phone.findViewById(R.id.login_verify_code_txt));
        type(phone, R.id.verify_code_edit, smsCode(NEW_PHONE));
        AppRun.click(phone.findViewById(R.id.submitPhone));
        ok("确认修改手机号码？");
        assertEquals(NEW_PHONE, last("user/mobile").get("mobile"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NEW_PHONE, AppInfo.getUserBean(phone).getPhone());
    }

    @Test
    public void aboutChecksForUpdate() throws Exception {
        Activity settings = openSettings();
        AppRun.click(settings.findViewById(R.id.about_layout));
        Activity about = AppRun.next(settings);
        assertTrue(about instanceof AboutActivity);
        assertTrue(AppRun.texts(about).contains("版本号 V1.0"));
        AppRun.click(about.findViewById(R.id.update_layout));
        assertEquals("已经是最新版本啦！", ShadowToast.getTextOfLatestToast());

        // Raising versionCode above the installed one and granting storage and install permission
        // makes the second check offer an update. The confirm dialog shows versionDesc, and a
        // download dialog follows.
        server.data().getJSONObject("version").put("versionCode", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
        AppRun.click(about.findViewById(R.id.update_layout));
        ok(server.data().getJSONObject("version").getString("versionDesc"));
        Dialog download = ShadowDialog.getLatestDialog();
        TextView title = download.findViewById(R.id.dialog_title_txt);
        String done = about.getString(R.string.download_done);
        // Waits until the download dialog's title reads download_done, then checks that the APK
        // was fetched exactly once.
        AppRun.idleUntil(() -> done.contentEquals(title.getText()));
        assertEquals(done, title.getText().toString());
        assertEquals(1, server.requests("upload/aishangjia-1.0.apk").size());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        AppRun.signIn();
        Activity main = AppRun.launch();
        Activity settings = openSettings(main);
        AppRun.click(settings.findViewById(R.id.logout_txt));
        ok("确认退出登录?");
        assertEquals(1, server.requests("user/out").size());
        // Logout sends user/out once. The login screen is reached through the intent sent to the
        // singleTask MainActivity, which also finishes the running Main.
        Activity login = singleTask(settings, main);
        assertTrue(login instanceof LoginActivity);
        assertFalse(AppInfo.isLogin(login));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tokenErrorEndsSession() throws Exception {
        AppRun.signIn();
        Activity main = AppRun.launch();
        Activity settings = openSettings(main);
        // With currentUserId removed from the server data, the name change gets the
        // session-expired toast and the app returns to login through Main.
        server.data().remove("currentUserId");
        AppRun.click(settings.findViewById(R.id.set_name_layout));
        Activity name = AppRun.next(settings);
        type(name, R.id.name_edit, "张伟伟");
        AppRun.click(name.findViewById(R.id.submit));
        ok("确认修改姓名?");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Activity login = singleTask(name, main);
        assertTrue(login instanceof LoginActivity);
        assertFalse(AppInfo.isLogin(login));
    }

    // ------------------------------------------------------------------ steps

    /** From the start: the login screen, a code sent to a new phone, login; returns the next screen. */
    static Activity loginAsNewUser(String invite) throws Exception {
        Activity login = AppRun.launch();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.phone_edit, NEW_PHONE);
        AppRun.click(login.findViewById(R.id.send_code_txt));
        // smsCode must come after the send click, since it reads the code the server recorded for
        // this phone.
        type(login, R.id.code_edit, smsCode(NEW_PHONE));
        type(login, R.id.invite_edit, invite);
        AppRun.click(login.findViewById(R.id.login_txt));
        return AppRun.next(login);
    }

    /** From the start: the review account logs in with its fixed code (no code sent); returns Main. */
    static Activity loginAsReviewAccount() {
        Activity login = AppRun.launch();
        type(login, R.id.phone_edit, "13800000000");
        // This account logs in with a fixed code, without any send click.
        type(login, R.id.code_edit, "000000");
        AppRun.click(login.findViewById(R.id.login_txt));
        Activity main = AppRun.next(login);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Signed in, from the start: Mine tab, its settings icon. */
    static Activity openSettings() throws Exception {
        AppRun.signIn();
        return openSettings(AppRun.launch());
    }

    static Activity openSettings(Activity main) {
        // tab_layout_5 opens the Mine tab, whose settings icon is one of the shown views.
        AppRun.click(main.findViewById(R.id.tab_layout_5));
        AppRun.click(shown(main, R.id.set_img));
        Activity settings = AppRun.next(main);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /** Home tab title: my communities. */
    static Activity openCommunities(Activity main) {
        AppRun.click(shown(main, R.id.title_layout));
        Activity list = AppRun.next(main);
        assertTrue(list instanceof RegionListActivity);
        return list;
    }

    /** The region field opens the province screen; a row per level; the result comes back. */
    static void pickRegion(Activity form, String... names) {
        // Each name clicks one row and goes down a level. After the result returns, the last name
        // must appear in the form's region field.
        AppRun.click(form.findViewById(R.id.region_layout));
        Activity province = AppRun.next(form);
        assertTrue(province instanceof ProvinceActivity);
        for (String name : names) {
            AppRun.click(row(province, R.id.province_list_view, name));
        }
        back(province, form);
        assertEquals(names[names.length - 1], ((TextView) form.findViewById(R.id.region_edit)).getText().toString());
    }

    static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        // Focus is requested before the text is set, as a user's tap would.
        edit.requestFocus();
        edit.setText(text);
    }

    /** The code the stand-in sent to the phone, as the user reads it from the SMS. */
    static String smsCode(String phone) throws Exception {
        return AppRun.server().data().getJSONObject("verifyCodes").getString(phone);
    }

    static Map<String, String> last(String path) throws Exception {
        List<Map<String, String>> all = AppRun.server().requests(path);
        // Fails with the path when no request was made; otherwise returns the fields of the latest
        // one.
        assertFalse("no request to " + path, all.isEmpty());
        return all.get(all.size() - 1);
    }

    /** Confirms the shown CommonDialog, after checking its question. */
    static void ok(String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(content, ((TextView) dialog.findViewById(R.id.dialog_content_txt)).getText().toString());
        AppRun.click(dialog.findViewById(R.id.dialog_ok_txt));
    }

    /** Picks an item of the shown KeyValueDialog. */
    static void pick(String title, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.dialog_title_txt)).getText().toString());
        ListView list = dialog.findViewById(R.id.dialog_list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by equals against the adapter's items, so the name must equal an
            // item itself. The click passes no view, and idle lets the dialog's handler run before
            // returning. If nothing matches, the test fails with the name and the title.
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + title);
    }

    static ListView listView(Activity activity, int id) {
        // The list ids point at PullToRefreshListView wrappers; the ListView inside holds the
        // adapter.
        return ((cn.memedai.pulltorefresh.PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** The rows of a list that show the text. */
    static List<View> rows(Activity activity, int listId, String text) {
        ListView list = listView(activity, listId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built anew from the adapter with no convert view, so rows off screen are
            // checked too.
            View row = list.getAdapter().getView(i, null, list);
            if (contains(row, text)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static View row(Activity activity, int listId, String text) {
        List<View> rows = rows(activity, listId, text);
        assertFalse("no row " + text + " in " + AppRun.texts(activity), rows.isEmpty());
        return rows.get(0);
    }

    static boolean contains(View view, String text) {
        // The text must equal a TextView's text exactly; a substring does not count. The search
        // walks the whole view tree.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown view with the id (tab fragments reuse ids). */
    static View shown(Activity activity, int id) {
        View found = shown(activity.getWindow().getDecorView(), id);
        assertNotNull("no shown view " + activity.getResources().getResourceEntryName(id), found);
        return found;
    }

    static View shown(View view, int id) {
        // A view that is not visible hides its whole subtree, so the search stops there. The first
        // visible match in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen finished: its result goes to the one below, which comes back to the front. */
    static void back(Activity top, Activity below) {
        assertTrue(top.isFinishing());
        // A result is delivered only if the screen set one; a plain finish with RESULT_CANCELED
        // and no data delivers nothing.
        if (shadowOf(top).getResultIntent() != null || shadowOf(top).getResultCode() != Activity.RESULT_CANCELED) {
            shadowOf(below).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        }
        // The screen below is then paused and resumed by reflection, so its onResume runs as on a
        // return; performResume takes a boolean and a reason string.
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppRun.idle();
    }

    /** MainActivity is singleTask: the intent a screen sent it reaches the running one; returns what it opens. */
    static Activity singleTask(Activity from, Activity main) {
        // The next activity that from started must target MainActivity. It goes to main's
        // onNewIntent, and whatever main starts in response is returned.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        AppRun.idle();
        return AppRun.next(main);
    }
}

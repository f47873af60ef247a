package com.mellarex.aishangjia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.mellarex.aishangjia.activity.LoginActivity;
import com.mellarex.aishangjia.activity.MainActivity;
import com.mellarex.aishangjia.activity.SetNameActivity;
import com.mellarex.aishangjia.activity.SetPhoneActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.model.bean.UserBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendServer;

import static com.mellarex.aishangjia.AccountJobsTest.NEW_PHONE;
import static com.mellarex.aishangjia.AccountJobsTest.loginAsNewUser;
import static com.mellarex.aishangjia.AccountJobsTest.ok;
import static com.mellarex.aishangjia.AccountJobsTest.pick;
import static com.mellarex.aishangjia.AccountJobsTest.pickRegion;
import static com.mellarex.aishangjia.AccountJobsTest.row;
import static com.mellarex.aishangjia.AccountJobsTest.singleTask;
import static com.mellarex.aishangjia.AccountJobsTest.smsCode;
import static com.mellarex.aishangjia.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths that the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountRulesTest {

    /**
     * Replaced in setUp before every test, so request lists read here never hold an earlier test's
     * traffic.
     */
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.fresh();
    }

    @Test
    public void loginButtonsEnableOnlyForFullPhoneAndCode() throws Exception {
        Activity login = AppRun.launch();
        TextView send = login.findViewById(R.id.send_code_txt);
        TextView submit = login.findViewById(R.id.login_txt);
        // Ten digits, one short of a full number, so sending a code stays disabled.
        type(login, R.id.phone_edit, "1390000000");
        assertFalse(send.isClickable());
        type(login, R.id.phone_edit, NEW_PHONE);
        assertTrue(send.isClickable());
        // Five digits; the submit button needs six, as the next step shows.
        type(login, R.id.code_edit, "12345");
        assertFalse(submit.isClickable());
        type(login, R.id.code_edit, "123456");
        assertTrue(submit.isClickable());
        AppRun.click(send);
        assertEquals(1, server.requests("user/post").size());
        // The button now shows a countdown such as "59s" and stays unclickable until it ends.
        assertTrue(send.getText().toString().matches("\\d+s"));
        assertFalse(send.isClickable());
    }

    @Test
    public void loginRefusesWrongOrUnsentCode() throws Exception {
        Activity login = AppRun.launch();
        type(login, R.id.phone_edit, NEW_PHONE);
        // A code typed before any code was sent is refused with its own message.
        type(login, R.id.code_edit, "000000");
        AppRun.click(login.findViewById(R.id.login_txt));
        assertEquals("请重新获取验证码", ShadowToast.getTextOfLatestToast());
        AppRun.click(login.findViewById(R.id.send_code_txt));
        String wrong = smsCode(NEW_PHONE).equals("000000") ? "000001" : "000000";
        type(login, R.id.code_edit, wrong);
        AppRun.click(login.findViewById(R.id.login_txt));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/login").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void serverErrorShowsItsDescription() {
        Activity login = AppRun.launch();
        type(login, R.id.phone_edit, "23800000000");
        AppRun.click(login.findViewById(R.id.send_code_txt));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The label stays as it was, so no countdown started after the error.
        assertEquals("获取", ((TextView) login.findViewById(R.id.send_code_txt)).getText().toString());
    }

    @Test
    public void bindPhoneRefusesWrongCode() throws Exception {
        Activity login = AppRun.launch();
        // The QQ button leads to the phone-binding screen that AppRun.next opens.
        AppRun.click(login.findViewById(R.id.qq_img));
        Activity bind = AppRun.next(login);
        type(bind, R.id.phone_edit, NEW_PHONE);
        AppRun.click(bind.findViewById(R.id.send_code_txt));
        type(bind, R.id.code_edit, smsCode(NEW_PHONE).equals("000000") ? "000001" : "000000");
        AppRun.click(bind.findViewById(R.id.login_txt));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code stops the flow before any register request.
        assertTrue(server.requests("user/register").isEmpty());
    }

    @Test
    public void profileSubmitWaitsForEveryField() throws Exception {
        Activity profile = loginAsNewUser("");
        TextView submit = profile.findViewById(R.id.submit_txt);
        AppRun.click(profile.findViewById(R.id.building_layout));
        // The building picker refuses to open before a residential compound is chosen.
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        // Ticks the agreement box; later clicks on it untick and tick it again.
        AppRun.click(profile.findViewById(R.id.check_box_img));
        type(profile, R.id.name_edit, "赵敏");
        // Seventeen characters, one short of the eighteen typed later, so submit stays disabled
        // although every other field is filled.
        type(profile, R.id.id_card_edit, "33010619900101123");
        pickRegion(profile, "浙江省", "杭州市", "西湖区", "阳光花园");
        AppRun.click(profile.findViewById(R.id.building_layout));
        pick("请选择楼栋号", "1");
        AppRun.click(profile.findViewById(R.id.unit_layout));
        pick("请选择单元号", "1");
        AppRun.click(profile.findViewById(R.id.door_layout));
        pick("请选择门牌号", "101");
        assertFalse(submit.isClickable());
        // A click on the disabled submit still sends nothing.
        AppRun.click(submit);
        assertTrue(server.requests("user/sound").isEmpty());
        type(profile, R.id.id_card_edit, "330106199001011234");
        assertTrue(submit.isClickable());
        AppRun.click(profile.findViewById(R.id.check_box_img));
        // Unticking the agreement disables submit again.
        assertFalse(submit.isClickable());
        AppRun.click(profile.findViewById(R.id.check_box_img));
        // Choosing another compound clears building and door, so the form is incomplete again.
        pickRegion(profile, "浙江省", "杭州市", "滨江区", "滨江明珠苑");
        assertEquals("", ((TextView) profile.findViewById(R.id.building_edit)).getText().toString());
        assertEquals("", ((TextView) profile.findViewById(R.id.door_edit)).getText().toString());
        assertFalse(submit.isClickable());
    }

    @Test
    public void provinceScreenSearchesAndGoesBackALevel() throws Exception {
        Activity profile = loginAsNewUser("");
        AppRun.click(profile.findViewById(R.id.region_layout));
        Activity province = AppRun.next(profile);
        type(province, R.id.search_edit, "江苏");
        AppRun.click(province.findViewById(R.id.search_txt));
        // The search sends the typed text as provinceName in the province request.
        assertEquals("江苏", AccountJobsTest.last("user/province").get("provinceName"));
        // Picking a province switches the same screen to its city list and asks for that
        // province's cities.
        AppRun.click(row(province, R.id.province_list_view, "江苏省"));
        assertTrue(AppRun.texts(province).contains("选择城市"));
        assertEquals("江苏省", AccountJobsTest.last("user/city").get("provinceName"));
        // Back steps up one level inside the screen instead of finishing it.
        province.onBackPressed();
        AppRun.idle();
        assertTrue(AppRun.texts(province).contains("选择省份"));
        assertFalse(province.isFinishing());
        // The province list can be searched again for another row.
        row(province, R.id.province_list_view, "浙江省");
    }

    @Test
    public void changePhoneRefusedWhenTaken() throws Exception {
        Activity settings = AccountJobsTest.openSettings();
        AppRun.click(settings.findViewById(R.id.set_phone_layout));
        Activity phone = AppRun.next(settings);
        assertTrue(phone instanceof SetPhoneActivity);
        type(phone, R.id.phone_edit, "13900000002");
        AppRun.click(phone.findViewById(R.id.login_verify_code_txt));
        type(phone, R.id.verify_code_edit, smsCode("13900000002"));
        AppRun.click(phone.findViewById(R.id.submitPhone));
        // Confirms the dialog that asks before changing the number.
        ok("确认修改手机号码？");
        assertEquals("该手机号已被注册", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        // The stored user keeps the number AppRun.signIn saved.
        assertEquals("13800000000", AppInfo.getUserBean(phone).getPhone());
    }

    @Test
    public void setNameNeedsAName() throws Exception {
        Activity settings = AccountJobsTest.openSettings();
        AppRun.click(settings.findViewById(R.id.set_name_layout));
        Activity name = AppRun.next(settings);
        assertTrue(name instanceof SetNameActivity);
        type(name, R.id.name_edit, "");
        // An empty name disables submit, yet a click still reaches its listener and shows the
        // toast.
        assertFalse(name.findViewById(R.id.submit).isClickable());
        AppRun.click(name.findViewById(R.id.submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/name").isEmpty());
    }

    @Test
    public void updateAsksForStorageAndInstallPermission() throws Exception {
        server.data().getJSONObject("version").put("versionCode", 2);
        Activity settings = AccountJobsTest.openSettings();
        AppRun.click(settings.findViewById(R.id.about_layout));
        Activity about = AppRun.next(settings);
        // Installs from unknown sources are not allowed yet, so the app must ask for that after
        // storage.
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(false);
        AppRun.click(about.findViewById(R.id.update_layout));
        // The update asks for storage permission first.
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Grants it in the shadow and delivers the result as the system would, so the download
        // goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppRun.idle();
        allowInstallingAndSeeTheUpdate(about);
    }

    @Test
    public void updateOfferedAtStartGoesOnAfterTheInstallPermission() throws Exception {
        // Here storage is granted before launch, so the update check at start goes straight to the
        // install prompt.
        server.data().getJSONObject("version").put("versionCode", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        server.put("signIns", new JSONObject().put("userId", 1).put("date", LocalDate.now().toString()).put("status", 1));
        AppRun.signIn();
        Activity main = AppRun.launch();
        allowInstallingAndSeeTheUpdate(main);
    }

    /** The unknown-sources prompt, its settings screen granting the permission, then the update's dialog. */
    private void allowInstallingAndSeeTheUpdate(Activity screen) throws Exception {
        // Confirms the prompt that sends the user to the unknown-sources settings.
        ok("安装应用需要打开未知来源权限，请去设置中开启权限");
        // The app opened that settings screen for a result.
        Intent settingsScreen = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settingsScreen.getAction());
        // Allows installs, then returns RESULT_OK as the settings screen would, so the app resumes
        // the update.
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(screen).receiveResult(settingsScreen, Activity.RESULT_OK, null);
        AppRun.idle();
        ok(server.data().getJSONObject("version").getString("versionDesc"));
    }

    /**
     * Overrides the class's 411dp width with a 320dp screen for this test only.
     */
    @Test
    @Config(qualifiers = "w320dp-h570dp-xhdpi")
    public void mineTabOpensOnANarrowScreen() {
        AppRun.signIn();
        Activity main = AppRun.launch();
        AppRun.click(main.findViewById(R.id.tab_layout_5));
        assertTrue(AppRun.texts(main).contains("手机：13800000000"));
    }

    @Test
    public void unverifiedUserCannotOpenDoorOrCouponTabs() {
        AppRun.signIn();
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        // Marked unverified and saved before launch, so the main screen reads that state.
        user.setIsValidate(0);
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        Activity main = AppRun.launch();
        String notValidate = main.getString(R.string.not_validate);
        for (int tab : new int[]{R.id.tab_layout_6, R.id.tab_layout_7}) {
            // Cleared each turn so every tab's toast is checked on its own, not carried over from
            // the last.
            ShadowToast.reset();
            AppRun.click(main.findViewById(tab));
            assertEquals(notValidate, ShadowToast.getTextOfLatestToast());
        }
        // The first tab's content is still shown after both refusals.
        assertTrue(AppRun.texts(main).contains("物业缴费"));
    }

    @Test
    public void expiredSessionAtStartEndsOnLoginScreen() throws Exception {
        AppRun.signIn();
        server.data().remove("currentUserId");
        Activity main = AppRun.launch();
        // The main screen opens first; the session error arrives from its first request.
        assertTrue(main instanceof MainActivity);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The login screen that the main screen started.
        Activity login = singleTask(main, main);
        assertTrue(login instanceof LoginActivity);
        // The stored login was cleared.
        assertFalse(AppInfo.isLogin(login));
    }
}

/*
 * Stores the logged-in user in a private SharedPreferences file as Base64 text of the
 * Java-serialized UserBean, plus a car number. It also holds static per-tab reload flags that live
 * only in memory. Being logged in means only that the user key exists, so saveUserBean effectively
 * logs in and clearAllUserInfo logs out.
 */
package com.mellarex.aishangjia.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mellarex.aishangjia.model.bean.UserBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 应用信息：登录用户保存在SharedPreferences中，另有各个Tab是否需要刷新的标志。
 */
public class AppInfo {

    private static final String PREFS_NAME = "app_info";
    private static final String KEY_USER = "key_user";
    private static final String KEY_CAR = "key_car";

    /**
     * 各Tab是否需要重新加载数据，登录后全部置为true
     */
    public static boolean FLAG_FIRST_TAB = true;
    public static boolean FLAG_SECOND_TAB = true;
    public static boolean FLAG_THIRD_TAB = true;
    public static boolean FLAG_FOURTH_TAB = true;
    public static boolean FLAG_FIFTH_TAB = true;

    private static SharedPreferences getPrefs(Context context) {
        // Uses the application context so the preferences are not tied to the calling activity.
        // Every accessor shares this one file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取保存的用户。没有保存过用户时返回一个空的UserBean，由调用方填好后再保存。
     */
    public static UserBean getUserBean(Context context) {
        // The null default separates "never saved" from stored data.
        String data = getPrefs(context).getString(KEY_USER, null);
        if (data != null) {
            try {
                ObjectInputStream in = new ObjectInputStream(
                        new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)));
                try {
                    return (UserBean) in.readObject();
                } finally {
                    in.close();
                }
            } catch (IOException | ClassNotFoundException e) {
                // A corrupt or incompatible stored object is only logged, and the method falls
                // through to a new empty UserBean, so callers never get null.
                e.printStackTrace();
            }
        }
        return new UserBean();
    }

    public static void saveUserBean(Context context, UserBean bean) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            // Closing the object stream flushes it before the byte array is read.
            out.close();
            // commit writes synchronously, so isLogin reports true as soon as this returns.
            getPrefs(context).edit()
                    .putString(KEY_USER, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
                    .commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否已登录：保存过用户
     */
    public static boolean isLogin(Context context) {
        // Checks only that the key exists, not that it decodes. Undecodable data therefore counts
        // as logged in while getUserBean returns an empty bean.
        return getPrefs(context).contains(KEY_USER);
    }

    /**
     * 用户是否已有小区
     */
    public static boolean hasVillage(Context context) {
        // Each call deserializes the stored user again.
        return getUserBean(context).getVillageId() > 0;
    }

    /**
     * 用户身份是否已通过审核
     */
    public static boolean isValidate(Context context) {
        return getUserBean(context).getIsValidate() == 1;
    }

    /**
     * 登录后所有Tab重新加载
     */
    public static void refreshAllTab() {
        FLAG_FIRST_TAB = true;
        FLAG_SECOND_TAB = true;
        FLAG_THIRD_TAB = true;
        FLAG_FOURTH_TAB = true;
        FLAG_FIFTH_TAB = true;
    }

    /**
     * 保存车牌号
     */
    public static void saveCar(Context context, String carNo) {
        getPrefs(context).edit().putString(KEY_CAR, carNo).commit();
    }

    /**
     * 退出登录：清除用户和车辆信息
     */
    public static void clearAllUserInfo(Context context) {
        // Both keys are removed in one commit, so isLogin turns false. The tab flags are not
        // touched here.
        getPrefs(context).edit().remove(KEY_USER).remove(KEY_CAR).commit();
    }

}

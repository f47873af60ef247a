/*
 * Static helpers for strings, money and the app version. Money arrives in fen and is converted to
 * yuan with BigDecimal, so no binary floating-point rounding enters. The version getters read this
 * package's PackageInfo and fall back to 0 or an empty string.
 */
package com.mellarex.aishangjia.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 字符串和金额格式化工具类
 */
public class StringUtil {

    /**
     * 是否为null或空字符串
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 金额(分)转为元，保留两位小数，如 1234 -> "12.34"
     */
    public static String formatMoney(long fen) {
        // movePointLeft(2) always yields scale 2 for a long, so setScale(2) never has to round;
        // for example, -5 gives "-0.05".
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    /**
     * 优惠券金额(分)转为元，去掉末尾的0，如 1000 -> "10"，1050 -> "10.5"
     */
    public static String formatMoneyForTicket(int fen) {
        BigDecimal yuan = BigDecimal.valueOf(fen).movePointLeft(2).stripTrailingZeros();
        // stripTrailingZeros can leave a negative scale: 10000 fen becomes 1E+2 with scale -2, and
        // resetting the scale to 0 gives the integer form 100.
        if (yuan.scale() < 0) {
            yuan = yuan.setScale(0);
        }
        return yuan.toPlainString();
    }

    /**
     * 保留两位小数，如积分 12.5 -> "12.50"
     */
    public static String formatDouble3(double value) {
        // Locale.CHINA keeps '.' as the decimal separator whatever the device locale is.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 requests no extra data. A NameNotFoundException becomes null, which the two
            // getters above turn into their defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

}

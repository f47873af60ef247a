/*
 * Wraps android.util.Log so every message goes out under the single tag app_log at one of five
 * levels, and each call does nothing when SWITCH is false.
 */
package com.mellarex.aishangjia.utils;

import android.util.Log;

/**
 * 日志控制工具类
 */
public class LogUtil {

    public static final String LOG_TAG = "app_log";
    /**
     * This is a compile-time constant, so setting it to false turns all five methods into no-ops.
     */
    public static final boolean SWITCH = true;

    public static void logV(String info){
        if (SWITCH)
            Log.v(LOG_TAG, info);
    }

    public static void logI(String info){
        if (SWITCH)
            Log.i(LOG_TAG, info);
    }

    public static void logD(String info){
        if (SWITCH)
            Log.d(LOG_TAG, info);
    }

    public static void logW(String info){
        if (SWITCH)
            Log.w(LOG_TAG, info);
    }

    public static void logE(String info){
        if (SWITCH)
            Log.e(LOG_TAG, info);
    }

}

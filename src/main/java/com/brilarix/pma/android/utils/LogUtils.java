/*
 * Thin wrappers over android.util.Log that print only while the static enabled flag is true.
 */
package com.brilarix.pma.android.utils;

import android.util.Log;

/**
 * 日志输出（logcat）
 */
public class LogUtils {

    /** 是否输出日志 */
    public static boolean enabled = true;

    /**
     * log and info both write at INFO level.
     */
    public static void log(String tag, String msg) {
        if (enabled) {
            // String.valueOf prints "null" for a null message.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}

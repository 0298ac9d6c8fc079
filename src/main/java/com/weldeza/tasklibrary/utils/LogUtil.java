package com.weldeza.tasklibrary.utils;

import android.util.Log;

/**
 * android.util.Log behind one switch. A null message is logged as "null" instead of throwing.
 */
public class LogUtil {

    /**
     * Logging is on while this is true. The library cannot see the app's BuildConfig, so the
     * switch is a plain flag.
     */
    public static boolean isDebug = true;

    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}

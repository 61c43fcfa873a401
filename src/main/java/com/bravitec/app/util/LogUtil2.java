package com.bravitec.app.util;

import android.util.Log;

/**
 * The app's log: every level goes to logcat under the caller's tag.
 */
public class LogUtil2 {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** General log line (navigation failures and the like). */
    public static void log(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /** Login facts worth keeping in the log (alias, device). */
    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

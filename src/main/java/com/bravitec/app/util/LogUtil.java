package com.bravitec.app.util;

import android.util.Log;

/**
 * Error log for the adapters' debug lines.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Hands tasks to a Handler bound to the main looper, so they run on the main thread, either on a
 * later loop pass or after delayMillis.
 */
package com.norbetro.ydbleapi.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the main thread.
 */
public class DelayUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}

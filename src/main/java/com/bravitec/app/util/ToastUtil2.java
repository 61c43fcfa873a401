package com.bravitec.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Short and long toasts from any thread: posts to the main thread and shows through ToastUtil.
 */
public class ToastUtil2 {

    private static final int SHORT_MS = 2000;
    private static final int LONG_MS = 3500;

    public static void show(Context context, String msg) {
        show(context, msg, 0);
    }

    /** length: 0 short, 1 long (as Toast.LENGTH_SHORT/LENGTH_LONG). */
    public static void show(final Context context, final String msg, final int length) {
        if (context == null || msg == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToastMessage(context, msg, length == 1 ? LONG_MS : SHORT_MS);
            }
        });
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, 0);
    }
}

/*
 * Shows messages through one shared Toast and cancels it after a caller-chosen delay in
 * milliseconds. Each call replaces the text and restarts the timer, so the latest call's delay
 * decides when the toast is hidden.
 */
package com.bravitec.app.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;
    /**
     * Created at class load on that thread's looper, so the class must first be used on a thread
     * that has one, such as the main thread.
     */
    private static Handler handler = new Handler();


    public static void showToastRes(Context context, int res, int time) {
        String msg = context.getResources().getString(res);
        showToastMessage(context, msg, time);
    }

    
    /**
     * Description:创建并显示Toast
     * @param message
     */
    public static void showToastMessage(Context context, String message, int time){
        handler.removeCallbacks(hideRunnable);
        if (toast == null) {
            // One Toast is reused for all messages and keeps the application context.
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        handler.postDelayed(hideRunnable, time);
        toast.show();
    }


    private static Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            toast.cancel();
        }
    };



}

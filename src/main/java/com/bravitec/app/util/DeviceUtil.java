package com.bravitec.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;

/**
 * Facts about this device and its installed apps, for request headers and navigation choices.
 */
public class DeviceUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The device's Android id ("" when it can't be read). */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random lower-case hex id of the given length, one per request. */
    public static String generateTraceId(int length) {
        char[] id = new char[length];
        for (int i = 0; i < length; i++) {
            id[i] = HEX[RANDOM.nextInt(16)];
        }
        return new String(id);
    }

    /** The app's name, URL-encoded, as a web page's title parameter. */
    public static String getUrlTitle(Context context) {
        String title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            return URLEncoder.encode(title, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return title;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

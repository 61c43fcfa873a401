package com.norbetro.ydbleapi.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time, byte-buffer, MAC and digest helpers of the SDK.
 */
public class DateUtil {

    /** MD5 of text as 32 lower-case hex digits (request signing). */
    public static String digest(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** head followed by tail; a null head counts as empty. */
    public static byte[] appendBytes(byte[] head, byte[] tail) {
        if (head == null) {
            return tail.clone();
        }
        byte[] out = new byte[head.length + tail.length];
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(tail, 0, out, head.length, tail.length);
        return out;
    }

    /** data without its first byte (a bad frame start) and the length of skipped after it. */
    public static byte[] removeBytes(byte[] data, byte[] skipped) {
        int from = Math.min(data.length, 1 + skipped.length);
        byte[] out = new byte[data.length - from];
        System.arraycopy(data, from, out, 0, out.length);
        return out;
    }

    private static Calendar calendar(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return c;
    }

    /** Year within the century (2024 gives 24), as the lock's time bytes carry it. */
    public static int getYear(long seconds) {
        return calendar(seconds).get(Calendar.YEAR) % 100;
    }

    public static int getMonth(long seconds) {
        return calendar(seconds).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long seconds) {
        return calendar(seconds).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long seconds) {
        return calendar(seconds).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long seconds) {
        return calendar(seconds).get(Calendar.MINUTE);
    }

    public static int getSecond(long seconds) {
        return calendar(seconds).get(Calendar.SECOND);
    }

    /** Seconds since the epoch of a "yyyyMMddHHmmss" time; 0 when it can't be read. */
    public static long parseTime(String time) {
        return parseTime(time, "yyyyMMddHHmmss");
    }

    /** Seconds since the epoch of time in the given pattern; 0 when it can't be read. */
    public static long parseTime(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Protocol 3 (the ydv3 commands) from BLE firmware version 3 on. */
    public static boolean isNewProtocol(String model, String bleVersion) {
        return version(bleVersion, 0) >= 3;
    }

    /** Protocol 3.1 and later add the extended commands (config, NFC, pass-through). */
    public static boolean isExtendedProtocol(String model, String bleVersion) {
        int major = version(bleVersion, 0);
        return major > 3 || (major == 3 && version(bleVersion, 1) >= 1);
    }

    private static int version(String version, int part) {
        if (version == null) {
            return 0;
        }
        String[] parts = version.replaceAll("[^0-9.]", "").split("\\.");
        try {
            return part < parts.length ? Integer.parseInt(parts[part]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether two MAC addresses are the same, ignoring case and separators. */
    public static boolean isSameMac(String a, String b) {
        return a != null && b != null && formatMac(a).equals(formatMac(b));
    }

    /** A MAC address as upper-case pairs separated by colons. */
    public static String formatMac(String mac) {
        String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.US);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (i > 0) {
                out.append(':');
            }
            out.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return out.toString();
    }
}

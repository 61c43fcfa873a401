package com.norbetro.ydbleapi.util;

import com.norbetro.ydbleapi.command.BleByteUtils;

/**
 * Hex text of byte arrays for logs; every spelling gives BleByteUtils.bytesToHex.
 */
public class HexUtil {

    public static String bytesToHex(byte[] bytes) {
        return bytes == null ? "null" : BleByteUtils.bytesToHex(bytes);
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }
}

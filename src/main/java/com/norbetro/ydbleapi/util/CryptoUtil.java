package com.norbetro.ydbleapi.util;

import android.util.Base64;

import com.norbetro.ydbleapi.crypto.AesCipher;

import java.nio.charset.StandardCharsets;

/**
 * Decrypts the secrets the server sends (Base64 of AES with the encrypt key).
 */
public class CryptoUtil {

    public static String decrypt(String cipherText, String key) throws Exception {
        byte[] plain = AesCipher.decrypt(key, Base64.decode(cipherText, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }
}

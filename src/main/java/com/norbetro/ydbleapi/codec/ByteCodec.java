/*
 * Converts bytes to and from Base64 with NO_WRAP, so encoded output has no line breaks; the
 * charset overloads turn the result into a String and throw UnsupportedEncodingException for an
 * unknown charset name.
 */
package com.norbetro.ydbleapi.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 for pass-through commands and results exchanged with the server as text.
 */
public class ByteCodec {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static String encode(byte[] data, String charset) throws UnsupportedEncodingException {
        return new String(encode(data), charset);
    }

    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static String decode(byte[] data, String charset) throws UnsupportedEncodingException {
        return new String(decode(data), charset);
    }
}

package com.norbetro.ydbleapi.bean;

/**
 * A session key for another user's lock.
 */
public class SessionKeyInfo {
    private String session_key;
    private byte[] raw;

    public String getSession_key() {
        return session_key;
    }

    public byte[] getRaw() {
        return raw;
    }
}

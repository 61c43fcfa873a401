package com.norbetro.ydbleapi.bean;

/**
 * A session key for another user's lock.
 */
public class SessionKeyInfo {
    private String session_key;
    private String raw;

    public String getSession_key() {
        return session_key;
    }

    public String getRaw() {
        return raw;
    }
}

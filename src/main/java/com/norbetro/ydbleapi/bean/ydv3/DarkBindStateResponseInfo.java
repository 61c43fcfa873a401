package com.norbetro.ydbleapi.bean.ydv3;

/**
 * Whether a lock is bound without the app (dark bind), with its token and time.
 */
public class DarkBindStateResponseInfo {
    private boolean bind;
    private String auth_token;
    private String time;

    public boolean isBind() {
        return bind;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getTime() {
        return time;
    }
}

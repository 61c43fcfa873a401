package com.norbetro.ydbleapi.bean;

/**
 * Reply to an access-token check: the phone number the token belongs to.
 */
public class OpenApiCheckTokenResult {
    private int err_code;
    private String err_msg;
    private String phone;

    public int getErr_code() {
        return err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public String getPhone() {
        return phone;
    }
}

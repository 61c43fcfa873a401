/*
 * Only getters exist, so the fields are filled from outside and never changed here; the type
 * parameter lets one envelope wrap any result type.
 */
package com.norbetro.ydbleapi.bean;

/**
 * The server's reply envelope: err_code 0 means success.
 */
public class BaseResult<T> {
    private int err_code;
    private String err_msg;
    private T result;

    public int getErr_code() {
        return err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public T getResult() {
        return result;
    }
}

package com.norbetro.ydbleapi.bean;

/**
 * Validity of a key: status and its begin and end times.
 */
public class BleKeyPermission {
    private int status;
    private long begin;
    private long end;

    public int getStatus() {
        return status;
    }

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }
}

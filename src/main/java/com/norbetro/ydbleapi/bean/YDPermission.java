package com.norbetro.ydbleapi.bean;

/**
 * Validity of a password, fingerprint, card or key: status, begin and end time.
 */
public class YDPermission {
    private int status;
    private long begin;
    private long end;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}

/*
 * Write-only upload body: every field, counts and timestamp included, is a String with its own
 * setter and no getter, and any field never set stays null.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Body of a connection log upload.
 */
public class ConnectionLogReq {
    private String uuid;
    private String type;
    /**
     * Reconnection counts are held as text, so a count of 3 is passed as String.valueOf(3).
     */
    private String bd_reconnection_num;
    private String lock_reconnection_num;
    private String error_log;
    private String timestamp;
    private String os;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBd_reconnection_num(String bd_reconnection_num) {
        this.bd_reconnection_num = bd_reconnection_num;
    }

    public void setLock_reconnection_num(String lock_reconnection_num) {
        this.lock_reconnection_num = lock_reconnection_num;
    }

    public void setError_log(String error_log) {
        this.error_log = error_log;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setOs(String os) {
        this.os = os;
    }
}

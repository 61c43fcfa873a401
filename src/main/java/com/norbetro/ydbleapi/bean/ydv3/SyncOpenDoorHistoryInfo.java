package com.norbetro.ydbleapi.bean.ydv3;

/**
 * Time of the latest door-opening record the server holds.
 */
public class SyncOpenDoorHistoryInfo {
    private long time;

    public long getTime() {
        return time;
    }
}

/*
 * Pairs an int event id with a long time, with a getter and a setter for each and no checks on
 * either value.
 */
package com.norbetro.ydbleapi.bean;

/**
 * One alarm record of a lock.
 */
public class WarnHistoryInfo {
    private int eventid;
    private long time;

    public int getEventid() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

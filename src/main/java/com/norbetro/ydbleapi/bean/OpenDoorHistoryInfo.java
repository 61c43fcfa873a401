/*
 * One history record with a getter and a setter for each field and no logic or checks.
 */
package com.norbetro.ydbleapi.bean;

/**
 * One door-opening record of a lock.
 */
public class OpenDoorHistoryInfo {
    private String door_stream;
    private int eventid;
    /**
     * source and sourceid are two separate ints, and nothing here checks that they match.
     */
    private int source;
    private int sourceid;
    /**
     * A long with no unit fixed by this class.
     */
    private long time;

    public String getDoor_stream() {
        return door_stream;
    }

    public void setDoor_stream(String door_stream) {
        this.door_stream = door_stream;
    }

    public int getEventid() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceid() {
        return sourceid;
    }

    public void setSourceid(int sourceid) {
        this.sourceid = sourceid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

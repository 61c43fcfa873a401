/*
 * Holds one lock event as the request body of ApiService.uploadLockEvent; with the Gson converter,
 * each field name becomes a JSON key, snake case included, so renaming a field changes what the
 * server receives.
 */
package com.norbetro.ydbleapi.bean.ydv3;

/**
 * An event a lock reports (e.g. low battery).
 */
public class LockEventInfo {
    private int eventid;
    private int source;
    private int sourceid;
    private long time;
    /**
     * Only a getter exists for write_raw, so no method in this class fills it.
     */
    private String write_raw;
    private String source_name;
    private String voltage;

    public void setEventid(int eventid) {
        this.eventid = eventid;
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

    public String getWrite_raw() {
        return write_raw;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }
}

package com.norbetro.ydbleapi.bean;

/**
 * Battery level of a lock and when it was read.
 */
public class BatteryInfo {
    private int batt;
    private long time;

    public void setBatt(int batt) {
        this.batt = batt;
    }

    public long getTime() {
        return time;
    }
}

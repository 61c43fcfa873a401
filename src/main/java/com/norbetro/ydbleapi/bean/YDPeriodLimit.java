/*
 * Three plain ints with a getter and a setter each. Nothing here ties them to one another or
 * bounds them, so a limit_count of 0 or a negative count is stored as given.
 */
package com.norbetro.ydbleapi.bean;

/**
 * How often a password may be used within a period.
 */
public class YDPeriodLimit {
    private int period_type;
    private int limit_count;
    private int last_count;

    public int getPeriod_type() {
        return period_type;
    }

    public void setPeriod_type(int period_type) {
        this.period_type = period_type;
    }

    public int getLimit_count() {
        return limit_count;
    }

    public void setLimit_count(int limit_count) {
        this.limit_count = limit_count;
    }

    public int getLast_count() {
        return last_count;
    }

    public void setLast_count(int last_count) {
        this.last_count = last_count;
    }
}

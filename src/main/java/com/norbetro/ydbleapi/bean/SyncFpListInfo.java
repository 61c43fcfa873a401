package com.norbetro.ydbleapi.bean;

import java.util.List;

/**
 * Body that syncs the fingerprint list to the server.
 */
public class SyncFpListInfo {
    private long lasttime;
    private List<FingerPrintInfo> fingerprints;

    public void setLasttime(long lasttime) {
        this.lasttime = lasttime;
    }

    public void setFingerprints(List<FingerPrintInfo> fingerprints) {
        this.fingerprints = fingerprints;
    }
}

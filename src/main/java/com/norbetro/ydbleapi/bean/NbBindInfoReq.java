/*
 * Write-only request body: four String setters, no getters and no checks, so any field never set
 * stays null.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Body that binds a lock's NB-IoT module.
 */
public class NbBindInfoReq {
    private String sn_scr;
    private String imei;
    private String imsi;
    private String platform;

    public void setSn_scr(String sn_scr) {
        this.sn_scr = sn_scr;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}

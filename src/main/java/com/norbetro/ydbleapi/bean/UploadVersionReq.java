/*
 * Fixed once built: all eleven values come in through the one constructor, and the class has no
 * setters or getters.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Body that reports a lock's firmware versions and NB-IoT module.
 */
public class UploadVersionReq {
    private String software_version;
    private String hardware_version;
    private String ble_model_version;
    private String dfu_version;
    private String key_status_version;
    private String scrambling_code_version;
    /**
     * nb_type and nb_rssi are boxed, so null can be passed for them instead of a made-up number.
     */
    private Integer nb_type;
    private String nb_imei;
    private String nb_imsi;
    private String nb_cid;
    private Integer nb_rssi;

    /**
     * Arguments are assigned in field order, so swapping two String arguments still compiles but
     * stores the versions in the wrong fields.
     */
    public UploadVersionReq(String software_version, String hardware_version, String ble_model_version, String dfu_version, String key_status_version, String scrambling_code_version, Integer nb_type, String nb_imei, String nb_imsi, String nb_cid, Integer nb_rssi) {
        this.software_version = software_version;
        this.hardware_version = hardware_version;
        this.ble_model_version = ble_model_version;
        this.dfu_version = dfu_version;
        this.key_status_version = key_status_version;
        this.scrambling_code_version = scrambling_code_version;
        this.nb_type = nb_type;
        this.nb_imei = nb_imei;
        this.nb_imsi = nb_imsi;
        this.nb_cid = nb_cid;
        this.nb_rssi = nb_rssi;
    }
}

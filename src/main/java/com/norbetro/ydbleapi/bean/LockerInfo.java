/*
 * Plain mutable record of one lock's serial number, MAC address, model name and version strings,
 * with a getter and a setter for each field and no checks. Versions are kept as text, so comparing
 * them as strings misorders them: 1.10 sorts before 1.9.
 */
package com.norbetro.ydbleapi.bean;

/**
 * A lock's identity and versions, registered with the server.
 */
public class LockerInfo {
    private String sn;
    private String mac;
    private String modelName;
    private String hardware_version;
    private String protocol_version;
    /**
     * has_super and factory_state are plain ints with no range check, so any value set is stored
     * unchanged.
     */
    private int has_super;
    private int factory_state;
    private String app_version;
    private String zigbee_version;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public String getProtocol_version() {
        return protocol_version;
    }

    public void setProtocol_version(String protocol_version) {
        this.protocol_version = protocol_version;
    }

    public int getHas_super() {
        return has_super;
    }

    public void setHas_super(int has_super) {
        this.has_super = has_super;
    }

    public int getFactory_state() {
        return factory_state;
    }

    public void setFactory_state(int factory_state) {
        this.factory_state = factory_state;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getZigbee_version() {
        return zigbee_version;
    }

    public void setZigbee_version(String zigbee_version) {
        this.zigbee_version = zigbee_version;
    }
}

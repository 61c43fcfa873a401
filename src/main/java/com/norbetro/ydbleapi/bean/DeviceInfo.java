package com.norbetro.ydbleapi.bean;

/**
 * Device information the server keeps for a lock.
 */
public class DeviceInfo {
    private HardwareInfo hardwareInfo;

    public void setHardwareInfo(HardwareInfo hardwareInfo) {
        this.hardwareInfo = hardwareInfo;
    }
}

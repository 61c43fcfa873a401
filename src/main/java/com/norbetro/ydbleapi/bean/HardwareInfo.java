package com.norbetro.ydbleapi.bean;

/**
 * Hardware of a lock: its MAC address and versions.
 */
public class HardwareInfo {
    private String mac;
    private VersionInfo versionInfo;

    public String getMac() {
        return mac;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}

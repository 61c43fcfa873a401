package com.norbetro.ydbleapi.bean;

/**
 * Firmware versions of a lock as the server reports them.
 */
public class VersionInfo {
    private String app_version;
    private String hardware_version;
}

/*
 * Read-only holder with getters only. It nests a BleKeyInfo and a HardwareInfo, and also keeps its
 * own uuid, dark_bind and is_session_key, which BleKeyInfo holds too, so the two copies can
 * differ.
 */
package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.HardwareInfo;

/**
 * A lock whose key the server caches for offline opening.
 */
public class CacheLockInfo {
    private BleKeyInfo ble;
    private HardwareInfo hardware_info;
    private String uuid;
    private boolean dark_bind;
    private boolean is_session_key;

    /**
     * Returns the nested key itself, not a copy, so changes made through it alter this cached
     * entry.
     */
    public BleKeyInfo getBle() {
        return ble;
    }

    public HardwareInfo getHardware_info() {
        return hardware_info;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDark_bind() {
        return dark_bind;
    }

    public boolean isIs_session_key() {
        return is_session_key;
    }
}

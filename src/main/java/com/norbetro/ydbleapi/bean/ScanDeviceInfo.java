package com.norbetro.ydbleapi.bean;

import android.bluetooth.BluetoothDevice;

/**
 * A device seen in a scan, with its signal strength.
 */
public class ScanDeviceInfo {
    private BluetoothDevice bleDevice;
    private int rssi;

    public BluetoothDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BluetoothDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}

/*
 * Carries one firmware image and its check values between the caller and the upgrade code, through
 * plain getters and setters.
 */
package com.norbetro.ydbleapi.bean.ydv3;

/**
 * A firmware image for the master-control update: data, CRC, length and version.
 */
public class OTAInfo {
    private byte[] data;
    private int data_crc;
    /**
     * Kept apart from data and not derived from it, so whoever fills this object must set it to
     * match data.
     */
    private int data_length;
    private String version;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getData_crc() {
        return data_crc;
    }

    public void setData_crc(int data_crc) {
        this.data_crc = data_crc;
    }

    public int getData_length() {
        return data_length;
    }

    public void setData_length(int data_length) {
        this.data_length = data_length;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

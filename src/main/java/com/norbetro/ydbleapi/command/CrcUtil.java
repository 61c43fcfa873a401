package com.norbetro.ydbleapi.command;

/**
 * CRC-16/CCITT (poly 0x1021, start 0xFFFF) of frames and signed data.
 */
public class CrcUtil {

    public static int calculate(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}

/*
 * Reads the configuration reply that parseCommand builds for ID 0x81 (129) when field 1 is absent.
 * Seven text fields (serial number, model, MAC, and hardware, app, protocol and Zigbee versions)
 * and two single-byte values are each filled only when their key is present with a non-empty
 * value. A missing one stays null or 0. Each value is logged in hex before conversion.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BleRequestConfigRet extends BleCommand {

    public int errorCode = -1;
    public String deviceSn;
    public String deviceModel;
    public String deviceMac;
    public String hardwareVersion;
    public String appVersion;
    public String protocolVersion;
    public int hasSuper;
    public int factoryState;
    public String zigbeeVersion;

    /**
     * Sets only cmdId; every parsed field keeps its default.
     */
    public BleRequestConfigRet() {
        cmdId = 0x81;
    }

    public BleRequestConfigRet(int seqId, HashMap<Integer, byte[]> data) {
        // Setting seqId after the implicit super() gives the same state as super(seqId).
        this.seqId = seqId;
        cmdId = 0x81;
        if (data != null) {
            if (data.containsKey(0x23)) {
                byte[] value = data.get(0x23);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("device sn: " + HexUtil.bytesToHex(value));
                    // new String uses the platform default charset, so the bytes {0x41, 0x42} give
                    // "AB"; the other text fields are decoded the same way.
                    deviceSn = new String(value);
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("sn:" + deviceSn);
                }
            }
            if (data.containsKey(0x20)) {
                byte[] value = data.get(0x20);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("device model: " + HexUtil.bytesToHex(value));
                    deviceModel = new String(value);
                }
            }
            if (data.containsKey(0x24)) {
                byte[] value = data.get(0x24);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("device mac: " + HexUtil.bytesToHex(value));
                    // The MAC is decoded as text rather than formatted from raw bytes, so it reads
                    // correctly only if the device sends it as characters.
                    deviceMac = new String(value);
                }
            }
            if (data.containsKey(0x33)) {
                byte[] value = data.get(0x33);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("hardware_version: " + HexUtil.bytesToHex(value));
                    hardwareVersion = new String(value);
                }
            }
            if (data.containsKey(0x34)) {
                byte[] value = data.get(0x34);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("app_version: " + HexUtil.bytesToHex(value));
                    appVersion = new String(value);
                }
            }
            if (data.containsKey(0x2e)) {
                byte[] value = data.get(0x2e);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("protocol_version: " + HexUtil.bytesToHex(value));
                    protocolVersion = new String(value);
                }
            }
            if (data.containsKey(0x43)) {
                byte[] value = data.get(0x43);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("has_super: " + HexUtil.bytesToHex(value));
                    // Unsigned first byte: 0x01 gives 1 and 0xFF gives 255; any extra bytes are
                    // ignored.
                    hasSuper = value[0] & 255;
                }
            }
            if (data.containsKey(0x7e)) {
                byte[] value = data.get(0x7e);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("factory_state: " + HexUtil.bytesToHex(value));
                    // Uses the same key 0x7e as factoryState in BlePostSnRet and reads it the same
                    // way.
                    factoryState = value[0] & 255;
                }
            }
            if (data.containsKey(0x35)) {
                byte[] value = data.get(0x35);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdRequestConfigRet").log("zigbee version: " + HexUtil.bytesToHex(value));
                    // The order of the checks doesn't matter, since each key fills its own field.
                    zigbeeVersion = new String(value);
                }
            }
        }
    }
}

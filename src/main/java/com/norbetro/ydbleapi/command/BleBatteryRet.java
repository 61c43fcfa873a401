/*
 * Turns the field map of a battery reply into typed fields: field 3 becomes timeStamp, field 1
 * errorCode and field 16 batteryLevel. A field is read only when its key is present with a
 * non-empty value, so an absent field keeps its default.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BleBatteryRet extends BleCommand {

    /**
     * Stays -1 when field 1 is absent or empty, which sets "not reported" apart from any real code
     * from 0 to 255.
     */
    public int errorCode = -1;
    public long timeStamp;
    public int batteryLevel = -1;

    public BleBatteryRet() {
        cmdId = 0x91;
    }

    public BleBatteryRet(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        cmdId = 0x91;
        if (data != null) {
            if (data.containsKey(3)) {
                byte[] value = data.get(3);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdBatteryRet").log("timeStamp: " + HexUtil.bytesToHex(value));
                    // Reads the first four bytes big-endian; bytes past the fourth are ignored.
                    timeStamp = BleByteUtils.bytesToInt(value);
                }
            }
            if (data.containsKey(1)) {
                byte[] value = data.get(1);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdBatteryRet").log("errorCode: " + HexUtil.bytesToHex(value));
                    errorCode = value[0] & 255;
                }
            }
            if (data.containsKey(16)) {
                byte[] value = data.get(16);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdBatteryRet").log("battery: " + HexUtil.bytesToHex(value));
                    // Masking with 255 reads the byte unsigned, so 0xFF gives 255, not -1.
                    batteryLevel = value[0] & 255;
                }
            }
        }
    }
}

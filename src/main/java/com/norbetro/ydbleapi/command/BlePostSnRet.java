/*
 * Reads a serial-number reply: field 0x23 becomes deviceSn as text and field 0x7e becomes
 * factoryState. Both fields are optional, and absent ones leave deviceSn null and factoryState 0.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BlePostSnRet extends BleCommand {

    public int errorCode = -1;
    public String deviceSn;
    public int factoryState;

    public BlePostSnRet() {
        cmdId = 0x90;
    }

    public BlePostSnRet(int seqId, HashMap<Integer, byte[]> data) {
        // Assigning seqId after the implicit super() gives the same state as super(seqId), msgType
        // 2 included.
        this.seqId = seqId;
        cmdId = 0x90;
        if (data != null) {
            if (data.containsKey(0x23)) {
                byte[] value = data.get(0x23);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdPostSnRet").log("device sn: " + HexUtil.bytesToHex(value));
                    // Decodes with the platform default charset; the hex form is logged first, so
                    // the raw bytes stay visible.
                    deviceSn = new String(value);
                    BleLogger.getLogger("BleCmdPostSnRet").log("sn:" + deviceSn);
                }
            }
            if (data.containsKey(0x7e)) {
                byte[] value = data.get(0x7e);
                if (value != null && value.length > 0) {
                    factoryState = value[0] & 255;
                    BleLogger.getLogger("BleCmdPostSnRet").log("factoryState:" + factoryState);
                }
            }
        }
    }
}

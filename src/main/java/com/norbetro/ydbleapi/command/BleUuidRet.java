/*
 * Reads a UUID reply for ID 5: field 1 gives status, and field 2 gives the UUID as text decoded
 * with the platform default charset.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BleUuidRet extends BleCommand {

    public int status;
    public String uuid;

    public BleUuidRet() {
        cmdId = 5;
    }

    public BleUuidRet(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        cmdId = 5;
        if (data != null) {
            if (data.containsKey(1)) {
                byte[] value = data.get(1);
                if (value != null && value.length > 0) {
                    // Unlike the error-code fields elsewhere, the byte is not masked, so status
                    // ranges from -128 to 127 and 0xFF reads as -1; when the field is absent,
                    // status stays 0.
                    status = value[0];
                }
            }
            if (data.containsKey(2)) {
                byte[] value = data.get(2);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdUuidRet").log("uuid: " + HexUtil.bytesToHex(value));
                    uuid = new String(value);
                }
            }
        }
    }
}

/*
 * Reads a device report reply with a time stamp from field 3 and encrypted bytes from field 8,
 * which are kept raw in encryptData.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BlePostDeviceRawRet extends BleCommand {

    public int errorCode = -1;
    public long timeStamp;
    public byte[] encryptData;

    public BlePostDeviceRawRet() {
        cmdId = 0x88;
    }

    public BlePostDeviceRawRet(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        // 0x88 is 136, the ID that parseCommand maps to this class.
        cmdId = 0x88;
        if (data != null) {
            if (data.containsKey(3)) {
                byte[] value = data.get(3);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdPostDeviceRawRet").log("timeStamp: " + HexUtil.bytesToHex(value));
                    // Reads the first four bytes big-endian; a missing field leaves timeStamp at
                    // 0.
                    timeStamp = BleByteUtils.bytesToInt(value);
                }
            }
            if (data.containsKey(8)) {
                byte[] value = data.get(8);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdPostDeviceRawRet").log("encrypt_data: " + HexUtil.bytesToHex(value));
                    // The array is stored by reference, not copied.
                    encryptData = value;
                }
            }
        }
    }
}

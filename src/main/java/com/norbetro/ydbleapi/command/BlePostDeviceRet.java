/*
 * Reads a device report reply: field 3 gives timeStamp, field 8 the encrypted bytes, field 173
 * lockState and field 210 extra bytes. A field is read only when it is present and non-empty, so a
 * missing field leaves its array null and timeStamp or lockState at 0.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BlePostDeviceRet extends BleCommand {

    public int errorCode = -1;
    public long timeStamp;
    public byte[] encryptData;
    public int lockState;
    public byte[] extraPayload;

    public BlePostDeviceRet() {
        cmdId = 0x86;
    }

    public BlePostDeviceRet(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        // 0x86 is 134, matching the parseCommand branch for this class.
        cmdId = 0x86;
        if (data != null) {
            if (data.containsKey(3)) {
                byte[] value = data.get(3);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdPostDeviceRet").log("timeStamp: " + HexUtil.bytesToHex(value));
                    timeStamp = BleByteUtils.bytesToInt(value);
                }
            }
            if (data.containsKey(8)) {
                byte[] value = data.get(8);
                if (value != null && value.length > 0) {
                    BleLogger.getLogger("BleCmdPostDeviceRet").log("encrypt_data: " + HexUtil.bytesToHex(value));
                    encryptData = value;
                }
            }
            if (data.containsKey(173)) {
                byte[] value = data.get(173);
                if (value != null && value.length > 0) {
                    // Only the first byte counts, read unsigned, so 0xFF gives 255.
                    lockState = value[0] & 255;
                }
            }
            if (data.containsKey(210)) {
                byte[] value = data.get(210);
                if (value != null && value.length > 0) {
                    // Kept as received, by reference, and not parsed here.
                    extraPayload = value;
                }
            }
        }
    }
}

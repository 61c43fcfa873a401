/*
 * Holds a reply carrying an encrypted blob, for more than one command ID: parseCommand passes 139
 * or 145, and the constructor stores it in cmdId. Field 1 gives errorCode, field 3 timeStamp, and
 * field 8 the raw bytes in encryptData, which stay as received and are not decrypted here.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BleEncryptRet extends BleCommand {

    public int errorCode = -1;
    public long timeStamp;
    public byte[] encryptData;

    public BleEncryptRet(int cmdId, int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        this.cmdId = cmdId;
        if (data != null) {
            if (data.containsKey(1)) {
                byte[] bArr = data.get(1);
                if (bArr != null && bArr.length > 0) {
                    BleLogger.getLogger("BleCmdEncryptRet").log("errorCode: " + HexUtil.bytesToHex(bArr));
                    errorCode = bArr[0] & 255;
                }
            }
            if (data.containsKey(3)) {
                byte[] bArr2 = data.get(3);
                if (bArr2 != null && bArr2.length > 0) {
                    // Big-endian over the first four bytes; the log shows the resulting number,
                    // not hex.
                    timeStamp = BleByteUtils.bytesToInt(bArr2);
                    BleLogger.getLogger("BleCmdEncryptRet").log("timeStamp: " + timeStamp);
                }
            }
            if (data.containsKey(8)) {
                byte[] bArr3 = data.get(8);
                if (bArr3 != null && bArr3.length > 0) {
                    BleLogger.getLogger("BleCmdEncryptRet").log("encrypt_data: " + HexUtil.bytesToHex(bArr3));
                    encryptData = bArr3;
                }
            }
        }
    }
}

/*
 * Holds a reply whose field 8 carries encrypted inner fields. The constructor keeps the error
 * code, the time stamp and the encrypted bytes, and a later decrypt call turns those bytes into a
 * second field map. decrypt must run after construction; until it does, or when field 8 was absent
 * or empty, decryptedFields stays null.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BleEncryptKeyRet extends BleCommand {

    public int errorCode = -1;
    public long timeStamp;
    public HashMap<Integer, byte[]> decryptedFields;  // 解密后的内层字段

    /**
     * Private, so the inner fields can be reached only through decrypt.
     */
    private byte[] encryptedData;

    public BleEncryptKeyRet(int cmdId, int seqId, HashMap<Integer, byte[]> data) {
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
                    timeStamp = BleByteUtils.bytesToInt(bArr2);
                    BleLogger.getLogger("BleCmdEncryptRet").log("timeStamp: " + timeStamp);
                }
            }
            if (data.containsKey(8)) {
                byte[] bArr3 = data.get(8);
                if (bArr3 != null && bArr3.length > 0) {
                    encryptedData = bArr3;
                }
            }
        }
    }

    public void decrypt(String key, String token) {
        if (encryptedData != null) {
            // Each call decodes again and replaces decryptedFields with the codec's result for
            // this key and token.
            decryptedFields = L2PacketCodec.decryptDataByKey(encryptedData, key, token);
        }
    }
}

/*
 * Reads the reply to command 0xa1 (161) and keeps only the error code from the first byte of field
 * 1.
 */
package com.norbetro.ydbleapi.command;

import java.util.HashMap;

public class BleStatusRet161 extends BleCommand {

    /**
     * -1 means field 1 was absent or empty; otherwise the value runs from 0 to 255.
     */
    public int errorCode = -1;

    public BleStatusRet161() {
        cmdId = 0xa1;
    }

    public BleStatusRet161(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        cmdId = 0xa1;
        if (data != null && data.containsKey(1)) {
            byte[] value = data.get(1);
            if (value != null && value.length > 0) {
                errorCode = value[0] & 255;
            }
        }
    }
}

/*
 * Reads the reply to command 4 and keeps only the error code taken from the first byte of field 1.
 */
package com.norbetro.ydbleapi.command;

import java.util.HashMap;

public class BleStatusRet4 extends BleCommand {

    /**
     * -1 means field 1 was absent or empty; otherwise the value runs from 0 to 255.
     */
    public int errorCode = -1;

    public BleStatusRet4() {
        cmdId = 4;
    }

    public BleStatusRet4(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        cmdId = 4;
        if (data != null && data.containsKey(1)) {
            byte[] value = data.get(1);
            if (value != null && value.length > 0) {
                errorCode = value[0] & 255;
            }
        }
    }
}

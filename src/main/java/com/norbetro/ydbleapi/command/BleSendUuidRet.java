/*
 * Reads the reply to a sent UUID, which parseCommand builds for ID 0x81 when field 1 is present.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;

import java.util.HashMap;

public class BleSendUuidRet extends BleCommand {

    public int errorCode = -1;

    public BleSendUuidRet() {
        cmdId = 0x81;
    }

    public BleSendUuidRet(int seqId, HashMap<Integer, byte[]> data) {
        super(seqId);
        cmdId = 0x81;
        if (data != null && data.containsKey(1)) {
            byte[] value = data.get(1);
            if (value != null && value.length > 0) {
                // Read unsigned, from 0 to 255; -1 remains only when the field is empty.
                errorCode = value[0] & 255;
                BleLogger.getLogger("BleCmdSendUuidRet").log("errorCode:" + errorCode);
            }
        }
    }
}

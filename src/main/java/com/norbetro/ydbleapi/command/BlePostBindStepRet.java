/*
 * Reads a bind-step reply, taking lockBindStepNum from the first byte of field 172 as a value from
 * 0 to 255.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.HashMap;

public class BlePostBindStepRet extends BleCommand {

    public int errorCode = -1;
    /**
     * Stays 0 when field 172 is absent or empty.
     */
    public int lockBindStepNum;

    public BlePostBindStepRet() {
        cmdId = 0xa0;
    }

    public BlePostBindStepRet(int seqId, HashMap<Integer, byte[]> data) {
        // Setting seqId after the implicit no-arg super call ends in the same state as
        // super(seqId).
        this.seqId = seqId;
        cmdId = 0xa0;
        if (data != null && data.containsKey(172)) {
            byte[] value = data.get(172);
            if (value != null && value.length > 0) {
                BleLogger.getLogger("BleCmdPostBindStepRet").log("device sn: " + HexUtil.bytesToHex(value));
                lockBindStepNum = value[0] & 255;
                BleLogger.getLogger("BleCmdPostBindStepRet").log("lock_bind_step_num:" + lockBindStepNum);
            }
        }
    }
}

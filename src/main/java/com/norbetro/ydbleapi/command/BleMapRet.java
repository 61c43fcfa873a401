package com.norbetro.ydbleapi.command;

import java.util.HashMap;

/**
 * A reply that carries its decoded key-to-bytes map and a status.
 */
public class BleMapRet extends BleCommand {
    public HashMap<Integer, byte[]> dataMap;
    public int errorCode;
}

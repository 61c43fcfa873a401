/*
 * Base class for outgoing request messages; both constructors mark them with msgType 1.
 */
package com.norbetro.ydbleapi.command;

/**
 * BLE 请求消息基类
 */
public class BleRequest extends BleMessage {
    public BleRequest(int seqId) {
        super(seqId);
        msgType = 1;
    }

    public BleRequest() {
        msgType = 1;
    }
}

/*
 * Shared header fields for BLE messages: message type, flags and sequence ID.
 */
package com.norbetro.ydbleapi.command;

/**
 * BLE 消息基类
 */
public abstract class BleMessage {

    public int msgType;
    public int flags;
    public int seqId;

    public BleMessage(int seqId) {
        this.seqId = seqId;
    }

    public BleMessage() {
    }
}

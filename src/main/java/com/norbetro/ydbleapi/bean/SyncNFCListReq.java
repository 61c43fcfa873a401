package com.norbetro.ydbleapi.bean;

import java.util.List;

/**
 * Body that syncs the NFC card list to the server.
 */
public class SyncNFCListReq {
    private long last_time;
    private List<LockNFCInfo> cards;

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public void setCards(List<LockNFCInfo> cards) {
        this.cards = cards;
    }
}

package com.norbetro.ydbleapi.bean;

import java.util.List;

/**
 * The NFC cards the server holds for a lock.
 */
public class GetNFCListRsp {
    private List<LockNFCInfo> cards;

    public List<LockNFCInfo> getCards() {
        return cards;
    }
}

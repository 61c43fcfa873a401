package com.norbetro.ydbleapi.bean;

/**
 * Asks the server for the pass-through command after sn.
 */
public class GetPassThroughCmdReq {
    private String sn;

    public GetPassThroughCmdReq(String sn) {
        this.sn = sn;
    }
}

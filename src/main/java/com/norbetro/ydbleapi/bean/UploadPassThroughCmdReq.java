package com.norbetro.ydbleapi.bean;

/**
 * Body that reports the lock's answer to a pass-through command.
 */
public class UploadPassThroughCmdReq {
    private int sn;
    private String cmdData;
    private String resultCmdData;

    public UploadPassThroughCmdReq(int sn, String cmdData, String resultCmdData) {
        this.sn = sn;
        this.cmdData = cmdData;
        this.resultCmdData = resultCmdData;
    }
}

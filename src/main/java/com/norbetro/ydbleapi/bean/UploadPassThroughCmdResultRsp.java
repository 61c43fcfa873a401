package com.norbetro.ydbleapi.bean;

/**
 * Reply to a reported pass-through result.
 */
public class UploadPassThroughCmdResultRsp {
    private UploadPassThroughCmdResult result;

    public UploadPassThroughCmdResult getResult() {
        return result;
    }

    public void setResult(UploadPassThroughCmdResult result) {
        this.result = result;
    }
}

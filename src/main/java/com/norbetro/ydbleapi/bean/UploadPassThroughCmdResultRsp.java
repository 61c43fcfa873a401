/*
 * The list is stored and returned as given, not copied, and stays null until setResult is called.
 */
package com.norbetro.ydbleapi.bean;

import java.util.List;

/**
 * Reply to a reported pass-through result.
 */
public class UploadPassThroughCmdResultRsp {
    private List<UploadPassThroughCmdResult> result;

    public List<UploadPassThroughCmdResult> getResult() {
        return result;
    }

    public void setResult(List<UploadPassThroughCmdResult> result) {
        this.result = result;
    }
}

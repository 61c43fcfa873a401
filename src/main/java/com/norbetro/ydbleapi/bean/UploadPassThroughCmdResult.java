package com.norbetro.ydbleapi.bean;

/**
 * The server's answer to a reported result: the next raw command.
 */
public class UploadPassThroughCmdResult {
    private String raw;

    public String getRaw() {
        return raw;
    }
}

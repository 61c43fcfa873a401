package com.norbetro.ydbleapi.bean;

/**
 * A pass-through command: its raw bytes (Base64), operation and arguments.
 */
public class GetPassThroughCmdRsp {
    private int id;
    private String op;
    private OpArgs op_args;
    private String raw;

    public int getId() {
        return id;
    }

    public String getOp() {
        return op;
    }

    public OpArgs getOp_args() {
        return op_args;
    }

    public String getRaw() {
        return raw;
    }

    /** Arguments of an operation; foreign_key names a template to download. */
    public static class OpArgs {
        public String foreign_key;
    }
}

package com.norbetro.ydbleapi.bean;

/**
 * Reply to a fingerprint template upload.
 */
public class FpTemplateResponse {
    private int fp_id;

    public int getFp_id() {
        return fp_id;
    }
}

/*
 * Read-only holder with three String getters and no setters, so no code here ever sets or changes
 * its values.
 */
package com.norbetro.ydbleapi.bean;

/**
 * A lock's uuid and transfer secret after registration.
 */
public class UuidAndSecretInfo {
    private String uuid;
    private String trans_secret;
    private String trans_secret_key;

    public String getUuid() {
        return uuid;
    }

    public String getTrans_secret() {
        return trans_secret;
    }

    public String getTrans_secret_key() {
        return trans_secret_key;
    }
}

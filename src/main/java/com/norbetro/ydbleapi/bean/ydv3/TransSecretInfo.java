package com.norbetro.ydbleapi.bean.ydv3;

/**
 * A lock's transfer secret.
 */
public class TransSecretInfo {
    private String secret;

    public String getSecret() {
        return secret;
    }
}

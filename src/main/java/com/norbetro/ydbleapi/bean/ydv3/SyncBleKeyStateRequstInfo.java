/*
 * Write-only body that reports a key change; each setter stores its value as given, and the int
 * operation stays 0 when it is not set.
 */
package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.YDPermission;

/**
 * Body that reports a key's new state.
 */
public class SyncBleKeyStateRequstInfo {
    private int operation;
    private YDPermission permission;
    private String userid;

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}

/*
 * Body of ApiService.syncPwdById; the Gson converter turns each field into a JSON key named after
 * the field.
 */
package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.YDPeriodLimit;
import com.norbetro.ydbleapi.bean.YDPermission;

/**
 * Body that reports one password's change.
 */
public class SyncPwdByIdRequestInfo {
    /**
     * Declared as Integer rather than int, so leaving it null drops the key from the JSON, because
     * Gson skips null fields by default; the int fields are always sent, as 0 when unset.
     */
    private Integer back_rent_remind;
    private int deviceId;
    private String name;
    private int operation;
    private int passwordId;
    private YDPeriodLimit periodLimit;
    private YDPermission permission;

    public void setBack_rent_remind(Integer back_rent_remind) {
        this.back_rent_remind = back_rent_remind;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setPasswordId(int passwordId) {
        this.passwordId = passwordId;
    }

    public void setPeriodLimit(YDPeriodLimit periodLimit) {
        this.periodLimit = periodLimit;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }
}

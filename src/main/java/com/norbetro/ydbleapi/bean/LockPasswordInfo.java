/*
 * Mutable holder for one lock password, with a getter and a setter for nearly every field;
 * permission_state is set-only. Usage limits live in two nested objects held by reference,
 * periodLimit and permission. judgeSupportBackRent is the only method with logic and rewrites the
 * reminder in place from a model string.
 */
package com.norbetro.ydbleapi.bean;

/**
 * A password of a lock, as the lock and the server list it.
 */
public class LockPasswordInfo {
    /**
     * Boxed, so null marks a missing reminder apart from 0, and judgeSupportBackRent can clear it.
     */
    private Integer back_rent_remind;
    private int id;
    private int is_default;
    private String name;
    private int notify;
    private int operation;
    private int operation_stage;
    /**
     * Stays null until setPeriodLimit runs, and getPeriodLimit returns the same object, so editing
     * it changes this password.
     */
    private YDPeriodLimit periodLimit;
    private YDPermission permission;
    /**
     * Held as text, so a password such as 0123 keeps its leading zero, which an int would drop.
     */
    private String pwdValue;
    private int pwd_state;
    private long time;
    private int permission_state;

    public Integer getBack_rent_remind() {
        return back_rent_remind;
    }

    public void setBack_rent_remind(Integer back_rent_remind) {
        this.back_rent_remind = back_rent_remind;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOperation_stage() {
        return operation_stage;
    }

    public void setOperation_stage(int operation_stage) {
        this.operation_stage = operation_stage;
    }

    public YDPeriodLimit getPeriodLimit() {
        return periodLimit;
    }

    public void setPeriodLimit(YDPeriodLimit periodLimit) {
        this.periodLimit = periodLimit;
    }

    public YDPermission getPermission() {
        return permission;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public String getPwdValue() {
        return pwdValue;
    }

    public void setPwdValue(String pwdValue) {
        this.pwdValue = pwdValue;
    }

    public int getPwd_state() {
        return pwd_state;
    }

    public void setPwd_state(int pwd_state) {
        this.pwd_state = pwd_state;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPermission_state(int permission_state) {
        this.permission_state = permission_state;
    }

    /** Drops the rent-due reminder when the lock model is unknown, so no command carries it. */
    public void judgeSupportBackRent(String deviceModel) {
        // Only a null or empty model clears the reminder; any other text keeps the current value.
        // The null check runs before isEmpty, so a missing model cannot throw.
        if (deviceModel == null || deviceModel.isEmpty()) {
            back_rent_remind = null;
        }
    }
}

/*
 * Holds one lock key: the lock's identifiers, its secret and token, its validity and two flags.
 * Most fields have a getter and a setter so a caller can fill or patch a cached key, while a few
 * are only read or only written. The one method with logic, judgeSupportBackRent, changes the
 * reminder in place from a model string, so getBack_rent_remind returns the cleared value only
 * after that call.
 */
package com.norbetro.ydbleapi.bean;

/**
 * A lock key as the server hands it out and the SDK caches it.
 */
public class BleKeyInfo {
    private String aesSecret;
    /**
     * Boxed, so the null that judgeSupportBackRent sets stays distinct from a reminder value of 0;
     * unboxing a null into an int would throw.
     */
    private Integer back_rent_remind;
    private int id;
    private int is_default;
    private String mac;
    private BleKeyPermission permission;
    private int permission_status;
    private String token;
    private int used;
    private String uuid;
    private long valid_duration;
    private String write_raw;
    private boolean dark_bind;
    private boolean is_session_key;
    private String address;
    private String transKey;

    public String getAesSecret() {
        return aesSecret;
    }

    public void setAesSecret(String aesSecret) {
        this.aesSecret = aesSecret;
    }

    public Integer getBack_rent_remind() {
        return back_rent_remind;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public BleKeyPermission getPermission() {
        return permission;
    }

    public int getPermission_status() {
        return permission_status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getValid_duration() {
        return valid_duration;
    }

    public void setValid_duration(long valid_duration) {
        this.valid_duration = valid_duration;
    }

    public String getWrite_raw() {
        return write_raw;
    }

    public boolean isDark_bind() {
        return dark_bind;
    }

    public void setDark_bind(boolean dark_bind) {
        this.dark_bind = dark_bind;
    }

    public boolean isIs_session_key() {
        return is_session_key;
    }

    public void setIs_session_key(boolean is_session_key) {
        this.is_session_key = is_session_key;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTransKey(String transKey) {
        this.transKey = transKey;
    }

    /** Drops the rent-due reminder when the lock model is unknown, so no command carries it. */
    public void judgeSupportBackRent(String deviceModel) {
        // The null test runs first, so a missing model never reaches isEmpty. A null or empty
        // model sets the reminder to null, while DSL-D2F or any other non-empty text leaves it as
        // it was.
        if (deviceModel == null || deviceModel.isEmpty()) {
            back_rent_remind = null;
        }
    }
}

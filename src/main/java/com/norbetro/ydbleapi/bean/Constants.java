/*
 * Plain static constants with no logic. 0 means success, 5001 to 5011 are result codes and 1001 to
 * 1006 report connection progress, so the two ranges never overlap.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Result and progress codes that the SDK's callbacks report, and lock model names.
 */
public class Constants {

    public static final int YD_BLE_ERROR_CODE_SUCCESS = 0;
    public static final int YD_BLE_INITIALIZE_FAILED = 5001;
    public static final int YD_BLE_ERROR_CODE_UNSUPPORTED_BLE = 5002;
    public static final int YD_BLE_ERROR_CODE_ACCESS_TOKEN_INVALID = 5003;
    public static final int YD_BLE_ERROR_CODE_BLE_UUID_MATCH_FAILED = 5004;
    public static final int YD_BLE_ERROR_CODE_TIMESTAMP_ERROR = 5005;
    public static final int YD_BLE_ERROR_LOCK_RESETED = 5006;
    public static final int YD_BLE_ERROR_UNKNOW = 5007;
    public static final int YD_BLE_ERROR_CONFIG_FAILED = 5008;
    public static final int YD_BLE_ERROR_CODE_SYN_PWD_LIST_FAILED = 5009;
    /**
     * Although they sit among the error codes, 5010 and 5011 report a finished history sync and an
     * opened lock, so a result is not a failure just because it differs from 0.
     */
    public static final int YD_BLE_ERROR_CODE_SYN_HISTORY_SUCCESS = 5010;
    public static final int YD_BLE_ERROR_CODE_OPEN_LOCK_SUCCESS = 5011;

    public static final int YD_BLE_PROGRESS_CODE_CONNETCT_SUCCESS = 1001;
    public static final int YD_BLE_PROGRESS_CODE_CONNETCT_FAILED = 1002;
    public static final int YD_BLE_PROGRESS_CODE_DISCONNETCT = 1003;
    public static final int YD_BLE_PROGRESS_CODE_REGIST_FAILED = 1004;
    public static final int YD_BLE_PROGRESS_CODE_CONFIG_FAILED = 1005;
    public static final int YD_BLE_PROGRESS_CODE_BIND_SUCCESS = 1006;

    /** D2F locks: their firmware is compared on the BLE version. */
    public static final String[] D2F_MODEL_ARR = {"DSL-D2F"};
}

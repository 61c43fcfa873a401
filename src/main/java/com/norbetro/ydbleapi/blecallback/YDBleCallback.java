/*
 * Groups the listener types passed to YDApartmentSDK methods; each has onError with an int code
 * and a message, and most pair it with a success call and an interim call.
 */
package com.norbetro.ydbleapi.blecallback;

/**
 * The callbacks through which the SDK reports the result of each operation.
 */
public interface YDBleCallback {

    interface GeneralCallback {
        /**
         * Takes varargs, so the number and types of results differ per operation, and the receiver
         * must know what to cast each one to.
         */
        void onSuccess(Object... params);

        void onError(int errorCode, String message);
    }

    interface BindLockCallback {
        void onSuccess(Object... params);

        void onProgress(int code, String message);

        void onError(int errorCode, String message);
    }

    interface OperatePwdCallback {
        void onSuccess(Object... params);

        void onStage(int code, String message);

        void onError(int errorCode, String message);
    }

    interface HistoryCallback {
        void onSuccess(Object... params);

        void onStage(int code, String message);

        void onError(int errorCode, String message);
    }

    /**
     * The interface name starts lower-case as declared; its success gives one String rather than
     * varargs.
     */
    interface matchLockCallback {
        void onSuccess(String message);

        void onStage(int code, String message);

        void onError(int errorCode, String message);
    }

    interface OtaCallback {
        void onSuccess(Object... params);

        void onProgress(int progress);

        void onError(int errorCode, String message);
    }

    /**
     * Has no onSuccess: results arrive through onProgress as an untyped Object, and onStage gives
     * a total and the current count.
     */
    interface OperateFpCallback {
        void onProgress(int code, Object data);

        void onStage(int code, int total, int current);

        void onError(int errorCode, String message);
    }

    interface OperateNFCCallback {
        void onSuccess(int code, String message);

        void onError(int errorCode, String message);
    }

    interface ProgressCallback {
        void onSuccess();

        void onProgress(int progress);

        void onError(int errorCode, String message);
    }

    interface OperatePassThoughtCmdCallback {
        void onSuccess(Object... params);

        void onProgress(int count, String result);

        void onError(int errorCode, String message);
    }
}

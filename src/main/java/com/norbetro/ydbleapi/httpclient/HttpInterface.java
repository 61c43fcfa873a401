package com.norbetro.ydbleapi.httpclient;

/**
 * Callbacks of the SDK's HTTP requests: onError for an error the server reports, onWrong for a
 * request that failed on the way.
 */
public interface HttpInterface {

    interface NetCallback<T> {
        void onSuccess(T result);

        void onError(int errorCode, String message);

        void onWrong(int errorCode, String message);
    }

    interface GeneralCallback {
        void onSuccess(Object... params);

        void onError(int errorCode, String message);

        void onWrong(String message);
    }

    interface ProgressCallback<T> extends NetCallback<T> {
        void onProgress(int progress);
    }
}

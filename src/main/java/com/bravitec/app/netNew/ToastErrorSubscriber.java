/*
 * Base RxJava subscriber for API calls: onNext hands each item to onData, and onError sorts the
 * failure. An APIException goes to showMessage with the server text and to onApiError with code
 * and message; every other failure calls showMessage with an empty string. Subclasses supply all
 * three hooks, and showToast reuses one Toast so repeated messages replace each other instead of
 * queueing.
 */
package com.bravitec.app.netNew;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.bravitec.app.util.LogUtil2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import rx.Subscriber;

public abstract class ToastErrorSubscriber<T> extends Subscriber<T> {
    protected Toast toast = null;
    protected final String tag = "RxJava";
    private Context context;
    public ToastErrorSubscriber(Context context) {
        this.context = context;
    }

    /**
     * True only when an active network exists, reports connected and is in state CONNECTED; a
     * missing ConnectivityManager counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != manager) {
            NetworkInfo networkinfo = manager.getActiveNetworkInfo();
            if (networkinfo != null && networkinfo.isConnected()) {
                if (networkinfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showToast(String message)
    {
        if (null == toast)
        {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        else
        {
            toast.setText(message);
        }
        toast.show();
    }

    protected abstract void showMessage(String msg);

    protected abstract void onData(T t);

    protected abstract void onApiError(int code, String message);

    @Override
    public void onError(Throwable e) {
        // 需要根据特定的异常做特定的事情
        e.printStackTrace();
        // Branches are tried in order, so a timeout is matched before the connectivity check, and
        // that check runs before ConnectException and UnknownHostException are considered.
        if (e instanceof RetrofitUtilNew.APIException) {
            RetrofitUtilNew.APIException exception = (RetrofitUtilNew.APIException) e;
            showMessage(exception.message);
            onApiError(exception.code, exception.message);
            LogUtil2.e("_onError", "_onError222");
        } else if (e instanceof SocketTimeoutException) {
            showMessage("");
        } else if (!isNetworkAvailable(context)) {
            showMessage("");
        } else if (e instanceof ConnectException) { // 网络请求错误
            showMessage("");
        } else if (e instanceof UnknownHostException) {
            showMessage("");
        } else if (e instanceof JSONException) { // JSON 解析错误
            showMessage("");
        } else if (e instanceof Exception) { // 请求错误
            showMessage("");
        } else {
            showMessage("");
        }
        // String.valueOf turns a null exception message into the text "null" for the debug log.
        LogUtil2.d(tag, String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(T t) {
        onData(t);
    }
}

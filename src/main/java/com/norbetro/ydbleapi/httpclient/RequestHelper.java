/*
 * Builds the authentication parameters and sends every request through one shared static
 * AsyncHttpClient. buildSignedParams reads the token and app mark from the BleWriter singleton and
 * signs them together with the endpoint path. Callers must therefore pass the same path they later
 * append to the base URL. postSecure and get set a BrowserCompatHostnameVerifier on the default
 * SSLSocketFactory before sending, and post does not.
 */
package com.norbetro.ydbleapi.httpclient;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.manager.BleWriter;

import java.util.HashMap;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class RequestHelper {
    /**
     * One client for all requests, so its settings and connection handling are shared.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    // 生成带 access_token 和签名的请求参数，token 或密钥为空时返回 null
    public static HashMap<String, String> buildSignedParams(Context context, String reqDom) {
        HashMap<String, String> params = new HashMap<>();

        String accessToken = BleWriter.getInstance().getAccessToken();
        // Only logs whether a token is present; the token itself is masked as "***".
        BleLogger.getLogger("YDBleManager").d("调用方法时用的token：" + (TextUtils.isEmpty(accessToken) ? "null" : "***"));
        String yd_key = BleWriter.getInstance().getAppMark();
        if(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(yd_key)){
            return null;
        }
        // With app mark "k", token "t" and reqDom "server_time", the signed text is
        // "k:t:/server_time".
        String signTarget = yd_key +":" +  accessToken + ":/" +reqDom;
        String sign = DateUtil.digest(signTarget);
        params.put("access_token", accessToken);
        params.put("sign", sign);
        return params;
    }

    public static void postSecure(String url, RequestParams params,ResponseHandlerInterface responseHandler) {
        // A null parameter set is replaced with an empty one so the client always receives an
        // object.
        if (params == null) {
            params = new RequestParams();
        }
        // Changes the process-wide default socket factory, which affects every user of that
        // factory, not only this request.
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
        client.post(url, params, responseHandler);
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        if (params == null) {
            params = new RequestParams();
        }
        client.post(url, params, responseHandler);
    }

    public static void get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        if (params == null) {
            params = new RequestParams();
        }
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
        client.get(url, params, responseHandler);
    }
}

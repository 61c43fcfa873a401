/*
 * Wraps each signed backend call for lock devices. Every method gets signed parameters from
 * RequestHelper.buildSignedParams for its endpoint path and adds its own fields. It then sends
 * them to ApiConfig.saasBaseUrl plus that same path with post, postSecure or get. Each response
 * handler decodes the body as UTF-8 JSON and branches on ErrNo, where 0 means success. A transport
 * failure is reported through onError. JSON or decoding errors are only printed, so in that case
 * the callback receives nothing. The shared static Gson maps nested JSON into the bean classes and
 * serialises the BLE ID list.
 */
package com.norbetro.ydbleapi.httpclient;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.norbetro.ydbleapi.bean.DeviceInfo;
import com.norbetro.ydbleapi.bean.HardwareInfo;
import com.norbetro.ydbleapi.bean.VersionInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class BleApi {

    /**
     * One Gson instance shared by all calls; getDeviceInfo uses it for the deviceinfo,
     * hardware_info and versions parts, and synchronizeBleIds uses it for the ID list.
     */
    private static Gson gson = new Gson();

    /**
     * Reports the use state of the lock identified by uuid to ble/used_state; callbacks arrive on
     * the main thread because the handler is bound to the main looper.
     */
    public void reportUsedState(final Context context, String uuid, final HttpInterface.GeneralCallback callback){
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "ble/used_state");
        // Null means the access token or app mark is empty; the method then returns without
        // calling the callback, so the caller gets no result at all.
        if(params == null){
            return;
        }
        // Concatenating with "" turns a null uuid into the text "null" instead of a null parameter
        // value.
        params.put("uuid",  uuid + "");
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(context.getMainLooper()) {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    // getInt and getString throw JSONException when ErrNo or ErrMsg is absent,
                    // which lands in the catch below and skips the callback.
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        callback.onSuccess();
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    // Decoding and parse errors are only printed; neither onSuccess nor onError is
                    // called for them.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {

                // Every transport failure is reported with the fixed code 1002, so the HTTP status
                // from statuscode is not passed on.
                callback.onError(1002, "连接网络错误");
            }
        };

        // Plain post, so the hostname-verifier step that postSecure performs is not run for this
        // call.
        RequestHelper.post(ApiConfig.saasBaseUrl + "ble/used_state", requestParams, handler);
    }

    /**
     * Fetches one device's details and assembles a DeviceInfo with its HardwareInfo and
     * VersionInfo attached.
     */
    public void getDeviceInfo(Context context, String uuid, final HttpInterface.GeneralCallback callback){
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "user_device_info");
        if(params == null){
            return;
        }
        params.put("uuid",  uuid);
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        // deviceinfo is taken as JSON text and mapped by Gson, so it may be an
                        // object or a string holding JSON.
                        String deviceData = resultObj.getString("deviceinfo");

                        DeviceInfo deviceInfo = gson.fromJson(deviceData, DeviceInfo.class);

                        // hardware_info must be a JSON object; it is mapped whole, and then its
                        // versions member is mapped separately and attached explicitly to the
                        // HardwareInfo.
                        JSONObject hardInfoObj = resultObj.getJSONObject("hardware_info");
                        HardwareInfo hardwareInfo = gson.fromJson(hardInfoObj.toString(), HardwareInfo.class);

                        String versionData = hardInfoObj.getString("versions");
                        VersionInfo versionInfo = gson.fromJson(versionData, VersionInfo.class);
                        hardwareInfo.setVersionInfo(versionInfo);

                        deviceInfo.setHardwareInfo(hardwareInfo);

                        // The code passed here is always 0, since this branch only runs when
                        // errcode is 0.
                        callback.onSuccess(errcode, deviceInfo);

                    }else {
                        // Unlike the other calls here, a non-zero ErrNo goes to onWrong with the
                        // message only, and the error code is dropped.
                        callback.onWrong(errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {
                // The HTTP status is passed on with an empty message.
                callback.onError(statuscode, "");

            }
        };
        RequestHelper.postSecure(ApiConfig.saasBaseUrl + "user_device_info", requestParams,handler);
    }

    //    绑定门锁BleUuid。
    public void bindUserDevice(Context context, String uuid, final HttpInterface.GeneralCallback callback){
        // Binds the lock identified by uuid to the current user.
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "gatewaylessbleapi/bind_user_device");
        if(params == null){
            return;
        }
        params.put("uuid",  uuid + "");
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        // Success is signalled with the code 0 and no payload.
                        callback.onSuccess(0);
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {

                callback.onError(statuscode, "连接网络错误");
            }
        };

        // Sent as GET, so access_token and sign travel in the query string along with uuid.
        RequestHelper.get(ApiConfig.saasBaseUrl + "gatewaylessbleapi/bind_user_device", requestParams, handler);
    }

    //    获取服务器时间。
    public void getServerTime(Context context, final HttpInterface.GeneralCallback callback){
        // Fetches the server time and passes it on as the string from the time field.
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "server_time");
        if(params == null){
            return;
        }
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        // getString also accepts a numeric time value and returns its text form,
                        // for example 1700000000 becomes "1700000000".
                        String time = resultObj.getString("time");
                        callback.onSuccess(errcode, time);
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onError(statuscode, "");

            }
        };

        // Uses the same endpoint and signing as getServerTimeDirect; the two differ in handler
        // looper and value type.
        RequestHelper.postSecure(ApiConfig.saasBaseUrl + "server_time", requestParams, handler);
    }

    //    获取服务器时间（long），回调在主线程执行。
    public void getServerTimeDirect(Context context, final HttpInterface.GeneralCallback callback){
        // Same request as getServerTime, but the handler is bound to the main looper and time is
        // parsed as a long.
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "server_time");
        if(params == null){
            return;
        }
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(context.getMainLooper()) {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        // getLong throws JSONException when time cannot be read as a number, and
                        // then no callback is made.
                        long time = resultObj.getLong("time");
                        callback.onSuccess(0, time);
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onError(statuscode, "连接网络错误");

            }
        };

        RequestHelper.postSecure(ApiConfig.saasBaseUrl + "server_time", requestParams, handler);

    }

    //    Master端添加从设备
    public void bindSlaveUser(Context context, String uuid, String slaveName, String slaveNickname,String permission,
                              final HttpInterface.GeneralCallback callback){
        // Adds a slave user to the lock identified by uuid with the given name, nickname and
        // permission.
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "ble/user");
        if(params == null){
            return;
        }
        params.put("uuid",  uuid + "");
        params.put("slave_name", slaveName);
        params.put("slave_nickname", slaveNickname);
        // notify is always sent as "1"; callers cannot change it.
        params.put("notify", "1");
        params.put("permission", permission);
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        callback.onSuccess();
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {

                // The HTTP status is passed with a fixed network-error message.
                callback.onError(statuscode, "连接网络错误");
            }
        };

        RequestHelper.post(ApiConfig.saasBaseUrl + "ble/user", requestParams, handler);
    }

    public void unbindSlave(Context context, String uuid, String userID,
                              final HttpInterface.GeneralCallback callback){
        // Removes the user identified by userID from the lock identified by uuid, sent as GET.
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "relation/operations/unbind_slave");
        if(params == null){
            return;
        }
        params.put("uuid",  uuid);
        params.put("userid", userID);
        RequestParams requestParams = new RequestParams(params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        callback.onSuccess();
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onError(statuscode, "");

            }
        };

        RequestHelper.get(ApiConfig.saasBaseUrl + "relation/operations/unbind_slave", requestParams, handler);
    }

    //同步该设备的bleid
    public void synchronizeBleIds(Context context, String uuid, List<Integer> aimSlaves,
                                  final YDBleCallback.GeneralCallback callback){
        // Sends the lock's list of BLE IDs; this method reports through
        // YDBleCallback.GeneralCallback rather than HttpInterface.GeneralCallback.
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "gatewaylessbleapi/synchronize_ble_ids");
        if(params == null){
            return;
        }
        params.put("uuid",  uuid);
        // The list is sent as JSON array text in one field, for example [3, 7] becomes "[3,7]"; a
        // null list becomes "null".
        params.put("BLEIDs", gson.toJson(aimSlaves));
        RequestParams requestParams = new RequestParams(params);

        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statuscode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, "UTF-8");
                    JSONObject resultObj = new JSONObject(result);
                    int errcode = resultObj.getInt("ErrNo");
                    String errMsg = resultObj.getString("ErrMsg");
                    if(errcode == 0){
                        callback.onSuccess();
                    }else {
                        callback.onError(errcode, errMsg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statuscode, Header[] headers, byte[] responseBody, Throwable error) {
                // The HTTP status is passed on with an empty message.
                callback.onError(statuscode, "");

            }
        };

        RequestHelper.postSecure(ApiConfig.saasBaseUrl + "gatewaylessbleapi/synchronize_ble_ids", requestParams, handler);

    }

}

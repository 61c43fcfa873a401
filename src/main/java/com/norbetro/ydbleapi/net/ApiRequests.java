/*
 * Static helpers that wrap each server call from ApiClient.getService() in an asynchronous
 * Retrofit enqueue and route the outcome to an HttpInterface callback. Each method returns at
 * once, and exactly one of its callbacks fires later. Transport failures go to onWrong with code
 * -1. Any HTTP reply is decoded by handleResponse, which splits it into onSuccess or onError by
 * the envelope's err_code. Some methods first build a request bean from their arguments. Three
 * methods move files: a multipart fingerprint upload, a zipped log upload that reports progress,
 * and a template download written to disk on an AsyncTask. The only shared state is the LOG_TAG
 * constant.
 */
package com.norbetro.ydbleapi.net;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.norbetro.ydbleapi.bean.AddFpFinishInfo;
import com.norbetro.ydbleapi.bean.BaseResult;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.ConnectionLogReq;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
import com.norbetro.ydbleapi.bean.GetNFCListRsp;
import com.norbetro.ydbleapi.bean.GetPassThroughCmdReq;
import com.norbetro.ydbleapi.bean.GetPassThroughCmdRsp;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.NbBindInfoReq;
import com.norbetro.ydbleapi.bean.OpenApiCheckTokenResult;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import com.norbetro.ydbleapi.bean.SyncFpListInfo;
import com.norbetro.ydbleapi.bean.SyncNFCListReq;
import com.norbetro.ydbleapi.bean.UploadPassThroughCmdReq;
import com.norbetro.ydbleapi.bean.UploadPassThroughCmdResultRsp;
import com.norbetro.ydbleapi.bean.UploadVersionReq;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.CacheLockInfo;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockEventInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.bean.ydv3.PwdAndFp;
import com.norbetro.ydbleapi.bean.ydv3.RequestCacheInfo;
import com.norbetro.ydbleapi.bean.ydv3.RoomInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncPwdByIdRequestInfo;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.httpclient.HttpInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 包含相关接口请求
 */
public class ApiRequests {

    /**
     * Logger name passed to BleLogger.getLogger at every log call in this class: responses, parsed
     * error bodies, zip failures and upload progress.
     */
    private static final String LOG_TAG = "b";

    /**
     * Fetches a BleKeyInfo for the lock identified by uuid. This method shows the shape nearly
     * every method below repeats. enqueue runs the call off the caller's thread, so nothing is
     * returned directly. A failure that never produced an HTTP reply goes to onWrong. Any HTTP
     * reply, whether its status is a success or an error, goes to handleResponse, which alone
     * decides between onSuccess and onError.
     */
    public static void getBleKey(final String uuid,
                                 final HttpInterface.NetCallback<BleKeyInfo> callback) {
        ApiClient.getService()
                .getBleKey(uuid)
                .enqueue(new Callback<BaseResult<BleKeyInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<BleKeyInfo>> call, Throwable t) {
                        // Connection errors, timeouts and replies the converter cannot read all
                        // arrive here with a Throwable. They are reported with code -1 through
                        // onWrong, which keeps them apart from server-reported errors delivered
                        // through onError.
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<BleKeyInfo>> call, Response<BaseResult<BleKeyInfo>> response) {
                        // Reached for 2xx and non-2xx statuses alike. No status check is done
                        // here, because handleResponse branches on whether body() is present.
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Requests the fingerprint records stored for the lock. On success the callback receives the
     * List carried in the envelope's result, exactly as the converter built it; nothing here
     * copies or filters it.
     */
    public static void getFingerPrints(final String uuid,
                                       final HttpInterface.NetCallback<List<FingerPrintInfo>> callback) {
        ApiClient.getService()
                .getFingerPrints(uuid)
                .enqueue(new Callback<BaseResult<List<FingerPrintInfo>>>() {
                    @Override
                    public void onFailure(Call<BaseResult<List<FingerPrintInfo>>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<List<FingerPrintInfo>>> call, Response<BaseResult<List<FingerPrintInfo>>> response) {
                        handleResponse(callback, response);
                    }
                });

    }


    /**
     * Same request shape as getFingerPrints, but for NFC cards. The callback gets a single
     * GetNFCListRsp object rather than a bare List.
     */
    public static void getNfcList(final String uuid,
                                  final HttpInterface.NetCallback<GetNFCListRsp> callback) {
        ApiClient.getService()
                .getNfcList(uuid)
                .enqueue(new Callback<BaseResult<GetNFCListRsp>>() {
                    @Override
                    public void onFailure(Call<BaseResult<GetNFCListRsp>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<GetNFCListRsp>> call, Response<BaseResult<GetNFCListRsp>> response) {
                        handleResponse(callback, response);
                    }
                });

    }

    /**
     * Calls a different service method from getBleKey, although both yield a BleKeyInfo and share
     * identical error handling. Only the endpoint differs, so a caller must pick the one that
     * matches its step.
     */
    public static void getBindBleKey(final String uuid,
                                     final HttpInterface.NetCallback<BleKeyInfo> callback) {
        ApiClient.getService()
                .getBindBleKey(uuid)
                .enqueue(new Callback<BaseResult<BleKeyInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<BleKeyInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<BleKeyInfo>> call, Response<BaseResult<BleKeyInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Fetches TransSecretInfo for the lock. Nothing is decrypted or checked here; the object
     * reaches onSuccess as the converter produced it.
     */
    public static void getTransSecret(final String uuid,
                                      final HttpInterface.NetCallback<TransSecretInfo> callback) {
        ApiClient.getService()
                .getTransSecret(uuid)
                .enqueue(new Callback<BaseResult<TransSecretInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<TransSecretInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<TransSecretInfo>> call, Response<BaseResult<TransSecretInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Fetches the full open-door history of one lock. syncOpenDoorHistory adds a lasttime bound
     * and getOpenDoorHistoryPage asks for one page. All three deliver a SyncOpenDoorHistoryInfo.
     */
    public static void getOpenDoorHistory(final String uuid,
                                          final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback) {
        ApiClient.getService()
                .getOpenDoorHistory(uuid)
                .enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Response<BaseResult<SyncOpenDoorHistoryInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Queries the dark-bind state of the lock named by uuid. The DarkBindStateResponseInfo from
     * the envelope goes to onSuccess unchanged.
     */
    public static void getDarkBindState(final String uuid,
                                        final HttpInterface.NetCallback<DarkBindStateResponseInfo> callback) {
        ApiClient.getService()
                .getDarkBindState(uuid)
                .enqueue(new Callback<BaseResult<DarkBindStateResponseInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<DarkBindStateResponseInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<DarkBindStateResponseInfo>> call, Response<BaseResult<DarkBindStateResponseInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Fetches passwords and fingerprints together as one PwdAndFp object, in a single request and
     * with a single callback.
     */
    public static void getPwdAndFp(final String uuid,
                                   final HttpInterface.NetCallback<PwdAndFp> callback) {
        ApiClient.getService()
                .getPwdAndFp(uuid)
                .enqueue(new Callback<BaseResult<PwdAndFp>>() {
                    @Override
                    public void onFailure(Call<BaseResult<PwdAndFp>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<PwdAndFp>> call, Response<BaseResult<PwdAndFp>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Checks an open-API token. The reply body is an OpenApiCheckTokenResult rather than a
     * BaseResult envelope, so handleResponse cannot be reused and its branching is repeated
     * inline. On err_code 0 the callback receives only the phone String taken from the result.
     */
    public static void checkOpenApiToken(String token,
                                         final HttpInterface.NetCallback<String> callback) {
        ApiClient.getService()
                .checkOpenApiToken(token)
                .enqueue(new Callback<OpenApiCheckTokenResult>() {

                    @Override
                    public void onFailure(Call<OpenApiCheckTokenResult> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<OpenApiCheckTokenResult> call, Response<OpenApiCheckTokenResult> response) {
                        BleLogger.getLogger(LOG_TAG).info("response: " + response.toString());
                        // Retrofit leaves body() null for non-2xx statuses, so this branch covers
                        // HTTP success. Even so, the application-level err_code still decides
                        // between onSuccess and onError.
                        if (response.body() != null) {
                            BleLogger.getLogger(LOG_TAG).info("message: " + response.message() + ", body: " + response.body().toString());
                            OpenApiCheckTokenResult result = response.body();
                            BleLogger.getLogger(LOG_TAG).info("err_code: " + result.getErr_code());
                            if (result.getErr_code() == 0) {
                                callback.onSuccess(result.getPhone());
                            } else {
                                callback.onError(result.getErr_code(), result.getErr_msg());
                            }
                        } else {
                            // For an error status the error body is read once as a String and then
                            // parsed by hand. That same String is what onError receives as its
                            // message, in place of the err_msg value. For example, a reply of
                            // {"err_code":1002,"err_msg":"bad token"} calls onError(1002, that
                            // whole JSON text).
                            try {
                                String string = response.errorBody().string();
                                JSONObject error = new JSONObject(string);
                                BleLogger.getLogger(LOG_TAG).info("error:" + error.toString());
                                int code = error.getInt("err_code");
                                // throws when err_msg is missing
                                error.getString("err_msg");
                                callback.onError(code, string);
                            } catch (Exception e) {
                                BleLogger.getLogger(LOG_TAG).info("error:Json parse error");
                                callback.onError(-1, "Json parse error");
                            }
                        }
                    }
                });
    }

    /**
     * Deletes the lock record identified by uuid on the server. The callback type is Void, so
     * onSuccess can only ever receive null.
     */
    public static void removeLock(String uuid, final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService()
                .removeLock(uuid)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Fetches the RoomInfo linked to the lock uuid. Decoding and error routing are the shared ones
     * in handleResponse.
     */
    public static void getRoomInfo(String uuid, final HttpInterface.NetCallback<RoomInfo> callback) {
        ApiClient.getService()
                .getRoomInfo(uuid)
                .enqueue(new Callback<BaseResult<RoomInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<RoomInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<RoomInfo>> call, Response<BaseResult<RoomInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Removes the room linked to uuid. As with removeLock, success carries no data, only a null
     * Void.
     */
    public static void removeRoom(String uuid, final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService()
                .removeRoom(uuid)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Shared decoder for every BaseResult reply. It first logs the raw response. When a body is
     * present, err_code decides the outcome. When the body is absent, the error body is parsed
     * instead. The method is public and generic, so any call site whose NetCallback and Response
     * share the same T can reuse it.
     */
    public static <T> void handleResponse(HttpInterface.NetCallback<T> callback, Response<BaseResult<T>> response) {
        BleLogger.getLogger(LOG_TAG).info("response: " + response.toString());
        if (response.body() != null) {
            BleLogger.getLogger(LOG_TAG).info("message: " + response.message() + ", body: " + response.body().toString());
            BaseResult<T> result = response.body();
            BleLogger.getLogger(LOG_TAG).info("err_code: " + result.getErr_code());
            // With err_code 0, only getResult is passed on and err_msg is ignored. With err_code 7
            // and err_msg "x", the result is onError(7, "x"), and getResult is never read.
            if (result.getErr_code() == 0) {
                callback.onSuccess(result.getResult());
            } else {
                callback.onError(result.getErr_code(), result.getErr_msg());
            }
        } else {
            // body() is null when the HTTP status is not 2xx. The error body is turned into a
            // String first, because that String is both parsed and forwarded.
            try {
                String string = response.errorBody().string();
                JSONObject error = new JSONObject(string);
                BleLogger.getLogger(LOG_TAG).info("error:" + error.toString());
                int code = error.getInt("err_code");
                // throws when err_msg is missing
                error.getString("err_msg");
                // The message forwarded is the full raw error body, not the err_msg that was just
                // required to exist. For example, a 500 reply {"err_code":3,"err_msg":"down"}
                // gives onError(3, that whole JSON text).
                callback.onError(code, string);
            } catch (Exception e) {
                // Any exception thrown in the block above ends here, including a
                // NullPointerException from a missing error body. The code is then -1.
                BleLogger.getLogger(LOG_TAG).info("error:Json parse error");
                callback.onError(-1, "Json parse error");
            }
        }
    }


    /**
     * Wraps the serial number sn in a GetPassThroughCmdReq body and sends it with the lock uuid.
     * The GetPassThroughCmdRsp from the reply reaches onSuccess. Here sn is a String, whereas
     * uploadPassThroughResult takes an int.
     */
    public static void getPassThroughCmd(String uuid, String sn, final HttpInterface.NetCallback<GetPassThroughCmdRsp> callback) {
        GetPassThroughCmdReq req = new GetPassThroughCmdReq(sn);
        ApiClient.getService()
                .getPassThroughCmd(uuid, req)
                .enqueue(new Callback<BaseResult<GetPassThroughCmdRsp>>() {
                    @Override
                    public void onFailure(Call<BaseResult<GetPassThroughCmdRsp>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<GetPassThroughCmdRsp>> call, Response<BaseResult<GetPassThroughCmdRsp>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Packs the caller's card list and the last-sync time into one new SyncNFCListReq. The list is
     * not checked, so an empty or null list passes straight into the request.
     */
    public static void syncNfcList(String uuid, long lasttime, List<LockNFCInfo> list, final HttpInterface.NetCallback<Void> callback) {
        SyncNFCListReq req = new SyncNFCListReq();
        req.setLast_time(lasttime);
        req.setCards(list);
        ApiClient.getService()
                .syncNfcList(uuid, req)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Takes no lock uuid, unlike the other history calls. Which history counts as latest is
     * decided entirely by the service method.
     */
    public static void getLatestOpenDoorHistory(final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback) {
        ApiClient.getService()
                .getLatestOpenDoorHistory()
                .enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Response<BaseResult<SyncOpenDoorHistoryInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Sends sn and sn_scr straight to the service; neither is checked or transformed. Both are
     * Strings, so their order must match the service method's parameters.
     */
    public static void bindDevice(final String sn, String sn_scr,
                                  final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService()
                .bindDevice(sn, sn_scr)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Passes the url to the service method. The reply is still decoded as a BaseResult envelope,
     * so onSuccess receives the envelope's result String, not the raw response text.
     */
    public static void fetchString(String url, final HttpInterface.NetCallback<String> callback) {
        ApiClient.getService()
                .fetchString(url)
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        handleResponse(callback, response);
                    }
                });

    }

    /**
     * The server time arrives as a String in the envelope. Any parsing into a number or date is
     * left to the caller.
     */
    public static void getServerTime(final HttpInterface.NetCallback<String> callback) {
        ApiClient.getService()
                .getServerTime()
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * The key that decrypts the secrets the server hands out (tokens, AES secrets).
     */
    public static void getEncryptKey(final HttpInterface.NetCallback<String> callback) {
        // The key comes back as a String and is not stored by this class. Each caller keeps
        // whatever it receives in onSuccess.
        ApiClient.getService()
                .getEncryptKey()
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Sends otherUuid and keyInMyMachine in one request and returns a SessionKeyInfo. Both are
     * Strings, so swapping them would still compile; their order must follow the service method.
     */
    public static void getSessionKey(final String otherUuid, final String keyInMyMachine,
                                     final HttpInterface.NetCallback<SessionKeyInfo> callback) {
        ApiClient.getService()
                .getSessionKey(otherUuid, keyInMyMachine)
                .enqueue(new Callback<BaseResult<SessionKeyInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<SessionKeyInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<SessionKeyInfo>> call, Response<BaseResult<SessionKeyInfo>> response) {
                        handleResponse(callback, response);
                    }
                });

    }

    /**
     * Uploads a template file as a multipart part along with a JSON info part.
     * Integer.parseInt(fingerId) runs before enqueue. A non-numeric fingerId therefore throws
     * NumberFormatException to the caller synchronously, and no callback fires.
     */
    public static void uploadFingerprintTemplate(String uuid, String fingerId
            , String info, int fpType, File file,
                                                 final HttpInterface.NetCallback<FpTemplateResponse> callback) {

        // The server sees the file content labelled image/jpeg, under the form field "template"
        // and with the file's own name. OkHttp reads the content from disk when the request body
        // is written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("template", file.getName(), requestFile);
        // info must already be JSON text. It is sent verbatim with a UTF-8 JSON media type and is
        // not encoded again.
        RequestBody infoBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        ApiClient.getService()
                .uploadFingerprintTemplate(uuid, Integer.parseInt(fingerId), infoBody, fpType, body)
                .enqueue(new Callback<BaseResult<FpTemplateResponse>>() {
                    @Override
                    public void onFailure(Call<BaseResult<FpTemplateResponse>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<FpTemplateResponse>> call, Response<BaseResult<FpTemplateResponse>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Downloads a template as a raw ResponseBody instead of an envelope, so handleResponse is not
     * used. The bytes are saved to a fixed file, and its path goes to onSuccess.
     */
    public static void downloadFingerprintTemplate(final Context context, String uuid, String template
            , final HttpInterface.NetCallback<String> callback) {

        ApiClient.getService()
                .downloadFingerprintTemplate(uuid, template)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Log.i("downloadFp", "success");
                        // Retrofit on Android delivers onResponse on the main thread, so the disk
                        // write moves to an AsyncTask. onPostExecute brings the result back to the
                        // main thread before the callback fires.
                        new AsyncTask<Void, Void, String>() {
                            @Override
                            protected String doInBackground(Void... voids) {
                                // The file name template.jpeg is fixed within the fingerprint
                                // folder. Each download therefore replaces the previous file, and
                                // two downloads running at once write to the same path.
                                String filePath = FileUtils.getDirPath(context, "/fingerprint/") + "template.jpeg";
                                try (InputStream inputStream = response.body().byteStream()) {
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                        // Copies in 1024-byte chunks, writing only the count each
                                        // read returned. For example, a 2500-byte body may arrive
                                        // as 1024, 1024 and 452 bytes, after which -1 ends the
                                        // loop.
                                        byte[] buffer = new byte[1024];
                                        int the;
                                        while ((the = inputStream.read(buffer)) != -1) {
                                            outputStream.write(buffer, 0, the);
                                        }
                                        outputStream.close();
                                    }
                                    return filePath;
                                } catch (Exception e) {
                                    // A missing body or an I/O error is only printed here.
                                    // Execution then falls through to return an empty string.
                                    e.printStackTrace();
                                }
                                return "";
                            }

                            @Override
                            protected void onPostExecute(String s) {
                                // Both outcomes reach onSuccess: the saved path, or an empty
                                // string when doInBackground caught an exception.
                                notifySuccess(s);
                            }

                            protected void notifySuccess(String s) {
                                callback.onSuccess(s);
                            }

                        }.execute();
                    }
                });
    }


    /**
     * Builds an AddFpFinishInfo from fp's id, name, permission and back_rent_remind, plus the
     * caller's fingerId and fpType. fp must be non-null, because its getters run before the
     * request exists. fingerId stays a String here, whereas uploadFingerprintTemplate parses it to
     * an int.
     */
    public static void addFingerprint(String uuid, String fingerId, FingerPrintInfo fp
            , int fpType, final HttpInterface.NetCallback<Void> callback) {

        ApiClient.getService()
                .addFingerprint(uuid, new AddFpFinishInfo(fp.getId(), fp.getName(),
                        fingerId, fpType, fp.getPermission(), fp.getBack_rent_remind()))
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Same pattern as syncNfcList. The fingerprint list and the last time travel together in one
     * SyncFpListInfo, built fresh on each call.
     */
    public static void syncFingerprints(String uuid, long lasttime,
                                        List<FingerPrintInfo> fps, final HttpInterface.NetCallback<Void> callback) {

        SyncFpListInfo info = new SyncFpListInfo();
        info.setLasttime(lasttime);
        info.setFingerprints(fps);
        ApiClient.getService().syncFingerprints(uuid, info).enqueue(new Callback<BaseResult<Void>>() {
            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                callback.onWrong(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                handleResponse(callback, response);
            }
        });
    }


    /**
     * Passes fp to the service as the body itself, rather than copying selected fields into a new
     * object as addFingerprint does.
     */
    public static void updateFingerprint(String uuid, FingerPrintInfo fp
            , final HttpInterface.NetCallback<Void> callback) {

        ApiClient.getService()
                .updateFingerprint(uuid, fp)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Posts the LockerInfo for uuid. The UuidAndSecretInfo from the reply goes to onSuccess as the
     * converter built it.
     */
    public static void registerLock(String uuid, LockerInfo lockerInfo,
                                    final HttpInterface.NetCallback<UuidAndSecretInfo> callback) {
        ApiClient.getService()
                .registerLock(uuid, lockerInfo)
                .enqueue(new Callback<BaseResult<UuidAndSecretInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<UuidAndSecretInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<UuidAndSecretInfo>> call, Response<BaseResult<UuidAndSecretInfo>> response) {
                        handleResponse(callback, response);
                    }
                });

    }


    /**
     * Forwards lasttime as a long together with the uuid; the value is not checked or converted
     * here.
     */
    public static void syncOpenDoorHistory(String uuid, long lasttime, final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback) {
        ApiClient.getService()
                .syncOpenDoorHistory(uuid, lasttime)
                .enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Response<BaseResult<SyncOpenDoorHistoryInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Updates one setting per request, as a key/value pair of Strings. Changing several settings
     * takes one call each, with one callback each.
     */
    public static void updateLockSettings(String uuid, String key
            , String value, final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService()
                .updateLockSettings(uuid, key, value)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Passes batteryInfo through exactly as the caller built it, with no checks or defaults added
     * here.
     */
    public static void uploadBatteryInfo(String uuid, BatteryInfo batteryInfo
            , final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService()
                .uploadBatteryInfo(uuid, batteryInfo)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }
    /**
     * Sends the prepared UploadPwdListInfo for the lock. The result type is Void, so success
     * carries nothing.
     */
    public static void uploadPwdList(String uuid, UploadPwdListInfo pwdListInfo, final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService().uploadPwdList(uuid, pwdListInfo).enqueue(new Callback<BaseResult<Void>>() {
            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                callback.onWrong(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                handleResponse(callback, response);
            }
        });
    }

    /**
     * Builds an UploadVersionReq in which missing data becomes null rather than an empty String or
     * 0.
     */
    public static void uploadVersionInfo(String uuid, String blemodel, String soft, String hard, String lock
            , String key, String scr, NBInfo nbInfo, final HttpInterface.NetCallback<Void> callback) {
        // Each of the six version Strings becomes null when it is null or empty. They are passed
        // to UploadVersionReq in the parameter order blemodel, soft, hard, lock, key, scr. For
        // example, "" becomes null while "1.2" stays "1.2".
        String softwareVersion = TextUtils.isEmpty(blemodel) ? null : blemodel;
        String hardwareVersion = TextUtils.isEmpty(soft) ? null : soft;
        String blemodelVersion = TextUtils.isEmpty(hard) ? null : hard;
        String dfuVersion = TextUtils.isEmpty(lock) ? null : lock;
        String keyStatusVersion = TextUtils.isEmpty(key) ? null : key;
        String scramblingCodeVersion = TextUtils.isEmpty(scr) ? null : scr;
        Integer nbType = null;
        String nbIMEI = null;
        String nbIMSI = null;
        String nbCID = null;
        Integer nbRSSI = null;
        // The NB fields stay null unless nbInfo exists. The numeric fields count only when
        // positive, so an nbType of 0 or an RSSI of 0 or below is sent as null. The String fields
        // count only when non-empty.
        if (nbInfo != null) {
            if (nbInfo.nbType > 0) nbType = nbInfo.nbType;
            if (!TextUtils.isEmpty(nbInfo.nbIMEI)) nbIMEI = nbInfo.nbIMEI;
            if (!TextUtils.isEmpty(nbInfo.nbIMSI)) nbIMSI = nbInfo.nbIMSI;
            if (!TextUtils.isEmpty(nbInfo.nbCID)) nbCID = nbInfo.nbCID;
            if (nbInfo.nbRSSI > 0) nbRSSI = nbInfo.nbRSSI;
        }
        UploadVersionReq req = new UploadVersionReq(softwareVersion, hardwareVersion
                , blemodelVersion, dfuVersion, keyStatusVersion, scramblingCodeVersion
                , nbType, nbIMEI, nbIMSI, nbCID, nbRSSI);

        ApiClient.getService()
                .uploadVersionInfo(uuid, req)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }


    /**
     * Forwards the SyncPwdByIdRequestInfo unchanged with the lock uuid. Success carries no data.
     */
    public static void syncPwdById(String uuid, SyncPwdByIdRequestInfo requestInfo, final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService().syncPwdById(uuid, requestInfo).enqueue(new Callback<BaseResult<Void>>() {
            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                callback.onWrong(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                handleResponse(callback, response);
            }
        });
    }

    /**
     * Wraps the uuid list in a new RequestCacheInfo with only uuids set. getCachedLocks uses the
     * same type but also sets userid.
     */
    public static void removeCachedLocks(List<String> removeCachedLocks, final HttpInterface.NetCallback<Void> callback) {
        RequestCacheInfo cacheInfo = new RequestCacheInfo();
        cacheInfo.setUuids(removeCachedLocks);
        ApiClient.getService().removeCachedLocks(cacheInfo).enqueue(new Callback<BaseResult<Void>>() {
            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                callback.onWrong(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                handleResponse(callback, response);
            }
        });
    }


    /**
     * Sends openId as the userid and the lock uuids in one RequestCacheInfo. The List of
     * CacheLockInfo from the reply goes to onSuccess.
     */
    public static void getCachedLocks(String openId, List<String> locks, final HttpInterface.NetCallback<List<CacheLockInfo>> callback) {
        RequestCacheInfo cacheInfo = new RequestCacheInfo();
        cacheInfo.setUserid(openId);
        cacheInfo.setUuids(locks);
        ApiClient.getService().getCachedLocks(cacheInfo).enqueue(new Callback<BaseResult<List<CacheLockInfo>>>() {
            @Override
            public void onFailure(Call<BaseResult<List<CacheLockInfo>>> call, Throwable t) {
                callback.onWrong(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResult<List<CacheLockInfo>>> call, Response<BaseResult<List<CacheLockInfo>>> response) {
                handleResponse(callback, response);
            }
        });
    }


    /**
     * Zips a log file and uploads it with a title and description, reporting percent progress. Two
     * local checks can end the method early with onError code 5046 and no request: a null logFile
     * and a zip failure.
     */
    public static void uploadLogFile(String openId, String title, String description
            , String logFile, final HttpInterface.ProgressCallback<Void> callback) {

        if (logFile == null) {
            callback.onError(5046, "没有日志文件");
            BleLogger.getLogger(LOG_TAG).error("没有日志文件");
            return;
        }
        // The zip is written to the root of external storage, named after the log file with .zip
        // appended. For example, a log at some/dir/app.log becomes app.log.zip in that root.
        String zipFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "/" + new File(logFile).getName() + ".zip";
        try {
            FileUtils.zip(logFile, zipFilePath);
        } catch (Exception e) {
            BleLogger.getLogger(LOG_TAG).error("打包日志文件失败");
            callback.onError(5046, "打包日志文件异常");
            e.printStackTrace();
            return;
        }
        final File zipFile = new File(zipFilePath);

        // Media type for the zip part only. The title and description go as separate text/plain
        // parts through bodyMap.
        final MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data; charset=utf-8");

        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("title", RequestBody.create(MediaType.parse("text/plain"), title));
        bodyMap.put("description", RequestBody.create(MediaType.parse("text/plain"), description));

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, zipFile);
        // The file body is wrapped in ProgressRequestBody. Its listener receives a current length
        // and a total length, and turns them into a percent for callback.onProgress.
        ProgressRequestBody requestProgressBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long currentLength, long contentLength) {

                BleLogger.getLogger(LOG_TAG).debug((Object) ("currentLength  = " + currentLength + " -----------contentLength  = " + contentLength));
                // Multiplying before dividing keeps precision in long arithmetic. For example,
                // 5120 of 20480 bytes gives 512000 / 20480 = 25, whereas dividing first would give
                // 0 until the last byte.
                int progress = (int) (100 * currentLength / contentLength);
                callback.onProgress(progress);
            }
        });
        // The form field is named logFile and carries the zip's file name, not the original log's
        // name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("logFile"
                , zipFile.getName(), requestProgressBody);

        // callback is a ProgressCallback, and handleResponse accepts it as a NetCallback. Success
        // and errors therefore follow the same rules as every other call here.
        ApiClient.getService().uploadLogFile(openId, bodyMap, part).enqueue(new Callback<BaseResult<Void>>() {
            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                callback.onWrong(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                handleResponse(callback, response);
            }
        });
    }

    /**
     * Fetches one page of a lock's open-door history. The page number is passed straight through
     * without checking.
     */
    public static void getOpenDoorHistoryPage
            (String uuid, int page, final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback) {
        ApiClient.getService()
                .getOpenDoorHistoryPage(uuid, page)
                .enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Response<BaseResult<SyncOpenDoorHistoryInfo>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Forwards the LockEventInfo unchanged with the lock uuid. Success carries no data.
     */
    public static void uploadLockEvent(String uuid, LockEventInfo lockEventInfo
            , final HttpInterface.NetCallback<Void> callback) {
        ApiClient.getService()
                .uploadLockEvent(uuid, lockEventInfo)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Builds an UploadPassThroughCmdReq from the int sn, the command data and the result data, in
     * that constructor order. Both data arguments are Strings, so swapping them would still
     * compile. The UploadPassThroughCmdResultRsp from the reply goes to onSuccess.
     */
    public static void uploadPassThroughResult(String uuid, int sn, String cmdData, String resultCmdData, final HttpInterface.NetCallback<UploadPassThroughCmdResultRsp> callback) {
        UploadPassThroughCmdReq req = new UploadPassThroughCmdReq(sn, cmdData, resultCmdData);
        ApiClient.getService()
                .uploadPassThroughResult(uuid, req)
                .enqueue(new Callback<BaseResult<UploadPassThroughCmdResultRsp>>() {
                    @Override
                    public void onFailure(Call<BaseResult<UploadPassThroughCmdResultRsp>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<UploadPassThroughCmdResultRsp>> call, Response<BaseResult<UploadPassThroughCmdResultRsp>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Unlike uploadVersionInfo, this method reads nbInfo without a null check, so nbInfo must be
     * non-null. Empty IMEI or IMSI Strings are copied as they are rather than turned into null.
     */
    public static void bindNbDevice(String uuid, String sn, NBInfo nbInfo, final HttpInterface.NetCallback<Void> callback) {
        NbBindInfoReq req = new NbBindInfoReq();
        req.setSn_scr(sn);
        req.setImei(nbInfo.nbIMEI);
        req.setImsi(nbInfo.nbIMSI);
        // nbType becomes its decimal String for the platform field, so 2 becomes "2". The sn
        // argument fills the sn_scr field.
        req.setPlatform("" + nbInfo.nbType);
        ApiClient.getService()
                .bindNbDevice(uuid, req)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }

    /**
     * Each numeric argument is turned into a decimal String before it is set, so 3 becomes "3".
     * The uuid travels inside the request body rather than as a separate service argument.
     */
    public static void uploadConnectionLog(String uuid, int type, int bdReconnectionNum, int lockReconnectionNum
            , String errorLog, final HttpInterface.NetCallback<Void> callback) {
        ConnectionLogReq req = new ConnectionLogReq();
        req.setUuid(uuid);
        req.setType("" + type);
        req.setBd_reconnection_num("" + bdReconnectionNum);
        req.setLock_reconnection_num("" + lockReconnectionNum);
        req.setError_log(errorLog);
        // The timestamp is the device clock in milliseconds, taken when the request is built and
        // sent as a String. It is not the server's time.
        req.setTimestamp("" + System.currentTimeMillis());
        req.setOs("Android");

        ApiClient.getService()
                .uploadConnectionLog(req)
                .enqueue(new Callback<BaseResult<Void>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Void>> call, Throwable t) {
                        callback.onWrong(-1, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response) {
                        handleResponse(callback, response);
                    }
                });
    }
}

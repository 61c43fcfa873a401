/*
 * Declares the server endpoints as Retrofit methods; each returns a Call that runs only when it is
 * executed or enqueued. Most wrap their data in BaseResult, which the Gson converter fills from
 * the JSON reply. Paths carry no leading slash, so Retrofit appends them to the base URL's path
 * instead of replacing it.
 */
package com.norbetro.ydbleapi.net;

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
import com.norbetro.ydbleapi.bean.ydv3.PwdAndFp;
import com.norbetro.ydbleapi.bean.ydv3.RequestCacheInfo;
import com.norbetro.ydbleapi.bean.ydv3.RoomInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncPwdByIdRequestInfo;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The lock vendor's SaaS endpoints that ApiRequests calls (relative to ApiConfig.saasBaseUrl).
 */
public interface ApiService {

    /**
     * Retrofit puts the uuid argument, URL-encoded, in place of {uuid}; a null value makes it
     * throw IllegalArgumentException when the method is invoked.
     */
    @GET("locks/{uuid}/ble_key")
    Call<BaseResult<BleKeyInfo>> getBleKey(@Path("uuid") String uuid);

    @GET("locks/{uuid}/bind_ble_key")
    Call<BaseResult<BleKeyInfo>> getBindBleKey(@Path("uuid") String uuid);

    @GET("locks/{uuid}/fingerprints")
    Call<BaseResult<List<FingerPrintInfo>>> getFingerPrints(@Path("uuid") String uuid);

    @GET("locks/{uuid}/nfc_cards")
    Call<BaseResult<GetNFCListRsp>> getNfcList(@Path("uuid") String uuid);

    @GET("locks/{uuid}/trans_secret")
    Call<BaseResult<TransSecretInfo>> getTransSecret(@Path("uuid") String uuid);

    @GET("locks/{uuid}/open_door_history")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> getOpenDoorHistory(@Path("uuid") String uuid);

    @GET("locks/{uuid}/dark_bind_state")
    Call<BaseResult<DarkBindStateResponseInfo>> getDarkBindState(@Path("uuid") String uuid);

    @GET("locks/{uuid}/passwords_fingerprints")
    Call<BaseResult<PwdAndFp>> getPwdAndFp(@Path("uuid") String uuid);

    /**
     * One of two endpoints whose reply is not wrapped in BaseResult, so the Gson converter maps
     * the whole JSON onto OpenApiCheckTokenResult.
     */
    @GET("openapi/check_token")
    Call<OpenApiCheckTokenResult> checkOpenApiToken(@Query("token") String token);

    /**
     * Like removeRoom below, sends no body; only the uuid in the path selects the lock.
     */
    @DELETE("locks/{uuid}")
    Call<BaseResult<Void>> removeLock(@Path("uuid") String uuid);

    @GET("locks/{uuid}/room")
    Call<BaseResult<RoomInfo>> getRoomInfo(@Path("uuid") String uuid);

    @DELETE("locks/{uuid}/room")
    Call<BaseResult<Void>> removeRoom(@Path("uuid") String uuid);

    /**
     * Both pass-through endpoints send their request object as a JSON body through the Gson
     * converter.
     */
    @POST("locks/{uuid}/pass_through/next")
    Call<BaseResult<GetPassThroughCmdRsp>> getPassThroughCmd(@Path("uuid") String uuid, @Body GetPassThroughCmdReq req);

    @POST("locks/{uuid}/pass_through/result")
    Call<BaseResult<UploadPassThroughCmdResultRsp>> uploadPassThroughResult(@Path("uuid") String uuid, @Body UploadPassThroughCmdReq req);

    @PUT("locks/{uuid}/nfc_cards")
    Call<BaseResult<Void>> syncNfcList(@Path("uuid") String uuid, @Body SyncNFCListReq req);

    /**
     * Takes no lock uuid, unlike the other open-door-history endpoints, though all four share
     * SyncOpenDoorHistoryInfo as their reply type.
     */
    @GET("open_door_history/latest")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> getLatestOpenDoorHistory();

    /**
     * A POST with no body: sn and sn_scr go in the query string, and Retrofit leaves out any query
     * parameter whose value is null.
     */
    @POST("devices/bind")
    Call<BaseResult<Void>> bindDevice(@Query("sn") String sn, @Query("sn_scr") String snScr);

    @GET
    Call<BaseResult<String>> fetchString(@Url String url);

    @GET("encrypt_key")
    Call<BaseResult<String>> getEncryptKey();

    @GET("server_time")
    Call<BaseResult<String>> getServerTime();

    /**
     * The Java parameter is named otherUuid but fills the {uuid} segment; key goes in the query
     * string.
     */
    @GET("locks/{uuid}/session_key")
    Call<BaseResult<SessionKeyInfo>> getSessionKey(@Path("uuid") String otherUuid, @Query("key") String keyInMyMachine);

    /**
     * Multipart body: info becomes a part named info, and the template part must carry its own
     * name because its annotation gives none; fp_type still goes in the query string.
     */
    @Multipart
    @POST("locks/{uuid}/fingerprints/{fingerId}/template")
    Call<BaseResult<FpTemplateResponse>> uploadFingerprintTemplate(@Path("uuid") String uuid, @Path("fingerId") int fingerId,
            @Part("info") RequestBody info, @Query("fp_type") int fpType, @Part MultipartBody.Part template);

    /**
     * ResponseBody bypasses the Gson converter and gives the raw bytes; OkHttp requires the caller
     * to close it after reading.
     */
    @GET("locks/{uuid}/fingerprint_templates/{template}")
    Call<ResponseBody> downloadFingerprintTemplate(@Path("uuid") String uuid, @Path("template") String template);

    @POST("locks/{uuid}/fingerprints")
    Call<BaseResult<Void>> addFingerprint(@Path("uuid") String uuid, @Body AddFpFinishInfo info);

    @PUT("locks/{uuid}/fingerprints")
    Call<BaseResult<Void>> syncFingerprints(@Path("uuid") String uuid, @Body SyncFpListInfo info);

    @POST("locks/{uuid}/fingerprints/update")
    Call<BaseResult<Void>> updateFingerprint(@Path("uuid") String uuid, @Body FingerPrintInfo fp);

    @POST("locks/{uuid}/register")
    Call<BaseResult<UuidAndSecretInfo>> registerLock(@Path("uuid") String uuid, @Body LockerInfo info);

    /**
     * lasttime is a long sent as a query value; the page variant below takes a page number
     * instead.
     */
    @GET("locks/{uuid}/open_door_history/since")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> syncOpenDoorHistory(@Path("uuid") String uuid, @Query("lasttime") long lasttime);

    @GET("locks/{uuid}/open_door_history/page")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> getOpenDoorHistoryPage(@Path("uuid") String uuid, @Query("page") int page);

    /**
     * key and value travel as query parameters of a body-less POST, so both are sent as text.
     */
    @POST("locks/{uuid}/settings")
    Call<BaseResult<Void>> updateLockSettings(@Path("uuid") String uuid, @Query("key") String key, @Query("value") String value);

    @POST("locks/{uuid}/battery")
    Call<BaseResult<Void>> uploadBatteryInfo(@Path("uuid") String uuid, @Body BatteryInfo info);

    @PUT("locks/{uuid}/passwords")
    Call<BaseResult<Void>> uploadPwdList(@Path("uuid") String uuid, @Body UploadPwdListInfo info);

    @POST("locks/{uuid}/versions")
    Call<BaseResult<Void>> uploadVersionInfo(@Path("uuid") String uuid, @Body UploadVersionReq req);

    @POST("locks/{uuid}/passwords/sync")
    Call<BaseResult<Void>> syncPwdById(@Path("uuid") String uuid, @Body SyncPwdByIdRequestInfo info);

    /**
     * Both lock-cache endpoints POST the same RequestCacheInfo; only the query endpoint returns
     * data, a list of CacheLockInfo.
     */
    @POST("lock_cache/remove")
    Call<BaseResult<Void>> removeCachedLocks(@Body RequestCacheInfo info);

    @POST("lock_cache/query")
    Call<BaseResult<List<CacheLockInfo>>> getCachedLocks(@Body RequestCacheInfo info);

    /**
     * Each PartMap entry becomes a form part named by its map key, alongside the log file part.
     */
    @Multipart
    @POST("users/{openId}/logs")
    Call<BaseResult<Void>> uploadLogFile(@Path("openId") String openId, @PartMap Map<String, RequestBody> fields,
            @Part MultipartBody.Part logFile);

    @POST("locks/{uuid}/events")
    Call<BaseResult<Void>> uploadLockEvent(@Path("uuid") String uuid, @Body LockEventInfo info);

    @POST("locks/{uuid}/nb_bind")
    Call<BaseResult<Void>> bindNbDevice(@Path("uuid") String uuid, @Body NbBindInfoReq req);

    /**
     * Posts a ConnectionLogReq body with no lock uuid in the path.
     */
    @POST("connection_logs")
    Call<BaseResult<Void>> uploadConnectionLog(@Body ConnectionLogReq req);
}

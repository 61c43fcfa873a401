/*
 * Declares the tenant app's server endpoints as a Retrofit interface, so each abstract method
 * becomes one HTTP request. The annotation's relative path is resolved against the client's base
 * URL, and the reply is parsed into an RxJava 1 Observable, in most cases of BaseModelNew wrapping
 * the named payload type. Arguments reach the server in three ways: @Query values are appended to
 * the URL even on POST, @Body JsonObjects become the request body through the registered
 * converter, and @Header values become request headers. The interface keeps no state, so any order
 * between calls, such as getting object-store details before uploadOssFile, is left to the
 * callers. Every method except getAccessToken is a POST, and uploadOssFile alone returns the raw
 * ResponseBody from a caller-supplied URL instead of the wrapped envelope.
 */
package com.bravitec.app.netNew;

import com.google.gson.JsonObject;
import com.bravitec.app.mvp.model.LinkLabel;
import com.bravitec.app.my.entiy.AliiBillEntity;
import com.bravitec.app.my.entiy.AppVersion;
import com.bravitec.app.my.entiy.BankAreaInfo;
import com.bravitec.app.my.entiy.BillDetailsEntiy;
import com.bravitec.app.my.entiy.BillPayEntity;
import com.bravitec.app.my.entiy.BookingDetails;
import com.bravitec.app.my.entiy.BookingList;
import com.bravitec.app.my.entiy.CanUserConponEntiy;
import com.bravitec.app.my.entiy.CheckPersonEntiy;
import com.bravitec.app.my.entiy.CheckoutDetail;
import com.bravitec.app.my.entiy.CheckoutReasonDetail;
import com.bravitec.app.my.entiy.ContractFileUrlEntiy;
import com.bravitec.app.my.entiy.DoorLockInfo;
import com.bravitec.app.my.entiy.EnergyConsumeDetailsByDate;
import com.bravitec.app.my.entiy.EnergyDetailsEntiy;
import com.bravitec.app.my.entiy.LeaseDetails;
import com.bravitec.app.my.entiy.ListNoticeEntiy;
import com.bravitec.app.my.entiy.LockToken;
import com.bravitec.app.my.entiy.MemberConfigEntiy;
import com.bravitec.app.my.entiy.MessageType;
import com.bravitec.app.my.entiy.OrderInfo;
import com.bravitec.app.my.entiy.OssInfoEntiy;
import com.bravitec.app.my.entiy.PayListEntiy;
import com.bravitec.app.my.entiy.PaymentRecordEntiy;
import com.bravitec.app.my.entiy.RelationEntiy;
import com.bravitec.app.my.entiy.ResActivity;
import com.bravitec.app.my.entiy.ResAdInfo;
import com.bravitec.app.my.entiy.ResAppointInfo;
import com.bravitec.app.my.entiy.ResBankBranchInfo;
import com.bravitec.app.my.entiy.ResBankInfo;
import com.bravitec.app.my.entiy.ResBrandInfo;
import com.bravitec.app.my.entiy.ResCanUseCoupon;
import com.bravitec.app.my.entiy.ResCategory;
import com.bravitec.app.my.entiy.ResCheckComment;
import com.bravitec.app.my.entiy.ResCheckInGuide;
import com.bravitec.app.my.entiy.ResCheckInPerson;
import com.bravitec.app.my.entiy.ResCityInfo;
import com.bravitec.app.my.entiy.ResComment;
import com.bravitec.app.my.entiy.ResContractDeliver;
import com.bravitec.app.my.entiy.ResContractFindInfo;
import com.bravitec.app.my.entiy.ResContractInfo;
import com.bravitec.app.my.entiy.ResContractPayInfo;
import com.bravitec.app.my.entiy.ResContractRoomBed;
import com.bravitec.app.my.entiy.ResCostDetail;
import com.bravitec.app.my.entiy.ResDepartmentInfo;
import com.bravitec.app.my.entiy.ResDoorLock;
import com.bravitec.app.my.entiy.ResDoorLockList;
import com.bravitec.app.my.entiy.ResDoorLockOpen;
import com.bravitec.app.my.entiy.ResEnergyRecharge;
import com.bravitec.app.my.entiy.ResEnterpriseContractExist;
import com.bravitec.app.my.entiy.ResFilterCondition;
import com.bravitec.app.my.entiy.ResFilterLocation;
import com.bravitec.app.my.entiy.ResHelpInfo;
import com.bravitec.app.my.entiy.ResHomeInfo;
import com.bravitec.app.my.entiy.ResHotWord;
import com.bravitec.app.my.entiy.ResMenuInfo;
import com.bravitec.app.my.entiy.ResPayInfo;
import com.bravitec.app.my.entiy.ResPayment;
import com.bravitec.app.my.entiy.ResReservationConfig;
import com.bravitec.app.my.entiy.ResRoomDetail;
import com.bravitec.app.my.entiy.ResRoomInfo;
import com.bravitec.app.my.entiy.ResRoomPrice;
import com.bravitec.app.my.entiy.ResRoomTypeInfo;
import com.bravitec.app.my.entiy.ResShareInfo;
import com.bravitec.app.my.entiy.ResSignContractInfo;
import com.bravitec.app.my.entiy.ResStoreDetail;
import com.bravitec.app.my.entiy.ResStoreDetailPoster;
import com.bravitec.app.my.entiy.ResStoreInfo;
import com.bravitec.app.my.entiy.ResStoreListMap;
import com.bravitec.app.my.entiy.ResTimeConfig;
import com.bravitec.app.my.entiy.ResVisitor;
import com.bravitec.app.my.entiy.ResVisitorConfig;
import com.bravitec.app.my.entiy.ResVisitorInvite;
import com.bravitec.app.my.entiy.SignPersonInfo;
import com.bravitec.app.my.entiy.TenantInfoEntiy;
import com.bravitec.app.my.entiy.UserInfoNew;
import com.bravitec.app.view.ad.bean.AdInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 租客端APP API接口
 * 提供完整的租客服务API接口定义
 * 包括：房源查询、合同管理、支付、预约等功能
 */
public interface RentalApiService {

    // ==================== 广告接口 ====================

    @POST("homePage/v1/listBannerByGroupId")
    Observable<BaseModelNew<List<AdInfo>>> listBannersByGroup(@Query("groupId") int groupId);

    // ==================== 代码表接口 ====================

    @POST("crsData/v1/getSearchList")
    Observable<BaseModelNew<ResFilterCondition>> getSearchFilters();

    /**
     * With no parameters the POST goes out with an empty query string and no body, so the server
     * alone decides which locations the list holds.
     */
    @POST("crsData/v1/listSearchLocation")
    Observable<BaseModelNew<List<ResFilterLocation>>> listSearchLocations();

    /**
     * Decodes into ResCityInfo, like listHotCities below. The two requests differ only in path.
     */
    @POST("crsData/v1/listBaseCity")
    Observable<BaseModelNew<List<ResCityInfo>>> listBaseCities();

    @POST("crsData/v1/listHotCity")
    Observable<BaseModelNew<List<ResCityInfo>>> listHotCities();

    // ==================== 租客认证接口 ====================

    @POST("renterAppLogin/v1/virtualLogin")
    Observable<BaseModelNew<Object>> virtualLogin(
        @Query("accessToken") String accessToken,
        @Query("memberId") long memberId,
        @Query("mobile") String mobile
    );

    /**
     * Sends only the access token, while virtualLogin above also sends memberId (as a long) and
     * mobile.
     */
    @POST("renterAppLogin/v1/virtualLogout")
    Observable<BaseModelNew<Object>> virtualLogout(@Query("accessToken") String accessToken);

    // ==================== 租客App更新接口 ====================

    @POST("renterAppUpdate/v1/getAndiordUpdateConfig")
    Observable<BaseModelNew<AppVersion>> getAppUpdateConfig();

    // ==================== 银行接口 ====================

    @POST("checkout/v1/listProvinceCityClass")
    Observable<BaseModelNew<List<Object>>> listProvinceCities(@Query("bankTypeCode") String bankTypeCode);

    /**
     * Takes no bank type, unlike listProvinceCities above, which filters by bankTypeCode.
     */
    @POST("checkout/v1/getBankAreaInfo")
    Observable<BaseModelNew<BankAreaInfo>> getBankAreaInfo();

    @POST("checkout/v1/listBankCodeName")
    Observable<BaseModelNew<List<ResBankInfo>>> listBankNames();

    @POST("checkout/v1/listBingCard")
    Observable<BaseModelNew<List<ResBankBranchInfo>>> listBankBranches(
        @Query("bankTypeCode") String bankTypeCode,
        @Query("city") String city,
        @Query("cardName") String cardName
    );

    // ==================== 品牌接口 ====================

    @POST("brand/v1/findBrandDetail")
    Observable<BaseModelNew<ResBrandInfo>> getBrandDetail(@Query("brandCode") String brandCode);

    @POST("es/v1/listStoreOnMapByEsSearchBaseData")
    Observable<BaseModelNew<List<ResStoreListMap>>> searchStoresOnMap(@Body JsonObject baseData);

    @POST("jpush/v1/getJpushConfig")
    Observable<BaseModelNew<AppVersion>> getPushConfig();

    /**
     * departmentName is percent-encoded by Retrofit because the annotation is not marked encoded,
     * so spaces or non-ASCII text need no escaping by the caller.
     */
    @POST("contract/v1/listDepartmentByLikeName")
    Observable<BaseModelNew<List<ResDepartmentInfo>>> searchDepartmentsByName(@Query("departmentName") String departmentName);

    /**
     * Unlike most write calls here, which decode to Object, this one yields a String payload from
     * the server.
     */
    @POST("contract/v1/addContractPersonInfo")
    Observable<BaseModelNew<String>> addContractPerson(@Body JsonObject contactInfo);

    /**
     * Keyed by contractPersonTenantCode, a different parameter from the contractPersonCode that
     * getTenantInfo uses.
     */
    @POST("contract/v1/deleteTenantInfo")
    Observable<BaseModelNew<Object>> deleteTenantInfo(@Query("contractPersonTenantCode") String contractPersonTenantCode);

    // ==================== 登录接口 ====================

    @POST("login/v1/loginByPassword")
    Observable<BaseModelNew<UserInfoNew>> loginByPassword(@Body JsonObject loginData);

    /**
     * Has the same shape as loginByPassword: both post a JsonObject and yield UserInfoNew, so they
     * differ only in path and in the fields the caller puts in the body.
     */
    @POST("login/v1/loginBySmsCode")
    Observable<BaseModelNew<UserInfoNew>> loginBySmsCode(@Body JsonObject loginData);

    /**
     * Sends only the password, whereas resetLoginPassword below also sends mobile and smsCode in
     * the same query string.
     */
    @POST("login/v1/setNewLoginPassword")
    Observable<BaseModelNew<Object>> setLoginPassword(@Query("password") String password);

    @POST("login/v1/resetLoginPassword")
    Observable<BaseModelNew<Object>> resetLoginPassword(
        @Query("mobile") String mobile,
        @Query("password") String password,
        @Query("smsCode") String smsCode
    );

    // ==================== 微信接口 ====================

    @POST("weChat/v2/addAppWechatBindInfo")
    Observable<BaseModelNew<Object>> bindWechatAccount(@Query("openId") String openId, @Query("unionId") String unionId);

    /**
     * Takes no arguments, while bindWechatAccount sends openId and unionId.
     */
    @POST("weChat/v1/cancleAppWechatBind")
    Observable<BaseModelNew<Object>> unbindWechat();

    /**
     * The payload is a boxed Boolean, so code that unboxes it directly throws NullPointerException
     * if the envelope carries no value.
     */
    @POST("weChat/v1/getAppWechatBindFlag")
    Observable<BaseModelNew<Boolean>> isWechatBound();

    /**
     * The body goes out as JSON, and the server's answer is read as a plain String.
     */
    @POST("weChat/v1/getWechatMiniProgramUrl")
    Observable<BaseModelNew<String>> getWechatMiniProgramUrl(@Body JsonObject data);

    @POST("weChat/v1/isProEnv")
    Observable<BaseModelNew<Boolean>> isProEnvironment();

    /**
     * Sends the same openId and unionId query pair as bindWechatAccount, but yields UserInfoNew
     * instead of Object.
     */
    @POST("weChat/v1/loginByWechat")
    Observable<BaseModelNew<UserInfoNew>> loginByWechat(@Query("openId") String openId, @Query("unionId") String unionId);

    /**
     * Repeats the openId and unionId that loginByWechat sends and adds mobile, smsCode and
     * accessToken. Any of these that is null is left off the URL.
     */
    @POST("weChat/v1/bindPhone")
    Observable<BaseModelNew<UserInfoNew>> bindWechatPhone(
        @Query("mobile") String mobile,
        @Query("smsCode") String smsCode,
        @Query("openId") String openId,
        @Query("unionId") String unionId,
        @Query("accessToken") String accessToken
    );

    // ==================== App首页接口 ====================

    @POST("homePage/v2/findHomePage")
    Observable<BaseModelNew<ResHomeInfo>> getHomePage();

    @POST("homePage/v1/getHomePagePopUpAds")
    Observable<BaseModelNew<ResAdInfo>> getHomePopupAds();

    /**
     * Yields a boxed Integer payload, so it can be null after decoding. Check it before unboxing.
     */
    @POST("homePage/v1/redirectMemberCenter")
    Observable<BaseModelNew<Integer>> redirectToMemberCenter();

    @POST("homePage/v1/listBottomMenu")
    Observable<BaseModelNew<List<ResMenuInfo>>> listBottomMenus();

    @POST("cmsActivity/v1/listCmsCommunityActivity")
    Observable<BaseModelNew<List<ResActivity>>> listCommunityActivities();

    @POST("cmsActivity/v1/listCmsDiscountActivity")
    Observable<BaseModelNew<List<ResActivity>>> listDiscountActivities();

    /**
     * contractPersonCode is the key that most contract calls below share. Retrofit drops it from
     * the URL if it is null.
     */
    @POST("contract/v1/getTenantInfo")
    Observable<BaseModelNew<TenantInfoEntiy>> getTenantInfo(@Query("contractPersonCode") String contractPersonCode);

    @POST("contract/v1/getOmsLinkRelations")
    Observable<BaseModelNew<List<RelationEntiy>>> getOmsLinkRelations();

    /**
     * useType is a primitive int, so it is always sent as decimal text: useType=2 adds &useType=2
     * after the mobile parameter.
     */
    @POST("sendSmsCode/v1/getTimeStampToken")
    Observable<BaseModelNew<CheckPersonEntiy>> getTimeStampToken(@Query("mobile") String mobile, @Query("useType") int useType);

    /**
     * The token travels in a header named token and the message fields in a JSON body. Retrofit
     * skips a null header value instead of sending an empty header.
     */
    @POST("sendSmsCode/v1/sendSmsCode")
    Observable<BaseModelNew<Object>> sendSmsCode(@Header("token") String token, @Body JsonObject smsData);

    /**
     * cnt is sent as decimal text, e.g. getContractOssInfo(3) posts to
     * contract/v1/getOssInfo?cnt=3. getPictureOssInfo sends the same parameter under another path
     * and returns the same type.
     */
    @POST("contract/v1/getOssInfo")
    Observable<BaseModelNew<OssInfoEntiy>> getContractOssInfo(@Query("cnt") int count);

    /**
     * Returns a String payload from a JSON body, the same pattern as addContractPerson.
     */
    @POST("contract/v1/saveFile")
    Observable<BaseModelNew<String>> saveContractFile(@Body JsonObject fileData);

    @POST("contract/v1/findContractClause")
    Observable<BaseModelNew<String>> getContractClause(@Query("contractPersonCode") String contractPersonCode);

    /**
     * Keyed by contractPersonCode, like getContractClause above, but decodes into AliiBillEntity.
     */
    @POST("contract/v1/previewBill")
    Observable<BaseModelNew<AliiBillEntity>> previewBill(@Query("contractPersonCode") String contractPersonCode);

    @POST("contract/v1/modifySignPersonInfo")
    Observable<BaseModelNew<Object>> modifySignPersonInfo(@Body JsonObject personData);

    /**
     * One of three photo checks that post a JSON body and decode OssInfoEntiy. The others are
     * checkPhotoAndPhone and the bookOrder variant checkReservationPhoto.
     */
    @POST("contract/v1/checkPhotoOne")
    Observable<BaseModelNew<OssInfoEntiy>> checkContractPhoto(@Body JsonObject photoData);

    /**
     * Takes no arguments, so the server decides from the request alone what to report.
     */
    @POST("contract/v1/checkContractExist")
    Observable<BaseModelNew<ResEnterpriseContractExist>> checkContractExists();

    /**
     * signSource is a primitive int, so it is always present on the URL next to
     * contractPersonCode.
     */
    @POST("contract/v1/getSignContractUrl")
    Observable<BaseModelNew<String>> getSignContractUrl(
        @Query("contractPersonCode") String contractPersonCode,
        @Query("signSource") int signSource
    );

    /**
     * The v2 path returns ResCheckInPerson, while the v1 emergency-person update below returns an
     * untyped Object.
     */
    @POST("contract/v2/modifyCheckInPerson")
    Observable<BaseModelNew<ResCheckInPerson>> modifyCheckInPerson(@Body JsonObject personData);

    @POST("contract/v1/modifyEmergencyPerson")
    Observable<BaseModelNew<Object>> modifyEmergencyPerson(@Body JsonObject emergencyData);

    /**
     * Both parameters go on the URL, e.g. ("C1", 1) gives ?contractPersonCode=C1&signFlag=1.
     */
    @POST("contract/v1/getContractDetail")
    Observable<BaseModelNew<LeaseDetails>> getContractDetail(
        @Query("contractPersonCode") String contractPersonCode,
        @Query("signFlag") int signFlag
    );

    /**
     * memberId is a String here, whereas virtualLogin sends a long. A null String leaves the
     * parameter off.
     */
    @POST("contract/v1/getContractFileUrlMimeType")
    Observable<BaseModelNew<List<ContractFileUrlEntiy>>> listContractFiles(
        @Query("contractPersonCode") String contractPersonCode,
        @Query("operType") int operType,
        @Query("memberId") String memberId
    );

    /**
     * Keyed by contractCode rather than contractPersonCode, the same key as
     * confirmContractDeliver.
     */
    @POST("contract/v1/sendContractByMail")
    Observable<BaseModelNew<Object>> sendContractByMail(
        @Query("contractCode") String contractCode,
        @Query("email") String email
    );

    /**
     * Decodes into ResContractFindInfo, the same type that checkRetrieveContract returns.
     */
    @POST("contract/v1/findBackContract")
    Observable<BaseModelNew<ResContractFindInfo>> getBackContract(@Body JsonObject contractData);

    /**
     * Identifies the contract by oldMobile and certificateNumber alone, both sent as query
     * parameters.
     */
    @POST("contract/v1/confirmBackContract")
    Observable<BaseModelNew<Object>> confirmBackContract(
        @Query("oldMobile") String oldMobile,
        @Query("certificateNumber") String certificateNumber
    );

    @POST("contract/v1/checkPhotoAndPhone")
    Observable<BaseModelNew<OssInfoEntiy>> checkPhotoAndPhone(@Body JsonObject photoData);

    /**
     * The v1 energy pay-sign call decodes into PayListEntiy. getEnergyPaySignV2 posts to the v2
     * path and decodes ResPayInfo, so callers pick the method by the result class they consume.
     */
    @POST("energy/v1/getPayEnergySign")
    Observable<BaseModelNew<PayListEntiy>> getEnergyPaySign(@Body JsonObject energyData);

    @POST("energy/v2/getPayEnergySign")
    Observable<BaseModelNew<ResPayInfo>> getEnergyPaySignV2(@Body JsonObject energyData);

    /**
     * Returns PayListEntiy, the same type as the v1 energy call above.
     */
    @POST("pay/v1/getPaySign")
    Observable<BaseModelNew<PayListEntiy>> getPaySign(@Body JsonObject payData);

    /**
     * Posts to the same path as getPaySignByBills below, so the two produce identical requests for
     * the same body. This method maps the payload onto PayListEntiy.
     */
    @POST("pay/v2/getPaySignByBillCodes")
    Observable<BaseModelNew<PayListEntiy>> getPaySignByBillsV2(@Body JsonObject billData);

    /**
     * Builds the same request as getPaySignByBillsV2 above, but maps the payload onto ResPayInfo,
     * the same type that createMemberLevelOrderPaySign returns.
     */
    @POST("pay/v2/getPaySignByBillCodes")
    Observable<BaseModelNew<ResPayInfo>> getPaySignByBills(@Body JsonObject billData);

    @POST("pay/v1/createMemberLevelOrderGetPaySign")
    Observable<BaseModelNew<ResPayInfo>> createMemberLevelOrderPaySign(@Body JsonObject orderData);

    /**
     * Yields a boxed Boolean keyed only by storeCode.
     */
    @POST("pay/v1/checkIsPay")
    Observable<BaseModelNew<Boolean>> checkPaid(@Query("storeCode") String storeCode);

    @POST("contract/v1/confirmContractDeliver")
    Observable<BaseModelNew<Object>> confirmContractDeliver(@Query("contractCode") String contractCode);

    @POST("bill/v1/checkConsumerMultipleBillPay")
    Observable<BaseModelNew<Object>> checkMultipleBillPay(@Query("billCodes") List<String> billCodes);

    /**
     * Here billCodes is a single String, so it produces exactly one parameter, unlike the List
     * taken by checkMultipleBillPay above.
     */
    @POST("pay/v1/cancelPayByBillCodes")
    Observable<BaseModelNew<Object>> cancelPayByBillCodes(@Query("billCodes") String billCodes);

    @POST("memberInfo/v1/saveMemberInfo")
    Observable<BaseModelNew<Object>> saveMemberInfo(@Body JsonObject memberData);

    // ==================== 预约 ====================

    @POST("reservations/v4/addReservationInfo")
    Observable<BaseModelNew<ResAppointInfo>> addReservationV4(@Body JsonObject reservationData);

    /**
     * Carries a token header and a JSON body together, as sendSmsCode does, and yields a boxed
     * Integer.
     */
    @POST("reservations/v1/sendSmsAndAddReservationInfo")
    Observable<BaseModelNew<Integer>> sendSmsAndAddReservation(@Header("token") String token, @Body JsonObject reservationData);

    @POST("reservations/v1/getReservationConfigByStore")
    Observable<BaseModelNew<ResReservationConfig>> getReservationConfig(@Query("storeCode") String storeCode);

    /**
     * Shares its path suffix with listContractFiles but sits under bookOrder, is keyed by
     * reservationCode, and sends no memberId.
     */
    @POST("bookOrder/v1/getContractFileUrlMimeType")
    Observable<BaseModelNew<List<ContractFileUrlEntiy>>> listReservationContractFiles(
        @Query("reservationCode") String reservationCode,
        @Query("operType") int operType
    );

    /**
     * Same shape as sendContractByMail, with reservationCode in place of contractCode.
     */
    @POST("bookOrder/v1/sendReservationByMail")
    Observable<BaseModelNew<Object>> sendReservationByMail(
        @Query("reservationCode") String reservationCode,
        @Query("email") String email
    );

    @POST("bookOrder/v1/checkPhotoOne")
    Observable<BaseModelNew<OssInfoEntiy>> checkReservationPhoto(@Body JsonObject photoData);

    /**
     * The search body is posted to the es service and decoded as a list of ResHotWord.
     */
    @POST("es/v1/searchIndexTypeList")
    Observable<BaseModelNew<List<ResHotWord>>> searchHotWords(@Body JsonObject searchData);

    /**
     * The v1 add returns a String payload, while addReservationV4 returns ResAppointInfo from the
     * same kind of body.
     */
    @POST("reservations/v1/addReservationInfo")
    Observable<BaseModelNew<String>> addReservation(@Body JsonObject reservationData);

    /**
     * Parameters are appended in declaration order, e.g. listNotices(2, 1, 20) posts to
     * notice/v1/listNotice?noticeType=2&pageNum=1&pageSize=20 with an empty body.
     */
    @POST("notice/v1/listNotice")
    Observable<BaseModelNew<ListNoticeEntiy>> listNotices(
        @Query("noticeType") int noticeType,
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize
    );

    @POST("notice/v1/listNoticeType")
    Observable<BaseModelNew<List<MessageType>>> listNoticeTypes();

    @POST("notice/v1/getNoticeUnreadFlag")
    Observable<BaseModelNew<Boolean>> getNoticeUnreadFlag();

    /**
     * registerId is sent as a query parameter, and the reply is a boxed Boolean.
     */
    @POST("notice/v1/saveJpushRegister")
    Observable<BaseModelNew<Boolean>> saveJpushRegisterId(@Query("registerId") String registerId);

    /**
     * Posts the search body to the es path. listStoresBySearch below posts to the store path, and
     * both yield List<ResStoreInfo>.
     */
    @POST("es/v1/listStoreByEsSearchBaseData")
    Observable<BaseModelNew<List<ResStoreInfo>>> searchStores(@Body JsonObject searchData);

    @POST("store/v1/listStoreBySearch")
    Observable<BaseModelNew<List<ResStoreInfo>>> listStoresBySearch(@Body JsonObject searchData);

    @POST("store/v1/listRoomTypeByStoreCode")
    Observable<BaseModelNew<List<ResRoomTypeInfo>>> listRoomTypesByStore(@QueryMap Map<String, Object> storeData);

    /**
     * The v2 store detail is keyed by storeCode, like getMapStoreInfo and getStoreSharePoster,
     * which return different types.
     */
    @POST("store/v2/findStoreDetail")
    Observable<BaseModelNew<ResStoreDetail>> getStoreDetail(@Query("storeCode") String storeCode);

    @POST("store/v1/listRecommendStore")
    Observable<BaseModelNew<List<ResStoreInfo>>> listRecommendedStores();

    @POST("store/v1/findMapStoreInfo")
    Observable<BaseModelNew<ResStoreInfo>> getMapStoreInfo(@Query("storeCode") String storeCode);

    @POST("store/v1/findShareStoreInfo")
    Observable<BaseModelNew<ResStoreDetailPoster>> getStoreSharePoster(@Query("storeCode") String storeCode);

    /**
     * Keyed by roomTypeCode, as listRoomsByType is. getRoomPrice then takes a roomCode instead.
     */
    @POST("store/v1/findRoomTypeDetail")
    Observable<BaseModelNew<ResRoomDetail>> getRoomTypeDetail(@Query("roomTypeCode") String roomTypeCode);

    @POST("store/v1/listRoomByRoomTypeCode")
    Observable<BaseModelNew<List<ResRoomInfo>>> listRoomsByType(@Query("roomTypeCode") String roomTypeCode);

    @POST("store/v1/getRoomPriceByRoomCode")
    Observable<BaseModelNew<ResRoomPrice>> getRoomPrice(@Query("roomCode") String roomCode);

    /**
     * Both contractCode and sex are Strings, and a null one is omitted from the URL.
     */
    @POST("contract/v1/getRoomScheduleByContractCode")
    Observable<BaseModelNew<List<ResContractRoomBed>>> getRoomSchedule(
        @Query("contractCode") String contractCode,
        @Query("sex") String sex
    );

    /**
     * Takes a single String rather than a List, so exactly one contractPersonCodes parameter is
     * sent.
     */
    @POST("contract/v1/listContractPayTip")
    Observable<BaseModelNew<List<ResContractPayInfo>>> listContractPayTips(@Query("contractPersonCodes") String contractPersonCodes);

    @POST("contract/v1/findContractDeliver")
    Observable<BaseModelNew<ResContractDeliver>> getContractDeliver(@Query("contractCode") String contractCode);

    @POST("comment/v1/listCommentInfo")
    Observable<BaseModelNew<ResComment>> listComments(@Body JsonObject commentData);

    /**
     * The v2 comment check is keyed by contractCode, while listComments above takes a JSON body.
     */
    @POST("comment/v2/checkComment")
    Observable<BaseModelNew<ResCheckComment>> checkComment(@Query("contractCode") String contractCode);

    /**
     * Adding, cancelling and checking a favorite each post a JSON body, while listStoreFavorites
     * pages with query parameters.
     */
    @POST("collect/v1/addCollectStoreInfo")
    Observable<BaseModelNew<Object>> addStoreToFavorites(@Body JsonObject collectData);

    @POST("collect/v1/cancelCollectByStoreCode")
    Observable<BaseModelNew<Object>> cancelStoreFavorite(@Body JsonObject collectData);

    /**
     * pageNum and pageSize are primitives and always sent, e.g. (1, 10) gives
     * ?pageNum=1&pageSize=10.
     */
    @POST("collect/v1/listCollectInfoByMemberId")
    Observable<BaseModelNew<List<ResStoreInfo>>> listStoreFavorites(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("collect/v1/checkExistByStoreCode")
    Observable<BaseModelNew<Boolean>> checkStoreFavorite(@Body JsonObject collectData);

    @POST("memberInfo/v1/findMember")
    Observable<BaseModelNew<UserInfoNew>> getMember();

    /**
     * Returns UserInfoNew, the same type as getMember and getCutoverVersion, from a different
     * path.
     */
    @POST("personalCenter/v2/findPersonalCenterVersion")
    Observable<BaseModelNew<UserInfoNew>> getVersion();

    @POST("memberInfo/v1/logoutMember")
    Observable<BaseModelNew<Object>> logoutMember();

    /**
     * The v3 config call is keyed by contractPersonCode.
     */
    @POST("memberCenterConfig/v3/findMemberCenterConfig")
    Observable<BaseModelNew<MemberConfigEntiy>> getMemberCenterConfig(@Query("contractPersonCode") String contractPersonCode);

    /**
     * All four parameters go on the URL. total is a primitive and always present, while a null pid
     * is dropped.
     */
    @POST("orderlog/v1/listMyOrderlog")
    Observable<BaseModelNew<List<OrderInfo>>> listMyOrders(
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @Query("total") int total,
        @Query("pid") String pid
    );

    /**
     * The long id is sent as decimal text, e.g. 42 gives ?id=42.
     */
    @POST("orderlog/v1/getOrderlogInfoById")
    Observable<BaseModelNew<OrderInfo>> getOrderById(@Query("id") long id);

    /**
     * Returns SignPersonInfo, as getContractRenterInfo does. The two differ only in path,
     * bookOrder v1 here versus contract v2.
     */
    @POST("bookOrder/v1/findRenterRealMemberInfoByMemberId")
    Observable<BaseModelNew<SignPersonInfo>> getReservationRenterInfo();

    @POST("contract/v2/findRenterRealMemberInfoByMemberId")
    Observable<BaseModelNew<SignPersonInfo>> getContractRenterInfo();

    @POST("contract/v2/findMemberDetailById")
    Observable<BaseModelNew<UserInfoNew>> getContractMemberDetail(@Query("contractPersonCode") String contractPersonCode);

    @POST("bookOrder/v1/listReservationsByMemberId")
    Observable<BaseModelNew<List<BookingList>>> listMyReservations(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("bookOrder/v1/getReservationDetail")
    Observable<BaseModelNew<BookingDetails>> getReservationDetail(@Query("reservationCode") String reservationCode);

    /**
     * Same shape as getSignContractUrl, with reservationCode in place of contractPersonCode.
     */
    @POST("bookOrder/v1/getSignReservationUrl")
    Observable<BaseModelNew<String>> getSignReservationUrl(
        @Query("reservationCode") String reservationCode,
        @Query("signSource") int signSource
    );

    @POST("bookOrder/v1/modifySignReservationInfo")
    Observable<BaseModelNew<Object>> modifySignReservation(@Body JsonObject reservationData);

    // ==================== 访客 ====================

    @POST("visitor/v1/addPersonInvite")
    Observable<BaseModelNew<ResVisitorInvite>> invitePerson(@Body JsonObject inviteData);

    /**
     * The Java name visitorCode differs from the wire name. Only the annotation value
     * contractPersonVisitorCode reaches the server.
     */
    @POST("visitor/v1/cancelVisitor")
    Observable<BaseModelNew<Object>> cancelVisitor(@Query("contractPersonVisitorCode") String visitorCode);

    /**
     * Repeat invitations post a body and return ResVisitorInvite, like invitePerson above.
     */
    @POST("visitor/v1/addPersonAgainInviteVisitor")
    Observable<BaseModelNew<ResVisitorInvite>> inviteVisitorAgain(@Body JsonObject visitorData);

    @POST("visitor/v1/listVisitor")
    Observable<BaseModelNew<List<ResVisitor>>> listVisitors(@Body JsonObject visitorData);

    /**
     * Takes both storeCode and contractCode as separate query parameters.
     */
    @POST("visitor/v1/getVisitorGlobalPromptTips")
    Observable<BaseModelNew<ResVisitorConfig>> getVisitorPromptTips(
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode
    );

    @POST("workOrder/v1/listWorkOrderType")
    Observable<BaseModelNew<List<ResCategory>>> listWorkOrderTypes();

    /**
     * The work order fields travel in the JSON body, and the result is untyped.
     */
    @POST("workOrder/v1/createWorkOrder")
    Observable<BaseModelNew<Object>> createWorkOrder(@Body JsonObject workOrderData);

    @POST("checkInProcess/v1/listCheckInProcess")
    Observable<BaseModelNew<List<ResCheckInGuide>>> listCheckInSteps(@Query("contractCode") String contractCode);

    @POST("memberInfo/v1/addMemberCertificationInfo")
    Observable<BaseModelNew<Object>> addMemberCertification(@Body JsonObject certData);

    /**
     * Unpaid bills come from the v2 path as one list, while listAlipayBills pages with pageNum and
     * pageSize.
     */
    @POST("bill/v2/listUnPayConsumerBillCombined")
    Observable<BaseModelNew<List<BillPayEntity>>> listUnpaidBills(@Query("contractCode") String contractCode);

    @POST("bill/v1/listAlPayConsumerBill")
    Observable<BaseModelNew<List<BillPayEntity>>> listAlipayBills(
        @Query("contractCode") String contractCode,
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize
    );

    @POST("shareNotes/v1/getShareNotesInfo")
    Observable<BaseModelNew<ResShareInfo>> getShareNotes(@Query("storeCode") String storeCode);

    /**
     * Keyed by contractCode, as listCheckInSteps is.
     */
    @POST("workOrder/v1/findWorkOrderTimeConfig")
    Observable<BaseModelNew<ResTimeConfig>> getWorkOrderTimeConfig(@Query("contractCode") String contractCode);

    /**
     * Both this call and listContracts below take no arguments and decode List<ResContractInfo>.
     * They differ only in path.
     */
    @POST("contract/v1/listHisContractByMemberId")
    Observable<BaseModelNew<List<ResContractInfo>>> listHistoricalContracts();

    @POST("contract/v2/listContractByMemberId")
    Observable<BaseModelNew<List<ResContractInfo>>> listContracts();

    @POST("contract/v1/getCustomerContractInfo")
    Observable<BaseModelNew<ResSignContractInfo>> getCustomerContractInfo(@Query("signCode") String signCode);

    @POST("helpInfo/v1/listEnableHelpInfo")
    Observable<BaseModelNew<List<ResHelpInfo>>> listHelpInfos();

    /**
     * Keyed by storeCode, whereas cancelReservation below is keyed by reservationCode.
     */
    @POST("reservations/v1/finishReservation")
    Observable<BaseModelNew<ResAppointInfo>> completeReservation(@Query("storeCode") String storeCode);

    @POST("reservations/v1/cancelReservation")
    Observable<BaseModelNew<Object>> cancelReservation(@Query("reservationCode") String reservationCode);

    @POST("personalCenter/v2/findCutoverVersion")
    Observable<BaseModelNew<UserInfoNew>> getCutoverVersion();

    /**
     * mobile and smsCode are both query parameters, with no body.
     */
    @POST("memberInfo/v1/updateMobile")
    Observable<BaseModelNew<Object>> updateMobile(@Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * Sends accessToken in the query string, not in a header as sendSmsCode does with its token.
     */
    @POST("memberInfo/v1/updateLoginPassword")
    Observable<BaseModelNew<Object>> updateLoginPassword(
        @Query("accessToken") String accessToken,
        @Query("password") String password,
        @Query("smsCode") String smsCode
    );

    @POST("memberInfo/v1/checkRetrieveContract")
    Observable<BaseModelNew<ResContractFindInfo>> checkRetrieveContract(@Body JsonObject findData);

    /**
     * Takes the single retrieveCode query parameter and returns an untyped result.
     */
    @POST("memberInfo/v1/retrieveContract")
    Observable<BaseModelNew<Object>> retrieveContract(@Query("retrieveCode") String retrieveCode);

    // ==================== 能源管理 ====================

    @POST("energy/v1/getEnergyConsumeDetails")
    Observable<BaseModelNew<List<EnergyDetailsEntiy>>> getEnergyConsumeDetails(
        @Query("contractCode") String contractCode,
        @Query("accountSubjectCode") String accountSubjectCode,
        @Query("pageNum") Integer pageNum,
        @Query("pageSize") Integer pageSize
    );

    /**
     * pageNum and pageSize are boxed Integers here, so a null value leaves that parameter off the
     * URL. getEnergyConsumeDetails above has the same signature.
     */
    @POST("energy/v1/getEnergyRechargeDetails")
    Observable<BaseModelNew<List<EnergyDetailsEntiy>>> getEnergyRechargeDetails(
        @Query("contractCode") String contractCode,
        @Query("accountSubjectCode") String accountSubjectCode,
        @Query("pageNum") Integer pageNum,
        @Query("pageSize") Integer pageSize
    );

    /**
     * yearMonth is passed through as text. Its format is whatever the caller builds.
     */
    @POST("energy/v1/getEnergyConsumeDetailsByDate")
    Observable<BaseModelNew<EnergyConsumeDetailsByDate>> getEnergyConsumeByDate(
        @Query("contractCode") String contractCode,
        @Query("accountSubjectCode") String accountSubjectCode,
        @Query("yearMonth") String yearMonth
    );

    /**
     * Posts to the same path as getEnergyRechargeSummary with the same parameters. This method
     * maps each list element onto EnergyDetailsEntiy.
     */
    @POST("energy/v1/getEnergyRechargeInfo")
    Observable<BaseModelNew<List<EnergyDetailsEntiy>>> getEnergyRechargeRecords(
        @Query("contractCode") String contractCode,
        @Query("accountSubjectCode") String accountSubjectCode
    );

    @POST("energy/v1/getEnergyUseDesc")
    Observable<BaseModelNew<List<String>>> getEnergyUseDesc();

    /**
     * Builds the same request as getEnergyRechargeRecords, but maps each list element onto
     * ResEnergyRecharge.
     */
    @POST("energy/v1/getEnergyRechargeInfo")
    Observable<BaseModelNew<List<ResEnergyRecharge>>> getEnergyRechargeSummary(
        @Query("contractCode") String contractCode,
        @Query("accountSubjectCode") String accountSubjectCode
    );

    // ==================== 账单管理 ====================

    @POST("bill/v1/getPaymentStatus")
    Observable<BaseModelNew<Boolean>> getPaymentStatus(@Query("outTradeNo") String outTradeNo);

    /**
     * Three query parameters identify a single bill. getCombinedBillDetail below takes a List of
     * bill codes instead.
     */
    @POST("bill/v1/getConsumerBillDetail")
    Observable<BaseModelNew<BillDetailsEntiy>> getBillDetail(
        @Query("billCode") String billCode,
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode
    );

    /**
     * couponSignCodes is a List, so each code becomes its own couponSignCodes parameter. An empty
     * list sends none.
     */
    @POST("bill/v1/listCanUseConpon")
    Observable<BaseModelNew<List<CanUserConponEntiy>>> listUsableCoupons(
        @Query("billCode") String billCode,
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode,
        @Query("couponSignCodes") List<String> couponSignCodes
    );

    /**
     * Posts to the same path as listCanUseCouponsByBills, so the requests are identical. This
     * method decodes CanUserConponEntiy.
     */
    @POST("bill/v2/listCanUseConponByBillCodes")
    Observable<BaseModelNew<List<CanUserConponEntiy>>> listBillCoupons(
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode,
        @Query("billCodes") List<String> billCodes,
        @Query("couponSignCodes") List<String> couponSignCodes
    );

    /**
     * amount is a String, so the caller's text is sent as given, with no numeric formatting by
     * Retrofit.
     */
    @POST("bill/v1/listEnergyCanUseConpon")
    Observable<BaseModelNew<List<CanUserConponEntiy>>> listEnergyCouponsForAmount(
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode,
        @Query("energySubjectCode") String energySubjectCode,
        @Query("amount") String amount,
        @Query("couponSignCodes") List<String> couponSignCodes
    );

    @POST("bill/v1/listConsumerPaymentRecord")
    Observable<BaseModelNew<List<PaymentRecordEntiy>>> listPaymentRecords(@Query("billCode") String billCode);

    /**
     * billCodes repeats once per element, as in checkMultipleBillPay.
     */
    @POST("bill/v2/getConsumerBillDetailCombined")
    Observable<BaseModelNew<BillDetailsEntiy>> getCombinedBillDetail(
        @Query("billCodes") List<String> billCodes,
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode
    );

    /**
     * Builds the same request as listBillCoupons, but decodes each element as ResCanUseCoupon.
     */
    @POST("bill/v2/listCanUseConponByBillCodes")
    Observable<BaseModelNew<List<ResCanUseCoupon>>> listCanUseCouponsByBills(
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode,
        @Query("billCodes") List<String> billCodes,
        @Query("couponSignCodes") List<String> couponSignCodes
    );

    /**
     * energySubjectStr is one String parameter, unlike the energySubjectCode and amount pair in
     * listEnergyCouponsForAmount.
     */
    @POST("bill/v2/listEnergyCanUseCoupon")
    Observable<BaseModelNew<List<ResCanUseCoupon>>> listEnergyUsableCoupons(
        @Query("storeCode") String storeCode,
        @Query("contractCode") String contractCode,
        @Query("energySubjectStr") String energySubjectStr,
        @Query("couponSignCodes") List<String> couponSignCodes
    );

    // ==================== 缴费管理 ====================

    @POST("pay/v2/listPayment")
    Observable<BaseModelNew<List<ResPayment>>> listPaymentMethods(@Query("storeCode") String storeCode);

    /**
     * The v1 payment list takes no storeCode and decodes PayListEntiy, while the v2 list takes
     * storeCode and decodes ResPayment.
     */
    @POST("pay/v1/listPayment")
    Observable<BaseModelNew<List<PayListEntiy>>> listPaymentList();

    /**
     * Both this call and cancelPay below are keyed by outTradeNo. This one returns Object and
     * cancelPay returns a boxed Boolean.
     */
    @POST("pay/v1/canclePayByOutTradeNo")
    Observable<BaseModelNew<Object>> cancelPayByOutTradeNo(@Query("outTradeNo") String outTradeNo);

    @POST("pay/v1/cancelPay")
    Observable<BaseModelNew<Boolean>> cancelPay(@Query("outTradeNo") String outTradeNo);

    // ==================== 退房流程 ====================

    @POST("checkout/v1/getCheckoutReasonDetail")
    Observable<BaseModelNew<CheckoutReasonDetail>> getCheckoutReason(@Query("contractChangeOrderCode") String contractChangeOrderCode);

    /**
     * The checkout calls share contractChangeOrderCode as their key. Only the reason and refund
     * additions send a JSON body instead.
     */
    @POST("checkout/v1/addCheckoutReasonInfo")
    Observable<BaseModelNew<Object>> addCheckoutReason(@Body JsonObject reasonData);

    @POST("checkout/v1/getCheckoutPayRefundDetail")
    Observable<BaseModelNew<CheckoutDetail>> getCheckoutPayRefund(@Query("contractChangeOrderCode") String contractChangeOrderCode);

    @POST("checkout/v1/addCheckoutPayRefundDetail")
    Observable<BaseModelNew<Object>> addCheckoutPayRefundDetail(@Query("contractChangeOrderCode") String contractChangeOrderCode);

    @POST("checkout/v1/addCheckoutRefundInfo")
    Observable<BaseModelNew<Object>> addCheckoutRefund(@Body JsonObject refundData);

    /**
     * Sends only contractChangeOrderCode, while addCheckoutRefund above posts a full body.
     */
    @POST("checkout/v1/addCheckoutUnRefundInfo")
    Observable<BaseModelNew<Object>> addCheckoutNoRefund(@Query("contractChangeOrderCode") String contractChangeOrderCode);

    /**
     * The only GET in this interface, so its request never carries a body.
     */
    @GET("contract/v1/getAccessToken")
    Observable<BaseModelNew<OssInfoEntiy>> getAccessToken();

    /**
     * Returns a boxed Boolean keyed by contractPersonCode.
     */
    @POST("contract/v1/checkStoreFaceDoor")
    Observable<BaseModelNew<Boolean>> checkFaceDoorAccess(@Query("contractPersonCode") String contractPersonCode);

    @POST("alarm/alarm/v1/reviceAlarm")
    Observable<BaseModelNew<Object>> receiveAlarm(@Body JsonObject alarmData);

    /**
     * Same parameter and result type as getContractOssInfo, under the common picture path.
     */
    @POST("common/picture/v1/getOssInfo")
    Observable<BaseModelNew<OssInfoEntiy>> getPictureOssInfo(@Query("cnt") int count);

    @POST("feedback/v1/addCmsFeedback")
    Observable<BaseModelNew<Object>> addFeedback(@Body JsonObject feedbackData);

    @POST("contract/v1/getContractPersonCheckInExpense")
    Observable<BaseModelNew<List<ResCostDetail>>> getCheckInExpenses(@Body JsonObject expenseData);

    @FormUrlEncoded
    @POST("api/Setting/GetAboutUs/")
    Observable<BaseModelNew<LinkLabel>> getAboutUs(
            @Header("AccessToken") String accessToken,
            @Field("fileName") String fileName
    );

    @POST("doorLock/v1/listLockInfoByThird")
    Observable<BaseModelNew<List<DoorLockInfo>>> listThirdPartyLocks(@Query("contractPersonCode") String contractPersonCode);

    /**
     * Needs both contractPersonCode and roomCode, and a null one is dropped from the URL.
     */
    @POST("doorLock/v1/getLockUserToken")
    Observable<BaseModelNew<LockToken>> getLockUserToken(@Query("contractPersonCode") String contractPersonCode, @Query("roomCode") String roomCode);

    /**
     * Posts a JSON body and decodes ResDoorLockOpen, while remoteUnlockDoor below uses query
     * parameters and returns Object.
     */
    @POST("doorLock/v1/openDoor")
    Observable<BaseModelNew<ResDoorLockOpen>> openDoorLock(@Body JsonObject openData);

    @POST("doorLock/v1/remoteUnlock")
    Observable<BaseModelNew<Object>> remoteUnlockDoor(
        @Query("contractPersonCode") String contractPersonCode,
        @Query("mobile") String mobile,
        @Query("roomCode") String roomCode
    );

    /**
     * Lists doors by storeCode rather than by contract person.
     */
    @POST("doorLock/v1/listOpenIotDoorByStoreCode")
    Observable<BaseModelNew<List<ResDoorLockList>>> listSmartDoorsByStore(@Query("storeCode") String storeCode);

    @POST("doorLock/v1/updatePassword")
    Observable<BaseModelNew<Object>> updateDoorLockPassword(@Body JsonObject passwordData);

    /**
     * Keyed by contractPersonCode and decodes ResDoorLock, while updateDoorLockPassword above
     * posts a body.
     */
    @POST("doorLock/v1/checkUpdatePassword")
    Observable<BaseModelNew<ResDoorLock>> checkDoorLockPasswordUpdate(@Query("contractPersonCode") String contractPersonCode);

    /** A form upload to the object store at the URL that the OSS info names (its host). */
    @Multipart
    @POST
    Observable<ResponseBody> uploadOssFile(@Url String host, @Part("key") RequestBody key,
            @Part("policy") RequestBody policy, @Part("OSSAccessKeyId") RequestBody accessId,
            @Part("Signature") RequestBody signature, @Part("success_action_status") RequestBody status,
            @Part MultipartBody.Part file);
}

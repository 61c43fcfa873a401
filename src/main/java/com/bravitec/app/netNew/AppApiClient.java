/*
 * Wraps the app's remote API calls, mostly as one-line methods. Each method forwards its arguments
 * to a single service method and returns the resulting Observable without subscribing, so callers
 * subscribe. Services come from getApiService(0), from getApiService(1) for four calls, or from
 * getBaseApiService() for one. All methods except uploadOssFile pass the result through
 * getDataTransformer(). The only shared state is an access token read from preferences once at
 * construction, which three calls send explicitly. Before uploadOssFile can run, the caller needs
 * an OssInfoEntiy from one of the methods that emit that type.
 */
package com.bravitec.app.netNew;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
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
import com.bravitec.app.my.entiy.ReqBillDetail;
import com.bravitec.app.my.entiy.ReqBindPhone;
import com.bravitec.app.my.entiy.ReqCanUseCoupon;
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
import com.bravitec.app.util.PreferenceHelper;
import com.bravitec.app.view.ad.bean.AdInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Relies on the parent RetrofitUtilNew for getApiService(int), getBaseApiService(),
 * getDataTransformer(), createStringBody and createFileBody. Each instance keeps its own token
 * snapshot, so a client built before login keeps whatever token was stored at that time.
 */
public class AppApiClient extends RetrofitUtilNew {
    /**
     * Preference store for the Context given to the constructor; this class reads it only in the
     * constructor.
     */
    PreferenceHelper prefs2;
    /**
     * Snapshot of the "AccessToken" preference taken at construction and never refreshed. Only
     * fetchObjectWithToken, fetchAccountInfo and submitAccessTokenRequest pass it on, each as the
     * first service argument.
     */
    private String accessToken2;


    public AppApiClient(Context context) {
        prefs2 = PreferenceHelper.getInstance(context);
        // The token is read once here. A token saved later, for example after a login, reaches the
        // three token-taking calls only through a newly constructed client.
        accessToken2 = prefs2.getString("AccessToken");
    }

    /**
     * Forwards the body unchanged to getPaySign and emits PayListEntiy. getPaySignWithJson and
     * getBillPaySign look similar but reach getPaySignByBillsV2 and getPaySignByBills, and the
     * latter emits ResPayInfo instead.
     */
    public Observable<PayListEntiy> getPaySign(JsonObject body) {
        return getApiService(0).getPaySign(body)
                .compose(getDataTransformer());
    }


    /**
     * Public JSON media type with UTF-8 charset, parsed once when the class loads.
     */
    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");


    /**
     * Takes no arguments. bindWechat and getWechatBindStatus (isWechatBound) are the related bind
     * and query calls.
     */
    public Observable<Object> cancelWechatBind() {
        return getApiService(0).unbindWechat()
                .compose(getDataTransformer());
    }

    /**
     * One of three cancel calls keyed by different codes. This one sends an outTradeNo to
     * cancelPayByOutTradeNo, postCode sends a code to cancelPayByBillCodes, and cancelPay sends a
     * code to cancelPay and emits Boolean.
     */
    public Observable<Object> cancelPayOutTrade(String outTradeNo) {
        return getApiService(0).cancelPayByOutTradeNo(outTradeNo)
                .compose(getDataTransformer());
    }

    /**
     * Emits UserInfoNew from getVersion. fetchUserInfoCurrent (getMember) and fetchUserInfoDetail
     * (getCutoverVersion) emit the same type from other calls, so the endpoint, not the return
     * type, decides which one to use.
     */
    public Observable<UserInfoNew> fetchUserInfo() {
        return getApiService(0).getVersion()
                .compose(getDataTransformer());
    }

    /**
     * Builds the request body field by field and adds only the fields that have content. For
     * example, name "x", gender "" and the rest null produce {"name":"x"}. A null userInfoNew
     * throws NullPointerException on the first getter.
     */
    public Observable<Object> updateUserInfo(UserInfoNew userInfoNew) {
        JsonObject params = new JsonObject();
        // TextUtils.isEmpty is true for both null and "", so this method cannot clear a field on
        // the server by sending an empty value.
        if (!TextUtils.isEmpty(userInfoNew.getName())) {
            params.addProperty("name", userInfoNew.getName());
        }
        if (!TextUtils.isEmpty(userInfoNew.getGender())) {
            params.addProperty("gender", userInfoNew.getGender());
        }
        if (!TextUtils.isEmpty(userInfoNew.getAddress())) {
            params.addProperty("address", userInfoNew.getAddress());
        }
        if (!TextUtils.isEmpty(userInfoNew.getBirthday())) {
            params.addProperty("birthday", userInfoNew.getBirthday());
        }
        if (!TextUtils.isEmpty(userInfoNew.getHeadImagesUrl())) {
            params.addProperty("headImagesUrl", userInfoNew.getHeadImagesUrl());
        }

        // If every field is empty, the call still goes out with an empty {} body.
        return getApiService(0).saveMemberInfo(params).compose(getDataTransformer());
    }


    /**
     * Sends the single key to retrieveContract and emits an untyped Object.
     */
    public Observable<Object> queryObjectByKey(String key) {
        return getApiService(0).retrieveContract(key)
                .compose(getDataTransformer());
    }

    /**
     * The order number is a long here. fetchCheckoutDetail takes its orderNo as a String.
     */
    public Observable<OrderInfo> fetchOrderInfo(long orderNo) {
        return getApiService(0).getOrderById(orderNo)
                .compose(getDataTransformer());
    }

    /**
     * Calls addContractPerson and types the result as String. submitReceipt calls the same service
     * method with a JsonObject but types the result as Object.
     */
    public Observable<String> fetchStringByBody(JsonObject body) {
        return getApiService(0).addContractPerson(body)
                .compose(getDataTransformer());
    }



    /**
     * The code goes as one String to cancelPayByBillCodes. There is no list form here, unlike
     * checkConsumerMultipleBillPay.
     */
    public Observable<Object> postCode(String code) {
        return getApiService(0).cancelPayByBillCodes(code)
                .compose(getDataTransformer());
    }
    /**
     * Takes no arguments. fetchStoreListByBody, fetchStoreListByFilter and fetchStoreListByRange
     * also emit List<ResStoreInfo> but come from searchStores, listStoresBySearch and
     * listStoreFavorites.
     */
    public Observable<List<ResStoreInfo>> fetchStoreList() {
        return getApiService(0).listRecommendedStores()
                .compose(getDataTransformer());
    }


    public Observable<Object> deleteTenantInfo(String contractPersonTenantCode) {
        return getApiService(0).deleteTenantInfo(contractPersonTenantCode)
                .compose(getDataTransformer());
    }

    /**
     * The phone string is the only argument getContractMemberDetail receives, and the result is
     * typed as UserInfoNew.
     */
    public Observable<UserInfoNew> fetchUserInfoByPhone(String phone) {
        return getApiService(0).getContractMemberDetail(phone)
                .compose(getDataTransformer());
    }

    public Observable<String> fetchStringFromBody(JsonObject body) {
        return getApiService(0).saveContractFile(body)
                .compose(getDataTransformer());
    }

    /**
     * Argument order is contractCode then email. fetchObjectByPair has the same two-String shape
     * but targets sendReservationByMail.
     */
    public Observable<Object> fetchObjectByTwoKeys(String contractCode, String email) {
        return getApiService(0).sendContractByMail(contractCode, email)
                .compose(getDataTransformer());
    }

    public Observable<ResSignContractInfo> fetchSignContract(String cid) {
        return getApiService(0).getCustomerContractInfo(cid)
                .compose(getDataTransformer());
    }

    /**
     * fileType is an int passed straight through. fetchContractFileUrls reaches listContractFiles
     * with an extra String key.
     */
    public Observable<List<ContractFileUrlEntiy>> fetchContractFiles(String contractCode, int fileType) {
        return getApiService(0).listReservationContractFiles(contractCode, fileType)
                .compose(getDataTransformer());
    }

    /**
     * Sends openId then unionId. getLoginByWechat passes the same pair in the same order to
     * loginByWechat, and bindPhone sends both again along with mobile, smsCode and its own
     * accessToken.
     */
    public Observable<Object> bindWechat(String openId, String unionId) {
        return getApiService(0).bindWechatAccount(openId, unionId)
                .compose(getDataTransformer());
    }
    public Observable<UserInfoNew> getLoginByWechat(String openId, String unionId) {
        return getApiService(0).loginByWechat(openId, unionId)
                .compose(getDataTransformer());
    }

    public Observable<ResStoreInfo> fetchStoreInfoByKey(String storeCode) {
        return getApiService(0).getMapStoreInfo(storeCode)
                .compose(getDataTransformer());
    }


    public Observable<ResStoreDetailPoster> fetchStorePoster(String storeCode) {
        return getApiService(0).getStoreSharePoster(storeCode)
                .compose(getDataTransformer());
    }

    /**
     * The String named storeCode here is the only argument searchDepartmentsByName receives.
     */
    public Observable<List<ResDepartmentInfo>> fetchDepartments(String storeCode) {
        return getApiService(0).searchDepartmentsByName(storeCode)
                .compose(getDataTransformer());
    }



    public Observable<ResContractDeliver> fetchContractDeliver(String cid) {
        return getApiService(0).getContractDeliver(cid)
                .compose(getDataTransformer());
    }

    /**
     * Sends the roomCode to getRoomTypeDetail. fetchRoomPrice sends a roomCode to getRoomPrice for
     * the price side.
     */
    public Observable<ResRoomDetail> fetchRoomDetail(String roomCode) {
        return getApiService(0).getRoomTypeDetail(roomCode)
                .compose(getDataTransformer());
    }

    /**
     * Looks up locks by contractCode through listThirdPartyLocks with elements of type
     * DoorLockInfo. fetchDoorLocks uses listSmartDoorsByStore and emits ResDoorLockList elements
     * instead.
     */
    public Observable<List<DoorLockInfo>> fetchDoorLockList(String contractCode) {
        return getApiService(0).listThirdPartyLocks(contractCode)
                .compose(getDataTransformer());
    }

    public Observable<ResTimeConfig> fetchTimeConfig(String storeCode) {
        return getApiService(0).getWorkOrderTimeConfig(storeCode)
                .compose(getDataTransformer());
    }
    /**
     * Sends one then two, in that order, to sendReservationByMail.
     */
    public Observable<Object> fetchObjectByPair(String one, String two) {
        return getApiService(0).sendReservationByMail(one, two)
                .compose(getDataTransformer());
    }


    /**
     * Sends the code to setLoginPassword and emits an untyped Object.
     */
    public Observable<Object> removeItemByCode(String code) {
        return getApiService(0).setLoginPassword(code)
                .compose(getDataTransformer());
    }

    public Observable<String> fetchStringByKey(String key) {
        return getApiService(0).getContractClause(key)
                .compose(getDataTransformer());
    }
    /**
     * Takes no arguments and emits the List<String> that getEnergyUseDesc returns.
     */
    public Observable<List<String>> fetchStringList() {
        return getApiService(0).getEnergyUseDesc()
                .compose(getDataTransformer());
    }

    /**
     * Sends the contractCode to cancelReservation and types the result as Object.
     */
    public Observable<Object> fetchContractInfo(String contractCode) {
        return getApiService(0).cancelReservation(contractCode)
                .compose(getDataTransformer());
    }




    public Observable<List<ResStoreInfo>> fetchStoreListByBody(JsonObject body) {
        return getApiService(0).searchStores(body)
                .compose(getDataTransformer());
    }

    public Observable<ResAppointInfo> fetchAppointInfo(JsonObject body) {
        return getApiService(0)
                .addReservationV4(body)
                .compose(getDataTransformer());
    }

    public Observable<List<ResVisitor>> fetchVisitors(JsonObject body) {
        return getApiService(0).listVisitors(body)
                .compose(getDataTransformer());
    }

    /**
     * Both app-version methods emit AppVersion. This one reads getAppUpdateConfig, while
     * fetchAppVersionLatest reads getPushConfig.
     */
    public Observable<AppVersion> fetchAppVersion() {
        return getApiService(0).getAppUpdateConfig()
                .compose(getDataTransformer());
    }
    public Observable<AppVersion> fetchAppVersionLatest() {
        return getApiService(0).getPushConfig()
                .compose(getDataTransformer());
    }

    /**
     * invitePerson and inviteVisitorAgain (submitCheckBody) both emit ResVisitorInvite. The body
     * goes through untouched in both.
     */
    public Observable<ResVisitorInvite> fetchVisitorInvite(JsonObject body) {
        return getApiService(0).invitePerson(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends the constructor-time token first, then userCode and cid, to updateLoginPassword.
     */
    public Observable<Object> fetchObjectWithToken(String userCode, String cid) {
        return getApiService(0).updateLoginPassword(accessToken2, userCode, cid)
                .compose(getDataTransformer());
    }

    public Observable<ResHomeInfo> fetchHomeInfo() {
        return getApiService(0).getHomePage()
                .compose(getDataTransformer());
    }

    /**
     * Argument order is userCode then storeCode, both Strings, so swapping them still compiles.
     */
    public Observable<ResVisitorConfig> fetchVisitorConfig(String userCode, String storeCode) {
        return getApiService(0).getVisitorPromptTips(userCode, storeCode)
                .compose(getDataTransformer());
    }

    public Observable<List<ResStoreInfo>> fetchStoreListByFilter(JsonObject body) {
        return getApiService(0).listStoresBySearch(body)
                .compose(getDataTransformer());
    }


    public Observable<ResVisitorInvite> submitCheckBody(JsonObject body) {
        return getApiService(0).inviteVisitorAgain(body)
                .compose(getDataTransformer());
    }

    /**
     * The phone string is the only argument listCheckInSteps receives.
     */
    public Observable<List<ResCheckInGuide>> fetchCheckInGuide(String phone) {
        return getApiService(0).listCheckInSteps(phone)
                .compose(getDataTransformer());
    }

    public Observable<Boolean> fetchFlagStatus() {
        return getApiService(0).getNoticeUnreadFlag()
                .compose(getDataTransformer());
    }

    /**
     * getBackContract and checkRetrieveContract (fetchContractFind) both emit ResContractFindInfo
     * from a JsonObject. submitKeyPair reaches confirmBackContract.
     */
    public Observable<ResContractFindInfo> fetchContractFindByBody(JsonObject body) {
        return getApiService(0).getBackContract(body)
                .compose(getDataTransformer());
    }
    /**
     * Reads listHistoricalContracts. fetchContractInfos emits the same element type from
     * listContracts.
     */
    public Observable<List<ResContractInfo>> fetchContractList() {
        return getApiService(0).listHistoricalContracts()
                .compose(getDataTransformer());
    }

    /**
     * Sends the userCode argument to listSmartDoorsByStore.
     */
    public Observable<List<ResDoorLockList>> fetchDoorLocks(String userCode) {
        return getApiService(0).listSmartDoorsByStore(userCode)
                .compose(getDataTransformer());
    }

    /**
     * Reads getReservationRenterInfo. fetchSignPersonDetail emits the same SignPersonInfo type
     * from getContractRenterInfo.
     */
    public Observable<SignPersonInfo> fetchSignPersonInfo() {
        return getApiService(0).getReservationRenterInfo()
                .compose(getDataTransformer());
    }

    public Observable<List<ResRoomInfo>> fetchRoomsByKey(String contractCode) {
        return getApiService(0).listRoomsByType(contractCode)
                .compose(getDataTransformer());
    }
    public Observable<List<ResContractPayInfo>> fetchContractPayList(String cid) {
        return getApiService(0).listContractPayTips(cid)
                .compose(getDataTransformer());
    }
    public Observable<ResAdInfo> fetchAdInfo() {
        return getApiService(0).getHomePopupAds()
                .compose(getDataTransformer());
    }

    /**
     * Sends nonceNo before the body to sendSmsAndAddReservation and emits Integer.
     * submitWithCodeAndBody has the same String-then-body shape for sendSmsCode.
     */
    @Deprecated
    public Observable<Integer> fetchLegacyByCodeAndBody(String nonceNo, JsonObject body) {
        return getApiService(0).sendSmsAndAddReservation(nonceNo, body)
                .compose(getDataTransformer());
    }








    /**
     * The list goes unchanged to checkMultipleBillPay. An empty list still makes the call.
     */
    public Observable<Object> checkConsumerMultipleBillPay(List<String> codes) {
        return getApiService(0).checkMultipleBillPay(codes)
                .compose(getDataTransformer());
    }

    public Observable<ResPayInfo> getBillPaySign(JsonObject body) {
        return getApiService(0).getPaySignByBills(body)
                .compose(getDataTransformer());
    }

    public Observable<ResPayInfo> getVipPaySign(JsonObject body) {
        return getApiService(0).createMemberLevelOrderPaySign(body)
                .compose(getDataTransformer());
    }

    /**
     * Reads getEnergyPaySignV2 and emits ResPayInfo. fetchPayListByForm reaches getEnergyPaySign
     * and emits PayListEntiy.
     */
    public Observable<ResPayInfo> getEnergyMergePaySign(JsonObject body) {
        return getApiService(0).getEnergyPaySignV2(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends the body to cancelStoreFavorite. collect (addStoreToFavorites) and checkByBody
     * (checkStoreFavorite) also take a JsonObject.
     */
    public Observable<Object> submitBody(JsonObject body) {
        return getApiService(0).cancelStoreFavorite(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends a then b, in that order, to updateMobile.
     */
    public Observable<Object> submitPairObject(String a, String b) {
        return getApiService(0).updateMobile(a, b)
                .compose(getDataTransformer());
    }

    public Observable<Object> submitStringObject(String key) {
        return getApiService(0).confirmContractDeliver(key)
                .compose(getDataTransformer());
    }

    /**
     * Sends the constructor-time token first, then accountCode, to getAboutUs. The result type is
     * the fully qualified LinkLabel.
     */
    public Observable<com.bravitec.app.mvp.model.LinkLabel> fetchAccountInfo(String accountCode) {
        return getApiService(0).getAboutUs(accessToken2, accountCode)
                .compose(getDataTransformer());
    }




    /**
     * Argument order is roomCode then contractCode for getRoomSchedule.
     */
    public Observable<List<ResContractRoomBed>> fetchRoomBeds(String roomCode, String contractCode) {
        return getApiService(0).getRoomSchedule(roomCode, contractCode)
                .compose(getDataTransformer());
    }
    public Observable<ResFilterCondition> fetchFilterConditions() {
        return getApiService(0).getSearchFilters()
                .compose(getDataTransformer());
    }

    public Observable<ResReservationConfig> fetchReservationConfig(String storeCode) {
        return getApiService(0).getReservationConfig(storeCode)
                .compose(getDataTransformer());
    }

    public Observable<List<ResFilterLocation>> fetchFilterLocations() {
        return getApiService(0).listSearchLocations()
                .compose(getDataTransformer());
    }

    /**
     * Sends the code to completeReservation and emits ResAppointInfo, the same type
     * fetchAppointInfo emits.
     */
    public Observable<ResAppointInfo> fetchAppointInfoByKey(String code) {
        return getApiService(0).completeReservation(code)
                .compose(getDataTransformer());
    }


    public Observable<ResCheckComment> fetchCheckComment(String code) {
        return getApiService(0).checkComment(code)
                .compose(getDataTransformer());
    }

    /**
     * Reads checkDoorLockPasswordUpdate by lockCode. submitCommentBody sends a body to
     * updateDoorLockPassword.
     */
    public Observable<ResDoorLock> fetchDoorLockInfo(String lockCode) {
        return getApiService(0).checkDoorLockPasswordUpdate(lockCode)
                .compose(getDataTransformer());
    }

    /**
     * Sends contractCode and an int pageNum to getTimeStampToken, and the result is typed as
     * CheckPersonEntiy.
     */
    public Observable<CheckPersonEntiy> fetchCheckPerson(String contractCode, int pageNum) {
        return getApiService(0).getTimeStampToken(contractCode, pageNum)
                .compose(getDataTransformer());
    }
    public Observable<List<ResMenuInfo>> fetchMenuList() {
        return getApiService(0).listBottomMenus()
                .compose(getDataTransformer());
    }
    /**
     * All three arguments are ints, forwarded in the order cid, start, pageSize.
     */
    public Observable<ListNoticeEntiy> fetchNoticeList(int cid, int start, int pageSize) {
        return getApiService(0).listNotices(cid, start, pageSize)
                .compose(getDataTransformer());
    }
    public Observable<BankAreaInfo> fetchBankArea() {
        return getApiService(0).getBankAreaInfo()
                .compose(getDataTransformer());
    }

    public Observable<List<MessageType>> fetchMessageTypes() {
        return getApiService(0).listNoticeTypes()
                .compose(getDataTransformer());
    }

    /**
     * Sends the key to listProvinceCities. The elements are typed only as Object, so callers must
     * cast them.
     */
    public Observable<List<Object>> fetchObjectListByKey(String key) {
        return getApiService(0).listProvinceCities(key)
                .compose(getDataTransformer());
    }

    public Observable<Object> addFeedBack(JsonObject body) {
        return getApiService(0).addFeedback(body)
                .compose(getDataTransformer());
    }



    /**
     * The three Strings go to listBankBranches in the order province, city, district.
     */
    public Observable<List<ResBankBranchInfo>> fetchBankBranches(String province, String city, String district) {
        return getApiService(0).listBankBranches(province, city, district)
                .compose(getDataTransformer());
    }
    /**
     * adSize is the only argument, and it goes to listBannersByGroup.
     */
    public Observable<List<AdInfo>> fetchAds(int adSize) {
        return getApiService(0).listBannersByGroup(adSize)
                .compose(getDataTransformer());
    }

    public Observable<LeaseDetails> fetchLeaseDetails(String roomCode, int year) {
        return getApiService(0).getContractDetail(roomCode, year)
                .compose(getDataTransformer());
    }
    /**
     * The second parameter is spelled contranctCode and is forwarded as-is after storeCode.
     */
    public Observable<List<EnergyDetailsEntiy>> fetchEnergyDetailsByRange(String storeCode, String contranctCode) {
        return getApiService(0).getEnergyRechargeRecords(storeCode, contranctCode)
                .compose(getDataTransformer());
    }
    /**
     * This and five more methods emit OssInfoEntiy, the type uploadOssFile reads:
     * fetchOssInfoByType, fetchOssInfoByCategory, fetchOssInfo, fetchOssInfoFromBody and
     * fetchOssInfoWithBody. This one calls getAccessToken with no arguments.
     */
    public Observable<OssInfoEntiy> fetchOssInfoNoArgs() {
        return getApiService(0).getAccessToken()
                .compose(getDataTransformer());
    }

    /**
     * bizType is an int sent to getContractOssInfo. fetchOssInfoByCategory sends its int to
     * getPictureOssInfo instead.
     */
    public Observable<OssInfoEntiy> fetchOssInfoByType(int bizType) {
        return getApiService(0).getContractOssInfo(bizType)
                .compose(getDataTransformer());
    }
    public Observable<List<PaymentRecordEntiy>> fetchPaymentRecords(String contractCode) {
        return getApiService(0).listPaymentRecords(contractCode)
                .compose(getDataTransformer());
    }

    /**
     * The paging arguments are boxed Integer and are forwarded without defaults, unlike the int
     * paging elsewhere in this class.
     */
    public Observable<List<EnergyDetailsEntiy>> fetchEnergyDetailsPaged(String storeCode, String contranctCode, Integer currentPage, Integer pageSize) {
        return getApiService(0).getEnergyConsumeDetails(storeCode, contranctCode, currentPage, pageSize)
                .compose(getDataTransformer());
    }

    /**
     * Sends the body to checkPhotoAndPhone. fetchOssInfoFromBody and fetchOssInfoWithBody use
     * checkContractPhoto and checkReservationPhoto.
     */
    public Observable<OssInfoEntiy> fetchOssInfo(JsonObject body) {
        return getApiService(0).checkPhotoAndPhone(body)
                .compose(getDataTransformer());
    }

    /**
     * Argument order is contractCode, storeCode, energyType, so contractCode comes first here but
     * second in fetchEnergyDetailsByRange.
     */
    public Observable<EnergyConsumeDetailsByDate> fetchEnergyConsumeDetails(String contractCode, String storeCode, String energyType) {
        return getApiService(0).getEnergyConsumeByDate(contractCode, storeCode, energyType)
                .compose(getDataTransformer());
    }

    /**
     * Sends storeCode and the int to getSignContractUrl. fetchStringByIndexPair does the same for
     * getSignReservationUrl.
     */
    public Observable<String> fetchStringByIndex(String storeCode, int idx) {
        return getApiService(0).getSignContractUrl(storeCode, idx)
                .compose(getDataTransformer());
    }

    public Observable<String> fetchStringByIndexPair(String subjectCode, int distance) {
        return getApiService(0).getSignReservationUrl(subjectCode, distance)
                .compose(getDataTransformer());
    }


    /**
     * Sends contractCode to checkPaid and emits Boolean.
     */
    public Observable<Boolean> checkSigned(String contractCode) {
        return getApiService(0).checkPaid(contractCode)
                .compose(getDataTransformer());
    }

    public Observable<ResContractFindInfo> fetchContractFind(JsonObject body) {
        return getApiService(0).checkRetrieveContract(body)
                .compose(getDataTransformer());
    }


    public Observable<ResComment> fetchCommentByBody(JsonObject body) {
        return getApiService(0).listComments(body)
                .compose(getDataTransformer());
    }

    /**
     * orderNo is a String here and goes to getCheckoutPayRefund.
     */
    public Observable<CheckoutDetail> fetchCheckoutDetail(String orderNo) {
        return getApiService(0).getCheckoutPayRefund(orderNo)
                .compose(getDataTransformer());
    }

    public Observable<PayListEntiy> getPaySignWithJson(JsonObject body) {
        return getApiService(0).getPaySignByBillsV2(body)
                .compose(getDataTransformer());
    }


    /**
     * This is the only method here that uses getBaseApiService() rather than an indexed service.
     */
    public Observable<Object> submitRequestBody(JsonObject body) {
        return getBaseApiService().receiveAlarm(body)
                .compose(getDataTransformer());
    }

    public Observable<List<ResHelpInfo>> fetchHelpList() {
        return getApiService(0).listHelpInfos()
                .compose(getDataTransformer());
    }

    public Observable<List<ResCategory>> fetchCategories() {
        return getApiService(0).listWorkOrderTypes()
                .compose(getDataTransformer());
    }

    public Observable<List<ResActivity>> fetchActivities() {
        return getApiService(0).listCommunityActivities()
                .compose(getDataTransformer());
    }

    public Observable<MemberConfigEntiy> fetchMemberConfig(String storeCode) {
        return getApiService(0).getMemberCenterConfig(storeCode)
                .compose(getDataTransformer());
    }

    public Observable<ResBrandInfo> fetchBrandInfo(String storeCode) {
        return getApiService(0).getBrandDetail(storeCode)
                .compose(getDataTransformer());
    }

    public Observable<List<ResEnergyRecharge>> fetchEnergyRecharge(String storeCode, String subjectCode) {
        return getApiService(0).getEnergyRechargeSummary(storeCode, subjectCode)
                .compose(getDataTransformer());
    }

    public Observable<ResEnterpriseContractExist> fetchContractExistStatus() {
        return getApiService(0).checkContractExists()
                .compose(getDataTransformer());
    }

    /**
     * The first argument, name, goes to getEnergyRechargeDetails followed by contractCode and the
     * Integer paging.
     */
    public Observable<List<EnergyDetailsEntiy>> fetchEnergyDetails(String name, String contractCode, Integer pageIndex, Integer pageSize) {
        return getApiService(0).getEnergyRechargeDetails(name, contractCode, pageIndex, pageSize)
                .compose(getDataTransformer());
    }


    /**
     * The constructor-time token is the only argument to virtualLogout.
     */
    public Observable<Object> submitAccessTokenRequest() {
        return getApiService(0).virtualLogout(accessToken2)
                .compose(getDataTransformer());
    }

    public Observable<Boolean> checkBooleanByCode(String code) {
        return getApiService(0).getPaymentStatus(code)
                .compose(getDataTransformer());
    }

    /**
     * Takes no arguments and calls logoutMember.
     */
    public Observable<Object> deleteAccount() {
        return getApiService(0).logoutMember()
                .compose(getDataTransformer());
    }

    /**
     * The arguments go to getBillDetail as billCode, storeCode, contractCode, in that order. All
     * three are Strings, so a swapped argument still compiles.
     */
    public Observable<BillDetailsEntiy> getBillDetails(String billCode, String storeCode, String contractCode) {
        // fetchFirstBillDetail reaches this same getBillDetail, taking its billCode from the first
        // entry of a ReqBillDetail.
        return getApiService(0).getBillDetail(billCode, storeCode, contractCode)
                .compose(getDataTransformer());
    }

    public Observable<List<PayListEntiy>> fetchPayLists() {
        return getApiService(0).listPaymentList()
                .compose(getDataTransformer());
    }

    /**
     * Sends the body to modifySignPersonInfo. addMemberCertificationInfo sends its body to
     * addMemberCertification.
     */
    public Observable<Object> addCertificationInfo(JsonObject body) {
        return getApiService(0).modifySignPersonInfo(body)
                .compose(getDataTransformer());
    }

    public Observable<List<BillPayEntity>> fetchBillPayList(String storeCode) {
        return getApiService(0).listUnpaidBills(storeCode)
                .compose(getDataTransformer());
    }

    public Observable<AliiBillEntity> fetchAliiBill(String contractCode) {
        return getApiService(0).previewBill(contractCode)
                .compose(getDataTransformer());
    }
    /**
     * Unpacks the whole bill code list, storeCode and contractCode from spec for
     * getCombinedBillDetail. fetchBillDetailsByCodes takes the same three values directly. A null
     * spec throws NullPointerException.
     */
    public Observable<BillDetailsEntiy> fetchBillDetails(ReqBillDetail spec) {
        return getApiService(0).getCombinedBillDetail(spec.getBillCodes(), spec.getStoreCode(), spec.getContractCode())
                .compose(getDataTransformer());
    }


    /**
     * Argument order is storeCode, contractCode, billCodes, couponSignCodes. Note that
     * getCouponsForPay puts contractCode first.
     */
    public Observable<List<CanUserConponEntiy>> getCanUseCoupons(String storeCode, String contractCode, List<String> billCodes, List<String> couponSignCodes) {
        return getApiService(0).listBillCoupons(storeCode, contractCode, billCodes, couponSignCodes)
                .compose(getDataTransformer());
    }

    /**
     * Uses service index 1, as the two login calls and submitCodeWithNumber do. It sends name,
     * url, method to resetLoginPassword.
     */
    public Observable<Object> fetchFileUrls(String name, String url, String method) {
        return getApiService(1).resetLoginPassword(name, url, method)
                .compose(getDataTransformer());
    }

    /**
     * Takes no arguments and emits Boolean from isProEnvironment.
     */
    public Observable<Boolean> checkWechatProtected() {
        return getApiService(0).isProEnvironment()
                .compose(getDataTransformer());
    }


    public Observable<List<ResContractInfo>> fetchContractInfos() {
        return getApiService(0).listContracts()
                .compose(getDataTransformer());
    }

    /**
     * Reads listHotCities. fetchCities emits the same element type from listBaseCities.
     */
    public Observable<List<ResCityInfo>> fetchCityOptions() {
        return getApiService(0).listHotCities()
                .compose(getDataTransformer());
    }

    /**
     * Sends the body to addCheckoutReason. fetchCheckoutReason reads it back through
     * getCheckoutReason by contractCode.
     */
    public Observable<Object> submitTicket(JsonObject body) {
        return getApiService(0).addCheckoutReason(body)
                .compose(getDataTransformer());
    }

    public Observable<List<ResBankInfo>> fetchBankList() {
        return getApiService(0).listBankNames()
                .compose(getDataTransformer());
    }

    public Observable<List<ResPayment>> fetchPaymentsList(String cid) {
        return getApiService(0).listPaymentMethods(cid)
                .compose(getDataTransformer());
    }


    /**
     * Sends the code to addCheckoutNoRefund. submitRefund (addCheckoutRefund) and queryByKeyRaw
     * (addCheckoutPayRefundDetail) are the other checkout-refund writes.
     */
    public Observable<Object> deleteCodeObject(String code) {
        return getApiService(0).addCheckoutNoRefund(code)
                .compose(getDataTransformer());
    }

    /**
     * The three Strings go to remoteUnlockDoor in the order contractPersonCode, mobile, roomCode.
     */
    public Observable<Object> remoteUnlock(String contractPersonCode, String mobile, String roomCode) {
        return getApiService(0).remoteUnlockDoor(contractPersonCode, mobile, roomCode)
                .compose(getDataTransformer());
    }

    public Observable<Object> submitRefund(JsonObject body) {
        return getApiService(0).addCheckoutRefund(body)
                .compose(getDataTransformer());
    }

    public Observable<Object> submitReceipt(JsonObject body) {
        return getApiService(0).addContractPerson(body)
                .compose(getDataTransformer());
    }

    public Observable<Object> submitAlterBody(JsonObject body) {
        return getApiService(0).modifyEmergencyPerson(body)
                .compose(getDataTransformer());
    }

    public Observable<List<ResHotWord>> fetchHotWords(JsonObject body) {
        return getApiService(0).searchHotWords(body)
                .compose(getDataTransformer());
    }

    /**
     * The two ints go in the order rangeStart, rangeEnd to listStoreFavorites.
     */
    public Observable<List<ResStoreInfo>> fetchStoreListByRange(int rangeStart, int rangeEnd) {
        return getApiService(0).listStoreFavorites(rangeStart, rangeEnd)
                .compose(getDataTransformer());
    }

    /**
     * Unpacks four ReqCanUseCoupon fields, with getEnergySubjectStr third.
     * fetchCanUseCouponsByBills unpacks the same type but sends getBillCodes in that slot and
     * calls a different service method.
     */
    public Observable<List<ResCanUseCoupon>> fetchCanUseCoupons(ReqCanUseCoupon body) {
        return getApiService(0).listEnergyUsableCoupons(body.getStoreCode(), body.getContractCode(), body.getEnergySubjectStr(), body.getCouponSignCodes())
                .compose(getDataTransformer());
    }

    public Observable<ResCheckInPerson> fetchCheckInPersons(JsonObject body) {
        return getApiService(0).modifyCheckInPerson(body)
                .compose(getDataTransformer());
    }

    public Observable<String> fetchUrlByBody(JsonObject body) {
        return getApiService(0).getWechatMiniProgramUrl(body)
                .compose(getDataTransformer());
    }

    public Observable<Object> submitReservationInfo(JsonObject body) {
        return getApiService(0).modifySignReservation(body)
                .compose(getDataTransformer());
    }


    /**
     * The parameter order here differs from the service call. Callers pass contractCode first, but
     * the service method takes billCode, storeCode, contractCode and then couponSigns. Keep this
     * mapping if either signature changes, because all three arguments are Strings and a mix-up
     * still compiles.
     */
    public Observable<List<CanUserConponEntiy>> getCouponsForPay(String contractCode, String billCode, String storeCode, List<String> couponSigns) {
        // Example: getCouponsForPay("C", "B", "S", signs) becomes listUsableCoupons("B", "S", "C",
        // signs).
        return getApiService(0).listUsableCoupons(billCode, storeCode, contractCode, couponSigns)
                .compose(getDataTransformer());
    }

    /**
     * Five arguments are forwarded in the order deviceCode, storeCode, subjectCode, extra,
     * couponCodes.
     */
    public Observable<List<CanUserConponEntiy>> fetchCouponsByCodes(String deviceCode, String storeCode, String subjectCode, String extra, List<String> couponCodes) {
        return getApiService(0).listEnergyCouponsForAmount(deviceCode, storeCode, subjectCode, extra, couponCodes)
                .compose(getDataTransformer());
    }

    public Observable<ResStoreDetail> fetchStoreDetail(String storeCode) {
        return getApiService(0).getStoreDetail(storeCode)
                .compose(getDataTransformer());
    }


    /**
     * Sends the body to updateDoorLockPassword.
     */
    public Observable<Object> submitCommentBody(JsonObject body) {
        return getApiService(0).updateDoorLockPassword(body)
                .compose(getDataTransformer());
    }


    /**
     * Uses only the first bill code, and any further codes are ignored. An empty list throws
     * IndexOutOfBoundsException before any request is made. fetchBillDetails sends the whole list
     * instead.
     */
    public Observable<BillDetailsEntiy> fetchFirstBillDetail(ReqBillDetail spec) {
        return getApiService(0).getBillDetail(spec.getBillCodes().get(0), spec.getStoreCode(), spec.getContractCode())
                .compose(getDataTransformer());
    }

    public Observable<CheckoutReasonDetail> fetchCheckoutReason(String contractCode) {
        return getApiService(0).getCheckoutReason(contractCode)
                .compose(getDataTransformer());
    }

    /**
     * Sends name, start, end to listAlipayBills.
     */
    public Observable<List<BillPayEntity>> fetchBillPayByRange(String name, int start, int end) {
        return getApiService(0).listAlipayBills(name, start, end)
                .compose(getDataTransformer());
    }

    public Observable<List<ResCanUseCoupon>> fetchCanUseCouponsByBills(ReqCanUseCoupon body) {
        return getApiService(0).listCanUseCouponsByBills(body.getStoreCode(), body.getContractCode(), body.getBillCodes(), body.getCouponSignCodes())
                .compose(getDataTransformer());
    }


    @Deprecated
    public Observable<String> fetchLegacyUrl(JsonObject body) {
        return getApiService(0).addReservation(body)
                .compose(getDataTransformer());
    }

    /**
     * Takes all five values from ReqBindPhone in the order mobile, smsCode, openId, unionId,
     * accessToken. The token comes from the request object, not the stored accessToken2.
     */
    public Observable<UserInfoNew> bindPhone(ReqBindPhone body) {
        return getApiService(0).bindWechatPhone(body.getMobile(), body.getSmsCode(), body.getOpenId(), body.getUnionId(), body.getAccessToken())
                .compose(getDataTransformer());
    }
    public Observable<UserInfoNew> fetchUserInfoCurrent() {
        return getApiService(0).getMember()
                .compose(getDataTransformer());
    }
    public Observable<List<RelationEntiy>> fetchRelations() {
        return getApiService(0).getOmsLinkRelations()
                .compose(getDataTransformer());
    }

    public Observable<PayListEntiy> fetchPayListByForm(JsonObject body) {
        return getApiService(0).getEnergyPaySign(body)
                .compose(getDataTransformer());
    }



    public Observable<Object> queryByKeyRaw(String key) {
        return getApiService(0).addCheckoutPayRefundDetail(key)
                .compose(getDataTransformer());
    }

    /**
     * Sends a Map body rather than the JsonObject used elsewhere. The varargs let callers give
     * zero or two pay values.
     */
    public Observable<List<ResRoomTypeInfo>> fetchRoomTypes(
            String storeCode,
            int... payTypes
    ) {
        // The HashMap is new on each call, so bodies are never shared between calls.
        Map<String, Object> body = new HashMap<>();
        body.put("storeCode", storeCode);
        // payPeriod and payType are only sent when both are given
        if (payTypes.length == 2) {
            body.put("payPeriod", payTypes[0]);
            body.put("payType", payTypes[1]);
        }
        return getApiService(0)
              .listRoomTypesByStore(body)
              .compose(getDataTransformer());
    }

    public Observable<TenantInfoEntiy> fetchTenantInfo(String name) {
        return getApiService(0).getTenantInfo(name)
                .compose(getDataTransformer());
    }


    /**
     * Sends the key to cancelVisitor and types the result as Object.
     */
    public Observable<Object> fetchObjectSimple(String key) {
        return getApiService(0).cancelVisitor(key)
                .compose(getDataTransformer());
    }

    public Observable<BillDetailsEntiy> fetchBillDetailsByCodes(List<String> billCodes, String storeCode, String contractCode) {
        return getApiService(0).getCombinedBillDetail(billCodes, storeCode, contractCode)
                .compose(getDataTransformer());
    }

    /**
     * Unlike postCode and cancelPayOutTrade, this cancel emits Boolean.
     */
    public Observable<Boolean> cancelPay(String code) {
        return getApiService(0).cancelPay(code)
                .compose(getDataTransformer());
    }

    public Observable<List<ResCostDetail>> fetchCostDetails(JsonObject body) {
        return getApiService(0).getCheckInExpenses(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends the code first, then the body, to sendSmsCode.
     */
    public Observable<Object> submitWithCodeAndBody(String code, JsonObject body) {
        return getApiService(0).sendSmsCode(code, body)
                .compose(getDataTransformer());
    }

    public Observable<List<ResStoreListMap>> fetchStoreListMap(JsonObject body) {
        return getApiService(0).searchStoresOnMap(body)
                .compose(getDataTransformer());
    }

    public Observable<Boolean> checkByBody(JsonObject body) {
        return getApiService(0).checkStoreFavorite(body)
                .compose(getDataTransformer());
    }

    public Observable<ResRoomPrice> fetchRoomPrice(String roomCode) {
        return getApiService(0).getRoomPrice(roomCode)
                .compose(getDataTransformer());
    }

    public Observable<ResShareInfo> fetchShareInfo(String code) {
        return getApiService(0).getShareNotes(code)
                .compose(getDataTransformer());
    }

    public Observable<SignPersonInfo> fetchSignPersonDetail() {
        return getApiService(0).getContractRenterInfo()
                .compose(getDataTransformer());
    }

    public Observable<OssInfoEntiy> fetchOssInfoFromBody(JsonObject body) {
        return getApiService(0).checkContractPhoto(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends the key to checkFaceDoorAccess and emits Boolean.
     */
    public Observable<Boolean> checkByKey(String key) {
        return getApiService(0).checkFaceDoorAccess(key)
                .compose(getDataTransformer());
    }

    public Observable<Object> addMemberCertificationInfo(JsonObject body) {
        return getApiService(0).addMemberCertification(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends first then second to confirmBackContract.
     */
    public Observable<Object> submitKeyPair(String first, String second) {
        return getApiService(0).confirmBackContract(first, second)
                .compose(getDataTransformer());
    }

    public Observable<List<ContractFileUrlEntiy>> fetchContractFileUrls(String code, int type, String key) {
        return getApiService(0).listContractFiles(code, type, key)
                .compose(getDataTransformer());
    }

    /**
     * Uses service index 1 and sends a String, a long and a String, in that order, to
     * virtualLogin.
     */
    public Observable<Object> submitCodeWithNumber(String code, long number, String extra) {
        return getApiService(1).virtualLogin(code, number, extra)
                .compose(getDataTransformer());
    }

    public Observable<Boolean> getWechatBindStatus() {
        return getApiService(0).isWechatBound()
                .compose(getDataTransformer());
    }

    public Observable<List<ResCityInfo>> fetchCities() {
        return getApiService(0).listBaseCities()
                .compose(getDataTransformer());
    }

    /**
     * Sends first then second to getLockUserToken and emits LockToken.
     */
    public Observable<LockToken> fetchLockToken(String first, String second) {
        return getApiService(0).getLockUserToken(first, second)
                .compose(getDataTransformer());
    }

    /**
     * Goes through service index 1, as does getLoginBySmsCode. The body is forwarded as given.
     */
    public Observable<UserInfoNew> getLoginByPassword(JsonObject body) {
        return getApiService(1).loginByPassword(body)
                .compose(getDataTransformer());
    }

    /**
     * Service index 1, paired with getLoginByPassword. Only the service method differs between
     * the two.
     */
    public Observable<UserInfoNew> getLoginBySmsCode(JsonObject body) {
        return getApiService(1).loginBySmsCode(body)
                .compose(getDataTransformer());
    }

    public Observable<BookingDetails> fetchBookingDetails(String code) {
        return getApiService(0).getReservationDetail(code)
                .compose(getDataTransformer());
    }

    /**
     * The two ints go to listMyReservations in the given order.
     */
    public Observable<List<BookingList>> fetchBookingList(int first, int second) {
        return getApiService(0).listMyReservations(first, second)
                .compose(getDataTransformer());
    }

    public Observable<ResDoorLockOpen> openDoorLock(JsonObject body) {
        return getApiService(0).openDoorLock(body)
                .compose(getDataTransformer());
    }

    /**
     * Three ints and then the key are forwarded in order to listMyOrders.
     */
    public Observable<List<OrderInfo>> fetchOrderList(int first, int second, int third, String key) {
        return getApiService(0).listMyOrders(first, second, third, key)
                .compose(getDataTransformer());
    }

    public Observable<UserInfoNew> fetchUserInfoDetail() {
        return getApiService(0).getCutoverVersion()
                .compose(getDataTransformer());
    }

    /**
     * Takes no arguments and emits the Integer from redirectToMemberCenter.
     */
    public Observable<Integer> fetchCount() {
        return getApiService(0).redirectToMemberCenter()
                .compose(getDataTransformer());
    }

    public Observable<OssInfoEntiy> fetchOssInfoByCategory(int category) {
        return getApiService(0).getPictureOssInfo(category)
                .compose(getDataTransformer());
    }

    public Observable<OssInfoEntiy> fetchOssInfoWithBody(JsonObject body) {
        return getApiService(0).checkReservationPhoto(body)
                .compose(getDataTransformer());
    }

    /**
     * Sends the value to saveJpushRegisterId and emits Boolean.
     */
    public Observable<Boolean> checkRenewable(String value) {
        return getApiService(0).saveJpushRegisterId(value)
                .compose(getDataTransformer());
    }

    public Observable<Object> collect(JsonObject body) {
        return getApiService(0).addStoreToFavorites(body)
                .compose(getDataTransformer());
    }

    /**
     * Reads listDiscountActivities. fetchActivities emits the same ResActivity list from
     * listCommunityActivities.
     */
    public Observable<List<ResActivity>> fetchActivityList() {
        return getApiService(0).listDiscountActivities()
                .compose(getDataTransformer());
    }

    /**
     * Uploads a picked file to the object store that the OSS info names, under its key prefix, and
     * emits the file's key (the filekey that the save-file request records).
     */
    public Observable<String> uploadOssFile(OssInfoEntiy info, File file) {
        // getName() keeps only the last path element, and that name is used both in the key and as
        // the form part's filename.
        String name = file.getName();
        // Example: dir "img/", time 12345 and file "a.jpg" give the key "img/12345_a.jpg". Two
        // uploads of the same name within the same millisecond produce the same key.
        String key = info.getDir() + System.currentTimeMillis() + "_" + name;
        // The form parts go in the order key, policy, accessId, signature, the literal "200", then
        // the file under form name "file", all to info.getHost(). This call skips
        // getDataTransformer, sets its own threads to io for the work and main for delivery, and
        // map discards the response body to emit the key.
        return getApiService(0).uploadOssFile(info.getHost(), createStringBody(key), createStringBody(info.getPolicy()),
                        createStringBody(info.getAccessId()), createStringBody(info.getSignature()), createStringBody("200"),
                        MultipartBody.Part.createFormData("file", name, createFileBody(file)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> key);
    }

    /** Creates a repair request (work order); emits its code. */
    public Observable<Object> submitWorkOrder(JsonObject body) {
        return getApiService(0).createWorkOrder(body)
                .compose(getDataTransformer());
    }
}

/*
 * Stand-in for the renter backend that RentalApiService calls (the renter API under /renter/ and the
 * root API, which the app's defaults name https://api.rental.example/), which can't be had.
 * A small JDK HTTP server on 127.0.0.1 that answers in the app's envelope {code, message, data}
 * from its own state: members (seeded from rental-seed.json, added by SMS sign-in), the time-stamp
 * tokens and SMS codes it issued, the sessions it opened, notices read, crash reports received, the
 * upload policies it issued, the files uploaded to its object store (/oss/) and the files recorded.
 * It serves sign-in, the main tabs, the member centre, the help centre, photo uploads and the crash
 * upload; later screens add theirs.
 * The app reaches it through the system property rental.api.host (RetrofitUtilNew.hostUrl).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RentalStandIn {

    /** The success code of the envelope (what BaseModelNew.isSuccess() accepts). */
    public static final int OK = 0;
    /** The session is unknown or ended: the app clears its token (RetrofitUtilNew.handleResponse). */
    public static final int SESSION_INVALID = -899;
    /** A refused request: wrong SMS code, wrong password, unknown time-stamp token. */
    public static final int REFUSED = -1;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    /** Members by mobile number. */
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** Time-stamp tokens issued (token -> mobile), each good for one SMS. */
    private final Map<String, String> smsTokens = new HashMap<>();
    /** The SMS code last sent to each mobile, good for one sign-in. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Open sessions: access token -> mobile. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Notice ids each member has read (by mobile). */
    private final Map<String, Set<Integer>> readNotices = new HashMap<>();
    private final List<JsonObject> alarms = new ArrayList<>();
    /** The object store's files by key, and the upload policies issued (policy -> key prefix). */
    private final Map<String, byte[]> ossObjects = new HashMap<>();
    private final Map<String, String> ossPolicies = new HashMap<>();
    private final byte[] ossSecret = new byte[20];
    /** Files recorded after their upload (contract/v1/saveFile), by the file code returned. */
    private final Map<String, JsonObject> savedFiles = new LinkedHashMap<>();
    private long nextMemberId = 20001;

    private RentalStandIn(int port) throws IOException {
        try (InputStream in = RentalStandIn.class.getResourceAsStream("rental-seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement m : seed.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().deepCopy();
            members.put(member.get("mobile").getAsString(), member);
        }
        random.nextBytes(ossSecret);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static RentalStandIn start() throws IOException {
        return new RentalStandIn(0);
    }

    /** The root URL; the renter API is under baseUrl() + "renter/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last sent to this mobile and not yet used (what the phone would receive). */
    public synchronized String smsCodeSentTo(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Whether this access token names an open session. */
    public synchronized boolean hasSession(String accessToken) {
        return sessions.containsKey(accessToken);
    }

    /** Signs the member with this mobile in, as a sign-in would: the user info with a new access token. */
    public synchronized JsonObject signIn(String mobile) {
        return openSession(members.get(mobile));
    }

    /** A file recorded after its upload: fileName, fileSize, mimeType, fileUploadType, filekey; null if unknown. */
    public synchronized JsonObject savedFile(String code) {
        JsonObject file = savedFiles.get(code);
        return file == null ? null : file.deepCopy();
    }

    /** The bytes uploaded to the object store under this key, or null. */
    public synchronized byte[] uploadedFile(String key) {
        return ossObjects.get(key);
    }

    /** Ends every session of this mobile, as the backend does when a session expires. */
    public synchronized void endSessions(String mobile) {
        sessions.values().removeIf(mobile::equals);
    }

    /** Crash reports received. */
    public synchronized List<JsonObject> alarms() {
        return new ArrayList<>(alarms);
    }

    /** Runs the stand-in until the process ends, on port {@code [port]} or -Dstandin.port (default: a free one). */
    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("standin.port", "0");
        RentalStandIn standIn = new RentalStandIn(Integer.parseInt(port));
        System.out.println("Rental stand-in on " + standIn.baseUrl() + " (start the app with -Drental.api.host="
                + standIn.baseUrl() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^renter/", "");
        if (exchange.getRequestMethod().equals("GET") && path.startsWith("oss/")) {
            // the object store serves its files
            byte[] file;
            synchronized (this) {
                file = ossObjects.get(path.substring("oss/".length()));
            }
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file == null ? new byte[0] : file);
            }
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        JsonObject reply;
        synchronized (this) {
            reply = path.equals("oss/") ? ossUpload(exchange.getRequestHeaders().getFirst("Content-Type"), raw)
                    : route(path, query, body, exchange.getRequestHeaders());
        }
        byte[] out = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String path, Map<String, String> q, JsonObject body, Headers headers) {
        switch (path) {
            // sign-in
            case "sendSmsCode/v1/getTimeStampToken": return timeStampToken(q.get("mobile"), q.get("useType"));
            case "sendSmsCode/v1/sendSmsCode": return sendSmsCode(headers.getFirst("token"), body);
            case "login/v1/loginBySmsCode": return loginBySmsCode(str(body, "mobile"), str(body, "smsCode"));
            case "login/v1/loginByPassword": return loginByPassword(str(body, "mobile"), str(body, "password"));
            case "renterAppLogin/v1/virtualLogout":
                sessions.remove(q.get("accessToken"));
                return ok(JsonNull.INSTANCE);
            // main tabs
            case "homePage/v2/findHomePage": return homePage();
            case "homePage/v1/listBannerByGroupId": return ads(q.get("groupId"));
            case "homePage/v1/getHomePagePopUpAds": return ok(seed.get("popupAd"));
            case "store/v1/listRecommendStore": return ok(storeInfos(inCity(seed.getAsJsonArray("stores"), headers), false));
            case "crsData/v1/listHotCity": return ok(cities(true));
            case "crsData/v1/listBaseCity": return ok(cities(false));
            case "cmsActivity/v1/listCmsCommunityActivity": return ok(seed.get("communityActivities"));
            case "cmsActivity/v1/listCmsDiscountActivity": return ok(seed.get("discountActivities"));
            case "memberCenterConfig/v3/findMemberCenterConfig":
                return memberCenterConfig(members.get(sessions.get(headers.getFirst("accessToken"))), q.get("contractPersonCode"));
            // settings
            case "helpInfo/v1/listEnableHelpInfo": return ok(seed.get("helpInfos"));
            // crash upload (root API)
            case "alarm/alarm/v1/reviceAlarm":
                alarms.add(body);
                return ok(JsonNull.INSTANCE);

            // account
            case "login/v1/resetLoginPassword": return resetPassword(q.get("mobile"), q.get("password"), q.get("smsCode"));
            case "weChat/v1/loginByWechat": return loginByWechat(q.get("openId"));
            case "weChat/v1/bindPhone":
                return bindWechatPhone(q.get("mobile"), q.get("smsCode"), q.get("openId"), q.get("unionId"), q.get("accessToken"));
            case "api/Setting/GetAboutUs/": return ok(seed.get("aboutUs"));

            // bills, payment and energy
            case "pay/v1/payNotify": return billsAndEnergy(path, q, body, null);

            // stores
            case "crsData/v1/listSearchLocation": return ok(seed.get("filterLocations"));
            case "crsData/v1/getSearchList": return ok(seed.get("filterConditions"));
            case "store/v1/listStoreBySearch": return ok(storeInfos(filtered(body), false));
            case "es/v1/listStoreOnMapByEsSearchBaseData": return ok(storeInfos(filtered(body), true));
            case "es/v1/listStoreByEsSearchBaseData":
                return ok(storeInfos(page(inCity(searched(str(body, "keyword")), headers), body), false));
            case "es/v1/searchIndexTypeList": return hotWords(str(body, "indexType"));
            case "store/v1/findMapStoreInfo": return storeReply(q.get("storeCode"), this::storeInfo);
            case "store/v2/findStoreDetail": return storeReply(q.get("storeCode"), this::storeDetail);
            case "reservations/v1/getReservationConfigByStore":
                return storeReply(q.get("storeCode"), st -> object("activityCode", st.get("reservationActivityCode")));
            case "store/v1/listRoomTypeByStoreCode": return roomTypes(q.get("storeCode"), q.get("payPeriod"), q.get("payType"));
            case "store/v1/findRoomTypeDetail": return roomTypeDetail(q.get("roomTypeCode"));
            case "store/v1/getRoomPriceByRoomCode": return roomPrice(q.get("roomCode"));
            case "store/v1/findShareStoreInfo": return storeReply(q.get("storeCode"), this::poster);
            case "comment/v1/listCommentInfo": return storeReply(str(body, "storeCode"), this::comments);
            case "brand/v1/findBrandDetail": return brand(q.get("brandCode"));
            case "weChat/v1/getWechatMiniProgramUrl": return appletCode(str(body, "width"), str(body, "appletUrl"));

            default:
                break;
        }
        String mobile = sessions.get(headers.getFirst("accessToken"));
        JsonObject member = mobile == null ? null : members.get(mobile);
        if (member == null) {
            // the session filter comes first: every path not open to all needs a session
            return fail(SESSION_INVALID, "登录已失效，请重新登录");
        }
        switch (path) {
            case "notice/v1/saveJpushRegister":
                member.addProperty("registerId", q.get("registerId"));
                return ok(new JsonPrimitive(true));
            case "personalCenter/v2/findPersonalCenterVersion":
            case "memberInfo/v1/findMember":
                return ok(userInfo(member, null));
            case "contract/v2/findMemberDetailById": {
                // the member on one of their leases (the current-lease bar's choice), else on their own
                JsonObject lease = lease(member, "leases", "contractPersonCode", q.get("contractPersonCode"));
                return blank(q.get("contractPersonCode")) || lease != null
                        ? ok(userInfo(member, null, lease == null ? contractOf(member) : lease)) : fail(REFUSED, "合同不存在");
            }
            case "notice/v1/getNoticeUnreadFlag": return ok(new JsonPrimitive(unreadNotices(mobile) > 0));
            case "notice/v1/listNotice": return listNotices(mobile, q.get("noticeType"), q.get("pageNum"), q.get("pageSize"));
            case "contract/v1/checkContractExist": return enterpriseContract(member);
            case "checkInProcess/v1/listCheckInProcess": return checkInSteps(member, q.get("contractCode"));
            // photo uploads: the policy, then the file record (the upload itself goes to /oss/)
            case "contract/v1/getOssInfo":
            case "common/picture/v1/getOssInfo":
                return ossInfo(member);
            case "contract/v1/saveFile": return saveFile(body);
            case "memberInfo/v1/logoutMember":
                members.remove(mobile);
                sessions.values().removeIf(mobile::equals);
                return ok(JsonNull.INSTANCE);

            // account
            case "login/v1/setNewLoginPassword": return setPassword(member, q.get("password"));
            case "memberInfo/v1/updateLoginPassword":
                return useSmsCode(mobile, q.get("smsCode")) ? setPassword(member, q.get("password")) : fail(REFUSED, "验证码错误");
            case "memberInfo/v1/updateMobile": return updateMobile(member, q.get("mobile"), q.get("smsCode"));
            case "memberInfo/v1/saveMemberInfo":
                for (String key : new String[] {"name", "gender", "address", "birthday", "headImagesUrl"}) {
                    if (body.has(key)) {
                        member.add(key, body.get(key));
                    }
                }
                return ok(JsonNull.INSTANCE);
            case "personalCenter/v2/findCutoverVersion":
                // switches the member centre between its two versions
                member.addProperty("version", member.get("version").getAsInt() == 1 ? 2 : 1);
                return ok(userInfo(member, null));
            case "weChat/v2/addAppWechatBindInfo": return bindWechat(member, q.get("openId"), q.get("unionId"));
            case "weChat/v1/cancleAppWechatBind":
                member.remove("wechatOpenId");
                member.remove("wechatUnionId");
                return ok(JsonNull.INSTANCE);
            case "weChat/v1/getAppWechatBindFlag": return ok(new JsonPrimitive(member.has("wechatOpenId")));
            case "feedback/v1/addCmsFeedback":
                // a feedback names no store, or the store of one of the member's contracts
                return blank(str(body, "storeId")) || memberContractIn(member, str(body, "storeId")) != null
                        ? addFeedback(member, body) : fail(REFUSED, "门店不存在");

            // bills, payment and energy
            case "bill/v2/listUnPayConsumerBillCombined":
            case "bill/v1/listAlPayConsumerBill":
            case "bill/v1/getConsumerBillDetail":
            case "bill/v2/getConsumerBillDetailCombined":
            case "bill/v1/checkConsumerMultipleBillPay":
            case "bill/v1/listCanUseConpon":
            case "bill/v2/listCanUseConponByBillCodes":
            case "bill/v1/listEnergyCanUseConpon":
            case "bill/v1/listConsumerPaymentRecord":
            case "contract/v1/previewBill":
            case "pay/v2/listPayment":
            case "pay/v2/getPaySignByBillCodes":
            case "energy/v2/getPayEnergySign":
            case "pay/v1/cancelPay":
            case "pay/v1/canclePayByOutTradeNo":
            case "energy/v1/getEnergyRechargeInfo":
            case "energy/v1/getEnergyConsumeDetails":
            case "energy/v1/getEnergyRechargeDetails":
            case "energy/v1/getEnergyConsumeDetailsByDate":
            case "energy/v1/getEnergyUseDesc":
                return billsAndEnergy(path, q, body, member);

            // leases
            case "contract/v2/listContractByMemberId": return ok(leaseList(member, false));
            case "contract/v1/listHisContractByMemberId": return ok(leaseList(member, true));
            case "contract/v1/getContractDetail":
            case "contract/v1/findContractClause":
            case "contract/v1/getContractFileUrlMimeType":
                return leaseRequest(path, lease(member, "leases", "contractPersonCode", q.get("contractPersonCode")));
            case "contract/v1/sendContractByMail":
                return sendByMail(lease(member, "leases", "contractPersonCode", q.get("contractCode")), q.get("email"));
            case "bookOrder/v1/listReservationsByMemberId":
                return reservationPage(member, q.get("pageNum"), q.get("pageSize"));
            case "bookOrder/v1/getReservationDetail":
            case "bookOrder/v1/getSignReservationUrl":
            case "bookOrder/v1/getContractFileUrlMimeType":
                return leaseRequest(path, lease(member, "reservations", "reservationCode", q.get("reservationCode")));
            case "bookOrder/v1/sendReservationByMail":
                return sendByMail(lease(member, "reservations", "reservationCode", q.get("reservationCode")), q.get("email"));

            // identity, check-in and check-out
            case "contract/v1/checkPhotoAndPhone": return checkIdPhotos(member, body, false);
            case "bookOrder/v1/checkPhotoOne": return checkIdPhotos(member, body, true);
            case "contract/v1/checkPhotoOne": return checkCoTenant(member, body);
            case "memberInfo/v1/checkRetrieveContract": return findOldPhoneContracts(member, body);
            case "memberInfo/v1/retrieveContract": return retrieveContracts(member, q.get("retrieveCode"));
            case "contract/v1/getOmsLinkRelations": return ok(seed.get("relations"));
            case "memberInfo/v1/addMemberCertificationInfo":
                return certifyMember(member, str(body, "userName"), str(body, "certificateNumber"), body);
            case "contract/v1/modifySignPersonInfo":
                return ownContract(member, str(body, "contractPersonCode")) ? certifyMember(member, str(body, "name"), str(body, "certNo"), body)
                        : fail(REFUSED, "合同不存在");
            case "bookOrder/v1/modifySignReservationInfo": return saveReservationIdentity(body);
            case "contract/v2/findRenterRealMemberInfoByMemberId":
            case "bookOrder/v1/findRenterRealMemberInfoByMemberId":
                // a reservation needs the member's real name: none until certified
                return ok(blank(str(member, "certNo")) ? JsonNull.INSTANCE : renterInfo(member));
            case "contract/v1/getCustomerContractInfo": return companyContract(q.get("signCode"));
            case "contract/v1/listDepartmentByLikeName": return departments(q.get("departmentName"));
            case "contract/v1/getRoomScheduleByContractCode": return freeBeds(q.get("contractCode"), q.get("sex"));
            case "contract/v1/getContractPersonCheckInExpense": return checkInCosts(body);
            case "contract/v1/addContractPersonInfo":
                return body.has("signCode") ? enterpriseCheckIn(member, body) : addCoTenant(member, body);
            case "contract/v1/getSignContractUrl": {
                // a lease of the member's waiting to be signed, else a company check-in's contract
                JsonObject lease = lease(member, "leases", "contractPersonCode", q.get("contractPersonCode"));
                return lease != null ? leaseRequest(path, lease) : signContractUrl(member, q.get("contractPersonCode"));
            }
            case "contract/v1/findContractDeliver": return handover(member, q.get("contractCode"), false);
            case "contract/v1/confirmContractDeliver": return handover(member, q.get("contractCode"), true);
            case "contract/v2/modifyCheckInPerson": return modifyCheckInPerson(member, body);
            case "contract/v1/deleteTenantInfo": return deleteCoTenant(member, q.get("contractPersonTenantCode"));
            case "contract/v1/modifyEmergencyPerson": return saveEmergencyContact(member, body);
            case "checkout/v1/getCheckoutPayRefundDetail": return settlementDetail(member, q.get("contractChangeOrderCode"));
            case "checkout/v1/getCheckoutReasonDetail": return checkoutReason(member, q.get("contractChangeOrderCode"));
            case "checkout/v1/addCheckoutReasonInfo": return saveCheckoutReason(member, body);
            case "checkout/v1/listBankCodeName": return ok(seed.get("banks"));
            case "checkout/v1/getBankAreaInfo": return ok(seed.get("bankAreas"));
            case "checkout/v1/addCheckoutRefundInfo": return saveRefundAccount(member, body);
            case "checkout/v1/addCheckoutPayRefundDetail": return confirmCheckout(member, q.get("contractChangeOrderCode"), true);
            case "checkout/v1/addCheckoutUnRefundInfo": return confirmCheckout(member, q.get("contractChangeOrderCode"), false);

            // stores
            case "collect/v1/addCollectStoreInfo": return collect(mobile, str(body, "storeCode"), true);
            case "collect/v1/cancelCollectByStoreCode": return collect(mobile, str(body, "storeCode"), false);
            case "collect/v1/checkExistByStoreCode":
                return ok(new JsonPrimitive(favourites.getOrDefault(mobile, Set.of()).contains(str(body, "storeCode"))));
            case "collect/v1/listCollectInfoByMemberId": {
                List<JsonObject> stores = new ArrayList<>();
                favourites.getOrDefault(mobile, Set.of()).forEach(code -> stores.add(store(code)));
                return ok(storeInfos(stores, false));
            }
            case "reservations/v4/addReservationInfo": return addAppointment(member, body);
            case "reservations/v1/finishReservation": {
                JsonObject latest = null;
                for (JsonObject a : appointments) {
                    if (a.get("visitorMobile").getAsString().equals(mobile) && str(a, "storeCode").equals(q.get("storeCode"))) {
                        latest = a;
                    }
                }
                return latest == null ? fail(REFUSED, "暂无预约") : ok(latest);
            }

            // services
            case "visitor/v1/getVisitorGlobalPromptTips": return visitorConfig(member, q.get("storeCode"), q.get("contractCode"));
            case "visitor/v1/listVisitor":
                return memberContract(member, str(body, "contractPersonCode")) == null ? fail(REFUSED, "合同不存在") : listVisitors(member);
            case "visitor/v1/addPersonInvite":
                return memberContract(member, str(body, "contractPersonCode")) == null ? fail(REFUSED, "合同不存在") : inviteVisitor(member, body);
            case "visitor/v1/addPersonAgainInviteVisitor": return inviteVisitorAgain(member, body);
            case "doorLock/v1/getLockUserToken": return lockToken(member, q.get("contractPersonCode"));
            case "doorLock/v1/remoteUnlock": return remoteUnlock(member, q.get("contractPersonCode"), q.get("mobile"));
            case "doorLock/v1/checkUpdatePassword": return lockPasswordCheck(member, q.get("contractPersonCode"));
            case "doorLock/v1/updatePassword": return updateLockPassword(member, body);
            case "doorLock/v1/listOpenIotDoorByStoreCode": {
                JsonArray doors = memberDoors(member, q.get("storeCode"));
                return doors == null ? fail(REFUSED, "门店不存在") : ok(doors);
            }
            case "doorLock/v1/openDoor": return openDoor(member, str(body, "lockCode"));
            case "workOrder/v1/listWorkOrderType": return ok(seed.get("repairCategories"));
            case "workOrder/v1/findWorkOrderTimeConfig":
                return memberContract(member, q.get("contractCode")) == null ? fail(REFUSED, "合同不存在") : ok(repairTimes());
            case "workOrder/v1/createWorkOrder": return createWorkOrder(member, body);
            case "notice/v1/listNoticeType": return noticeTypes(mobile);

            default:
                return null;
        }
    }

    /** A form upload's policy for this member's key prefix, signed with the store's secret. */
    private JsonObject ossInfo(JsonObject member) {
        String dir = "member/" + member.get("memberId").getAsString() + "/";
        long expire = System.currentTimeMillis() / 1000 + 3600;
        String policy = Base64.getEncoder().encodeToString(("{\"expiration\":" + expire
                + ",\"conditions\":[[\"starts-with\",\"$key\",\"" + dir + "\"]]}").getBytes(StandardCharsets.UTF_8));
        ossPolicies.put(policy, dir);
        JsonObject data = new JsonObject();
        data.addProperty("host", baseUrl() + "oss/");
        data.addProperty("dir", dir);
        data.addProperty("accessId", "standin");
        data.addProperty("policy", policy);
        data.addProperty("signature", sign(policy));
        data.addProperty("expire", expire);
        return ok(data);
    }

    /** The object store: keeps the file of a form upload whose policy it issued, signed, under that policy's prefix. */
    private JsonObject ossUpload(String contentType, byte[] raw) {
        Map<String, byte[]> parts = multipart(contentType, raw);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "";
        String policy = parts.containsKey("policy") ? new String(parts.get("policy"), StandardCharsets.UTF_8) : "";
        String signature = parts.containsKey("Signature") ? new String(parts.get("Signature"), StandardCharsets.UTF_8) : "";
        String dir = ossPolicies.get(policy);
        if (dir == null || !signature.equals(sign(policy)) || !key.startsWith(dir) || !parts.containsKey("file")) {
            return fail(REFUSED, "AccessDenied");
        }
        ossObjects.put(key, parts.get("file"));
        return new JsonObject();
    }

    private JsonObject saveFile(JsonObject body) {
        String key = str(body, "filekey");
        if (key == null || !ossObjects.containsKey(key)) {
            return fail(REFUSED, "文件不存在");
        }
        String code = String.format("F%04d", savedFiles.size() + 1);
        savedFiles.put(code, body.deepCopy());
        return ok(new JsonPrimitive(code));
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(ossSecret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The named parts of a multipart/form-data body. */
    static Map<String, byte[]> multipart(String contentType, byte[] raw) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] delimiter = ("\r\n--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[raw.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(raw, 0, data, 2, raw.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2;
            int next = indexOf(data, delimiter, from);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            String headers = new String(data, from, headersEnd - from, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(data, headersEnd + 4, next - headersEnd - 4);
                parts.put(name, content.toByteArray());
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private JsonObject timeStampToken(String mobile, String useType) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail(REFUSED, "请输入正确的手机号");
        }
        String token = randomHex(16);
        smsTokens.put(token, mobile);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        data.addProperty("encryptedChar", randomHex(8));
        data.addProperty("useType", useType == null ? 0 : Integer.parseInt(useType));
        data.addProperty("registerFlag", members.containsKey(mobile));
        return ok(data);
    }

    private JsonObject sendSmsCode(String token, JsonObject body) {
        String mobile = str(body, "mobile");
        if (token == null || mobile == null || !mobile.equals(smsTokens.remove(token))) {
            return fail(REFUSED, "请求已失效，请重新获取验证码");
        }
        // No SMS is sent here, unlike the backend, whose codes go out to the phone; the code is
        // only kept in smsCodes, where the sign-in, password, mobile-change and viewing paths
        // check it.
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject loginBySmsCode(String mobile, String smsCode) {
        if (mobile == null || smsCode == null || !smsCode.equals(smsCodes.get(mobile))) {
            return fail(REFUSED, "验证码错误");
        }
        smsCodes.remove(mobile);
        JsonObject member = members.get(mobile);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("memberId", nextMemberId++);
            member.addProperty("mobile", mobile);
            member.addProperty("name", "");
            member.addProperty("gender", "");
            member.addProperty("status", 0);
            member.addProperty("version", 2);
            members.put(mobile, member);
        }
        return openSession(member);
    }

    private JsonObject loginByPassword(String mobile, String password) {
        JsonObject member = mobile == null ? null : members.get(mobile);
        if (member == null || password == null || !member.has("password")
                || !password.equals(member.get("password").getAsString())) {
            return fail(REFUSED, "手机号或密码错误");
        }
        return openSession(member);
    }

    private JsonObject openSession(JsonObject member) {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(accessToken, member.get("mobile").getAsString());
        return ok(userInfo(member, accessToken));
    }

    /**
     * A member as UserInfoNew reads it: never the password; with their current lease's store and room, the lease's
     * tenant limit, whether the store lets its tenants recharge, and whether a lease waits for their signature.
     */
    private JsonObject userInfo(JsonObject member, String accessToken) {
        return userInfo(member, accessToken, contractOf(member));
    }

    private JsonObject userInfo(JsonObject member, String accessToken, JsonObject contract) {
        JsonObject info = member.deepCopy();
        info.remove("password");
        JsonObject store = contract == null ? null : store(str(contract, "storeCode"));
        if (store != null) {
            info.add("contractPersonCode", contract.get("contractPersonCode"));
            info.add("companyCustomerFlag", contract.get("enterprise"));
            info.add("contractCode", contract.get("contractCode"));
            info.add("storeCode", store.get("storeCode"));
            info.add("storeName", store.get("storeName"));
            info.add("storeImgUrl", store.get("coverPicUrl"));
            info.add("roomNo", contract.get("roomNo"));
            info.add("tenantCountLimit", contract.get("tenantCountLimit"));
            info.add("canRecharge", store.get("canRecharge"));
        }
        boolean toSign = false;
        for (JsonElement lease : leaseList(member, false)) {
            toSign |= lease.getAsJsonObject().get("signFlag").getAsInt() == 1;
        }
        info.addProperty("signContractFlag", toSign);
        if (accessToken != null) {
            info.addProperty("accessToken", accessToken);
        }
        return info;
    }

    private JsonObject homePage() {
        JsonObject data = new JsonObject();
        data.add("storeList", seed.get("stores"));
        data.add("bannerList", seed.get("ads"));
        data.add("noticeList", seed.get("notices"));
        JsonArray brands = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("brands")) {
            brands.add(pick(b.getAsJsonObject(), "brandCode", "brandName", "logoUrl"));
        }
        data.add("brandList", brands);
        data.add("serviceList", seed.get("homeServices"));
        data.add("sloganList", seed.get("slogans"));
        data.add("footerText", seed.get("homeFooter"));
        return ok(data);
    }

    /** The hot cities, or all cities: their codes and names. */
    private JsonArray cities(boolean hotOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            if (!hotOnly || c.getAsJsonObject().get("hot").getAsBoolean()) {
                list.add(pick(c.getAsJsonObject(), "dataCode", "dataName"));
            }
        }
        return list;
    }

    /** The stores of the city that the request's cityCode header names (all stores when it names none). */
    private List<JsonObject> inCity(Iterable<? extends JsonElement> stores, Headers headers) {
        String city = headers.getFirst("cityCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : stores) {
            if (city == null || city.isEmpty() || e.getAsJsonObject().get("cityCode").getAsString().equals(city)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The page that the body's pageNum and pageSize name (counted from 1), or all when it names none. */
    private static List<JsonObject> page(List<JsonObject> list, JsonObject body) {
        if (!body.has("pageNum") || !body.has("pageSize")) {
            return list;
        }
        int size = body.get("pageSize").getAsInt();
        int from = Math.min(list.size(), (body.get("pageNum").getAsInt() - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private JsonObject ads(String groupId) {
        JsonArray list = new JsonArray();
        for (JsonElement ad : seed.getAsJsonArray("ads")) {
            if (ad.getAsJsonObject().get("groupId").getAsString().equals(groupId)) {
                list.add(ad);
            }
        }
        return ok(list);
    }

    private JsonObject memberCenterConfig(JsonObject member, String contractPersonCode) {
        if (!blank(contractPersonCode) && (member == null || memberContract(member, contractPersonCode) == null)) {
            return member == null ? fail(SESSION_INVALID, "登录已失效，请重新登录") : fail(REFUSED, "合同不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("contractPersonCode", contractPersonCode == null ? "" : contractPersonCode);
        data.add("menuList", seed.get("memberCenterMenu"));
        return ok(data);
    }

    private int unreadNotices(String mobile) {
        Set<Integer> read = readNotices.getOrDefault(mobile, Set.of());
        int unread = 0;
        for (JsonElement n : seed.getAsJsonArray("notices")) {
            if (!read.contains(n.getAsJsonObject().get("noticeId").getAsInt())) {
                unread++;
            }
        }
        return unread;
    }

    /** Lists one page of one type of notice (all without a type; the first 20 without a page) and marks them read. */
    private JsonObject listNotices(String mobile, String noticeType, String pageNum, String pageSize) {
        int size = pageSize == null ? 20 : Integer.parseInt(pageSize);
        int from = pageNum == null ? 0 : (Integer.parseInt(pageNum) - 1) * size;
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonElement n : seed.getAsJsonArray("notices")) {
            JsonObject notice = n.getAsJsonObject();
            if (noticeType == null || notice.get("noticeType").getAsString().equals(noticeType)) {
                if (total >= from && total < from + size) {
                    list.add(notice);
                    readNotices.computeIfAbsent(mobile, k -> new HashSet<>()).add(notice.get("noticeId").getAsInt());
                }
                total++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.add("dataList", list);
        return ok(data);
    }

    private JsonObject enterpriseContract(JsonObject member) {
        JsonObject data = new JsonObject();
        data.addProperty("existFlag", false);
        for (JsonElement c : seed.getAsJsonArray("contracts")) {
            JsonObject contract = c.getAsJsonObject();
            if (contract.get("memberId").getAsLong() == member.get("memberId").getAsLong()
                    && contract.get("enterprise").getAsBoolean()) {
                data.addProperty("existFlag", true);
                data.addProperty("contractCode", contract.get("contractCode").getAsString());
            }
        }
        // a company's contract that the member signed, or checked in on
        for (String key : new String[] {"enterpriseContracts", "enterpriseCheckIns"}) {
            JsonObject contract = find(data(key), "mobile", member.get("mobile").getAsString());
            if (contract != null) {
                data.addProperty("existFlag", true);
                data.add("contractCode", contract.get("contractCode"));
            }
        }
        return ok(data);
    }

    private JsonObject checkInSteps(JsonObject member, String contractCode) {
        for (JsonElement c : seed.getAsJsonArray("contracts")) {
            JsonObject contract = c.getAsJsonObject();
            if (contract.get("memberId").getAsLong() == member.get("memberId").getAsLong()
                    && (contract.get("contractCode").getAsString().equals(contractCode)
                        || contract.get("contractPersonCode").getAsString().equals(contractCode))) {
                return ok(contract.get("checkInSteps"));
            }
        }
        return fail(REFUSED, "合同不存在");
    }

    /** WeChat sign-ins of accounts bound to no member: the token issued -> the account's openId. */
    private final Map<String, String> wechatPending = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();

    /** A member as stored (with its password, WeChat account and certification), or null. */
    public synchronized JsonObject member(String mobile) {
        JsonObject member = members.get(mobile);
        return member == null ? null : member.deepCopy();
    }

    /** The feedback received, in order. */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Uses up the SMS code last sent to this mobile: whether it was the one given. */
    private boolean useSmsCode(String mobile, String smsCode) {
        if (mobile == null || smsCode == null || !smsCode.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** The member with this mobile, a new one if none (as an SMS sign-in creates it). */
    private JsonObject memberFor(String mobile) {
        return members.computeIfAbsent(mobile, m -> {
            JsonObject member = new JsonObject();
            member.addProperty("memberId", nextMemberId++);
            member.addProperty("mobile", m);
            member.addProperty("name", "");
            member.addProperty("gender", "");
            member.addProperty("status", 0);
            member.addProperty("version", 2);
            return member;
        });
    }

    /** Registering or resetting a password: the SMS code proves the number; an unknown number becomes a member. */
    private JsonObject resetPassword(String mobile, String password, String smsCode) {
        if (password == null || password.isEmpty()) {
            return fail(REFUSED, "请输入密码");
        }
        if (!useSmsCode(mobile, smsCode)) {
            return fail(REFUSED, "验证码错误");
        }
        return setPassword(memberFor(mobile), password);
    }

    private JsonObject setPassword(JsonObject member, String password) {
        if (password == null || password.isEmpty()) {
            return fail(REFUSED, "请输入密码");
        }
        member.addProperty("password", password);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject wechatMember(String openId) {
        for (JsonObject member : members.values()) {
            if (member.has("wechatOpenId") && member.get("wechatOpenId").getAsString().equals(openId)) {
                return member;
            }
        }
        return null;
    }

    /** A bound WeChat account signs its member in; an unbound one gets a token to bind a phone with (and no mobile). */
    private JsonObject loginByWechat(String openId) {
        if (openId == null || openId.isEmpty()) {
            return fail(REFUSED, "微信授权失败");
        }
        JsonObject member = wechatMember(openId);
        if (member != null) {
            return openSession(member);
        }
        String token = randomHex(16);
        wechatPending.put(token, openId);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        return ok(data);
    }

    private JsonObject bindWechatPhone(String mobile, String smsCode, String openId, String unionId, String token) {
        if (openId == null || !openId.equals(wechatPending.get(token))) {
            return fail(REFUSED, "微信授权已失效，请重新登录");
        }
        if (!useSmsCode(mobile, smsCode)) {
            return fail(REFUSED, "验证码错误");
        }
        JsonObject member = memberFor(mobile);
        if (member.has("wechatOpenId")) {
            return fail(REFUSED, "该手机号已绑定其他微信");
        }
        wechatPending.remove(token);
        member.addProperty("wechatOpenId", openId);
        member.addProperty("wechatUnionId", unionId);
        return openSession(member);
    }

    private JsonObject bindWechat(JsonObject member, String openId, String unionId) {
        JsonObject bound = openId == null ? null : wechatMember(openId);
        if (openId == null || (bound != null && bound != member)) {
            return fail(REFUSED, "该微信已绑定其他账号");
        }
        member.addProperty("wechatOpenId", openId);
        member.addProperty("wechatUnionId", unionId);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject addFeedback(JsonObject member, JsonObject body) {
        JsonObject feedback = body.deepCopy();
        feedback.add("memberId", member.get("memberId"));
        feedbacks.add(feedback);
        return ok(JsonNull.INSTANCE);
    }

    /** Moves the member to a new number that the SMS code proves; its sessions follow it. */
    private JsonObject updateMobile(JsonObject member, String mobile, String smsCode) {
        if (mobile == null || members.containsKey(mobile)) {
            return fail(REFUSED, "该手机号已注册");
        }
        if (!useSmsCode(mobile, smsCode)) {
            return fail(REFUSED, "验证码错误");
        }
        String old = member.get("mobile").getAsString();
        members.remove(old);
        member.addProperty("mobile", mobile);
        members.put(mobile, member);
        sessions.replaceAll((token, m) -> m.equals(old) ? mobile : m);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Bills by code, payment records, meters by contract and subject, and recharges: copied from the
     * seed on first use, then changed by payments. Payment orders by out-trade number (waiting, paid
     * or cancelled) and the coupons used (sign codes).
     */
    private Map<String, JsonObject> bills;
    private final List<JsonObject> paymentRecords = new ArrayList<>();
    private final Map<String, JsonObject> meters = new LinkedHashMap<>();
    private final List<JsonObject> energyRecharges = new ArrayList<>();
    private final Map<String, JsonObject> payOrders = new LinkedHashMap<>();
    private final Set<String> usedCoupons = new HashSet<>();

    /** Whether the bill with this code is paid. */
    public synchronized boolean billPaid(String billCode) {
        seedBillState();
        return bills.get(billCode).get("paid").getAsBoolean();
    }

    private void seedBillState() {
        if (bills != null) {
            return;
        }
        bills = new LinkedHashMap<>();
        for (JsonElement b : seed.getAsJsonArray("bills")) {
            bills.put(str(b.getAsJsonObject(), "billCode"), b.getAsJsonObject().deepCopy());
        }
        for (JsonElement r : seed.getAsJsonArray("paymentRecords")) {
            paymentRecords.add(r.getAsJsonObject().deepCopy());
        }
        for (JsonElement m : seed.getAsJsonArray("meters")) {
            JsonObject meter = m.getAsJsonObject().deepCopy();
            meters.put(str(meter, "contractCode") + "/" + str(meter, "accountSubjectCode"), meter);
        }
        for (JsonElement r : seed.getAsJsonArray("energyRecharges")) {
            energyRecharges.add(r.getAsJsonObject().deepCopy());
        }
    }

    /** Bills, coupons, payments and energy; member is null only for the payment notice (open to all). */
    private JsonObject billsAndEnergy(String path, Map<String, String> q, JsonObject body, JsonObject member) {
        seedBillState();
        // the bills a request names must be the member's, of the store and contract it names (a scanned bill's pay sign names no contract)
        List<String> named = codes(q.containsKey("billCodes") ? q.get("billCodes") : q.containsKey("billCode") ? q.get("billCode") : str(body, "billCodeStr"));
        if (!named.isEmpty() && !ownBills(member, named, q.containsKey("storeCode") ? q.get("storeCode") : str(body, "storeCode"),
                q.containsKey("contractCode") ? q.get("contractCode") : blank(str(body, "contractCode")) ? null : str(body, "contractCode"))) {
            return fail(REFUSED, "账单不存在");
        }
        switch (path) {
            case "pay/v1/payNotify": return payNotify(q.get("out_trade_no"), q.get("sign"));
            case "bill/v2/listUnPayConsumerBillCombined": return billList(member, q.get("contractCode"), false, 1, Integer.MAX_VALUE);
            case "bill/v1/listAlPayConsumerBill":
                return billList(member, q.get("contractCode"), true, num(q.get("pageNum"), 1), num(q.get("pageSize"), 10));
            case "bill/v1/getConsumerBillDetail": return billDetails(codes(q.get("billCode")), false);
            case "bill/v2/getConsumerBillDetailCombined": return billDetails(codes(q.get("billCodes")), true);
            case "bill/v1/checkConsumerMultipleBillPay": {
                BigDecimal total = unpaidTotal(codes(q.get("billCodes")));
                return total == null ? fail(REFUSED, "账单不存在或已缴清") : ok(JsonNull.INSTANCE);
            }
            case "bill/v1/listCanUseConpon": return billCoupons(member, codes(q.get("billCode")), codes(q.get("couponSignCodes")));
            case "bill/v2/listCanUseConponByBillCodes":
                return billCoupons(member, codes(q.get("billCodes")), codes(q.get("couponSignCodes")));
            case "bill/v1/listEnergyCanUseConpon": {
                JsonObject contract = memberContract(member, q.get("contractCode"));
                if (contract == null || !str(contract, "storeCode").equals(q.get("storeCode"))) {
                    return fail(REFUSED, "合同不存在");
                }
                BigDecimal amount = money(q.get("amount"));
                return amount == null ? fail(REFUSED, "请选择充值金额")
                        : ok(coupons(member, "energy", amount, codes(q.get("couponSignCodes"))));
            }
            case "bill/v1/listConsumerPaymentRecord": {
                JsonArray list = new JsonArray();
                paymentRecords.stream().filter(r -> str(r, "billCode").equals(q.get("billCode"))).forEach(list::add);
                return ok(list);
            }
            case "contract/v1/previewBill": return billPreview(member, q.get("contractPersonCode"));
            case "pay/v2/listPayment": {
                if (store(q.get("storeCode")) == null) {
                    return fail(REFUSED, "门店不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("payChannels")) {
                    if (str(c.getAsJsonObject(), "storeCode").equals(q.get("storeCode"))) {
                        list.add(c);
                    }
                }
                return ok(list);
            }
            case "pay/v2/getPaySignByBillCodes": return billPaySign(member, body);
            case "energy/v2/getPayEnergySign": return energyPaySign(member, body);
            case "pay/v1/cancelPay":
            case "pay/v1/canclePayByOutTradeNo": {
                JsonObject order = payOrders.get(q.get("outTradeNo"));
                if (order == null || order.get("memberId").getAsLong() != member.get("memberId").getAsLong()
                        || !"WAIT".equals(str(order, "status"))) {
                    return fail(REFUSED, "订单不存在");
                }
                order.addProperty("status", "CANCELLED");
                return ok(new JsonPrimitive(true));
            }
            case "energy/v1/getEnergyRechargeInfo": return meterList(member, q.get("contractCode"), q.get("accountSubjectCode"));
            case "energy/v1/getEnergyUseDesc": return ok(seed.get("energyUseDesc"));
            default:
                return meterRecords(path, member, q);
        }
    }

    /** A contract's unpaid or paid bills, a page at a time, as the bill lists show them. */
    private JsonObject billList(JsonObject member, String contractCode, boolean paid, int pageNum, int pageSize) {
        JsonObject contract = memberContract(member, contractCode);
        if (contract == null) {
            return fail(REFUSED, "合同不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : bills.values()) {
            if (str(bill, "contractCode").equals(str(contract, "contractCode")) && bill.get("paid").getAsBoolean() == paid) {
                JsonObject row = new JsonObject();
                row.add("billCode", bill.get("billCode"));
                row.add("billTitle", bill.get("billTitle"));
                row.addProperty("billPaymentStatusName", paid ? "已缴清" : "待缴费");
                row.addProperty("unPayPrice", (paid ? billTotal(bill) : billUnpaid(bill)).toPlainString());
                row.addProperty("unPayPrefixDesc", "");
                row.addProperty("payFlag", !paid);
                row.addProperty("defaultHookFlag", false);
                rows.add(row);
            }
        }
        return ok(page(rows, pageNum, pageSize));
    }

    /**
     * Whether the bills are of the member's contracts, and of the store and contract (contract or person code) that
     * the request names when it names them.
     */
    private boolean ownBills(JsonObject member, List<String> billCodes, String storeCode, String contractCode) {
        for (String code : billCodes) {
            JsonObject bill = bills.get(code);
            JsonObject contract = bill == null || member == null ? null : memberContract(member, str(bill, "contractCode"));
            if (contract == null || storeCode != null && !storeCode.equals(str(bill, "storeCode"))
                    || contractCode != null && contract != memberContract(member, contractCode)) {
                return false;
            }
        }
        return true;
    }

    /** One bill, or several merged (a line each), with what is paid and what is left. */
    private JsonObject billDetails(List<String> codes, boolean merged) {
        if (codes.isEmpty() || !bills.keySet().containsAll(codes)) {
            return fail(REFUSED, "账单不存在");
        }
        JsonObject first = bills.get(codes.get(0));
        BigDecimal unpaid = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        JsonArray paidItems = new JsonArray();
        JsonArray couponItems = new JsonArray();
        JsonArray detailLines = new JsonArray();
        // an unpaid bill of several lines may be paid in part: at least its least line
        BigDecimal least = null;
        int unpaidLines = 0;
        for (String code : codes) {
            JsonObject bill = bills.get(code);
            detailLines.addAll(bill.getAsJsonArray("items").deepCopy());
            if (!bill.get("paid").getAsBoolean()) {
                unpaid = unpaid.add(billUnpaid(bill));
                for (JsonElement item : bill.getAsJsonArray("items")) {
                    BigDecimal amount = new BigDecimal(str(item.getAsJsonObject(), "amount"));
                    least = least == null ? amount : least.min(amount);
                    unpaidLines++;
                }
            }
            if (merged) {
                lines.add(billItem(str(bill, "billTitle"), billTotal(bill).toPlainString()));
            } else {
                lines.addAll(bill.getAsJsonArray("items").deepCopy());
            }
            for (JsonObject record : paymentRecords) {
                if (str(record, "billCode").equals(code)) {
                    JsonObject item = billItem(str(record, "payMethod"), str(record, "payAmount"));
                    item.add("payTime", record.get("payTime"));
                    paidItems.add(item);
                }
            }
            if (bill.has("couponItems")) {
                couponItems.addAll(bill.getAsJsonArray("couponItems").deepCopy());
            }
        }
        boolean settled = unpaid.signum() == 0;
        JsonObject details = new JsonObject();
        details.addProperty("billTitle", merged ? "合并支付" + codes.size() + "笔账单" : str(first, "billTitle"));
        details.addProperty("orderStatus", settled ? 40 : 10);
        details.addProperty("orderStatusName", settled ? "已缴清" : "待缴费");
        details.add("billPeriod", first.get("billPeriod"));
        details.add("payableDate", first.get("payableDate"));
        details.add("storeCode", first.get("storeCode"));
        details.add("contractCode", first.get("contractCode"));
        details.add("billTotalItem", lines);
        details.add("billDetailList", detailLines);
        details.add("useCouponItem", couponItems);
        details.add("beOverdueItem", new JsonArray());
        details.add("payablePaidItem", paidItems);
        details.add("consumerPaymentRecordDetailVoList", paidItems);
        details.addProperty("unPaidAmountTotal", unpaid.doubleValue());
        // (a part only while more than the least line is left)
        boolean batch = unpaidLines > 1 && unpaid.compareTo(least.setScale(0, RoundingMode.CEILING)) > 0;
        details.addProperty("canBatchPay", batch);
        details.addProperty("batchPayAmount", batch ? least.setScale(0, RoundingMode.CEILING).intValue() : 0);
        details.addProperty("payFlag", !settled);
        details.addProperty("payButtonDesc", settled ? "已缴清" : "待缴费");
        details.addProperty("footTips", "");
        return ok(details);
    }

    private static JsonObject billItem(String name, String amount) {
        JsonObject item = new JsonObject();
        item.addProperty("itemName", name);
        item.addProperty("amount", amount);
        return item;
    }

    /** The unpaid total of these bills, or null when one is unknown or paid (or none is named). */
    private BigDecimal unpaidTotal(List<String> codes) {
        BigDecimal total = BigDecimal.ZERO;
        for (String code : codes) {
            JsonObject bill = bills.get(code);
            if (bill == null || bill.get("paid").getAsBoolean()) {
                return null;
            }
            total = total.add(billUnpaid(bill));
        }
        return codes.isEmpty() ? null : total;
    }

    /** What is left of a bill once the parts paid of it are taken off. */
    private static BigDecimal billUnpaid(JsonObject bill) {
        return billTotal(bill).subtract(bill.has("paidAmount") ? new BigDecimal(str(bill, "paidAmount")) : BigDecimal.ZERO);
    }

    private static BigDecimal billTotal(JsonObject bill) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement item : bill.getAsJsonArray("items")) {
            total = total.add(new BigDecimal(str(item.getAsJsonObject(), "amount")));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private JsonObject billCoupons(JsonObject member, List<String> billCodes, List<String> picked) {
        BigDecimal total = unpaidTotal(billCodes);
        return total == null ? fail(REFUSED, "账单不存在或已缴清") : ok(coupons(member, "bill", total, picked));
    }

    /**
     * The member's unused coupons of a scope ("bill" or "energy") offered for an amount: usable when
     * the amount reaches the coupon's minimum; the picked ones among those usable are marked.
     */
    private JsonArray coupons(JsonObject member, String scope, BigDecimal amount, List<String> picked) {
        JsonArray list = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            String sign = str(coupon, "couponSignCode");
            if (coupon.get("memberId").getAsLong() != member.get("memberId").getAsLong()
                    || !scope.equals(str(coupon, "scope")) || usedCoupons.contains(sign)) {
                continue;
            }
            BigDecimal min = new BigDecimal(str(coupon, "minAmount"));
            boolean usable = amount.compareTo(min) >= 0;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"couponSignCode", "couponCode", "activityName", "couponAmount", "couponEndDate", "couponDesc"}) {
                row.add(key, coupon.get(key));
            }
            row.addProperty("couponCanUseAmount", new BigDecimal(str(coupon, "couponAmount")).doubleValue());
            row.addProperty("couponDateDesc", "有效期至" + str(coupon, "couponEndDate"));
            row.addProperty("useable", usable ? 1 : 0);
            if (!usable) {
                row.addProperty("unavailableReason", "满" + min.stripTrailingZeros().toPlainString() + "元可用");
            }
            row.addProperty("selectFlag", usable && picked.contains(sign));
            list.add(row);
        }
        return list;
    }

    /** What the picked coupons take off an amount, or null when one of them can't be used for it. */
    private BigDecimal couponDiscount(JsonObject member, String scope, BigDecimal amount, List<String> picked) {
        BigDecimal discount = BigDecimal.ZERO;
        int used = 0;
        for (JsonElement c : coupons(member, scope, amount, picked)) {
            if (c.getAsJsonObject().get("selectFlag").getAsBoolean()) {
                discount = discount.add(new BigDecimal(str(c.getAsJsonObject(), "couponAmount")));
                used++;
            }
        }
        return used == picked.size() ? discount : null;
    }

    private JsonObject billPreview(JsonObject member, String contractPersonCode) {
        JsonObject contract = memberContract(member, contractPersonCode);
        if (contract == null) {
            return fail(REFUSED, "合同不存在");
        }
        JsonArray list = new JsonArray();
        BigDecimal unpaid = BigDecimal.ZERO;
        for (JsonObject bill : bills.values()) {
            if (str(bill, "contractCode").equals(str(contract, "contractCode"))) {
                boolean paid = bill.get("paid").getAsBoolean();
                JsonObject row = new JsonObject();
                row.add("billTitle", bill.get("billTitle"));
                row.add("payableDate", bill.get("payableDate"));
                row.addProperty("amount", billTotal(bill).toPlainString());
                row.addProperty("statusName", paid ? "已缴清" : "待缴费");
                list.add(row);
                unpaid = paid ? unpaid : unpaid.add(billUnpaid(bill));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "Lease " + str(contract, "contractCode") + ", room " + str(contract, "roomNo"));
        data.addProperty("totalAmount", unpaid.toPlainString());
        data.add("billList", list);
        return ok(data);
    }

    /**
     * A pay sign for bills: their unpaid total less the coupons picked must be the amount asked, or a part of it
     * from the least part that their details allow.
     */
    private JsonObject billPaySign(JsonObject member, JsonObject body) {
        List<String> codes = codes(str(body, "billCodeStr"));
        BigDecimal total = unpaidTotal(codes);
        if (total == null) {
            return fail(REFUSED, "账单不存在或已缴清");
        }
        JsonObject order = new JsonObject();
        order.addProperty("kind", "bill");
        order.add("billCodes", new com.google.gson.Gson().toJsonTree(codes));
        JsonObject details = billDetails(codes, true).getAsJsonObject("data");
        if (details.get("canBatchPay").getAsBoolean()) {
            order.add("leastPart", details.get("batchPayAmount"));
        }
        return payOrder(member, order, total, "bill", body, "payAmount");
    }

    /** A pay sign for recharging meters of a contract: each amount positive, their total less the coupons the amount asked. */
    private JsonObject energyPaySign(JsonObject member, JsonObject body) {
        JsonObject contract = memberContract(member, str(body, "contractCode"));
        if (contract == null || !str(contract, "storeCode").equals(str(body, "storeCode"))) {
            return fail(REFUSED, "合同不存在");
        }
        JsonArray children = body.has("energyChildList") && body.get("energyChildList").isJsonArray()
                ? body.getAsJsonArray("energyChildList") : new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement c : children) {
            BigDecimal amount = money(str(c.getAsJsonObject(), "amount"));
            if (!meters.containsKey(str(contract, "contractCode") + "/" + str(c.getAsJsonObject(), "accountSubjectCode"))) {
                return fail(REFUSED, "水电表不存在");
            }
            if (amount == null || amount.signum() <= 0) {
                return fail(REFUSED, "请选择充值金额");
            }
            total = total.add(amount);
        }
        if (children.size() == 0) {
            return fail(REFUSED, "请选择充值金额");
        }
        JsonObject order = new JsonObject();
        order.addProperty("kind", "energy");
        order.add("contractCode", contract.get("contractCode"));
        order.add("children", children.deepCopy());
        return payOrder(member, order, total, "energy", body, "amount");
    }

    /**
     * Records a payment order for a total less the picked coupons, which must be the amount the body
     * asks under amountKey (or, where the order names a least part, a part of it from that up). Nothing left to pay settles it at once; otherwise it waits for the payment
     * provider's notice, and the sign names the store's channel chosen, the amount, the notice address
     * and a signature.
     */
    private JsonObject payOrder(JsonObject member, JsonObject order, BigDecimal total, String scope, JsonObject body, String amountKey) {
        List<String> picked = codes(str(body, "couponSignCodeStr"));
        BigDecimal discount = couponDiscount(member, scope, total, picked);
        if (discount == null) {
            return fail(REFUSED, "优惠券不可用");
        }
        BigDecimal due = total.subtract(discount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        BigDecimal asked = money(str(body, amountKey));
        if (asked != null && order.has("leastPart") && asked.compareTo(order.get("leastPart").getAsBigDecimal()) >= 0 && asked.compareTo(due) < 0) {
            due = asked;
        }
        if (asked == null || asked.compareTo(due) != 0) {
            return fail(REFUSED, "支付金额有误");
        }
        String outTradeNo = String.format("T%06d", payOrders.size() + 1);
        order.addProperty("outTradeNo", outTradeNo);
        order.add("memberId", member.get("memberId"));
        order.addProperty("amount", due.toPlainString());
        order.addProperty("discount", discount.toPlainString());
        order.add("coupons", new com.google.gson.Gson().toJsonTree(picked));
        JsonObject info = new JsonObject();
        info.addProperty("outTradeNo", outTradeNo);
        if (due.signum() == 0) {
            order.addProperty("payMethod", "优惠券抵扣");
            payOrders.put(outTradeNo, order);
            settle(order);
            info.addProperty("paySign", "");
            return ok(info);
        }
        JsonObject channel = null;
        for (JsonElement c : seed.getAsJsonArray("payChannels")) {
            JsonObject ch = c.getAsJsonObject();
            if (str(ch, "storeCode").equals(str(body, "storeCode")) && ch.get("payChannelId").getAsString().equals(str(body, "payChannelId"))) {
                channel = ch;
            }
        }
        if (channel == null) {
            return fail(REFUSED, "请选择支付方式");
        }
        order.add("payMethod", channel.get("payName"));
        order.addProperty("status", "WAIT");
        // No payment provider issued this signature: it is an HMAC over the trade number and
        // amount under this class's random key, so only payNotify here can check it.
        order.addProperty("sign", sign(outTradeNo + "&" + due.toPlainString()));
        payOrders.put(outTradeNo, order);
        info.addProperty("paySign", "out_trade_no=" + outTradeNo + "&total_amount=" + due.toPlainString()
                + "&notify_url=" + java.net.URLEncoder.encode(baseUrl() + "pay/v1/payNotify", StandardCharsets.UTF_8)
                + "&sign=" + java.net.URLEncoder.encode(str(order, "sign"), StandardCharsets.UTF_8));
        return ok(info);
    }

    /** The payment provider's notice that a waiting order was paid (its signature as issued). */
    private JsonObject payNotify(String outTradeNo, String sign) {
        JsonObject order = outTradeNo == null ? null : payOrders.get(outTradeNo);
        if (order == null || !"WAIT".equals(str(order, "status")) || !str(order, "sign").equals(sign)
                || ("bill".equals(str(order, "kind")) && unpaidTotal(strings(order.getAsJsonArray("billCodes"))) == null)) {
            return fail(REFUSED, "订单无效");
        }
        settle(order);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * A paid order: its coupons are used; what it covers (the amount and the discount) pays its bills in turn (the
     * discount on the first), each paid once nothing is left of it; or its meters are recharged.
     */
    private void settle(JsonObject order) {
        order.addProperty("status", "PAID");
        String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonArray couponItems = new JsonArray();
        for (String sign : strings(order.getAsJsonArray("coupons"))) {
            usedCoupons.add(sign);
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                if (str(c.getAsJsonObject(), "couponSignCode").equals(sign)) {
                    couponItems.add(billItem(str(c.getAsJsonObject(), "activityName"), "-" + str(c.getAsJsonObject(), "couponAmount")));
                }
            }
        }
        BigDecimal discount = new BigDecimal(str(order, "discount"));
        BigDecimal covered = new BigDecimal(str(order, "amount")).add(discount);
        if ("bill".equals(str(order, "kind"))) {
            for (String code : strings(order.getAsJsonArray("billCodes"))) {
                JsonObject bill = bills.get(code);
                BigDecimal part = billUnpaid(bill).min(covered);
                if (part.signum() == 0 && billUnpaid(bill).signum() > 0) {
                    continue;
                }
                covered = covered.subtract(part);
                bill.addProperty("paidAmount", billTotal(bill).subtract(billUnpaid(bill)).add(part).toPlainString());
                bill.addProperty("paid", billUnpaid(bill).signum() == 0);
                if (!bill.has("couponItems")) {
                    bill.add("couponItems", new JsonArray());
                }
                bill.getAsJsonArray("couponItems").addAll(couponItems);
                JsonObject record = new JsonObject();
                record.addProperty("billCode", code);
                record.add("billTitle", bill.get("billTitle"));
                record.add("tradeNo", order.get("outTradeNo"));
                record.addProperty("payTime", now);
                record.addProperty("payAmount", part.subtract(discount).max(BigDecimal.ZERO).toPlainString());
                record.add("payMethod", order.get("payMethod"));
                paymentRecords.add(record);
                couponItems = new JsonArray();
                discount = discount.subtract(part).max(BigDecimal.ZERO);
            }
            return;
        }
        for (JsonElement c : order.getAsJsonArray("children")) {
            JsonObject meter = meters.get(str(order, "contractCode") + "/" + str(c.getAsJsonObject(), "accountSubjectCode"));
            BigDecimal balance = new BigDecimal(str(meter, "balanceAmount")).add(new BigDecimal(str(c.getAsJsonObject(), "amount")));
            meter.addProperty("balanceAmount", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject recharge = new JsonObject();
            recharge.add("contractCode", order.get("contractCode"));
            recharge.add("accountSubjectCode", meter.get("accountSubjectCode"));
            recharge.addProperty("title", str(meter, "accountSubjectName") + " recharge");
            recharge.addProperty("amount", new BigDecimal(str(c.getAsJsonObject(), "amount")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            recharge.addProperty("createTime", now);
            recharge.add("afterBalance", meter.get("balanceAmount"));
            energyRecharges.add(recharge);
        }
    }

    /** The meters of a contract (one subject, or all), with their balances, as the recharge screens list them. */
    private JsonObject meterList(JsonObject member, String contractCode, String subjectCode) {
        JsonObject contract = memberContract(member, contractCode);
        if (contract == null) {
            return fail(REFUSED, "合同不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject meter : meters.values()) {
            if (str(meter, "contractCode").equals(str(contract, "contractCode"))
                    && (subjectCode == null || subjectCode.equals(str(meter, "accountSubjectCode")))) {
                JsonObject row = new JsonObject();
                for (String key : new String[] {"accountSubjectCode", "accountSubjectName", "balanceAmount"}) {
                    row.add(key, meter.get(key));
                }
                row.addProperty("amount", 0);
                list.add(row);
            }
        }
        return ok(list);
    }

    /** One meter's use by month (a page), its recharges (a page) or one month's use by day. */
    private JsonObject meterRecords(String path, JsonObject member, Map<String, String> q) {
        JsonObject contract = memberContract(member, q.get("contractCode"));
        JsonObject meter = contract == null ? null : meters.get(str(contract, "contractCode") + "/" + q.get("accountSubjectCode"));
        if (meter == null) {
            return fail(REFUSED, "水电表不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonObject entity = new JsonObject();
        switch (path) {
            case "energy/v1/getEnergyConsumeDetails":
                for (JsonElement month : meter.getAsJsonArray("use")) {
                    JsonObject row = new JsonObject();
                    row.add("yearMonth", month.getAsJsonObject().get("yearMonth"));
                    row.add("amount", month.getAsJsonObject().get("amount"));
                    rows.add(row);
                }
                for (String key : new String[] {"titleName", "accountSubjectName", "balanceAmount", "priceUnitDesc", "tips"}) {
                    entity.add(key, meter.get(key));
                }
                entity.addProperty("markShowFlag", true);
                entity.addProperty("isRecharge", true);
                entity.add("energyConsumerDetailList", page(rows, num(q.get("pageNum"), 1), num(q.get("pageSize"), 10)));
                break;
            case "energy/v1/getEnergyRechargeDetails":
                for (JsonObject recharge : energyRecharges) {
                    if (str(recharge, "contractCode").equals(str(meter, "contractCode"))
                            && str(recharge, "accountSubjectCode").equals(str(meter, "accountSubjectCode"))) {
                        rows.add(0, recharge);
                    }
                }
                entity.add("accountSubjectName", meter.get("accountSubjectName"));
                entity.add("energyRechargeDetailList", page(rows, num(q.get("pageNum"), 1), num(q.get("pageSize"), 10)));
                break;
            default:
                // energy/v1/getEnergyConsumeDetailsByDate
                entity.add("dayList", new JsonArray());
                for (JsonElement month : meter.getAsJsonArray("use")) {
                    if (str(month.getAsJsonObject(), "yearMonth").equals(q.get("yearMonth"))) {
                        entity.add("dayList", month.getAsJsonObject().get("days"));
                    }
                }
                return ok(entity);
        }
        JsonArray list = new JsonArray();
        list.add(entity);
        return ok(list);
    }

    /** The member's contract named by its contract code or its contract person code, or null. */
    private JsonObject memberContract(JsonObject member, String code) {
        for (JsonElement c : seed.getAsJsonArray("contracts")) {
            JsonObject contract = c.getAsJsonObject();
            if (contract.get("memberId").getAsLong() == member.get("memberId").getAsLong()
                    && (str(contract, "contractCode").equals(code) || str(contract, "contractPersonCode").equals(code))) {
                return contract;
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        long from = (long) Math.max(pageNum - 1, 0) * pageSize;
        for (long i = from; i < rows.size() && i < from + pageSize; i++) {
            page.add(rows.get((int) i));
        }
        return page;
    }

    /** A comma-separated list (a list parameter, or a "...Str" field); empty for none. */
    private static List<String> codes(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null) {
            for (String code : joined.split(",")) {
                if (!code.isEmpty()) {
                    list.add(code);
                }
            }
        }
        return list;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static BigDecimal money(String text) {
        try {
            return text == null ? null : new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The contracts and reservations e-mailed: code, email, the files attached. */
    private final List<JsonObject> sentMails = new ArrayList<>();

    /** The e-mail requests received, oldest first. */
    public synchronized List<JsonObject> sentMails() {
        return new ArrayList<>(sentMails);
    }

    /** The member's leases (the seed's contracts and leases): past ones or the others. */
    private JsonArray leaseList(JsonObject member, boolean past) {
        JsonArray list = new JsonArray();
        for (String key : new String[] {"contracts", "leases"}) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                JsonObject lease = e.getAsJsonObject();
                if (lease.get("memberId").getAsLong() == member.get("memberId").getAsLong()
                        && (lease.has("past") && lease.get("past").getAsBoolean()) == past) {
                    list.add(shown(lease));
                }
            }
        }
        return list;
    }

    /** The member's lease ("leases": by its contract or person code) or reservation with this code; null if none. */
    private JsonObject lease(JsonObject member, String kind, String codeKey, String code) {
        for (String key : kind.equals("leases") ? new String[] {"contracts", "leases"} : new String[] {kind}) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                JsonObject lease = e.getAsJsonObject();
                if (lease.get("memberId").getAsLong() == member.get("memberId").getAsLong()
                        && (lease.get(codeKey).getAsString().equals(code)
                            || lease.has("contractCode") && lease.get("contractCode").getAsString().equals(code))) {
                    return lease;
                }
            }
        }
        return null;
    }

    /** A lease or reservation as the app reads it: its store's name, not its member or clause. */
    private JsonObject shown(JsonObject lease) {
        JsonObject data = lease.deepCopy();
        data.remove("memberId");
        data.remove("clause");
        data.add("companyCustomerFlag", lease.get("enterprise"));
        for (JsonElement s : seed.getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("storeCode").equals(lease.get("storeCode"))) {
                data.add("storeName", s.getAsJsonObject().get("storeName"));
            }
        }
        return data;
    }

    /** Details, clause, sign address or files of a lease or reservation. */
    private JsonObject leaseRequest(String path, JsonObject lease) {
        if (lease == null) {
            return fail(REFUSED, "合同不存在");
        }
        String code = lease.has("reservationCode") ? lease.get("reservationCode").getAsString()
                : lease.get("contractPersonCode").getAsString();
        if (path.endsWith("getContractDetail") || path.endsWith("getReservationDetail")) {
            return ok(shown(lease));
        } else if (path.endsWith("findContractClause")) {
            return lease.has("clause") ? ok(lease.get("clause")) : fail(REFUSED, "暂无条款");
        } else if (path.endsWith("getContractFileUrlMimeType")) {
            return ok(contractFiles(code));
        } else if (lease.get("signFlag").getAsInt() != 1) {
            return fail(REFUSED, "无需签署");
        }
        return ok(new JsonPrimitive(baseUrl() + "esign/" + code));
    }

    /** The files of a lease or reservation; each is a PDF kept in the object store, made on first listing. */
    private JsonArray contractFiles(String code) {
        JsonArray files = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("contractFiles")) {
            JsonObject seeded = e.getAsJsonObject();
            if (seeded.get("code").getAsString().equals(code)) {
                String key = "contract/" + code + "/" + seeded.get("fileName").getAsString();
                byte[] pdf = ossObjects.computeIfAbsent(key, k -> pdf(seeded.get("text").getAsString()));
                JsonObject file = new JsonObject();
                file.add("fileName", seeded.get("fileName"));
                file.addProperty("fileUrl", baseUrl() + "oss/" + key);
                file.addProperty("mimeType", "application/pdf");
                file.addProperty("fileSize", pdf.length);
                files.add(file);
            }
        }
        return files;
    }

    /** A one-page PDF showing one line of (ASCII) text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 72 720 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Records a request to e-mail a lease's or reservation's files to an address. */
    private JsonObject sendByMail(JsonObject lease, String email) {
        if (lease == null) {
            return fail(REFUSED, "合同不存在");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(REFUSED, "邮箱格式不正确");
        }
        String code = lease.has("reservationCode") ? lease.get("reservationCode").getAsString()
                : lease.get("contractPersonCode").getAsString();
        JsonObject mail = new JsonObject();
        mail.addProperty("code", code);
        mail.addProperty("email", email);
        mail.add("files", contractFiles(code));
        // Nothing is mailed: the request and the file list are only kept for sentMails() to
        // return.
        sentMails.add(mail);
        return ok(JsonNull.INSTANCE);
    }

    /** One page of the member's reservations. */
    private JsonObject reservationPage(JsonObject member, String pageNum, String pageSize) {
        int size = pageSize == null ? 10 : Integer.parseInt(pageSize);
        int from = (pageNum == null ? 0 : Integer.parseInt(pageNum) - 1) * size;
        JsonArray page = new JsonArray();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("reservations")) {
            JsonObject reservation = e.getAsJsonObject();
            if (reservation.get("memberId").getAsLong() == member.get("memberId").getAsLong() && i++ >= from && page.size() < size) {
                page.add(shown(reservation));
            }
        }
        return ok(page);
    }

    /** This area's seed lists as changed since (coTenants, emergencyContacts, handovers, settlements,
     * enterpriseContracts, oldPhoneContracts), copied from the seed on first use, and enterpriseCheckIns. */
    private final Map<String, JsonArray> checkInData = new HashMap<>();
    /** Contracts found under another number and not yet retrieved, by member mobile + "/" + retrieve code. */
    private final Map<String, List<String>> retrieveCodes = new HashMap<>();
    /** The identities given to reservations, by reservation code. */
    private final Map<String, JsonObject> reservationIdentities = new HashMap<>();
    private int issued;

    /** One of this area's lists as it stands (a copy): coTenants, emergencyContacts, handovers, settlements, enterpriseCheckIns... */
    public synchronized JsonArray checkInData(String key) {
        return data(key).deepCopy();
    }

    private JsonArray data(String key) {
        return checkInData.computeIfAbsent(key, k -> seed.has(k) ? seed.getAsJsonArray(k).deepCopy() : new JsonArray());
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean ownContract(JsonObject member, String contractPersonCode) {
        return contractPersonCode != null && contractPersonCode.equals(str(member, "contractPersonCode"));
    }

    /** Whether the contract is the member's: seeded as theirs or retrieved from another number. */
    private boolean hasContract(JsonObject member, String contractCode) {
        for (JsonArray list : List.of(seed.getAsJsonArray("contracts"), data("oldPhoneContracts"))) {
            for (JsonElement c : list) {
                JsonObject contract = c.getAsJsonObject();
                if (contract.has("memberId") && contract.get("memberId").getAsLong() == member.get("memberId").getAsLong()
                        && (contractCode == null || contractCode.equals(str(contract, "contractCode")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray ofContract(JsonArray list, String contractPersonCode) {
        JsonArray of = new JsonArray();
        for (JsonElement e : list) {
            if (contractPersonCode != null && contractPersonCode.equals(str(e.getAsJsonObject(), "contractPersonCode"))) {
                of.add(e);
            }
        }
        return of;
    }

    /** The ID card read off two photos this member uploaded, with the photos' (and face's) codes; null if unreadable. */
    private JsonObject readIdCard(JsonObject member, JsonObject body) {
        return readIdCard(member, body, member.get("mobile").getAsString());
    }

    /** The ID card (of the person with this mobile) read off two photos this member uploaded. */
    private JsonObject readIdCard(JsonObject member, JsonObject body, String mobile) {
        String dir = "member/" + member.get("memberId").getAsString() + "/";
        for (String photo : new String[] {"frontCode", "behindCode"}) {
            JsonObject file = savedFiles.get(str(body, photo));
            if (file == null || !str(file, "filekey").startsWith(dir)) {
                return null;
            }
        }
        JsonElement card = seed.getAsJsonObject("idCards").get(mobile);
        if (card == null) {
            return null;
        }
        JsonObject result = card.getAsJsonObject().deepCopy();
        result.addProperty("frontCode", str(body, "frontCode"));
        result.addProperty("behindCode", str(body, "behindCode"));
        result.addProperty("faceCode", str(body, "faceAccessCode"));
        return result;
    }

    /** A contract's check (the photos and the number it was signed under) or a reservation's (the photos and a face). */
    private JsonObject checkIdPhotos(JsonObject member, JsonObject body, boolean reservation) {
        JsonObject card = readIdCard(member, body);
        if (card == null) {
            return fail(REFUSED, "身份证照片无法识别，请重新上传");
        }
        if (reservation ? blank(str(body, "faceAccessCode"))
                : !member.get("mobile").getAsString().equals(str(body, "mobile")) || !hasContract(member, null)) {
            return fail(REFUSED, reservation ? "人脸识别未通过" : "该手机号下没有您的合同");
        }
        return ok(card);
    }

    /** A co-tenant's identity checked (photos and face): one of the renter's contract, or the member signed in with their own number. */
    private JsonObject checkCoTenant(JsonObject member, JsonObject body) {
        JsonObject tenant = find(data("coTenants"), "contractPersonTenantCode", str(body, "contractPersonTenantCode"));
        if (tenant == null || !ownContract(member, str(tenant, "contractPersonCode")) && !member.get("mobile").equals(tenant.get("mobile"))) {
            return fail(REFUSED, "您不是同住人");
        }
        JsonObject card = readIdCard(member, body, str(tenant, "mobile"));
        if (card == null || blank(str(body, "faceAccessCode"))) {
            return fail(REFUSED, card == null ? "身份证照片无法识别，请重新上传" : "人脸识别未通过");
        }
        tenant.addProperty("name", str(card, "name"));
        tenant.addProperty("certNo", str(card, "certNo"));
        tenant.addProperty("certificationFlag", 1);
        return ok(card);
    }

    /** Contracts signed with the ID card of the photos under another number. */
    private JsonObject findOldPhoneContracts(JsonObject member, JsonObject body) {
        JsonObject card = readIdCard(member, body);
        if (card == null) {
            return fail(REFUSED, "身份证照片无法识别，请重新上传");
        }
        List<String> codes = new ArrayList<>();
        JsonArray rooms = new JsonArray();
        JsonObject data = new JsonObject();
        for (JsonElement e : data("oldPhoneContracts")) {
            JsonObject contract = e.getAsJsonObject();
            if (!contract.has("memberId") && str(card, "certNo").equals(str(contract, "certNo"))) {
                codes.add(str(contract, "contractCode"));
                rooms.add(str(contract, "storeName") + " " + str(contract, "roomNo"));
                data.addProperty("mobile", str(contract, "mobile"));
            }
        }
        if (codes.isEmpty()) {
            return fail(REFUSED, "没有找到其他手机号下的合同");
        }
        String code = randomHex(8);
        retrieveCodes.put(member.get("mobile").getAsString() + "/" + code, codes);
        data.addProperty("retrieveCode", code);
        data.add("roomList", rooms);
        return ok(data);
    }

    private JsonObject retrieveContracts(JsonObject member, String code) {
        List<String> codes = retrieveCodes.remove(member.get("mobile").getAsString() + "/" + code);
        if (codes == null) {
            return fail(REFUSED, "找回码无效");
        }
        for (String contractCode : codes) {
            find(data("oldPhoneContracts"), "contractCode", contractCode).add("memberId", member.get("memberId"));
        }
        return ok(JsonNull.INSTANCE);
    }

    /** The identity form: the member's certification, with its emergency contact for the member's contract. */
    private JsonObject certifyMember(JsonObject member, String name, String certNo, JsonObject body) {
        if (blank(name) || blank(certNo)) {
            return fail(REFUSED, "请填写姓名和证件号码");
        }
        String contractPersonCode = str(member, "contractPersonCode");
        if (!blank(str(body, "emergencyContactName")) && contractPersonCode != null) {
            JsonObject contact = new JsonObject();
            JsonArray known = ofContract(data("emergencyContacts"), contractPersonCode);
            contact.addProperty("code", known.size() == 0 ? null : str(known.get(0).getAsJsonObject(), "code"));
            contact.addProperty("contractPersonCode", contractPersonCode);
            contact.addProperty("name", str(body, "emergencyContactName"));
            contact.addProperty("mobile", str(body, "emergencyContactMobile"));
            contact.addProperty("relation", str(body, "emergencyContactRelation"));
            JsonObject saved = saveEmergencyContact(member, contact);
            if (saved.get("code").getAsInt() != OK) {
                return saved;
            }
        }
        member.addProperty("name", name);
        member.addProperty("certNo", certNo);
        for (String key : new String[] {"gender", "address"}) {
            if (!blank(str(body, key))) {
                member.addProperty(key, str(body, key));
            }
        }
        member.addProperty("certificationFlag", 1);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject saveReservationIdentity(JsonObject body) {
        if (blank(str(body, "reservationCode")) || blank(str(body, "name")) || blank(str(body, "certNo"))) {
            return fail(REFUSED, blank(str(body, "reservationCode")) ? "预订不存在" : "请填写姓名和证件号码");
        }
        reservationIdentities.put(str(body, "reservationCode"), body.deepCopy());
        return ok(JsonNull.INSTANCE);
    }

    /** The renter's real-name details, with the contract's emergency contacts and co-tenants. */
    private JsonObject renterInfo(JsonObject member) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"name", "certNo", "gender", "mobile", "address"}) {
            info.addProperty(key, str(member, key.equals("mobile") && member.has("checkInMobile") ? "checkInMobile" : key));
        }
        info.add("emergencyContactList", ofContract(data("emergencyContacts"), str(member, "contractPersonCode")));
        info.add("fellowResidentsList", ofContract(data("coTenants"), str(member, "contractPersonCode")));
        return info;
    }

    private JsonObject companyContract(String signCode) {
        JsonObject contract = find(data("enterpriseContracts"), "signCode", signCode);
        if (contract == null) {
            return fail(REFUSED, "企业校验码错误");
        }
        JsonObject info = contract.deepCopy();
        info.remove("beds");
        info.remove("costs");
        return ok(info);
    }

    private JsonObject departments(String name) {
        JsonArray list = new JsonArray();
        for (JsonElement d : seed.getAsJsonArray("departments")) {
            if (blank(name) || str(d.getAsJsonObject(), "departmentName").contains(name)) {
                list.add(d);
            }
        }
        return ok(list);
    }

    /** A company contract's free beds that suit the gender given. */
    private JsonObject freeBeds(String contractCode, String sex) {
        JsonObject contract = find(data("enterpriseContracts"), "contractCode", contractCode);
        if (contract == null) {
            return fail(REFUSED, "合同不存在");
        }
        JsonArray beds = new JsonArray();
        for (JsonElement b : contract.getAsJsonArray("beds")) {
            JsonObject bed = b.getAsJsonObject();
            if (!bed.get("occupied").getAsBoolean() && (blank(sex) || sex.equals(str(bed, "gender")))) {
                beds.add(bed);
            }
        }
        return ok(beds);
    }

    private JsonObject checkInCosts(JsonObject body) {
        JsonObject contract = find(data("enterpriseContracts"), "contractCode", str(body, "contractCode"));
        if (contract == null || find(contract.getAsJsonArray("beds"), "bedCode", str(body, "bedCode")) == null) {
            return fail(REFUSED, "床位不存在");
        }
        return ok(contract.get("costs"));
    }

    /** Checks the member in on a company contract: the bed is taken; the new contract person's code. */
    private JsonObject enterpriseCheckIn(JsonObject member, JsonObject body) {
        JsonObject contract = find(data("enterpriseContracts"), "signCode", str(body, "signCode"));
        if (contract == null || !str(contract, "contractCode").equals(str(body, "contractCode"))) {
            return fail(REFUSED, "企业校验码错误");
        }
        JsonObject bed = find(contract.getAsJsonArray("beds"), "bedCode", str(body, "bedCode"));
        if (bed == null || bed.get("occupied").getAsBoolean()) {
            return fail(REFUSED, "床位已被占用，请重新选择");
        }
        if (find(seed.getAsJsonArray("departments"), "departmentId", str(body, "departmentId")) == null) {
            return fail(REFUSED, "请选择部门");
        }
        bed.addProperty("occupied", true);
        JsonObject checkIn = body.deepCopy();
        String code = "CPE" + ++issued;
        checkIn.addProperty("contractPersonCode", code);
        checkIn.add("mobile", member.get("mobile"));
        data("enterpriseCheckIns").add(checkIn);
        return ok(new JsonPrimitive(code));
    }

    private JsonObject signContractUrl(JsonObject member, String contractPersonCode) {
        JsonObject checkIn = find(data("enterpriseCheckIns"), "contractPersonCode", contractPersonCode);
        if (!ownContract(member, contractPersonCode) && (checkIn == null || !checkIn.get("mobile").equals(member.get("mobile")))) {
            return fail(REFUSED, "合同不存在");
        }
        return ok(new JsonPrimitive(baseUrl() + "sign/" + contractPersonCode));
    }

    /** A contract's hand-over, or its confirmation. */
    private JsonObject handover(JsonObject member, String contractCode, boolean confirm) {
        // the check-in link sends the contract person's code as the contract code
        JsonObject contract = memberContract(member, contractCode);
        String code = contract == null ? contractCode : str(contract, "contractCode");
        JsonObject handover = find(data("handovers"), "contractCode", code);
        if (handover == null || !hasContract(member, code)) {
            return fail(REFUSED, "暂无交付信息");
        }
        if (confirm) {
            handover.addProperty("confirmFlag", 1);
        }
        return ok(confirm ? JsonNull.INSTANCE : handover);
    }

    /** Invites a co-tenant onto the member's contract: the co-tenant's code. */
    private JsonObject addCoTenant(JsonObject member, JsonObject body) {
        if (!ownContract(member, str(body, "contractPersonCode"))) {
            return fail(REFUSED, "合同不存在");
        }
        if (blank(str(body, "name")) || blank(str(body, "mobile"))) {
            return fail(REFUSED, "请填写姓名和手机号");
        }
        JsonObject tenant = body.deepCopy();
        String code = "T" + ++issued;
        tenant.addProperty("contractPersonTenantCode", code);
        tenant.addProperty("certificationFlag", 0);
        data("coTenants").add(tenant);
        return ok(new JsonPrimitive(code));
    }

    /** Changes a co-tenant of the member's contract, or (without a co-tenant code) the renter's own details. */
    private JsonObject modifyCheckInPerson(JsonObject member, JsonObject body) {
        if (!ownContract(member, str(body, "contractPersonCode"))) {
            return fail(REFUSED, "合同不存在");
        }
        String code = str(body, "contractPersonTenantCode");
        JsonObject person = code == null ? member : find(ofContract(data("coTenants"), str(member, "contractPersonCode")),
                "contractPersonTenantCode", code);
        if (person == null || blank(str(body, "name"))) {
            return fail(REFUSED, person == null ? "同住人不存在" : "请填写姓名");
        }
        for (String key : new String[] {"name", "mobile", "certNo", "gender", "typeCode"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                // the renter's own mobile is their sign-in: the one given as check-in person is kept beside it
                person.add(code == null && key.equals("mobile") ? "checkInMobile" : key, body.get(key));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("contractPersonTenantCode", code);
        return ok(result);
    }

    private JsonObject deleteCoTenant(JsonObject member, String code) {
        JsonObject tenant = find(ofContract(data("coTenants"), str(member, "contractPersonCode")), "contractPersonTenantCode", code);
        if (tenant == null) {
            return fail(REFUSED, "同住人不存在");
        }
        data("coTenants").remove(tenant);
        return ok(JsonNull.INSTANCE);
    }

    /** Adds an emergency contact to the member's contract, or (with its code) changes one. */
    private JsonObject saveEmergencyContact(JsonObject member, JsonObject body) {
        if (!ownContract(member, str(body, "contractPersonCode"))) {
            return fail(REFUSED, "合同不存在");
        }
        JsonObject relation = find(seed.getAsJsonArray("relations"), "relationCode", str(body, "relation"));
        if (blank(str(body, "name")) || blank(str(body, "mobile")) || relation == null) {
            return fail(REFUSED, relation == null ? "请选择与本人关系" : "请填写紧急联系人姓名和电话");
        }
        JsonObject contact = find(ofContract(data("emergencyContacts"), str(body, "contractPersonCode")), "code", str(body, "code"));
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("code", "E" + ++issued);
            contact.addProperty("contractPersonCode", str(body, "contractPersonCode"));
            data("emergencyContacts").add(contact);
        }
        contact.addProperty("name", str(body, "name"));
        contact.addProperty("mobile", str(body, "mobile"));
        contact.add("relation", relation.get("relationCode"));
        contact.add("relationName", relation.get("relationName"));
        return ok(contact.get("code"));
    }

    /** A settlement of one of the member's contracts, found by the key given; null if none. */
    private JsonObject settlement(JsonObject member, String key, String value) {
        JsonObject settlement = find(data("settlements"), key, value);
        return settlement != null && hasContract(member, str(settlement, "contractCode")) ? settlement : null;
    }

    private JsonObject settlementDetail(JsonObject member, String orderCode) {
        JsonObject settlement = settlement(member, "contractChangeOrderCode", orderCode);
        return settlement == null ? fail(REFUSED, "结算单不存在") : ok(settlement);
    }

    private JsonObject checkoutReason(JsonObject member, String orderCode) {
        JsonObject settlement = settlement(member, "contractChangeOrderCode", orderCode);
        if (settlement == null) {
            return fail(REFUSED, "结算单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("reasonList", seed.get("checkoutReasons"));
        data.add("checkoutReason", settlement.get("checkoutReason"));
        return ok(data);
    }

    private JsonObject saveCheckoutReason(JsonObject member, JsonObject body) {
        JsonObject settlement = settlement(member, "contractChangeOrderCode", str(body, "contractChangeOrderCode"));
        String reason = str(body, "checkoutReason");
        if (settlement == null || reason == null || !seed.getAsJsonArray("checkoutReasons").contains(new JsonPrimitive(reason))) {
            return fail(REFUSED, settlement == null ? "结算单不存在" : "请选择退房原因");
        }
        settlement.addProperty("checkoutReason", reason);
        return ok(JsonNull.INSTANCE);
    }

    /** The account a settlement's refund goes to. */
    private JsonObject saveRefundAccount(JsonObject member, JsonObject body) {
        JsonObject settlement = settlement(member, "refundOrderCode", str(body, "refundOrderCode"));
        if (settlement == null || !settlement.has("checkoutReason")) {
            return fail(REFUSED, settlement == null ? "结算单不存在" : "请先选择退房原因");
        }
        if (find(seed.getAsJsonArray("banks"), "bankCode", str(body, "accountBankCode")) == null
                || blank(str(body, "accountName")) || blank(str(body, "accountNumber"))) {
            return fail(REFUSED, "请填写完整的退款账户");
        }
        if (settlement.get("refundAmount").getAsDouble() <= 0) {
            return fail(REFUSED, "无可退金额");
        }
        JsonObject account = new JsonObject();
        for (String key : new String[] {"accountBankCode", "accountBankName", "accountName", "accountNumber",
                "accountSubBankName", "provinceName", "cityName"}) {
            account.addProperty(key, str(body, key));
        }
        settlement.add("checkoutRefundDetailBank", account);
        settlement.addProperty("status", "REFUND_SUBMITTED");
        return ok(JsonNull.INSTANCE);
    }

    /** Confirms a settlement: its refund to the account on file, or that nothing is refunded. */
    private JsonObject confirmCheckout(JsonObject member, String orderCode, boolean refund) {
        JsonObject settlement = settlement(member, "contractChangeOrderCode", orderCode);
        if (settlement == null || !settlement.has("checkoutReason")) {
            return fail(REFUSED, settlement == null ? "结算单不存在" : "请先选择退房原因");
        }
        if (refund != settlement.get("refundAmount").getAsDouble() > 0
                || refund && !settlement.has("checkoutRefundDetailBank")) {
            return fail(REFUSED, refund ? "请填写退款账户" : "有待退款项，请填写退款账户");
        }
        settlement.addProperty("status", refund ? "REFUND_CONFIRMED" : "CONFIRMED");
        return ok(JsonNull.INSTANCE);
    }

    /** Each member's favourite stores (by mobile), in the order added. */
    private final Map<String, Set<String>> favourites = new HashMap<>();
    /** The viewings booked, in order. */
    private final List<JsonObject> appointments = new ArrayList<>();

    /** The member's favourite store codes. */
    public synchronized List<String> favourites(String mobile) {
        return new ArrayList<>(favourites.getOrDefault(mobile, Set.of()));
    }

    /** The viewings booked: storeCode, appointmentDate, visitorPhone, visitorName... */
    public synchronized List<JsonObject> appointments() {
        List<JsonObject> list = new ArrayList<>();
        appointments.forEach(a -> list.add(a.deepCopy()));
        return list;
    }

    private JsonObject store(String code) {
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject storeReply(String code, java.util.function.Function<JsonObject, JsonElement> reply) {
        JsonObject store = store(code);
        return store == null ? fail(REFUSED, "门店不存在") : ok(reply.apply(store));
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A store as the lists show it (ResStoreInfo). */
    private JsonElement storeInfo(JsonObject store) {
        return pick(store, "storeCode", "storeName", "coverPicUrl", "viceTitle", "storeBusinessDistrictList", "storeLabelList",
                "brandCode", "originPrice", "memberPrice");
    }

    /** Stores as the lists show them, or as the map places them (ResStoreListMap). */
    private JsonArray storeInfos(List<JsonObject> stores, boolean onMap) {
        JsonArray list = new JsonArray();
        for (JsonObject store : stores) {
            list.add(onMap ? pick(store, "storeCode", "storeName", "lat", "lng") : storeInfo(store));
        }
        return list;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, from.get(key));
        }
        return o;
    }

    /** The stores in any of the places chosen (locationCodes) and with a rent in any range chosen ("min-max"). */
    private List<JsonObject> filtered(JsonObject body) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            boolean place = !body.has("locationCodes") || body.getAsJsonArray("locationCodes").size() == 0;
            for (JsonElement code : body.has("locationCodes") ? body.getAsJsonArray("locationCodes") : new JsonArray()) {
                place |= store.getAsJsonArray("locationCodes").contains(code);
            }
            boolean rent = !body.has("priceRanges") || body.getAsJsonArray("priceRanges").size() == 0;
            for (JsonElement range : body.has("priceRanges") ? body.getAsJsonArray("priceRanges") : new JsonArray()) {
                String[] minMax = range.getAsString().split("-");
                int price = store.get("price").getAsInt();
                rent |= price >= Integer.parseInt(minMax[0]) && price < Integer.parseInt(minMax[1]);
            }
            if (place && rent) {
                stores.add(store);
            }
        }
        return stores;
    }

    /** The stores whose name, address or labels hold the word (any case). */
    private List<JsonObject> searched(String word) {
        List<JsonObject> stores = new ArrayList<>();
        String w = word == null ? "" : word.toLowerCase();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            if ((store.get("storeName").getAsString() + " " + store.get("address").getAsString() + " "
                    + store.get("storeLabelList")).toLowerCase().contains(w)) {
                stores.add(store);
            }
        }
        return stores;
    }

    private JsonObject hotWords(String indexType) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("hotWords")) {
            if (e.getAsJsonObject().get("indexType").getAsString().equals(indexType == null ? "0" : indexType)) {
                list.add(e);
            }
        }
        return ok(list);
    }

    private JsonElement storeDetail(JsonObject store) {
        JsonObject detail = store.deepCopy();
        detail.remove("roomTypes");
        detail.remove("comments");
        detail.remove("locationCodes");
        detail.remove("reservationActivityCode");
        return detail;
    }

    /** The price rule's rate of a pay type or period (1 when none is given). */
    private double rate(String list, String value) {
        for (JsonElement e : seed.getAsJsonObject("priceRules").getAsJsonArray(list)) {
            if (value != null && e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return e.getAsJsonObject().get("rate").getAsDouble();
            }
        }
        return 1;
    }

    /** The store's room types with their rooms, priced for the pay period and type when both are given. */
    private JsonObject roomTypes(String storeCode, String payPeriod, String payType) {
        JsonObject store = store(storeCode);
        if (store == null) {
            return fail(REFUSED, "门店不存在");
        }
        double rate = payPeriod == null || payType == null ? 1 : rate("payPeriods", payPeriod) * rate("payTypes", payType);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("roomTypes")) {
            JsonObject type = e.getAsJsonObject();
            String price = String.valueOf(Math.round(type.get("price").getAsInt() * rate));
            JsonObject info = pick(type, "roomTypeCode", "roomTypeName", "roomTypeArea", "roomTypeLabelList");
            info.addProperty("originPrice", price);
            info.addProperty("memberPrice", "0");
            info.addProperty("unRentedNum", type.getAsJsonArray("rooms").size());
            JsonArray rooms = new JsonArray();
            for (JsonElement r : type.getAsJsonArray("rooms")) {
                JsonObject room = r.getAsJsonObject().deepCopy();
                room.addProperty("originPrice", price);
                room.addProperty("memberPrice", "0");
                rooms.add(room);
            }
            info.add("roomList", rooms);
            list.add(info);
        }
        return ok(list);
    }

    /** A room type with the store it belongs to, by its code or one of its rooms' codes; null if unknown. */
    private JsonObject[] roomType(String roomTypeCode, String roomCode) {
        for (JsonElement s : seed.getAsJsonArray("stores")) {
            for (JsonElement t : s.getAsJsonObject().getAsJsonArray("roomTypes")) {
                JsonObject type = t.getAsJsonObject();
                if (type.get("roomTypeCode").getAsString().equals(roomTypeCode)) {
                    return new JsonObject[]{type, null};
                }
                for (JsonElement r : type.getAsJsonArray("rooms")) {
                    if (r.getAsJsonObject().get("roomCode").getAsString().equals(roomCode)) {
                        return new JsonObject[]{type, r.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private JsonObject roomTypeDetail(String roomTypeCode) {
        JsonObject[] found = roomType(roomTypeCode, null);
        if (found == null) {
            return fail(REFUSED, "房型不存在");
        }
        JsonObject detail = pick(found[0], "roomTypeName", "roomTypeArea", "roomTypeDesc");
        detail.addProperty("originPrice", found[0].get("price").getAsString());
        detail.addProperty("unRentedNum", found[0].getAsJsonArray("rooms").size());
        return ok(detail);
    }

    /** A room's price and the pay types and periods of the price rules. */
    private JsonObject roomPrice(String roomCode) {
        JsonObject[] found = roomType(null, roomCode);
        if (found == null || found[1] == null) {
            return fail(REFUSED, "房间不存在");
        }
        JsonObject price = new JsonObject();
        price.add("roomNo", found[1].get("roomNo"));
        price.addProperty("originPrice", found[0].get("price").getAsString());
        price.add("payTypeList", seed.getAsJsonObject("priceRules").get("payTypes"));
        price.add("payPeriodList", seed.getAsJsonObject("priceRules").get("payPeriods"));
        return ok(price);
    }

    private JsonElement poster(JsonObject store) {
        JsonObject poster = new JsonObject();
        poster.add("storeName", store.get("storeName"));
        poster.add("address", store.get("address"));
        poster.addProperty("price", store.get("price").getAsString());
        poster.add("posterUrl", store.getAsJsonArray("pictureList").size() > 0 ? store.getAsJsonArray("pictureList").get(0) : JsonNull.INSTANCE);
        poster.addProperty("appletUrl", "pages/store/detail?storeCode=" + store.get("storeCode").getAsString());
        return poster;
    }

    /** The store's comments, after an entry holding the rating summary (scores 4-5 good, 3 middling, lower bad). */
    private JsonElement comments(JsonObject store) {
        JsonArray comments = store.getAsJsonArray("comments");
        int[] counts = new int[3];
        for (JsonElement c : comments) {
            int score = c.getAsJsonObject().get("commentScore").getAsInt();
            counts[score >= 4 ? 0 : score == 3 ? 1 : 2]++;
        }
        JsonObject rate = new JsonObject();
        rate.addProperty("favourableCommentCount", counts[0]);
        rate.addProperty("moderateCommentCount", counts[1]);
        rate.addProperty("negativeCommentCount", counts[2]);
        rate.addProperty("favourableCommentRate", comments.size() == 0 ? 0 : 100.0 * counts[0] / comments.size());
        JsonArray list = new JsonArray();
        list.add(object("commentRate", rate));
        list.addAll(comments);
        return object("dataList", list);
    }

    private JsonObject brand(String brandCode) {
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject().deepCopy();
            if (brand.get("brandCode").getAsString().equals(brandCode)) {
                int stores = 0;
                for (JsonElement s : seed.getAsJsonArray("stores")) {
                    stores += s.getAsJsonObject().get("brandCode").getAsString().equals(brandCode) ? 1 : 0;
                }
                brand.addProperty("storeCount", stores);
                return ok(brand);
            }
        }
        return fail(REFUSED, "品牌不存在");
    }

    /** A mini-program code: a square PNG of the width asked for, Base64, its pattern drawn from the page. */
    private JsonObject appletCode(String width, String page) {
        int size = width == null ? 0 : Integer.parseInt(width);
        if (size <= 0 || page == null) {
            return fail(REFUSED, "参数错误");
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int cell = Math.max(1, size / 16);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Each pixel is one bit of the page string's hash, picked by its cell's diagonal,
                // so the image is a striped pattern that no scanner reads as a code for the page.
                boolean dark = ((page.hashCode() >> ((x / cell + y / cell) % 31)) & 1) == 1;
                image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    private JsonObject collect(String mobile, String storeCode, boolean add) {
        if (store(storeCode) == null) {
            return fail(REFUSED, "门店不存在");
        }
        Set<String> stores = favourites.computeIfAbsent(mobile, k -> new java.util.LinkedHashSet<>());
        if (add) {
            stores.add(storeCode);
        } else {
            stores.remove(storeCode);
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Books a viewing with the SMS code last sent to the visitor's phone, which it uses up. */
    private JsonObject addAppointment(JsonObject member, JsonObject body) {
        JsonObject store = store(str(body, "storeCode"));
        String phone = str(body, "visitorPhone");
        String code = str(body, "smsCode");
        if (store == null || str(body, "appointmentDate") == null) {
            return fail(REFUSED, "请选择门店和看房时间");
        }
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return fail(REFUSED, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject appointment = body.deepCopy();
        appointment.remove("smsCode");
        appointment.addProperty("reservationCode", String.format("AP%04d", appointments.size() + 1));
        appointment.add("storeName", store.get("storeName"));
        appointment.add("address", store.get("address"));
        appointment.add("visitorMobile", member.get("mobile"));
        appointments.add(appointment);
        return ok(appointment);
    }

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Visitors invited (each with its member's memberId) and the door locks, both first copied from the seed. */
    private List<JsonObject> visitors;
    private List<JsonObject> doorLocks;
    /** Every door opened: lockCode, mobile, way (remote or app), time. */
    private final List<JsonObject> unlocks = new ArrayList<>();
    /** Repair requests (work orders) created, with the member's mobile. */
    private final List<JsonObject> workOrders = new ArrayList<>();

    /** Doors opened so far (remote unlocks and doors opened from the app). */
    public synchronized List<JsonObject> unlocks() {
        return new ArrayList<>(unlocks);
    }

    /** The password a door lock now has. */
    public synchronized String lockPassword(String lockCode) {
        return str(door(lockCode), "password");
    }

    /** The visitors a member has invited, newest first. */
    public synchronized List<JsonObject> visitorsOf(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        listVisitors(members.get(mobile)).getAsJsonArray("data").forEach(v -> list.add(v.getAsJsonObject()));
        return list;
    }

    /** Repair requests created so far. */
    public synchronized List<JsonObject> workOrders() {
        return new ArrayList<>(workOrders);
    }

    /** How many notices this member has not read. */
    public synchronized int unreadNoticeCount(String mobile) {
        return unreadNotices(mobile);
    }

    private List<JsonObject> seeded(String key) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject().deepCopy()));
        return list;
    }

    private JsonObject contractOf(JsonObject member) {
        for (JsonElement c : seed.getAsJsonArray("contracts")) {
            if (c.getAsJsonObject().get("memberId").getAsLong() == member.get("memberId").getAsLong()) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The invite settings of the member's contract and its store (both named), with the room's address. */
    private JsonObject visitorConfig(JsonObject member, String storeCode, String contractCode) {
        JsonObject config = seed.getAsJsonObject("visitorConfig").deepCopy();
        JsonObject contract = memberContract(member, contractCode);
        JsonObject store = contract == null ? null : store(storeCode);
        if (store == null || !store.get("storeCode").equals(contract.get("storeCode"))) {
            return fail(REFUSED, contract == null ? "合同不存在" : "门店不存在");
        }
        config.addProperty("address", store.get("address").getAsString() + ", Room " + contract.get("roomNo").getAsString());
        return ok(config);
    }

    /** The member's contract in this store, or null. */
    private JsonObject memberContractIn(JsonObject member, String storeCode) {
        for (JsonElement c : seed.getAsJsonArray("contracts")) {
            JsonObject contract = c.getAsJsonObject();
            if (contract.get("memberId").getAsLong() == member.get("memberId").getAsLong() && str(contract, "storeCode").equals(storeCode)) {
                return contract;
            }
        }
        return null;
    }

    private JsonObject listVisitors(JsonObject member) {
        if (visitors == null) {
            visitors = seeded("visitors");
        }
        JsonArray list = new JsonArray();
        String now = LocalDateTime.now().format(MINUTES);
        for (int i = visitors.size() - 1; i >= 0; i--) {
            JsonObject visitor = visitors.get(i).deepCopy();
            if (visitor.remove("memberId").getAsLong() == member.get("memberId").getAsLong()) {
                visitor.addProperty("statusName", visitor.get("endTime").getAsString().compareTo(now) > 0 ? "有效" : "已过期");
                list.add(visitor);
            }
        }
        return ok(list);
    }

    /** Sets an invitation's start (the time asked, or now), its end after the hours asked, and a new code; null if the hours are not offered. */
    private JsonObject validFor(JsonObject visitor, JsonObject body) {
        String hours = str(body, "duration");
        if (hours == null || !seed.getAsJsonObject("visitorConfig").getAsJsonArray("durationList").contains(new JsonPrimitive(hours))) {
            return null;
        }
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(str(body, "startTime"), MINUTES);
        } catch (RuntimeException e) {
            start = LocalDateTime.now();
        }
        visitor.addProperty("startTime", start.format(MINUTES));
        visitor.addProperty("endTime", start.plusHours(Long.parseLong(hours)).format(MINUTES));
        visitor.addProperty("inviteCode", String.format("%06d", random.nextInt(1_000_000)));
        return visitor;
    }

    private JsonObject inviteVisitor(JsonObject member, JsonObject body) {
        String name = str(body, "visitorName");
        String phone = str(body, "visitorPhone");
        if (name == null || name.trim().isEmpty()) {
            return fail(REFUSED, "请输入访客姓名");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(REFUSED, "请输入正确的手机号");
        }
        listVisitors(member);
        JsonObject visitor = new JsonObject();
        visitor.addProperty("contractPersonVisitorCode", String.format("V%04d", visitors.size() + 1));
        visitor.add("memberId", member.get("memberId"));
        visitor.addProperty("visitorName", name.trim());
        visitor.addProperty("visitorPhone", phone);
        if (validFor(visitor, body) == null) {
            return fail(REFUSED, "邀请时长无效");
        }
        visitors.add(visitor);
        return invite(visitor);
    }

    /** An invitation as the invite screens show it. */
    private static JsonObject invite(JsonObject visitor) {
        JsonObject invite = new JsonObject();
        for (String key : new String[] {"inviteCode", "startTime", "endTime"}) {
            invite.add(key, visitor.get(key));
        }
        return ok(invite);
    }

    private JsonObject inviteVisitorAgain(JsonObject member, JsonObject body) {
        listVisitors(member);
        for (JsonObject visitor : visitors) {
            if (visitor.get("contractPersonVisitorCode").getAsString().equals(str(body, "contractPersonVisitorCode"))
                    && visitor.get("memberId").getAsLong() == member.get("memberId").getAsLong()) {
                return validFor(visitor, body) == null ? fail(REFUSED, "邀请时长无效") : invite(visitor);
            }
        }
        return fail(REFUSED, "访客不存在");
    }

    private JsonObject door(String lockCode) {
        if (doorLocks == null) {
            doorLocks = seeded("doorLocks");
        }
        for (JsonObject lock : doorLocks) {
            if (lock.get("lockCode").getAsString().equals(lockCode)) {
                return lock;
            }
        }
        return null;
    }

    /** The lock of the room of the member's contract that the code names (contract or person code), or null. */
    private JsonObject memberLock(JsonObject member, String code) {
        JsonObject contract = memberContract(member, code);
        door("");
        for (JsonObject lock : doorLocks) {
            if (contract != null && contract.get("contractCode").equals(lock.get("contractCode"))) {
                return lock;
            }
        }
        return null;
    }

    /** The doors of this store that the member may open: its shared doors and the member's room; null if the member has no contract there. */
    private JsonArray memberDoors(JsonObject member, String storeCode) {
        JsonObject contract = memberContractIn(member, storeCode);
        if (contract == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        door("");
        for (JsonObject lock : doorLocks) {
            if (contract != null && contract.get("storeCode").equals(lock.get("storeCode"))
                    && (!lock.has("contractCode") || contract.get("contractCode").equals(lock.get("contractCode")))) {
                JsonObject item = new JsonObject();
                item.add("lockCode", lock.get("lockCode"));
                item.add("lockName", lock.get("lockName"));
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject unlocked(JsonObject lock, JsonObject member, String way) {
        JsonObject record = new JsonObject();
        record.add("lockCode", lock.get("lockCode"));
        record.add("mobile", member.get("mobile"));
        record.addProperty("way", way);
        record.addProperty("time", LocalDateTime.now().format(MINUTES));
        unlocks.add(record);
        return record;
    }

    private JsonObject lockToken(JsonObject member, String contractPersonCode) {
        JsonObject lock = memberLock(member, contractPersonCode);
        if (lock == null) {
            return fail(REFUSED, memberContract(member, contractPersonCode) == null ? "合同不存在" : "您的房间暂未开通智能门锁");
        }
        JsonObject token = new JsonObject();
        // A fresh random value on each call; it is not stored, and no lock or later request here
        // checks it.
        token.addProperty("lockToken", randomHex(16));
        token.add("lockName", lock.get("lockName"));
        token.add("roomCode", lock.get("roomCode"));
        return ok(token);
    }

    private JsonObject remoteUnlock(JsonObject member, String contractPersonCode, String mobile) {
        JsonObject lock = memberLock(member, contractPersonCode);
        if (lock == null) {
            return fail(REFUSED, memberContract(member, contractPersonCode) == null ? "合同不存在" : "您的房间暂未开通智能门锁");
        }
        if (!member.get("mobile").getAsString().equals(mobile)) {
            return fail(REFUSED, "手机号与租客不符");
        }
        // No lock is driven: the remote unlock only adds a record to unlocks.
        unlocked(lock, member, "remote");
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject lockPasswordCheck(JsonObject member, String contractPersonCode) {
        if (memberContract(member, contractPersonCode) == null) {
            return fail(REFUSED, "合同不存在");
        }
        JsonObject lock = memberLock(member, contractPersonCode);
        JsonObject data = new JsonObject();
        data.addProperty("openFlag", lock != null);
        if (lock != null) {
            data.add("contractCode", lock.get("contractCode"));
            data.add("lockName", lock.get("lockName"));
        }
        return ok(data);
    }

    private JsonObject updateLockPassword(JsonObject member, JsonObject body) {
        JsonObject lock = memberLock(member, str(body, "contractCode"));
        String password = str(body, "password");
        if (lock == null || !lock.get("contractCode").getAsString().equals(str(body, "contractCode"))) {
            return fail(REFUSED, "门锁不存在");
        }
        if (password == null || !password.matches("\\d{6}")) {
            return fail(REFUSED, "密码须为6位数字");
        }
        lock.addProperty("password", password);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject openDoor(JsonObject member, String lockCode) {
        JsonArray doors = door(lockCode) == null ? null : memberDoors(member, str(door(lockCode), "storeCode"));
        for (JsonElement item : doors == null ? new JsonArray() : doors) {
            if (item.getAsJsonObject().get("lockCode").getAsString().equals(lockCode)) {
                JsonObject data = new JsonObject();
                // As with the remote unlock, opening a door only adds a record to unlocks; no lock
                // moves.
                data.add("openTime", unlocked(door(lockCode), member, "app").get("time"));
                return ok(data);
            }
        }
        return fail(REFUSED, "无权开启此门");
    }

    /** The visit times offered: each seeded time slot of the next two days. */
    private JsonObject repairTimes() {
        JsonArray times = new JsonArray();
        for (int day = 1; day <= 2; day++) {
            for (JsonElement slot : seed.getAsJsonArray("repairTimeSlots")) {
                times.add(LocalDate.now().plusDays(day) + " " + slot.getAsString());
            }
        }
        JsonObject config = new JsonObject();
        config.add("timeList", times);
        return config;
    }

    private JsonObject createWorkOrder(JsonObject member, JsonObject body) {
        if (memberContract(member, str(body, "contractPersonCode")) == null) {
            return fail(REFUSED, "合同不存在");
        }
        boolean known = false;
        for (JsonElement c : seed.getAsJsonArray("repairCategories")) {
            known |= c.getAsJsonObject().get("categoryCode").equals(body.get("categoryCode"));
        }
        if (!known) {
            return fail(REFUSED, "请选择报修类别");
        }
        if (!repairTimes().getAsJsonArray("timeList").contains(body.get("appointmentTime"))) {
            return fail(REFUSED, "请选择上门时间");
        }
        if (str(body, "description") == null || str(body, "description").trim().isEmpty()) {
            return fail(REFUSED, "请描述需要维修的问题");
        }
        JsonArray files = body.has("fileCodes") ? body.getAsJsonArray("fileCodes") : new JsonArray();
        for (JsonElement code : files) {
            if (!savedFiles.containsKey(code.getAsString())) {
                return fail(REFUSED, "图片不存在");
            }
        }
        JsonObject order = body.deepCopy();
        order.addProperty("workOrderCode", String.format("WO%04d", workOrders.size() + 1));
        order.add("mobile", member.get("mobile"));
        workOrders.add(order);
        return ok(order.get("workOrderCode"));
    }

    private JsonObject noticeTypes(String mobile) {
        Set<Integer> read = readNotices.getOrDefault(mobile, Set.of());
        JsonArray types = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("noticeTypes")) {
            JsonObject type = t.getAsJsonObject().deepCopy();
            int unread = 0;
            for (JsonElement n : seed.getAsJsonArray("notices")) {
                JsonObject notice = n.getAsJsonObject();
                if (notice.get("noticeType").equals(type.get("noticeType")) && !read.contains(notice.get("noticeId").getAsInt())) {
                    unread++;
                }
            }
            type.addProperty("unreadCount", unread);
            types.add(type);
        }
        return ok(types);
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("message", "success");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // a repeated key (a list parameter) keeps all its values, joined by commas
                    q.merge(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
                }
            }
        }
        return q;
    }
}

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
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
            case "memberCenterConfig/v3/findMemberCenterConfig": return memberCenterConfig(q.get("contractPersonCode"));
            // settings
            case "helpInfo/v1/listEnableHelpInfo": return ok(seed.get("helpInfos"));
            // crash upload (root API)
            case "alarm/alarm/v1/reviceAlarm":
                alarms.add(body);
                return ok(JsonNull.INSTANCE);

            // ---- account (issue 10): open to all

            // ---- bills, payment and energy (issues 11, 12): open to all

            // ---- leases (issue 13): open to all

            // ---- identity, check-in and check-out (issue 14): open to all

            // ---- stores (issue 15): open to all

            // ---- services (issue 16): open to all

            // ---- member centre and links (issue 17): open to all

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
            case "contract/v2/findMemberDetailById":
                return ok(userInfo(member, null));
            case "notice/v1/getNoticeUnreadFlag": return ok(new JsonPrimitive(unreadNotices(mobile) > 0));
            case "notice/v1/listNotice": return listNotices(mobile, q.get("noticeType"));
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

            // ---- account (issue 10): signed in

            // ---- bills, payment and energy (issues 11, 12): signed in

            // ---- leases (issue 13): signed in

            // ---- identity, check-in and check-out (issue 14): signed in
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
                return ok(renterInfo(member));
            case "contract/v1/getCustomerContractInfo": return companyContract(q.get("signCode"));
            case "contract/v1/listDepartmentByLikeName": return departments(q.get("departmentName"));
            case "contract/v1/getRoomScheduleByContractCode": return freeBeds(q.get("contractCode"), q.get("sex"));
            case "contract/v1/getContractPersonCheckInExpense": return checkInCosts(body);
            case "contract/v1/addContractPersonInfo":
                return body.has("signCode") ? enterpriseCheckIn(member, body) : addCoTenant(member, body);
            case "contract/v1/getSignContractUrl": return signContractUrl(member, q.get("contractPersonCode"));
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

            // ---- stores (issue 15): signed in

            // ---- services (issue 16): signed in

            // ---- member centre and links (issue 17): signed in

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
    private static Map<String, byte[]> multipart(String contentType, byte[] raw) {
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

    /** A member as UserInfoNew reads it: never the password. */
    private static JsonObject userInfo(JsonObject member, String accessToken) {
        JsonObject info = member.deepCopy();
        info.remove("password");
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
        return ok(data);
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

    private JsonObject memberCenterConfig(String contractPersonCode) {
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

    /** Lists one type of notice (all without a type) and marks them read. */
    private JsonObject listNotices(String mobile, String noticeType) {
        JsonArray list = new JsonArray();
        for (JsonElement n : seed.getAsJsonArray("notices")) {
            JsonObject notice = n.getAsJsonObject();
            if (noticeType == null || notice.get("noticeType").getAsString().equals(noticeType)) {
                list.add(notice);
                readNotices.computeIfAbsent(mobile, k -> new HashSet<>()).add(notice.get("noticeId").getAsInt());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", list);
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

    // ---- account (issue 10): handlers

    // ---- bills, payment and energy (issues 11, 12): handlers

    // ---- leases (issue 13): handlers

    // ---- identity, check-in and check-out (issue 14): handlers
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

    /** A member as stored now (certification included), or null. */
    public synchronized JsonObject member(String mobile) {
        JsonObject member = members.get(mobile);
        return member == null ? null : member.deepCopy();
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
    private boolean memberContract(JsonObject member, String contractCode) {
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
        String dir = "member/" + member.get("memberId").getAsString() + "/";
        for (String photo : new String[] {"frontCode", "behindCode"}) {
            JsonObject file = savedFiles.get(str(body, photo));
            if (file == null || !str(file, "filekey").startsWith(dir)) {
                return null;
            }
        }
        JsonElement card = seed.getAsJsonObject("idCards").get(member.get("mobile").getAsString());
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
                : !member.get("mobile").getAsString().equals(str(body, "mobile")) || !memberContract(member, null)) {
            return fail(REFUSED, reservation ? "人脸识别未通过" : "该手机号下没有您的合同");
        }
        return ok(card);
    }

    /** A co-tenant (signed in with their own number) checks their identity: photos and face. */
    private JsonObject checkCoTenant(JsonObject member, JsonObject body) {
        JsonObject card = readIdCard(member, body);
        if (card == null || blank(str(body, "faceAccessCode"))) {
            return fail(REFUSED, card == null ? "身份证照片无法识别，请重新上传" : "人脸识别未通过");
        }
        JsonObject tenant = find(data("coTenants"), "mobile", member.get("mobile").getAsString());
        if (tenant == null) {
            return fail(REFUSED, "您不是同住人");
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
            info.addProperty(key, str(member, key));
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
        JsonObject handover = find(data("handovers"), "contractCode", contractCode);
        if (handover == null || !memberContract(member, contractCode)) {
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
        for (String key : code == null ? new String[] {"name", "certNo", "gender"}
                : new String[] {"name", "mobile", "certNo", "gender", "typeCode"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                person.add(key, body.get(key));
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
        return settlement != null && memberContract(member, str(settlement, "contractCode")) ? settlement : null;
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

    // ---- stores (issue 15): handlers

    // ---- services (issue 16): handlers

    // ---- member centre and links (issue 17): handlers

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

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }
}

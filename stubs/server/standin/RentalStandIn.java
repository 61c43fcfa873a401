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
            case "pay/v1/payNotify": return billsAndEnergy(path, q, body, null);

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

            // ---- leases (issue 13): signed in

            // ---- identity, check-in and check-out (issue 14): signed in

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
                row.addProperty("unPayPrice", billTotal(bill).toPlainString());
                row.addProperty("unPayPrefixDesc", "");
                row.addProperty("payFlag", !paid);
                row.addProperty("defaultHookFlag", false);
                rows.add(row);
            }
        }
        return ok(page(rows, pageNum, pageSize));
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
        for (String code : codes) {
            JsonObject bill = bills.get(code);
            if (!bill.get("paid").getAsBoolean()) {
                unpaid = unpaid.add(billTotal(bill));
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
        details.add("billDetailList", new JsonArray());
        details.add("useCouponItem", couponItems);
        details.add("beOverdueItem", new JsonArray());
        details.add("payablePaidItem", paidItems);
        details.add("consumerPaymentRecordDetailVoList", paidItems);
        details.addProperty("unPaidAmountTotal", unpaid.doubleValue());
        details.addProperty("canBatchPay", false);
        details.addProperty("batchPayAmount", 0);
        details.addProperty("payFlag", !settled);
        details.addProperty("payButtonDesc", "已缴清");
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
            total = total.add(billTotal(bill));
        }
        return codes.isEmpty() ? null : total;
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
                unpaid = paid ? unpaid : unpaid.add(billTotal(bill));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "Lease " + str(contract, "contractCode") + ", room " + str(contract, "roomNo"));
        data.addProperty("totalAmount", unpaid.toPlainString());
        data.add("billList", list);
        return ok(data);
    }

    /** A pay sign for bills: their unpaid total less the coupons picked must be the amount asked. */
    private JsonObject billPaySign(JsonObject member, JsonObject body) {
        List<String> codes = codes(str(body, "billCodeStr"));
        BigDecimal total = unpaidTotal(codes);
        if (total == null) {
            return fail(REFUSED, "账单不存在或已缴清");
        }
        JsonObject order = new JsonObject();
        order.addProperty("kind", "bill");
        order.add("billCodes", new com.google.gson.Gson().toJsonTree(codes));
        return payOrder(member, order, total, "bill", body, "payAmount");
    }

    /** A pay sign for recharging meters of a contract: each amount positive, their total less the coupons the amount asked. */
    private JsonObject energyPaySign(JsonObject member, JsonObject body) {
        JsonObject contract = memberContract(member, str(body, "contractCode"));
        if (contract == null) {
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
     * asks under amountKey. Nothing left to pay settles it at once; otherwise it waits for the payment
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

    /** A paid order: its coupons are used; its bills are paid (the discount on the first), or its meters recharged. */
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
        if ("bill".equals(str(order, "kind"))) {
            for (String code : strings(order.getAsJsonArray("billCodes"))) {
                JsonObject bill = bills.get(code);
                bill.addProperty("paid", true);
                bill.add("couponItems", couponItems);
                JsonObject record = new JsonObject();
                record.addProperty("billCode", code);
                record.add("billTitle", bill.get("billTitle"));
                record.add("tradeNo", order.get("outTradeNo"));
                record.addProperty("payTime", now);
                record.addProperty("payAmount", billTotal(bill).subtract(discount).max(BigDecimal.ZERO).toPlainString());
                record.add("payMethod", order.get("payMethod"));
                paymentRecords.add(record);
                couponItems = new JsonArray();
                discount = discount.subtract(billTotal(bill)).max(BigDecimal.ZERO);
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


    // ---- leases (issue 13): handlers

    // ---- identity, check-in and check-out (issue 14): handlers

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
                    // a repeated key (a list parameter) keeps all its values, joined by commas
                    q.merge(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
                }
            }
        }
        return q;
    }
}

/*
 * Stand-in for the renter backend that RentalApiService calls (the renter API under /renter/ and the
 * root API, which the app's defaults name https://api.rental.example/), which can't be had.
 * A small JDK HTTP server on 127.0.0.1 that answers in the app's envelope {code, message, data}
 * from its own state: members (seeded from rental-seed.json, added by SMS sign-in), the time-stamp
 * tokens and SMS codes it issued, the sessions it opened, notices read, crash reports received.
 * It serves sign-in, the main tabs, the member centre, the help centre and the crash upload; later screens add theirs.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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
    private long nextMemberId = 20001;

    private RentalStandIn(int port) throws IOException {
        try (InputStream in = RentalStandIn.class.getResourceAsStream("rental-seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement m : seed.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().deepCopy();
            members.put(member.get("mobile").getAsString(), member);
        }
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
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        JsonObject reply;
        synchronized (this) {
            reply = route(path, query, body, exchange.getRequestHeaders());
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
            default:
                break;
        }
        String mobile = sessions.get(headers.getFirst("accessToken"));
        JsonObject member = mobile == null ? null : members.get(mobile);
        if (member == null) {
            return isServed(path) ? fail(SESSION_INVALID, "登录已失效，请重新登录") : null;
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
            case "memberInfo/v1/logoutMember":
                members.remove(mobile);
                sessions.values().removeIf(mobile::equals);
                return ok(JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    private static boolean isServed(String path) {
        return path.startsWith("notice/") || path.startsWith("personalCenter/") || path.startsWith("memberInfo/")
                || path.startsWith("contract/") || path.startsWith("checkInProcess/");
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

/*
 * Stand-in for the door-lock vendor's servers that the bundled SDK (com.norbetro.ydbleapi) calls, which
 * can't be had: the SaaS API of httpclient.BleApi (loopj; form parameters signed by RequestHelper;
 * replies {"ErrNo", "ErrMsg", ...}) and of net.ApiService (Retrofit; replies {err_code, err_msg, result}).
 * The SDK's defaults name https://saas-sdk.lockvendor.example/; setYDAppMark(mark, saasUrl, passportUrl)
 * points it here. A small JDK HTTP server on 127.0.0.1 that answers from its own state (seeded from
 * vendor-seed.json beside it): the app mark it issued (the sign key), the access tokens and the phone each
 * belongs to, the encrypt key it issued, the locks with their BLE keys and secrets, the users bound to each
 * lock and the keys sent to them, the locks cached for users, and the log files uploaded. A signed request
 * whose token is unknown or whose sign is wrong is refused.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.command.FrameWrapper;
import com.norbetro.ydbleapi.command.L2PacketCodec;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class VendorStandIn {

    public static final int OK = 0;
    /** An access token it never issued. */
    public static final int TOKEN_INVALID = 1003;
    /** A signed request whose sign is not MD5("appMark:token:/path"). */
    public static final int SIGN_INVALID = 1004;
    public static final int NO_LOCK = 2001;
    /** The caller is not a user of the lock, or the user named is not bound to it. */
    public static final int NOT_BOUND = 2002;
    /** The lock has no room to remove. */
    public static final int NO_ROOM = 2003;
    /** The lock was never registered, so it has no trans secret. */
    public static final int NOT_REGISTERED = 2004;
    /** No pass-through command is left for the lock. */
    public static final int PASS_THROUGH_DONE = 5313;

    /** The paths of BleApi (signed form parameters, ErrNo replies); the rest are ApiService's. */
    private static final Set<String> SIGNED = Set.of("ble/user", "relation/operations/unbind_slave", "server_time",
            "gatewaylessbleapi/bind_user_device", "ble/used_state", "user_device_info", "gatewaylessbleapi/synchronize_ble_ids");

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final String appMark;
    private final String encryptKey;
    /** Access token -> the phone it belongs to. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Locks by uuid; each holds its BLE key and secrets and its users (phone -> key id, nickname, permission). */
    private final Map<String, JsonObject> locks = new LinkedHashMap<>();
    /** The locks whose keys each user cached for offline opening (user id -> uuids). */
    private final Map<String, Set<String>> cached = new HashMap<>();
    /** Log uploads by the id they were sent under: title, description and the zip's bytes. */
    private final Map<String, List<Map<String, byte[]>>> logs = new HashMap<>();
    /** Connection reports (opened, failed...) that the SDK sends. */
    private final List<JsonObject> connectionLogs = new ArrayList<>();
    private int nextKeyId = 100;

    private VendorStandIn(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = VendorStandIn.class.getResourceAsStream("vendor-seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        appMark = seed.get("appMark").getAsString();
        seed.getAsJsonObject("tokens").entrySet().forEach(e -> tokens.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement l : seed.getAsJsonArray("locks")) {
            locks.put(l.getAsJsonObject().get("uuid").getAsString(), l.getAsJsonObject().deepCopy());
        }
        byte[] key = new byte[8];
        random.nextBytes(key);
        encryptKey = String.format("%016x", new BigInteger(1, key));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static VendorStandIn start() throws IOException {
        return new VendorStandIn(0);
    }

    /** The URL to give setYDAppMark (both the SaaS and the passport URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A lock as the stand-in holds it (uuid, id, mac, model, secrets, users...), or null. */
    public synchronized JsonObject lock(String uuid) {
        JsonObject lock = locks.get(uuid);
        return lock == null ? null : lock.deepCopy();
    }

    /** The log uploads received under this id: each with its title, description and zip (logFile). */
    public synchronized List<Map<String, byte[]>> logUploads(String id) {
        return new ArrayList<>(logs.getOrDefault(id, List.of()));
    }

    /** Runs the stand-in until the process ends, on port {@code [port]} or -Dstandin.port (default: a free one). */
    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("standin.port", "0");
        VendorStandIn standIn = new VendorStandIn(Integer.parseInt(port));
        System.out.println("Lock vendor stand-in on " + standIn.baseUrl() + " (app mark " + standIn.appMark
                + "; give the SDK setYDAppMark(mark, url, url))");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        Map<String, String> query = RentalStandIn.parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject reply;
        String[] template = path.split("/");
        if (template.length == 4 && template[2].equals("fingerprint_templates")) {
            // a fingerprint template's bytes (its id: its place among the lock's templates, from 1)
            byte[] out;
            synchronized (this) {
                JsonObject lock = findLock(template[1]);
                JsonArray templates = lock == null ? new JsonArray() : lock.getAsJsonArray("templates");
                int id = template[3].matches("\\d+") ? Integer.parseInt(template[3]) : 0;
                out = id < 1 || id > templates.size() ? null : Base64.getDecoder().decode(templates.get(id - 1).getAsString());
            }
            exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out == null ? new byte[0] : out);
            }
            return;
        }
        synchronized (this) {
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                query.putAll(RentalStandIn.parseQuery(new String(raw, StandardCharsets.UTF_8)));
            }
            if (SIGNED.contains(path) && query.containsKey("sign")) {
                reply = signed(path, query);
            } else if (type != null && type.startsWith("multipart/")) {
                reply = upload(path, RentalStandIn.multipart(type, raw));
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                reply = route(method, path, query, text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject());
            }
        }
        byte[] out = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** BleApi's calls: the token must be one it issued and the sign its MD5 with the app mark and path. */
    private JsonObject signed(String path, Map<String, String> p) {
        String token = p.getOrDefault("access_token", "");
        String phone = tokens.get(token);
        if (phone == null) {
            return err(TOKEN_INVALID, "access_token无效");
        }
        if (!md5(appMark + ":" + token + ":/" + path).equals(p.get("sign"))) {
            return err(SIGN_INVALID, "签名错误");
        }
        if (path.equals("server_time")) {
            JsonObject reply = err(OK, "");
            reply.addProperty("time", System.currentTimeMillis() / 1000);
            return reply;
        }
        JsonObject lock = locks.get(p.get("uuid"));
        if (lock == null) {
            return err(NO_LOCK, "门锁不存在");
        }
        JsonObject users = lock.getAsJsonObject("users");
        if (path.equals("gatewaylessbleapi/bind_user_device") && users.size() == 0) {
            // the first user bound to a lock is its owner
            JsonObject key = new JsonObject();
            key.addProperty("id", 1);
            key.addProperty("nickname", "owner");
            key.add("permission", JsonParser.parseString("{\"status\": 1, \"begin\": 0, \"end\": 0}"));
            users.add(phone, key);
            return err(OK, "");
        }
        if (!users.has(phone)) {
            return err(NOT_BOUND, "无此门锁的权限");
        }
        switch (path) {
            case "ble/used_state":
                lock.addProperty("keyUsed", true);
                return err(OK, "");
            case "ble/user": {
                JsonObject key = new JsonObject();
                key.addProperty("id", nextKeyId++);
                key.addProperty("nickname", p.get("slave_nickname"));
                key.add("permission", JsonParser.parseString(p.get("permission")));
                users.add(p.get("slave_name"), key);
                return err(OK, "");
            }
            case "relation/operations/unbind_slave":
                return users.remove(p.get("userid")) == null ? err(NOT_BOUND, "该用户未绑定此门锁") : err(OK, "");
            case "gatewaylessbleapi/bind_user_device":
                // the lock is already the user's: bound again, nothing changes
                return err(OK, "");
            case "gatewaylessbleapi/synchronize_ble_ids":
                // the BLE key ids the lock holds
                lock.add("bleIds", JsonParser.parseString(p.get("BLEIDs")));
                return err(OK, "");
            case "user_device_info": {
                // the lock's MAC and the versions last reported for it
                JsonObject versions = new JsonObject();
                JsonObject reported = lock.has("versions") ? lock.getAsJsonObject("versions") : new JsonObject();
                versions.add("app_version", reported.get("software_version"));
                versions.add("hardware_version", reported.get("hardware_version"));
                JsonObject hardware = new JsonObject();
                hardware.addProperty("mac", lock.get("mac").getAsString());
                hardware.add("versions", versions);
                JsonObject reply = err(OK, "");
                reply.add("deviceinfo", new JsonObject());
                reply.add("hardware_info", hardware);
                return reply;
            }
            default:
                return null;
        }
    }

    /** ApiService's JSON calls. */
    private JsonObject route(String method, String path, Map<String, String> q, JsonObject body) {
        switch (method + " " + path) {
            case "GET openapi/check_token": {
                String phone = tokens.get(q.get("token"));
                JsonObject reply = result(phone == null ? TOKEN_INVALID : OK, phone == null ? "token无效" : "", null);
                reply.addProperty("phone", phone);
                return reply;
            }
            case "GET encrypt_key":
                return ok(new JsonPrimitive(encryptKey));
            case "GET server_time":
                return ok(new JsonPrimitive(String.valueOf(System.currentTimeMillis() / 1000)));
            case "POST lock_cache/query":
                return cacheQuery(str(body, "userid"), body.getAsJsonArray("uuids"));
            case "POST devices/bind": {
                JsonObject lock = findLock(q.get("sn"));
                if (lock == null) {
                    return result(NO_LOCK, "门锁不存在", null);
                }
                lock.addProperty("registered", "ok".equals(q.get("sn_scr")));
                return ok(JsonNull.INSTANCE);
            }
            case "POST connection_logs":
                connectionLogs.add(body);
                return ok(JsonNull.INSTANCE);
            case "GET open_door_history/latest": {
                // the latest door opening recorded for any lock (s)
                long time = 0;
                for (JsonObject l : locks.values()) {
                    time = Math.max(time, l.get("historyTime").getAsLong());
                }
                JsonObject latest = new JsonObject();
                latest.addProperty("time", time);
                return ok(latest);
            }
            case "POST lock_cache/remove":
                for (JsonElement uuid : body.getAsJsonArray("uuids")) {
                    cached.values().forEach(s -> s.remove(uuid.getAsString()));
                }
                return ok(JsonNull.INSTANCE);
            default:
                break;
        }
        if (method.equals("GET") && findLock(path) != null) {
            // the key's state after the lock took it (fetchString names the lock's id)
            return ok(new JsonPrimitive("used"));
        }
        String[] parts = path.split("/", 3);
        JsonObject lock = parts.length >= 2 && parts[0].equals("locks") ? findLock(parts[1]) : null;
        if (lock == null) {
            return parts[0].equals("locks") ? result(NO_LOCK, "门锁不存在", null) : null;
        }
        if (parts.length == 2) {
            // DELETE locks/{id}: the lock leaves Bluetooth-only use, its NB-IoT module active
            lock.addProperty("nbActive", method.equals("DELETE"));
            return ok(JsonNull.INSTANCE);
        }
        switch (method + " " + parts[2]) {
            case "GET ble_key":
            case "GET bind_ble_key":
                return lock.getAsJsonObject("users").size() == 0 ? result(NOT_BOUND, "门锁未绑定", null) : ok(bleKey(lock, ownerKeyId(lock), true));
            case "POST register": {
                // a lock being bound: the secret the lock keeps for the phone's commands until it has a session
                String secret = String.format("%016x", random.nextLong());
                lock.addProperty("transKey", secret);
                JsonObject info = new JsonObject();
                info.addProperty("uuid", lock.get("uuid").getAsString());
                info.addProperty("trans_secret", secret);
                info.addProperty("trans_secret_key", secret);
                return ok(info);
            }
            case "GET session_key": {
                // the session key the lock derives from its token and the challenge it sent, and the
                // lock's "session key set" status frame, which the SDK takes in as if the lock had sent it
                JsonObject session = new JsonObject();
                session.addProperty("session_key", sessionKey(lock.get("token").getAsString(), q.get("key")));
                session.add("raw", new Gson().toJsonTree(FrameWrapper.wrap(BleByteUtils.concatBytes(
                        L2PacketCodec.buildHeader(8), BleStack.wrapTlv(1, new byte[]{0})))));
                return ok(session);
            }
            case "POST battery":
                lock.add("battery", body.get("batt"));
                return ok(JsonNull.INSTANCE);
            case "POST versions":
                lock.add("versions", body);
                return ok(JsonNull.INSTANCE);
            case "GET open_door_history":
            case "GET open_door_history/page":
            case "GET open_door_history/since": {
                // the time of the latest record it holds (s)
                JsonObject latest = new JsonObject();
                latest.add("time", lock.get("historyTime"));
                return ok(latest);
            }
            case "POST settings": {
                // the door openings (key; times in ms) and alarms (value) the SDK read from the lock
                JsonArray records = JsonParser.parseString(q.get("key")).getAsJsonArray();
                for (JsonElement r : records) {
                    lock.getAsJsonArray("history").add(r);
                    long time = r.getAsJsonObject().get("time").getAsLong() / 1000;
                    lock.addProperty("historyTime", Math.max(time, lock.get("historyTime").getAsLong()));
                }
                return ok(JsonNull.INSTANCE);
            }
            case "GET passwords_fingerprints": {
                JsonObject info = new JsonObject();
                info.add("passwords", lock.get("passwords"));
                JsonObject reply = new JsonObject();
                reply.add("info", info);
                return ok(reply);
            }
            case "PUT passwords":
                // the lock's password list as the SDK read it
                lock.add("lockPasswords", body.get("passwords"));
                return ok(JsonNull.INSTANCE);
            case "POST passwords/sync":
                return ok(syncPassword(lock.getAsJsonArray("passwords"), body));
            case "GET fingerprints":
                return ok(lock.get("fingerprints"));
            case "PUT fingerprints":
                // the lock's fingerprint list as the SDK read it
                lock.add("fingerprints", body.get("fingerprints"));
                return ok(JsonNull.INSTANCE);
            case "POST fingerprints":
                // a fingerprint enrolled and saved on the lock
                lock.getAsJsonArray("fingerprints").add(body);
                return ok(JsonNull.INSTANCE);
            case "POST fingerprints/update":
                lock.add("fingerprintChange", body);
                return ok(JsonNull.INSTANCE);
            case "GET nfc_cards": {
                JsonObject cards = new JsonObject();
                cards.add("cards", lock.get("cards"));
                return ok(cards);
            }
            case "PUT nfc_cards":
                lock.add("cards", body.get("cards"));
                return ok(JsonNull.INSTANCE);
            case "GET room":
                return ok(lock.get("room"));
            case "DELETE room":
                // the lock no longer hangs in a room
                return lock.remove("room") == null ? result(NO_ROOM, "门锁未设置房间", null) : ok(JsonNull.INSTANCE);
            case "GET dark_bind_state": {
                // bound once it has users; else the token to bind it with (encrypted) and the server time (s)
                JsonObject state = new JsonObject();
                state.addProperty("bind", lock.getAsJsonObject("users").size() > 0);
                if (lock.getAsJsonObject("users").size() == 0) {
                    state.addProperty("auth_token", encrypt(lock.get("token").getAsString()));
                    state.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
                }
                return ok(state);
            }
            case "GET trans_secret": {
                // the secret it issued when the lock was registered (encrypted)
                if (!lock.has("transKey")) {
                    return result(NOT_REGISTERED, "门锁未注册", null);
                }
                JsonObject secret = new JsonObject();
                secret.addProperty("secret", encrypt(lock.get("transKey").getAsString()));
                return ok(secret);
            }
            case "POST events":
                // an event the lock reported (low battery...)
                lock.getAsJsonArray("events").add(body);
                return ok(JsonNull.INSTANCE);
            case "POST pass_through/next": {
                // the next command pending for the lock (a configuration query), or 5313: none left
                JsonArray pending = lock.getAsJsonArray("passThrough");
                if (pending.size() == 0) {
                    return result(PASS_THROUGH_DONE, "没有待下发的透传指令", null);
                }
                JsonObject command = new JsonObject();
                command.addProperty("id", pending.get(0).getAsInt());
                command.addProperty("op", "query");
                command.addProperty("raw", Base64.getEncoder().encodeToString(FrameWrapper.wrap(BleByteUtils.concatBytes(
                        L2PacketCodec.buildHeader(0x91), BleStack.wrapTlv(0x0a, new byte[]{1})))));
                return ok(command);
            }
            case "POST pass_through/result": {
                // the lock's answer to a command: the command is done
                JsonArray pending = lock.getAsJsonArray("passThrough");
                for (int i = 0; i < pending.size(); i++) {
                    if (pending.get(i).getAsInt() == body.get("sn").getAsInt()) {
                        pending.remove(i);
                    }
                }
                lock.getAsJsonArray("passThroughResults").add(body);
                JsonObject more = new JsonObject();
                more.add("result", new JsonArray());
                return ok(more);
            }
            case "POST nb_bind":
                lock.add("nb", body);
                return ok(JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    /** A password added (operation 1), deleted (2) or changed on the lock, by its id. */
    private static JsonElement syncPassword(JsonArray passwords, JsonObject change) {
        int id = change.get("passwordId").getAsInt();
        JsonObject password = null;
        for (JsonElement p : passwords) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                password = p.getAsJsonObject();
            }
        }
        if (password == null) {
            password = new JsonObject();
            password.addProperty("id", id);
            passwords.add(password);
        }
        if (change.get("operation").getAsInt() == 2) {
            passwords.remove(password);
            return JsonNull.INSTANCE;
        }
        for (String field : new String[]{"name", "permission", "back_rent_remind", "periodLimit"}) {
            if (change.has(field)) {
                password.add(field, change.get(field));
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The user's cached locks among those asked for: the lock's MAC, and its key when it is dark-bound. */
    private JsonObject cacheQuery(String user, JsonArray uuids) {
        JsonArray list = new JsonArray();
        for (JsonElement u : uuids) {
            JsonObject lock = locks.get(u.getAsString());
            if (lock == null || !lock.getAsJsonObject("users").has(user)) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("uuid", lock.get("uuid").getAsString());
            JsonObject hardware = new JsonObject();
            hardware.addProperty("mac", lock.get("mac").getAsString());
            info.add("hardware_info", hardware);
            info.addProperty("dark_bind", lock.get("darkBind").getAsBoolean());
            info.addProperty("is_session_key", false);
            if (lock.get("darkBind").getAsBoolean()) {
                info.add("ble", bleKey(lock, lock.getAsJsonObject("users").getAsJsonObject(user).get("id").getAsInt(), false));
            }
            list.add(info);
            cached.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(u.getAsString());
        }
        return ok(list);
    }

    /** A multipart upload: a log file (users/{id}/logs) or a fingerprint template (locks/{id}/fingerprints/{user}/template). */
    private JsonObject upload(String path, Map<String, byte[]> parts) {
        String[] p = path.split("/");
        if (p.length == 3 && p[0].equals("users") && p[2].equals("logs") && parts.containsKey("logFile")) {
            logs.computeIfAbsent(p[1], k -> new ArrayList<>()).add(parts);
            return ok(JsonNull.INSTANCE);
        }
        JsonObject lock = p.length == 5 && p[0].equals("locks") && p[4].equals("template") ? findLock(p[1]) : null;
        if (lock != null && parts.containsKey("template")) {
            // a fingerprint template read from the lock: kept under the id it is given
            JsonArray templates = lock.getAsJsonArray("templates");
            templates.add(Base64.getEncoder().encodeToString(parts.get("template")));
            JsonObject template = new JsonObject();
            template.addProperty("fp_id", templates.size());
            return ok(template);
        }
        return null;
    }

    /** A lock by its uuid or its numeric device id. */
    private JsonObject findLock(String id) {
        for (JsonObject lock : locks.values()) {
            if (lock.get("uuid").getAsString().equals(id) || lock.get("id").getAsString().equals(id)) {
                return lock;
            }
        }
        return null;
    }

    private static int ownerKeyId(JsonObject lock) {
        return lock.getAsJsonObject("users").entrySet().iterator().next().getValue().getAsJsonObject().get("id").getAsInt();
    }

    /** A BLE key as the SDK reads it (BleKeyInfo); its token and AES secret encrypted with the encrypt key, or plain. */
    private JsonObject bleKey(JsonObject lock, int keyId, boolean encrypted) {
        JsonObject key = new JsonObject();
        key.addProperty("id", keyId);
        key.addProperty("uuid", lock.get("uuid").getAsString());
        key.addProperty("mac", lock.get("mac").getAsString());
        key.addProperty("token", encrypted ? encrypt(lock.get("token").getAsString()) : lock.get("token").getAsString());
        key.addProperty("aesSecret", encrypted ? encrypt(lock.get("aesSecret").getAsString()) : lock.get("aesSecret").getAsString());
        key.addProperty("dark_bind", lock.get("darkBind").getAsBoolean());
        for (Map.Entry<String, JsonElement> user : lock.getAsJsonObject("users").entrySet()) {
            if (user.getValue().getAsJsonObject().get("id").getAsInt() == keyId) {
                key.add("permission", user.getValue().getAsJsonObject().get("permission"));
                key.add("permission_status", user.getValue().getAsJsonObject().getAsJsonObject("permission").get("status"));
            }
        }
        key.addProperty("is_default", 1);
        key.addProperty("used", 1);
        return key;
    }

    /** Base64 of AES-128/ECB/PKCS5 with the encrypt key (its UTF-8 bytes, zero-padded to 16). */
    private String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(encryptKey.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session key for a lock's connection: derived from the lock's token and the challenge it sent (the lock does the same). */
    static String sessionKey(String lockToken, String challenge) {
        return md5(lockToken + ":" + challenge).substring(0, 16);
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok(JsonElement result) {
        return result(OK, "success", result);
    }

    private static JsonObject result(int code, String message, JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("err_code", code);
        reply.addProperty("err_msg", message);
        reply.add("result", result == null ? JsonNull.INSTANCE : result);
        return reply;
    }

    private static JsonObject err(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ErrNo", code);
        reply.addProperty("ErrMsg", message);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

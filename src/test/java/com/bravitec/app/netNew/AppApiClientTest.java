/*
 * Runs AppApiClient calls end to end against an HttpServer on a free loopback port. Before each
 * test the server's address goes into the "rental.api.host" property, and a signed-in user with
 * token "token-1" is saved. The server records each path's request headers and answers with the
 * JSON set for that path. The subscriber writes what it receives into the test's fields, and
 * await() turns the main looper until a field shows the result arrived. Tests reset done before
 * each new call.
 */
package com.bravitec.app.netNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.bravitec.app.my.entiy.UserInfoNew;
import com.bravitec.app.util.LoginInfoSaver;
import com.bravitec.app.util.PreferenceHelper;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules every request rests on, against a local HTTP server that RetrofitUtilNew is pointed at
 * through "rental.api.host": headers by request type, the envelope reaching onData or onApiError,
 * and -899 ending the session.
 */
@RunWith(RobolectricTestRunner.class)
public class AppApiClientTest {
    private HttpServer server;
    /** The reply (JSON envelope) for each path; the request headers seen on each path. */
    private final Map<String, String> replies = new HashMap<>();
    /**
     * This holds only the latest headers per path, since a later request to the same path
     * overwrites them.
     */
    private final Map<String, Headers> seen = new HashMap<>();
    private Context context;
    private PreferenceHelper prefs;

    /** What a subscriber received. */
    private Object data;
    /**
     * apiCode is an Integer so that null can show onApiError never ran.
     */
    private Integer apiCode;
    private String apiMessage;
    private boolean done;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The headers are stored before the reply is written, so by the time the subscriber
            // reports done they are already in seen.
            seen.put(path, exchange.getRequestHeaders());
            // A path with no entry in replies gets {"code":0}, a success envelope with no data.
            byte[] body = replies.getOrDefault(path, "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("rental.api.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceHelper.getInstance(context);
        // a sign-in's reply, stored as sign-in stores it
        UserInfoNew user = new UserInfoNew();
        user.setAccessToken("token-1");
        user.setContractPersonCode("CP1");
        // The session test reads "AccessToken" back as "token-1", so this save is what puts the
        // token in preferences.
        LoginInfoSaver.Companion.getInstance().saveUserInfo(context, user);
    }

    @After
    public void stopServer() {
        // Clearing the property keeps later tests off this stopped server's port.
        System.clearProperty("rental.api.host");
        server.stop(0);
    }

    private <T> ToastErrorSubscriber<T> subscriber() {
        return new ToastErrorSubscriber<T>(context) {
            @Override
            protected void showMessage(String msg) {
            }

            @Override
            protected void onData(T t) {
                data = t;
            }

            @Override
            protected void onApiError(int code, String message) {
                apiCode = code;
                apiMessage = message;
                // done is set here too, so await(() -> done) also returns for a failure reply.
                done = true;
            }

            @Override
            public void onCompleted() {
                done = true;
            }
        };
    }

    /** Runs the main looper (where results are delivered) until the condition holds. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // This allows at most 500 rounds of idle plus a 10 ms sleep, about five seconds, before
        // the assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void tokenAndUserHeadersGoOnlyWithSignedInRequests() throws Exception {
        new AppApiClient(context).fetchUserInfo().subscribe(subscriber());
        await(() -> done);
        Headers signedIn = seen.get("/renter/personalCenter/v2/findPersonalCenterVersion");
        assertEquals("token-1", signedIn.getFirst("accessToken"));
        assertEquals("android", signedIn.getFirst("platform"));

        // Without this reset, await would return at once on the previous call's flag.
        done = false;
        new AppApiClient(context).getLoginBySmsCode(new JsonObject()).subscribe(subscriber());
        await(() -> done);
        Headers login = seen.get("/renter/login/v1/loginBySmsCode");
        assertNull(login.getFirst("accessToken"));
        assertNull(login.getFirst("userInfo"));
        assertEquals("android", login.getFirst("platform"));

        // one client that signed in sends its later requests with the token, the base host's too
        AppApiClient client = new AppApiClient(context);
        done = false;
        client.getLoginByPassword(new JsonObject()).subscribe(subscriber());
        await(() -> done);
        assertNull(seen.get("/renter/login/v1/loginByPassword").getFirst("accessToken"));
        done = false;
        client.submitRequestBody(new JsonObject()).subscribe(subscriber());
        await(() -> done);
        assertEquals("token-1", seen.get("/alarm/alarm/v1/reviceAlarm").getFirst("accessToken"));
        // Clearing seen keeps the next assertion from passing on headers recorded by the first
        // fetchUserInfo of this test.
        seen.clear();
        done = false;
        client.fetchUserInfo().subscribe(subscriber());
        await(() -> done);
        assertEquals("token-1", seen.get("/renter/personalCenter/v2/findPersonalCenterVersion").getFirst("accessToken"));
    }

    @Test
    public void successEnvelopeReachesOnData() throws Exception {
        replies.put("/renter/memberInfo/v1/findMember",
                "{\"code\":0,\"message\":\"ok\",\"data\":{\"mobile\":\"13800000000\",\"status\":2}}");
        new AppApiClient(context).fetchUserInfoCurrent().subscribe(subscriber());
        await(() -> done);
        UserInfoNew user = (UserInfoNew) data;
        assertEquals("13800000000", user.getMobile());
        assertEquals(2, user.getStatus());
        // A null apiCode shows the success envelope did not also reach onApiError.
        assertNull(apiCode);
    }

    @Test
    public void failureCodeReachesOnApiErrorAndMinus899EndsTheSession() throws Exception {
        replies.put("/renter/pay/v1/cancelPay", "{\"code\":-301,\"message\":\"pay again\"}");
        new AppApiClient(context).cancelPay("T1").subscribe(subscriber());
        await(() -> done);
        assertEquals(Integer.valueOf(-301), apiCode);
        assertEquals("pay again", apiMessage);
        assertNull(data);
        // A failure code other than -899 leaves the saved token in place.
        assertEquals("token-1", prefs.getString("AccessToken"));

        replies.put("/renter/notice/v1/getNoticeUnreadFlag", "{\"code\":-899,\"message\":\"signed out\"}");
        new AppApiClient(context).fetchFlagStatus().subscribe(subscriber());
        // done is still true from the -301 call, so the wait is on apiCode instead, which works
        // only because apiCode is already non-null, since unboxing a null Integer here would
        // throw.
        await(() -> apiCode == -899);
        // After -899 both keys read as "", the default getString gives for a missing key.
        assertEquals("", prefs.getString("AccessToken"));
        assertEquals("", prefs.getString("contractPersonCode"));
    }
}

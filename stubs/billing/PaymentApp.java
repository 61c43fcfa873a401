/*
 * Stand-in for the payment app that the pay screen hands a pay sign to (a billing service: the code
 * names no payment SDK and none can be had). It answers whether the user paid: unpaid, unless a
 * test has said that the user pays (setUserPays). When the user pays, it tells the backend at the
 * notify address that the signed order names, as a payment provider does, before answering paid.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class PaymentApp {

    /** Hears, on the main thread, whether the user paid. */
    public interface Callback {
        void onPayResult(boolean paid);
    }

    private static volatile boolean userPays;
    private static volatile String lastSign;

    private PaymentApp() {
    }

    /** Whether the user goes on to pay the orders handed over from now on (a test's own call). */
    public static void setUserPays(boolean pays) {
        userPays = pays;
    }

    /** The pay sign last handed over, or null. */
    public static String lastSign() {
        return lastSign;
    }

    /** Takes the signed order ("key=value&..." with out_trade_no, notify_url and sign) and asks the user to pay it. */
    public static void pay(String paySign, Callback callback) {
        lastSign = paySign;
        Handler main = new Handler(Looper.getMainLooper());
        if (!userPays || paySign == null) {
            main.post(() -> callback.onPayResult(false));
            return;
        }
        new Thread(() -> {
            boolean paid = notifyPaid(paySign);
            main.post(() -> callback.onPayResult(paid));
        }).start();
    }

    /** Tells the backend that the order was paid; true when it accepted the notice. */
    private static boolean notifyPaid(String paySign) {
        Map<String, String> order = new HashMap<>();
        for (String pair : paySign.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        try {
            URL url = new URL(order.get("notify_url") + "?out_trade_no="
                    + URLEncoder.encode(order.get("out_trade_no"), StandardCharsets.UTF_8)
                    + "&sign=" + URLEncoder.encode(order.get("sign"), StandardCharsets.UTF_8));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optInt("code", -1) == 0;
            }
        } catch (IOException | JSONException | RuntimeException e) {
            return false;
        }
    }
}

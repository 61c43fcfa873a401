/*
 * Records what one SDK call sends back through its callback. Each callback invocation is logged as
 * a string, and the last success parameters or error code and message are kept. Only onSuccess and
 * onError end the call, while progress and stage calls are only logged. await() and waitUntil
 * advance Robolectric's main looper 50 ms for every 10 ms slept until the call ends, and toString
 * joins the log for printing or for assertion messages.
 */
package com.norbetro.ydbleapi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norbetro.ydbleapi.blecallback.YDBleCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What one SDK call answers through its callback: the calls made on it, in order; done at onSuccess or onError. */
final class Reply implements YDBleCallback.GeneralCallback, YDBleCallback.ProgressCallback, YDBleCallback.BindLockCallback,
        YDBleCallback.OperatePwdCallback, YDBleCallback.HistoryCallback, YDBleCallback.OtaCallback,
        YDBleCallback.OperateFpCallback, YDBleCallback.OperateNFCCallback, YDBleCallback.matchLockCallback,
        YDBleCallback.OperatePassThoughtCmdCallback {

    /**
     * The calls are kept in arrival order.
     */
    final List<String> calls = new ArrayList<>();
    Object[] params;
    /**
     * This stays 0 unless onError runs, so a check for errorCode 0 also passes after a success.
     */
    int errorCode;
    String message;
    boolean done;

    @Override
    public void onSuccess(Object... params) {
        this.params = params;
        record("onSuccess" + Arrays.deepToString(params), true);
    }

    @Override
    public void onSuccess() {
        // Routing through an empty array means params is non-null after any success.
        onSuccess(new Object[0]);
    }

    @Override
    public void onSuccess(String message) {
        onSuccess(new Object[]{message});
    }

    @Override
    public void onSuccess(int code, String message) {
        // Casting the message to Object selects the varargs overload with params [code, message];
        // without the cast this call would resolve to the same method and recurse.
        onSuccess(code, (Object) message);
    }

    @Override
    public void onError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
        record("onError(" + errorCode + ", " + message + ")", true);
    }

    @Override
    public void onProgress(int progress) {
        record("onProgress(" + progress + ")", false);
    }

    @Override
    public void onProgress(int code, String message) {
        record("onProgress(" + code + ", " + message + ")", false);
    }

    @Override
    public void onProgress(int code, Object data) {
        record("onProgress(" + code + ", " + data + ")", false);
    }

    @Override
    public void onStage(int code, String message) {
        record("onStage(" + code + ", " + message + ")", false);
    }

    @Override
    public void onStage(int code, int total, int current) {
        record("onStage(" + code + ", " + total + ", " + current + ")", false);
    }

    private void record(String call, boolean ends) {
        calls.add(call);
        // Because of |=, a progress or stage call arriving after the end never clears done.
        done |= ends;
    }

    /** Runs the main looper (where the SDK's replies arrive) until the call is answered; at most 60 s of real time. */
    Reply await() {
        waitUntil(() -> done);
        return this;
    }

    static void waitUntil(BooleanSupplier condition) {
        // The deadline is measured in real time, independent of the looper's clock.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // the SDK's timers run on the main looper's clock: it goes on five times as fast as real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the wait fails.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public String toString() {
        return String.join(", ", calls);
    }
}

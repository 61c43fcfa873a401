package com.bravitec.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.util.PreferenceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps of the bill and energy tests: the member on their lease, the screen an opener started, waiting for what a screen shows. */
final class ScreenSteps {

    private ScreenSteps() {
    }

    /** Signs the seeded member in, on the lease and store the app keeps as the current ones once chosen. */
    static void signInOnTheLease() {
        StandInBackend.signIn("13800000001");
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString2("contractPersonCode", "CP0001");
        prefs.putString2("storeCode", "S001");
        prefs.putString2("historyContractCode", "CT0001");
    }

    /** The screen that an opener called on from started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, frames included, until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) {
        StandInBackend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** The text view under root that shows text, once it does. */
    static TextView text(View root, String text) {
        waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    /** The list row (a RecyclerView's item) that shows text, once it does. */
    static View row(View root, String text) {
        View view = text(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The page of a pager (or other view group's child) that shows text, once it does. */
    static View pageShowing(ViewGroup pages, String text) {
        View view = text(pages, text);
        while (view.getParent() != pages) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

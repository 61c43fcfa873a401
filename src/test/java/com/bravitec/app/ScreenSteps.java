package com.bravitec.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.MainActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Steps the screen tests share: the member on their lease, the app started, the screen an opener started, frames,
 * typing, a photo picked in the album, waiting for what a screen shows.
 */
final class ScreenSteps {

    private ScreenSteps() {
    }

    /** Signs the seeded member in; sign-in stores their current lease and store (CP0001, CT0001, S001) as the app's. */
    static void signInOnTheLease() {
        StandInBackend.signIn("13800000001");
    }

    /** The app, started from its launcher intent. */
    static MainActivity launch() {
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Opens a screen as the app does: the navigator's opener on a started screen, then the screen it started. */
    static <T extends Activity> T open(Class<T> screen, Consumer<AppCompatActivity> opener) {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        opener.accept(from);
        return next(from, screen);
    }

    /** The screen that an opener called on from started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run its posted work and draw the next frame (layout runs in frames, on the looper's clock). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the album's newest photo in the picker that screen opened, and hands the pick back to screen. */
    static void pickFirstPhoto(Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), request.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, request).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        if (!picker.isFinishing()) {
            root.getChildAt(0).performClick();
        }
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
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

    static TextView find(View view, String text) {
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

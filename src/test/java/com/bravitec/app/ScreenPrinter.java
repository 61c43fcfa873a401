/*
 * Dumps a screen's visible view tree as text for inspection. print(Activity) starts at the content
 * view at depth 1, and the recursive print adds one line per visible view, indented two spaces per
 * level, with the view's resource entry name and any non-empty text. The result goes to standard
 * output and is also returned.
 */
package com.bravitec.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Prints what a screen shows: its visible views, their ids and texts, as an indented tree. */
public final class ScreenPrinter {
    private ScreenPrinter() {
    }

    public static String print(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        print(activity.findViewById(android.R.id.content), 1, out);
        System.out.print(out);
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        // A view that is not VISIBLE is cut off together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // The content view's own framework id is left out, so only the layout's ids are named.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}

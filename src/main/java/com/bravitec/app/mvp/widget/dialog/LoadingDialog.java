/*
 * A dialog that builds its own layout in code, with no XML: a rounded, dark panel holding a
 * spinner and a message line.
 */
package com.bravitec.app.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner dialog with an optional message; the back key closes it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Hidden until setMessage is given non-empty text.
     */
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, truncated; at density 2.0 this is 32 px of padding on each side.
        int pad = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // Parsed as an ARGB color string, so the panel is partly transparent.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setVisibility(TextView.GONE);
        layout.addView(messageView);
        setContentView(layout);
        if (getWindow() != null) {
            // Makes the window itself transparent, so only the rounded panel shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Taps outside do not close it.
        setCanceledOnTouchOutside(false);
    }

    /** Shows msg under the spinner (hidden when empty). */
    public void setMessage(String msg) {
        messageView.setText(msg);
        // Null and "" both hide the line, so the spinner stays centred alone.
        messageView.setVisibility(msg == null || msg.isEmpty() ? TextView.GONE : TextView.VISIBLE);
    }
}

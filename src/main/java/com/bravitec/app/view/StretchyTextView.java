package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The text of a review reply, folded to maxLineCount lines when longer, with a toggle under it that
 * unfolds and folds it again.
 */
public class StretchyTextView extends LinearLayout {
    private final TextView contentText;
    private final TextView toggleText;
    private int maxLineCount = Integer.MAX_VALUE;
    private boolean expanded;

    public StretchyTextView(Context context) {
        this(context, null);
    }

    public StretchyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        toggleText = new TextView(context);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(toggleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText.setOnClickListener(v -> {
            expanded = !expanded;
            refresh();
        });
    }

    /** Shows the text folded. */
    public void setContent(CharSequence content) {
        contentText.setText(content);
        expanded = false;
        // The line count is known only once the text is laid out.
        contentText.post(this::refresh);
        refresh();
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
        refresh();
    }

    /** Where the unfold/fold toggle sits under the text, as a Gravity value. */
    public void setBottomTextGravity(int gravity) {
        toggleText.setGravity(gravity);
    }

    private void refresh() {
        boolean foldable = contentText.getLineCount() > maxLineCount;
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : maxLineCount);
        toggleText.setVisibility(foldable || expanded ? View.VISIBLE : View.GONE);
        toggleText.setText(expanded ? "收起" : "展开");
    }
}

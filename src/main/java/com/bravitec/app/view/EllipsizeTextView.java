/*
 * A TextView that, when its text exceeds the maximum line count or the measured height, cuts it at
 * the last visible line. It then appends a suffix and the last suffixLength characters of the full
 * text. The full text lives in originalText: each measure restores it, measures, and only then
 * rewrites the shown text through ellipsize. During that rewrite capturingText is false, so
 * setText leaves the stored original alone. Trimming never splits a CharacterStyle span; Range
 * marks where those spans lie.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravitec.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EllipsizeTextView
 * <p>
 * 超出最大行数或可用高度时截断文本，末尾追加后缀及原文末尾suffixLength个字符
 */
public class EllipsizeTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private CharSequence suffix;
    private int suffixLength;
    private int maxLines;
    private boolean exactWidth;
    private CharSequence originalText;
    /**
     * True except inside ellipsize, so any other setText call replaces originalText.
     */
    private boolean capturingText = true;

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取固定参数
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeTextView);
        // Index 0 is the number of trailing characters to keep; index 1 is the suffix text, which
        // defaults to three dots.
        suffixLength = ta.getInt(0, 0);
        suffix = ta.getText(1);
        if (suffix == null) {
            suffix = ELLIPSIS;
        }
        ta.recycle();
    }

    /**
     * 截断
     */
    private void ellipsize(Layout layout) {
        // Throws when suffixLength exceeds the text length. onMeasure catches the exception, and
        // the full text stays shown.
        CharSequence subSequence = originalText.subSequence(originalText.length() - suffixLength, originalText.length());
        int width = layout.getWidth() - getPaddingLeft() - getPaddingRight();
        // Index of the last fully visible line, clamped to 0 when even the first line overflows.
        int lastLineIndex = Math.max(1, findLastVisibleLine(layout)) - 1;
        int lastLineWidth = (int) layout.getLineWidth(lastLineIndex);
        int lastLineEnd = layout.getLineEnd(lastLineIndex);
        // The extra pixel covers the fractions lost when the float widths are cut to an int.
        int newLineSpace = (int) (Layout.getDesiredWidth(suffix, getPaint()) + Layout.getDesiredWidth(subSequence, getPaint())) + 1;
        this.capturingText = false;
        int newWidth = lastLineWidth + newLineSpace;
        if (newWidth > width) {
            //超出最后一行，需截掉一部分
            int excess = newWidth - width;
            // Example: available width 300, a last line of 280 and suffix plus tail of 45 make
            // 325, so 25 pixels of text are trimmed from the end before appending.
            CharSequence tail = originalText.subSequence(0, lastLineEnd);
            setText(originalText.subSequence(0, lastLineEnd - computeTrimLength(excess, tail)));
            append(suffix);
            append(subSequence);
        } else {
            //截到最后一行即可
            setText(originalText.subSequence(0, lastLineEnd));
            // The last visible line has room for suffix and tail, so the text is only cut after
            // it.
            append(suffix);
            append(subSequence);
        }
        // Turned back on so later outside setText calls become the new original.
        this.capturingText = true;
    }

    /**
     * Scans the ranges in order and returns the first that holds the position. Returns null when
     * none does or the list is empty.
     */
    private Range<Integer> findSpan(List<Range<Integer>> ranges, int position) {
        if (ranges == null || ranges.isEmpty()) {
            return null;
        }
        for (Range<Integer> current : ranges) {
            if (current.contains(position)) {
                return current;
            }
        }
        return null;
    }

    private List<Range<Integer>> collectSpans(CharSequence text) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(text);
        int length = spannableStringBuilder.length();
        // Only CharacterStyle spans are collected, so only those are kept whole when trimming.
        CharacterStyle[] spans = spannableStringBuilder.getSpans(0, length, CharacterStyle.class);
        if (spans == null || spans.length == 0) {
            return Collections.emptyList();
        }
        List<Range<Integer>> list = new ArrayList<>();
        for (CharacterStyle span : spans) {
            list.add(new Range<>(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span)));
        }
        return list;
    }

    private int findLastVisibleLine(Layout layout) {
        // Returns the first line whose bottom falls below the padded content height. For example,
        // with 100 pixels available and line bottoms 40, 80 and 120 it returns 2. Returns the line
        // count when every line fits.
        int availableScreenHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (availableScreenHeight < layout.getLineBottom(i)) {
                return i;
            }
        }
        return layout.getLineCount();
    }

    /**
     * The first parameter is the pixel width to free. The method walks back one code point at a
     * time, measuring from that point to the end until the width is reached; a point inside a span
     * jumps to the span start. Example: "abcdef" at 10 pixels per letter with 25 to free stops
     * after three letters and returns 3 UTF-16 units.
     */
    private int computeTrimLength(int newLineSpace, CharSequence tail) {
        if (TextUtils.isEmpty(tail)) {
            return 0;
        }
        List<Range<Integer>> spans = collectSpans(tail);
        String string = tail.toString();
        tail.length();
        int charIndex = string.codePointCount(0, tail.length());
        int result = 0;
        while (charIndex > 0 && newLineSpace > result) {
            charIndex--;
            int codePointOffset = string.offsetByCodePoints(0, charIndex);
            Range<Integer> span = findSpan(spans, codePointOffset);
            if (span != null) {
                // 不拆开带样式的片段
                codePointOffset = span.getLower();
                charIndex = string.codePointCount(0, codePointOffset);
            }
            result = (int) Layout.getDesiredWidth(tail.subSequence(codePointOffset, tail.length()), getPaint());
        }
        return tail.length() - string.offsetByCodePoints(0, charIndex);
    }

    private boolean isMaxLinesExceeded(Layout layout) {
        // A maxLines of 0, the value until setMaxLines runs, turns this check off.
        return layout.getLineCount() > maxLines && maxLines > 0;
    }

    private boolean isHeightExceeded(Layout layout) {
        return layout.getHeight() > getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Requests no relayout; the new values apply at the next measure.
     */
    public void setSuffix(CharSequence suffix, int suffixLength) {
        this.suffix = suffix;
        this.suffixLength = suffixLength;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring always starts from the full text, so a larger size can show more of it again.
        setText(originalText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            // Read by setText, which requests another layout only when the width is exact.
            this.exactWidth = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY;
            Layout layout = getLayout();
            if (layout != null && (isMaxLinesExceeded(layout) || isHeightExceeded(layout))) {
                ellipsize(layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            super.setMaxLines(maxLines);
            // Kept here for isMaxLinesExceeded; a call with an unchanged value is ignored.
            this.maxLines = maxLines;
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (this.capturingText || this.originalText == null) {
            // The first text ever set is captured even while capturing is off, so originalText is
            // never left null.
            this.originalText = text;
        }
        super.setText(text, type);
        if (this.exactWidth) {
            requestLayout();
        }
    }

    public static final class Range<T extends Comparable<? super T>> {

        private final T lower;
        private final T upper;

        public Range(T a, T b) {
            this.lower = a;
            this.upper = b;
            // Throws when lower is greater than upper, so every Range that is built has lower at
            // most upper.
            if (a.compareTo(b) > 0) {
                throw new IllegalArgumentException("lower must be less than or equal to upper");
            }
        }

        public T getLower() {
            return lower;
        }

        public T getUpper() {
            return upper;
        }

        public boolean contains(T v) {
            // Half-open: the lower bound is inside and the upper is not, matching span ends, which
            // are exclusive.
            return v.compareTo(this.lower) >= 0 && v.compareTo(this.upper) < 0;
        }
    }
}

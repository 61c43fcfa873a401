/*
 * Draws a divider below the rows of a vertical RecyclerView. A Builder collects the colour,
 * thickness and margins, resolving dimension resources to pixels as each method is called, and
 * build hands them to the private constructor. For each child, hasDivider decides whether it gets
 * a divider. getItemOffsets reserves that many pixels below the row, and onDraw paints a rectangle
 * into that gap.
 */
package com.bravitec.app.view.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid divider under each row of a vertical list, inset by a left and right margin. The last row
 * gets none unless showLastDivider was set.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Divider thickness in pixels. It stays 0 when sizeResId is not called, and then nothing is
     * reserved or drawn.
     */
    private final int size;
    private final int marginLeft;
    private final int marginRight;
    private final boolean showLastDivider;

    private DividerDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A child that is being removed or is not yet bound has NO_POSITION and gets no divider.
        // Without an adapter every row counts. Otherwise the last row, for example position 9 of
        // 10 items, is left out unless showLastDivider was set.
        return position != RecyclerView.NO_POSITION
                && (showLastDivider || adapter == null || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Only the bottom gets space, so rows are pushed apart by size pixels and onDraw has room
        // to paint there.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        // The divider spans the list's padded width less both margins. For example, width 1080
        // with no padding and margins of 32 draws from 32 to 1048.
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Adding translationY keeps the divider with its row while the row is animated.
                int top = child.getBottom() + (int) child.getTranslationY();
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }

    /** Builds a divider; sizes and margins are dimension resources of the given context. */
    public static class Builder {
        private final Context context;
        private int color;
        private int size;
        private int marginLeft;
        private int marginRight;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * The resource is resolved to whole pixels here, so the builder's context sets the
         * density.
         */
        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public Builder marginResId(int leftResId, int rightResId) {
            marginLeft = context.getResources().getDimensionPixelSize(leftResId);
            marginRight = context.getResources().getDimensionPixelSize(rightResId);
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}

/*
 * A FrameLayout that paints a rounded, shadowed bubble behind its children, with a triangular
 * arrow on one side. Attributes fix the color, shadow, corner radius, arrow side and arrow offset
 * once, at construction. onSizeChanged then builds the body rectangle from the padding and places
 * the arrow point on the chosen edge. onDraw joins body and arrow into one path and fills it. The
 * padding on the arrow side is also the arrow length, so it both reserves room for the arrow and
 * sets its size.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bravitec.app.R;

/**
 * 气泡框布局
 */
public class BubbleLayout extends FrameLayout {
    /**
     * Values of the arrow-side attribute. Any other value leaves the arrow point at (0,0), so
     * onDraw draws nothing at all.
     */
    public static final int ARROW_LEFT = 1;
    public static final int ARROW_TOP = 2;
    public static final int ARROW_RIGHT = 3;
    public static final int ARROW_BOTTOM = 4;
    /**
     * 气泡框的整体布局范围
     */
    private RectF rect;
    /**
     * 三角形箭头坐标
     */
    private Point arrowPoint;
    private Paint paint;
    private Path path;
    /**
     * One of the ARROW_ constants. Only initFromAttributes assigns it, so it stays fixed after
     * construction.
     */
    private int arrowSide;
    /**
     * Pixel shift of the arrow along its edge: x for top and bottom arrows, y for left and right.
     * A positive value moves it right or down.
     */
    private int triangleOffset;
    /**
     * 气泡框圆角半径
     */
    private int radius;

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);

        // Attributes are read by position in the BubbleLayout styleable: 0 color, 1 arrow side, 2
        // offset, 3 radius, 4 shadow color, 5 shadow radius. The defaults are an opaque white
        // bubble with its arrow at the bottom.
        int bubbleColor = a.getColor(0, 0xffffffff);
        int shadowColor = a.getColor(4, Color.parseColor("#999999"));
        // The pixel unit converts to itself, so the default shadow radius is 4 pixels on any
        // screen.
        int shadowRadius = a.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4, getResources().getDisplayMetrics()));

        this.radius = a.getDimensionPixelSize(3, 0);
        this.arrowSide = a.getInt(1, ARROW_BOTTOM);
        this.triangleOffset = a.getDimensionPixelOffset(2, 0);

        // All values are copied out first, because the TypedArray must not be read after recycle.
        a.recycle();

        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bubbleColor);
        // Zero x and y offsets spread the shadow equally on every side of the shape.
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        path = new Path();
        rect = new RectF();
        arrowPoint = new Point();

        // FrameLayout skips onDraw by default; without this call the bubble would never be
        // painted.
        setWillNotDraw(false);
        // Software rendering lets the paint's shadow layer show around the drawn path, not only
        // around text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 应该在小气泡初始化成功后绘制
        if (arrowPoint.x > 0 && arrowPoint.y > 0) {
            // 清除上次绘制的路径
            path.reset();
            // The guard above fails until onSizeChanged has moved the arrow point off (0,0). The
            // reset path is refilled on every draw, so shapes never pile up.
            switch (arrowSide) {
                case ARROW_LEFT:
                    drawLeftArrow(canvas);
                    break;

                case ARROW_TOP:
                    drawTopArrow(canvas);
                    break;

                case ARROW_RIGHT:
                    drawRightArrow(canvas);
                    break;

                case ARROW_BOTTOM:
                    drawBottomArrow(canvas);
                    break;
            }
        }
    }

    private void drawLeftArrow(Canvas canvas) {
        // Each draw method takes its arrow length from the padding on its own side. When that
        // padding is zero it returns before drawing anything, body included.
        int arrowLength = getPaddingLeft();
        if (arrowLength == 0) {
            return;
        }
        // body
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        // arrow
        path.moveTo(arrowPoint.x, arrowPoint.y - arrowLength / 2);
        // The base spans the full arrow length on the body edge and the tip sits half that length
        // outside it. For example, padding 20 at point (20,50) gives base (20,40)-(20,60) and tip
        // (10,50). Adding the triangle to the same path as the rectangle lets one drawPath fill
        // both under a single shadow.
        path.lineTo(arrowPoint.x - arrowLength / 2, arrowPoint.y);
        path.lineTo(arrowPoint.x, arrowPoint.y + arrowLength / 2);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawTopArrow(Canvas canvas) {
        int arrowLength = getPaddingTop();
        if (arrowLength == 0) {
            return;
        }
        // body
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        // arrow
        path.moveTo(arrowPoint.x + arrowLength / 2, arrowPoint.y);
        // Here the tip points up from the body's top edge; the other methods mirror this shape for
        // their own sides.
        path.lineTo(arrowPoint.x, arrowPoint.y - arrowLength / 2);
        path.lineTo(arrowPoint.x - arrowLength / 2, arrowPoint.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawRightArrow(Canvas canvas) {
        int arrowLength = getPaddingRight();
        if (arrowLength == 0) {
            return;
        }
        // body
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        // arrow
        path.moveTo(arrowPoint.x, arrowPoint.y - arrowLength / 2);
        path.lineTo(arrowPoint.x + arrowLength / 2, arrowPoint.y);
        path.lineTo(arrowPoint.x, arrowPoint.y + arrowLength / 2);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawBottomArrow(Canvas canvas) {
        int arrowLength = getPaddingBottom();
        if (arrowLength == 0) {
            return;
        }
        // body
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        // arrow
        path.moveTo(arrowPoint.x + arrowLength / 2, arrowPoint.y);
        // Example: width 200, height 100 and bottom padding 20 put the point at (100,80). The base
        // then runs from (110,80) to (90,80) and the tip reaches (100,90).
        path.lineTo(arrowPoint.x, arrowPoint.y + arrowLength / 2);
        path.lineTo(arrowPoint.x - arrowLength / 2, arrowPoint.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 初始化绘制范围
        rect.left = getPaddingLeft();
        // The body is inset by the padding on all four sides. On the sides without an arrow the
        // padding only shrinks the body.
        rect.top = getPaddingTop();
        rect.right = w - getPaddingRight();
        rect.bottom = h - getPaddingBottom();

        // 初始化气泡框的箭头坐标点
        switch (arrowSide) {
            // The arrow point is the middle of the arrow side's body edge. It is recomputed from
            // scratch on each size change, which drops any earlier offset before the offset is
            // added again below.
            case ARROW_TOP:
                arrowPoint.x = w / 2;
                arrowPoint.y = getPaddingTop();
                break;
            case ARROW_LEFT:
                arrowPoint.x = getPaddingLeft();
                arrowPoint.y = h / 2;
                break;
            case ARROW_RIGHT:
                arrowPoint.x = w - getPaddingRight();
                arrowPoint.y = h / 2;
                break;
            case ARROW_BOTTOM:
                arrowPoint.x = w / 2;
                arrowPoint.y = h - getPaddingBottom();
                break;
        }

        // 偏移箭头位置
        if (triangleOffset != 0) {
            // Example: a bottom arrow at x 100 with offset 30 moves to x 130.
            applyTriangleOffset();
        }
    }

    /**
     * 修改箭头偏移量
     *
     * @param offset offset
     */
    public void setTriangleOffset(int offset) {
        // The earlier offset is taken off the current arrow point before the new one is added.
        // The next size change starts again from the centre and applies only the latest offset.
        this.triangleOffset = -this.triangleOffset;
        applyTriangleOffset();
        this.triangleOffset = offset;

        applyTriangleOffset();

        // Only the arrow point moves, so a redraw is enough and no new layout pass is requested.
        invalidate();
    }

    /**
     * 偏移箭头位置。
     */
    private void applyTriangleOffset() {
        switch (arrowSide) {
            case ARROW_TOP:
            case ARROW_BOTTOM:
                arrowPoint.x += triangleOffset;
                break;
            case ARROW_LEFT:
            case ARROW_RIGHT:
                arrowPoint.y += triangleOffset;
                break;
            default:
        }
    }

    private @interface ArrowSide {
    }

}

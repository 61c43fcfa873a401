/*
 * A TextView that sizes itself to its text and paints a rounded bubble behind it, with an optional
 * stroke ring and an arrow above or below. The height is fixed when attributes are read: font
 * height, vertical padding, room for an arrow both above and below the body, and the stroke on
 * both sides. The width is recomputed on every measure from the text width. onSizeChanged places
 * the arrow point. onDraw paints the stroke shape, then the fill shape inset by the stroke width,
 * and then lets TextView draw the text on top.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bravitec.app.R;

/**
 * 气泡控件
 */
public class BubbleView extends AppCompatTextView {
    /**
     * Values of the arrow-position attribute. Any other value, including the default 0, draws no
     * arrow, although the arrow room is still reserved in the height.
     */
    public static final int POSITION_TOP = 1;
    public static final int POSITION_BOTTOM = 2;
    /**
     * Corner radius in pixels for both rounded rectangles; nothing changes it.
     */
    private int cornerRadius = 10;
    // 填充颜色
    private int fillColor;
    private int bubbleWidth;
    private int bubbleHeight;
    private Paint fillPaint;
    private Paint strokePaint;
    // 描边颜色
    private int strokeColor;
    // 描边宽度
    private int strokeWidth;
    /**
     * Font height plus vertical padding, kept so setStroke can recompute bubbleHeight without
     * measuring again.
     */
    private int contentHeight;
    // 箭头大小
    private int arrowSize;
    // 箭头坐标
    private Point arrowPoint;
    // 当前箭头位置
    private int arrowPosition;
    private int arrowOffset;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initFromAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Uses fillPaint, which carries the view's text size, so it can only run after initFillPaint.
     */
    private int getFontHeight() {
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        return Math.round(fm.descent - fm.ascent);
    }

    private int getFontWidth() {
        // Measures the whole text as a single line, so the bubble width ignores wrapping.
        return (int) fillPaint.measureText(getText().toString());
    }

    public void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
            // Attributes are read by position: 0 fill color, 1 stroke color, 2 stroke width, 3
            // arrow position, 4 arrow size, 5 arrow offset. With no attrs, every one of these
            // stays 0.
            fillColor = typedArray.getColor(0, 0x00000000);
            strokeColor = typedArray.getColor(1, 0x00000000);
            strokeWidth = typedArray.getDimensionPixelOffset(2, 0x00000000);
            arrowSize = typedArray.getDimensionPixelOffset(4, 30);
            arrowPosition = typedArray.getInt(3, 0);
            arrowOffset = typedArray.getDimensionPixelOffset(5, 0x00000000);
            typedArray.recycle();
        }

        // Centering keeps the text in the middle of the box, between the two reserved arrow bands.
        setGravity(Gravity.CENTER);

        // 初始化文本画笔
        initFillPaint();

        contentHeight = getFontHeight() + getPaddingTop() + getPaddingBottom();
        // Example: font height 40 with padding 10 top and bottom gives a content height of 60.
        // Arrow size 30 and stroke 2 then give 60 + 60 + 4 = 124 pixels.
        bubbleHeight = contentHeight + (arrowSize * 2) + (strokeWidth * 2);

        arrowPoint = new Point();
    }

    public void initFillPaint() {
        // This paint is separate from TextView's text paint, so its color changes only the bubble
        // fill, not the text.
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        fillPaint.setTextSize(getTextSize());
    }

    public void initStrokePaint() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        // The stroke is drawn as a filled shape larger than the fill rather than as an outline.
        // Only a ring of strokeWidth therefore shows around the fill.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setDither(true);
    }

    /**
     * 设置描边
     *
     * @param resId    描边颜色
     * @param strokeWidth 描边宽度
     */
    public void setStroke(int resId, int strokeWidth) {
        // Takes a color resource id. The height reserves the new stroke at once, and bubbleWidth
        // picks up the new width at the measure that requestLayout brings.
        strokeColor = ContextCompat.getColor(getContext(), resId);
        this.strokeWidth = strokeWidth;
        bubbleHeight = contentHeight + (arrowSize * 2) + (strokeWidth * 2);

        requestLayout();
        invalidate();
    }

    /**
     * 先绘制气泡，再绘制文本
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // The bubble is painted first so the text drawn by super lands on top of it.
        drawBubble(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored. For example, start and end padding of 16, text
        // width 100 and stroke 2 give a width of 136.
        bubbleWidth = getPaddingStart() + getFontWidth() + getPaddingEnd() + (strokeWidth * 2);
        setMeasuredDimension(bubbleWidth, bubbleHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Both positions center the arrow horizontally. For a bottom arrow the point lies on the
        // view's bottom edge; for a top arrow drawArrow reads only x.
        switch (arrowPosition) {
            case POSITION_TOP:
                arrowPoint.x = (w / 2);
                arrowPoint.y = getPaddingTop();
                break;
            case POSITION_BOTTOM:
                arrowPoint.x = w / 2;
                arrowPoint.y = h;
                break;
        }

        if (arrowOffset != 0) {
            applyArrowOffset();
        }
    }

    /**
     * 设置气泡颜色
     *
     * @param resId 气泡颜色
     */
    public void setBubbleColor(int resId) {
        fillColor = ContextCompat.getColor(getContext(), resId);

        // Only the paint color changes, not the size, so a redraw is enough.
        invalidate();
    }

    /**
     * 偏移箭头位置
     */
    private void applyArrowOffset() {
        switch (arrowPosition) {
            case POSITION_TOP:
            case POSITION_BOTTOM:
                // A positive offset moves the arrow right; only x changes, since the arrow sits on
                // a horizontal edge.
                arrowPoint.x += arrowOffset;
                break;
            default:
        }
    }

    /**
     * 绘制气泡
     *
     * @param canvas 画布
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawBubble(Canvas canvas) {
        // 绘制描边
        if (strokeColor != 0 && strokeWidth != 0) {
            // A new stroke Paint is built on every draw that has a stroke.
            initStrokePaint();
            strokePaint.setColor(strokeColor);

            drawBubbleBody(canvas, strokePaint, 0);
            drawArrow(canvas, strokePaint, 0);
        }

        // 绘制填充
        if (fillColor != 0) {
            fillPaint.setColor(fillColor);

            // The fill is inset by strokeWidth on every side, leaving the stroke layer visible as
            // a ring of that width.
            drawBubbleBody(canvas, fillPaint, strokeWidth);
            drawArrow(canvas, fillPaint, strokeWidth);
        }
    }

    /**
     * 绘制气泡主体（根据坐标位置画圆角矩形）
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param stroke 描边宽度
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawBubbleBody(Canvas canvas, Paint paint, int stroke) {
        // Example with width 136, height 124, arrow 30 and stroke 2: the stroke layer spans 0..136
        // by 30..94, and the fill layer spans 2..134 by 32..92.
        float bodyLeft = stroke;
        float bodyTop = stroke + arrowSize;
        float bodyRight = bubbleWidth - stroke;
        float bodyBottom = bubbleHeight - arrowSize - stroke;

        // This float overload of drawRoundRect needs API 21, which is why these methods carry
        // RequiresApi.
        canvas.drawRoundRect(bodyLeft, bodyTop, bodyRight, bodyBottom, cornerRadius, cornerRadius, paint);
    }

    /**
     * 绘制气泡箭头
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param stroke 描边宽度
     */
    private void drawArrow(Canvas canvas, Paint paint, int stroke) {
        Path path = new Path();

        switch (arrowPosition) {
            case POSITION_TOP:
                // With stroke 0, arrow 30 and x 68 the triangle is (38,30), (68,0), (98,30). With
                // stroke 2 it shrinks to (39,32), (68,3), (97,32), which keeps the fill triangle
                // inside the stroke triangle and on the body's top edge.
                path.moveTo(arrowPoint.x - arrowSize + (stroke / 2), arrowSize + stroke);
                path.lineTo(arrowPoint.x, stroke + (stroke / 2));
                path.lineTo(arrowPoint.x + arrowSize - (stroke / 2), arrowSize + stroke);
                break;
            case POSITION_BOTTOM:
                // This mirrors the top case from arrowPoint.y, which equals the view height. With
                // height 124 and stroke 0, the base lies on y 94 (the body's bottom edge) and the
                // tip on y 124.
                path.moveTo(arrowPoint.x - arrowSize + (stroke / 2), arrowPoint.y - arrowSize - stroke);
                path.lineTo(arrowPoint.x, arrowPoint.y - stroke - (stroke / 2));
                path.lineTo(arrowPoint.x + arrowSize - (stroke / 2), arrowPoint.y - arrowSize - stroke);
                break;
            default:
                // Unknown positions draw no arrow here, but the body is still drawn.
                return;
        }

        canvas.drawPath(path, paint);
    }

    /**
     * 气泡三角位置控制（上、下）
     */
    private @interface ArrowPosition {
    }
}

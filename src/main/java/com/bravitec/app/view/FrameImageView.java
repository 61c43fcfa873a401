/*
 * Draws an image view in layers on each onDraw: a filled background circle (solid or vertical
 * gradient), then the image, then an optional stroked frame, then corner icons or a text badge.
 * The image is either clipped to a circle or rounded rectangle through an offscreen layer, drawn
 * by the superclass, or scaled into a centred square of drawWidth. updateColors runs at the start
 * of every draw and picks the frame colour, frame size and badge colour from the selected flag.
 * The draw steps share one Paint, RectF and Path, so each step resets or sets the paint properties
 * it relies on. Most setters only store a field, so refresh() is needed to show the change.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bravitec.app.R;
import com.bravitec.app.util.DensityUtil;
import com.bravitec.app.util.DrawableUtil;
import com.bravitec.app.util.TextUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FrameImageView extends AppCompatImageView {

    public final static int STYLE_CIRCLE = 0;
    public final static int STYLE_RECT = 1;
    /**
     * Corner flags are single bits, combined with | into cornerMask and turned into per-corner
     * radii by updateCornerRadii.
     */
    public static int CORNER_NONE = 0;
    public static int CORNER_TOP_LEFT = 1;
    public static int CORNER_TOP_RIGHT = 1 << 1;
    public static int CORNER_BOTTOM_LEFT = 1 << 2;
    public static int CORNER_BOTTOM_RIGHT = 1 << 3;
    public static int CORNER_ALL = CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_LEFT | CORNER_BOTTOM_RIGHT;
    private int frameStyle = STYLE_CIRCLE;
    private float frameCorners = 0f;
    private float radius = -1f;
    private Context context = null;
    private Path framePath = null;
    private Paint paint = null;
    private int frameColor = 0;
    private int frameSelectColor = 0;
    private int currentFrameColor = 0;
    private int frameSize = 0;
    private int frameSelectSize = 0;
    private int currentFrameSize = 0;
    private int bgColor = 0;
    private boolean frameGradientEnabled;
    private int frameGradientStart, frameGradientEnd;
    private int bgGradientStart, bgGradientEnd;
    private RectF rect = null;
    private boolean putGray = false;
    private Drawable leftIcon = null, rightIcon = null;
    private int rightIconWidth = 0, drawWidth = 0;
    private boolean clipImage = false;
    @CornerStyle
    private int cornerMask = FrameImageView.CORNER_TOP_LEFT | FrameImageView.CORNER_TOP_RIGHT;
    /**
     * Holds x/y radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] cornerRadii = new float[8];
    private boolean selected = false;
    private int contentWidth, contentHeight, spareSize;
    private String markText;
    private int markTextColor, unselectedBgColor, selectedBgColor, markBgColor;
    private float markTextSize;
    private boolean markIsIcon = true, leftMark = false;
    private Bitmap scaledBitmap = null;

    public FrameImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FrameImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FrameImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Rebuilds cornerRadii from cornerMask and frameCorners. Only the masks listed are matched.
     * Any other combination, such as TOP_RIGHT | BOTTOM_RIGHT, leaves the array as the previous
     * call set it, which is all zeros before the first match.
     */
    private void updateCornerRadii() {
        if (cornerMask == CORNER_NONE) {
            cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        } else if (cornerMask == CORNER_ALL) {
            cornerRadii = new float[]{frameCorners, frameCorners, frameCorners, frameCorners, frameCorners, frameCorners, frameCorners, frameCorners};
        } else if (cornerMask == CORNER_TOP_LEFT) {
            cornerRadii = new float[]{frameCorners, frameCorners, 0, 0, 0, 0, 0, 0};
        } else if (cornerMask == CORNER_TOP_RIGHT) {
            cornerRadii = new float[]{0, 0, frameCorners, frameCorners, 0, 0, 0, 0};
        } else if (cornerMask == CORNER_BOTTOM_LEFT) {
            cornerRadii = new float[]{0, 0, 0, 0, 0, 0, frameCorners, frameCorners};
        } else if (cornerMask == CORNER_BOTTOM_RIGHT) {
            cornerRadii = new float[]{0, 0, 0, 0, frameCorners, frameCorners, 0, 0};
        } else if (cornerMask == (CORNER_TOP_LEFT | CORNER_TOP_RIGHT)) {
            cornerRadii = new float[]{frameCorners, frameCorners, frameCorners, frameCorners, 0, 0, 0, 0};
        } else if (cornerMask == (CORNER_TOP_LEFT | CORNER_BOTTOM_LEFT)) {
            cornerRadii = new float[]{frameCorners, frameCorners, 0, 0, 0, 0, frameCorners, frameCorners};
        } else if (cornerMask == (CORNER_TOP_LEFT | CORNER_BOTTOM_RIGHT)) {
            cornerRadii = new float[]{frameCorners, frameCorners, 0, 0, frameCorners, frameCorners, 0, 0};
        } else if (cornerMask == (CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_LEFT)) {
            cornerRadii = new float[]{frameCorners, frameCorners, frameCorners, frameCorners, 0, 0, frameCorners, frameCorners};
        } else if (cornerMask == (CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_RIGHT)) {
            cornerRadii = new float[]{frameCorners, frameCorners, frameCorners, frameCorners, frameCorners, frameCorners, 0, 0};
        } else if (cornerMask == (CORNER_TOP_LEFT | CORNER_BOTTOM_LEFT | CORNER_BOTTOM_RIGHT)) {
            cornerRadii = new float[]{frameCorners, frameCorners, 0, 0, frameCorners, frameCorners, frameCorners, frameCorners};
        }
    }

    private void applyGrayFilter(boolean put) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns every colour into its grey value. Passing false clears the filter
        // instead.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(colorMatrix);
        setColorFilter(put ? mColorFilter : null);
    }

    private void drawClippedImage(final Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        // The content area excludes the padding and one frame width (half a stroke on each side),
        // so the image sits inside the frame's stroke.
        this.contentWidth = getMeasuredWidth() - currentFrameSize - getPaddingLeft() - getPaddingRight();
        this.contentHeight = getMeasuredHeight() - currentFrameSize - getPaddingTop() - getPaddingBottom();

        Bitmap bitmap = DrawableUtil.toBitmap(drawable);
        // The image is rebuilt from the drawable and rescaled on every draw, at exactly the
        // content size.
        scaledBitmap = scaleAndCropBitmap(bitmap, contentWidth, contentHeight);

        // The centre is offset by half the frame size. Example: measured width 100, no padding,
        // frame 4 gives content 96 and cx = 48 + 0 + 2 = 50, so the bitmap drawn at x 2 spans 2 to
        // 98.
        float cx = contentWidth / 2f + getPaddingLeft() + currentFrameSize / 2f;
        float cy = contentHeight / 2f + getPaddingTop() + currentFrameSize / 2f;

        int layerFlag = Canvas.ALL_SAVE_FLAG;
        // The offscreen layer keeps the SRC_IN step from mixing with the background circle already
        // on the canvas. restoreToCount then composites the result onto it.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, layerFlag);

        if (frameStyle == STYLE_CIRCLE) {
            // The mask is drawn with the paint as drawBackground left it, so its alpha comes from
            // the background colour or gradient.
            radius = scaledBitmap.getWidth() / 2f;
            canvas.drawCircle(cx, cy, radius, paint);
        } else {
            updateCornerRadii();
            framePath.reset();
            framePath.addRoundRect(new RectF(cx - contentWidth / 2f, cy - contentHeight / 2f, cx + contentWidth / 2f, cy + contentHeight / 2f), cornerRadii, Path.Direction.CW);
            canvas.drawPath(framePath, paint);
        }

        // SRC_IN keeps bitmap pixels only where the mask was drawn. The mode is cleared right
        // after, because later steps reuse the same paint.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledBitmap, getPaddingLeft() + currentFrameSize / 2f, getPaddingTop() + currentFrameSize / 2f, paint);
        paint.setXfermode(null);

        canvas.restoreToCount(layerId);
    }

    private void drawBackground(Canvas canvas) {
        this.contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        this.contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        float cx = contentWidth / 2f + getPaddingLeft();
        float cy = contentHeight / 2f + getPaddingTop();

        // Reset so that no shader, transfer mode or text settings from the previous draw carry
        // over.
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(contentWidth);
        paint.setAntiAlias(true);
        // The background is always a circle, whatever frameStyle is, inset by half the frame size.
        // Example: content 100, frame 4, drawWidth 0 gives radius 48.
        radius = (drawWidth == 0 ? contentWidth : drawWidth) / 2f - currentFrameSize / 2f;
        // A colour of 0 counts as unset. The gradient needs both ends set. Otherwise bgColor is
        // used, and bgColor 0 draws a transparent circle.
        if (bgGradientStart != 0 && bgGradientEnd != 0) {
            LinearGradient gradient = new
                    LinearGradient(0, 0, 0, getHeight(), new int[]{bgGradientStart, bgGradientEnd}, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        } else {
            paint.setColor(bgColor);
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }

    // 画边框
    private void drawFrame(Canvas canvas) {
        this.contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        this.contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        float cx = contentWidth / 2f + getPaddingLeft();
        float cy = contentHeight / 2f + getPaddingTop();
        // Both half-extents come from the width (or drawWidth), so the rectangle frame is a square
        // centred in the content area.
        float halfWidth = (drawWidth == 0 ? contentWidth : drawWidth) - currentFrameSize;
        halfWidth /= 2f;
        float halfHeight = (drawWidth == 0 ? contentWidth : drawWidth) - currentFrameSize;
        halfHeight /= 2f;
        framePath.reset();
        // setFlags replaces all the flags with anti-aliasing alone.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(currentFrameSize);
        if (frameGradientEnabled) {
            LinearGradient gradient = new LinearGradient(0, 0, 0, getHeight(), new int[]{frameGradientStart, frameGradientEnd}, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        } else {
            // The shader is cleared so the background gradient set on the shared paint does not
            // tint a solid frame.
            paint.setShader(null);
            paint.setColor(currentFrameColor);
        }
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (frameStyle == STYLE_CIRCLE) {
            // The stroke is centred on the path, so pulling the radius in by half the stroke keeps
            // the stroke inside the view. Example: width 100, frame 4 gives radius 48, and the
            // stroke covers 46 to 50 from the centre.
            radius = (drawWidth == 0 ? contentWidth : drawWidth) / 2f - currentFrameSize / 2f;
            float circleRadius = (float) Math.ceil(radius);
            canvas.drawCircle(cx, cy, circleRadius, paint);
        } else {
            rect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
            updateCornerRadii();
            framePath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
            framePath.close();
            canvas.drawPath(framePath, paint);
        }
    }

    private int getIconRealSize() {
        // Icon size steps with the view width: 50dp or more gives 20dp, 30dp or less gives 12dp,
        // and anything between gives 15dp. Example: a 40dp view gets 15dp icons.
        int width = getWidth();
        if (width >= DensityUtil.dpToPx(context, 50)) {
            return DensityUtil.dpToPx(context, 20);
        } else if (width <= DensityUtil.dpToPx(context, 30)) {
            return DensityUtil.dpToPx(context, 12);
        } else {
            return DensityUtil.dpToPx(context, 15);
        }
    }

    // 画图标
    private void drawIcons(Canvas canvas) {
        if (leftIcon != null) {
            drawLeftIcon(canvas);
        }
        if (rightIcon != null) {
            drawRightIcon(canvas);
        }
    }

    // 画左下角图标
    private void drawLeftIcon(Canvas canvas) {
        Bitmap icon = DrawableUtil.toBitmap(leftIcon);
        int iconWidth = getIconRealSize(), iconHeight = getIconRealSize();
        int th = getMeasuredHeight();
        float left = 0;
        // A square icon is pinned to the bottom-left corner of the view, ignoring padding.
        float top = th - iconHeight;
        rect.set(left, top, left + iconWidth, top + iconHeight);
        canvas.drawBitmap(icon, null, rect, null);
    }

    // 画 badge 文字
    private void drawMarkText(Canvas canvas) {
        if (TextUtils.isEmpty(markText)) {
            return;
        }

        // Reset so that a shader or stroke style left by drawBackground or drawFrame does not
        // apply to the badge.
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(markTextSize);

        contentWidth = getMeasuredWidth();
        contentHeight = getMeasuredHeight();

        // 直径取文本高度和宽度中的较大值
        float diameter = Math.max(TextUtil.textHeight(markText, markTextSize), TextUtil.textWidth(markText, markTextSize)) + SizeUtils.dp2px(2.0F);

        // The badge circle touches the bottom edge and either the left or the right edge of the
        // whole view, not of the padded area.
        float left = leftMark ? 0 : contentWidth - diameter;
        float top = contentHeight - diameter;
        paint.setColor(markBgColor);

        // 绘制圆圈
        canvas.drawCircle(left + diameter/2, top + diameter/2, diameter/2, paint);

        // 文字居中显示
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(markTextColor);
        // Text is centred horizontally by Align.CENTER and shifted vertically from the circle
        // centre by the offset TextUtil.baseline returns for this paint.
        canvas.drawText(markText, left + diameter/2, top + diameter/2 + TextUtil.baseline(paint), paint);
    }

    // 画右下角 icon
    private void drawRightIcon(Canvas canvas) {
        Bitmap icon = DrawableUtil.toBitmap(rightIcon);
        // A non-zero rightIconWidth sets both sides of the square icon. Otherwise the width-based
        // default size is used.
        int iconWidth = rightIconWidth == 0 ? getIconRealSize() : rightIconWidth,
                iconHeight = rightIconWidth == 0 ? getIconRealSize() : rightIconWidth;
        int tw = getMeasuredWidth();
        int th = getMeasuredHeight();
        float left = tw - iconWidth;
        float top = th - iconHeight;
        rect.set(left, top, left + iconWidth, top + iconHeight);
        canvas.drawBitmap(icon, null, rect, null);
    }

    private Bitmap scaleAndCropBitmap(Bitmap bitmap, int width, int height) {
        // 计算缩放倍数
        float factor;
        // Every branch ends with the larger of the two ratios, so the scaled bitmap covers width ×
        // height on both axes (a cover scale). Example: a 200×100 bitmap into 50×50 gives xf 0.25
        // and yf 0.5, so the factor is 0.5 and the result is 100×50.
        if (bitmap.getWidth() >= width && bitmap.getHeight() >= height) {
            final float xf = width / (bitmap.getWidth() * 1f);
            final float yf = height / (bitmap.getHeight() * 1f);
            factor = Math.max(xf, yf);
        } else if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            // 将图片扩大至最小长度
            final float xf = width / (bitmap.getWidth() * 1f);
            final float yf = height / (bitmap.getHeight() * 1f);
            factor = Math.max(xf, yf);
        } else {
            if (bitmap.getWidth() >= width && bitmap.getHeight() <= height) {
                // original.getWidth() 占比比较大
                final float yf = height / (bitmap.getHeight() * 1f);
                factor = yf;
            } else {
                final float xf = width / (bitmap.getWidth() * 1f);
                factor = xf;
            }
        }

        // 缩放，有小数时向上取整
        float scaledWidth = bitmap.getWidth() * factor, scaledHeight = bitmap.getHeight() * factor;
        // Rounding any fraction up keeps both scaled sides at least the target size, so the crop
        // below stays inside the bitmap. Example: 49.95 becomes 50.
        if (scaledWidth - Math.floor(scaledWidth) > 0d) {
            scaledWidth = (float) Math.floor(scaledWidth) + 1f;
        }
        if (scaledHeight - Math.floor(scaledHeight) > 0d) {
            scaledHeight = (float) Math.floor(scaledHeight) + 1f;
        }

        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, true);

        int x, y;
        // Centre crop: for the 100×50 example, x = (100 - 50) / 2 = 25 and y = 0. A target width
        // or height of 0 or less makes createBitmap throw IllegalArgumentException.
        x = Math.abs(scaleBitmap.getWidth() - width) / 2;
        y = Math.abs(scaleBitmap.getHeight() - height) / 2;
        return Bitmap.createBitmap(scaleBitmap, x, y, width, height);
    }

    // 更新色值
    private void updateColors() {
        currentFrameColor = selected ? frameSelectColor : frameColor;
        currentFrameSize = selected ? frameSelectSize : frameSize;
        // A badge colour of 0 for the selected state falls back to frameSelectColor. This write is
        // kept, so it happens only once.
        if (selectedBgColor == 0) {
            selectedBgColor = frameSelectColor;
        }
        markBgColor = selected ? selectedBgColor : unselectedBgColor;
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        // Paint, path and rect are created before the attrs check, so code-built views get them as
        // well. setWillNotDraw(false) makes sure onDraw runs.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePath = new Path();
        rect = new RectF();
        setWillNotDraw(false);
        applyGrayFilter(putGray);

        // Without XML attributes the field defaults stay: STYLE_CIRCLE and bgColor 0, whereas the
        // XML path defaults to STYLE_RECT and white.
        if (attrs == null) {
            return;
        }

        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FrameImageView);
        // Attributes are read by position in the R.styleable.FrameImageView array, so each index
        // must match that array's order.
        frameStyle = ta.getInt(9, STYLE_RECT);
        frameCorners = ta.getDimensionPixelSize(5, 0);
        frameColor = ta.getColor(4, 0);
        frameSelectColor = ta.getColor(6, 0);
        frameSize = ta.getDimensionPixelSize(8, 0);
        frameSelectSize = ta.getDimensionPixelSize(7, 0);
        clipImage = ta.getBoolean(3, false);
        bgColor = ta.getColor(0, ContextCompat.getColor(context, R.color.white));
        bgGradientStart = ta.getColor(2, 0);
        bgGradientEnd = ta.getColor(1, 0);
        ta.recycle();
    }

    public int getFrameStyle() {
        return frameStyle;
    }

    // 刷新
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colours and frame size are picked before anything is drawn, because every later step
        // reads the current values.
        updateColors();
        drawBackground(canvas);
        // background picture
        if (clipImage) {
            drawClippedImage(canvas);
        } else {
            Drawable drawable = getDrawable();
            // With clipping off and no drawable, onDraw stops here, so the frame, icons and badge
            // are not drawn either.
            if (drawable == null) {
                return;
            }
            if (drawWidth == 0) {
                super.onDraw(canvas);
            } else {
                Bitmap bitmap = DrawableUtil.toBitmap(drawable);
                int tw = getMeasuredWidth();
                int th = getMeasuredHeight();
                int size = drawWidth;
                // The image is stretched into a drawWidth square centred in the view.
                float left = (tw - size) / 2;
                float top = (th - size) / 2;
                rect.set(left, top, left + size, top + size);
                canvas.drawBitmap(bitmap, null, rect, null);
            }
        }
        // A frame colour of 0 skips the frame entirely, even when frameGradientEnabled is set.
        if (currentFrameColor != 0) {
            drawFrame(canvas);
        }
        if (markIsIcon) {
            drawIcons(canvas);
        } else {
            drawMarkText(canvas);
        }
    }

    // 反选
    public void toggleSelected() {
        // Only the flag changes here. The next onDraw's updateColors applies the selected colours
        // and frame size.
        selected = !selected;
        invalidate();
    }

    // 设置背景的渐变色
    public void setBgGradient(boolean usePress, int start, int end) {
        this.bgGradientStart = start;
        this.bgGradientEnd = end;
    }

    // 设置框的渐变色
    public void setFrameGradient(boolean usePress, int start, int end) {
        // The first argument turns the frame gradient on or off. When off, drawFrame uses the
        // solid currentFrameColor.
        this.frameGradientEnabled = usePress;
        this.frameGradientStart = start;
        this.frameGradientEnd = end;
    }

    // 设置角标文字
    public void setMarkText(String text, int textColor, float textSize, boolean isLeft) {
        // Uses frameColor and frameSelectColor as they are at this moment for the badge
        // backgrounds, so set those colours before calling this.
        setMarkTextColors(text, textColor, textSize, isLeft, frameColor, frameSelectColor);
    }

    // 设置背景色
    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setDrawWidth(int drawWidth) {
        this.drawWidth = drawWidth;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        return super.setFrame(l, t, r, b);
    }

    // 设置颜色
    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
    }

    // 设置圆角（仅在 rect 有效）
    public void setFrameCorners(float corners) {
        this.frameCorners = corners;
    }

    // 设置选中颜色
    public void setFrameSelectColor(int frameSelectColor) {
        this.frameSelectColor = frameSelectColor;
        // When no selected size is set, it copies frameSize as it is now, so call setFrameSize
        // first.
        if (frameSelectSize == 0) {
            frameSelectSize = frameSize;
        }
    }

    // 设置选中的框尺寸
    public void setFrameSelectSize(int size) {
        this.frameSelectSize = size;
    }

    // 设置框尺寸
    public void setFrameSize(int frameSize) {
        this.frameSize = frameSize;
    }

    // 设置框模式
    public void setFrameStyle(int frameStyle) {
        this.frameStyle = frameStyle;
    }

    // 设置左图标
    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setLeftMark(boolean leftMark) {
        this.leftMark = leftMark;
    }

    // 设置角标是图标还是文字
    public void setMarkIsIcon(boolean markIsIcon) {
        this.markIsIcon = markIsIcon;
        invalidate();
    }

    // 置灰处理
    public void setPutGray(boolean putGray) {
        this.putGray = putGray;
        // The filter is applied at once rather than on the next draw.
        applyGrayFilter(putGray);
    }

    // 设置右下角图标
    public void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
    }

    // 右下角图标尺寸
    public void setRightIconWidth(int rightIconWidth) {
        this.rightIconWidth = rightIconWidth;
    }

    // 设置矩形显示圆角的位置，可以用 | 连接 CORNER 开头的常量
    public void setShowCorner(@CornerStyle int mask) {
        this.cornerMask = mask;
    }

    public void setMarkTextColors(String markText, int markTextColor, float markTextSize, boolean leftMark,
                                  int frameColor, int frameSelectColor) {
        this.markText = markText;
        this.markTextColor = markTextColor;
        this.markTextSize = markTextSize;
        // The badge backgrounds for the unselected and selected states are taken from these two
        // colour arguments.
        this.unselectedBgColor = frameColor;
        this.selectedBgColor = frameSelectColor;
        this.leftMark = leftMark;
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface CornerStyle {
    }
}

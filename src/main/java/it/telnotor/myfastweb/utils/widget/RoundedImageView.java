/*
 * Draws an image inside a circle in three steps on each onDraw: an optional fill circle, then the
 * image clipped to a circle, then an optional border ring. Each setter stores its value and calls
 * invalidate, so the change shows at the next draw. Border width and overlay together decide the
 * image radius.
 */
package it.telnotor.myfastweb.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown inside a circle (profile pictures, round icons), over an optional fill colour
 * and with an optional border. With the border overlay off the image is drawn inside the border,
 * with it on the border is drawn over the image's edge.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    @ColorInt
    private int borderColor = Color.BLACK;
    private int borderWidth = 0;
    private boolean borderOverlay = false;
    @ColorInt
    private int fillColor = Color.TRANSPARENT;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    public void setBorderOverlay(boolean borderOverlay) {
        this.borderOverlay = borderOverlay;
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(@ColorInt int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float outerRadius = Math.min(width, height) / 2f;
        // Without overlay the image shrinks by the border width: a 100x100 view with no padding
        // and a 4px border gives outer radius 50 and image radius 46.
        float imageRadius = borderOverlay ? outerRadius : outerRadius - borderWidth;

        // A transparent fill is skipped; the fill sits under the image at the image radius.
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, imageRadius, fillPaint);
        }

        // Save and restore confine the circular clip to the image, so the border drawn after it is
        // not clipped.
        canvas.save();
        clipPath.reset();
        // A border wider than half the view would make the radius negative, so it is clamped to 0.
        clipPath.addCircle(cx, cy, Math.max(imageRadius, 0), Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();

        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so half the width is taken off to keep its outer
            // edge on the outer radius: with radius 50 and a 4px border it spans 46 to 50.
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint);
        }
    }
}

/*
 * Draws a text view as usual and then strokes a rounded rectangle along its edges in the current
 * text colour, on every onDraw.
 */
package it.telnotor.myfastweb.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text (e.g. a time to tap and change) framed by a thin rounded border in its text colour.
 */
public class SevenBorderedTextView extends AppCompatTextView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();
    private final float cornerRadius;

    public SevenBorderedTextView(Context context) {
        this(context, null);
    }

    public SevenBorderedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SevenBorderedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 1dp stroke and a 4dp corner radius, converted to pixels once.
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the rectangle by half the stroke width, since a stroke is centred on its path and
        // would otherwise be half cut off at the view's edges.
        float half = borderPaint.getStrokeWidth() / 2f;
        borderRect.set(half, half, getWidth() - half, getHeight() - half);
        // Read on each draw so the border follows text colour changes such as state colours.
        borderPaint.setColor(getCurrentTextColor());
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
    }
}

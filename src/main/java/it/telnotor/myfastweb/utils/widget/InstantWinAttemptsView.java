/*
 * A view that draws a filled circle with the progress count in bold at its centre and a caption
 * below it. Around it are a full background ring and a progress arc that starts at the top and
 * sweeps clockwise by progress/max of a turn. Colours, sizes, text and values are read once from
 * the InstantWinAttemptsView styleable in init, and the paints are built from them. The ring's
 * rectangle is inset from the view's edges and updated in onSizeChanged. The setters only store
 * values and do not request a redraw, so changes show on the next onDraw.
 */
package it.telnotor.myfastweb.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import it.telnotor.myfastweb.R;

public class InstantWinAttemptsView extends View {

    private Paint mCirclePaint;
    private Paint mTextPaint;
    private Paint mProgressPaint;
    private Paint mProgressBgPaint;

    private String mText;
    private int mNumberTextSize;
    private int mTextSize;
    private int mTextColor;
    private int mWidth;
    private int mHeight;
    private int mMaxProgress;
    private int mProgress;
    private int mProgressWidth;
    private int mProgressColor;
    private int mProgressBgColor;
    private int mProgressBgWidth;
    private int mBgColor;
    private float mTextPadding;

    private Rect mRect;
    private RectF mRectF;

    /**
     * Used as a raw pixel size, because getDimensionPixelSize returns the default unchanged.
     */
    private static final int DEFAULT_TEXT_SIZE = 150;
    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;
    private static final int DEFAULT_CIRCLE_BG_COLOR = Color.YELLOW;
    private static final int DEFAULT_PROGRESS_VALUE = 0;
    private static final int DEFAULT_PROGRESS_MAX = 100;
    private static final int DEFAULT_PROGRESS_WIDTH = 10;
    private static final int DEFAULT_PROGRESS_BG_WIDTH = 5;
    private static final int DEFAULT_PROGRESS_COLOR = Color.WHITE;
    private static final int DEFAULT_PROGRESS_BG_COLOR = Color.GRAY;

    public InstantWinAttemptsView(Context context) {
        super(context);
        init(null, 0);
    }

    public InstantWinAttemptsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public InstantWinAttemptsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Scales by densityDpi / 160, e.g. 5 dp on a 480 dpi screen gives 15 px.
     */
    private static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.InstantWinAttemptsView, defStyle, 0);
        initAttributes(a);
        initPaints();
    }

    /**
     * Colours are read as integers or colours and stored as ARGB ints. The text padding is fixed
     * at 5 dp and not taken from the attributes.
     */
    private void initAttributes(TypedArray a) {
        // The ring's bounds come from the android:width and android:height attributes. When those
        // are absent they are 0, and the measured size is used instead (see onSizeChanged).
        mWidth = a.getDimensionPixelSize(R.styleable.InstantWinAttemptsView_android_width, 0);
        mHeight = a.getDimensionPixelSize(R.styleable.InstantWinAttemptsView_android_height, 0);
        mMaxProgress = a.getInteger(R.styleable.InstantWinAttemptsView_max, DEFAULT_PROGRESS_MAX);
        mProgress = a.getInteger(R.styleable.InstantWinAttemptsView_progress, DEFAULT_PROGRESS_VALUE);
        mTextSize = a.getDimensionPixelSize(R.styleable.InstantWinAttemptsView_text_size, DEFAULT_TEXT_SIZE);
        mNumberTextSize = a.getDimensionPixelSize(R.styleable.InstantWinAttemptsView_number_text_size, DEFAULT_TEXT_SIZE);
        mTextColor = a.getColor(R.styleable.InstantWinAttemptsView_text_color, DEFAULT_TEXT_COLOR);
        mBgColor = a.getColor(R.styleable.InstantWinAttemptsView_circle_bg_color, DEFAULT_CIRCLE_BG_COLOR);
        mProgressColor = a.getInteger(R.styleable.InstantWinAttemptsView_progress_color, DEFAULT_PROGRESS_COLOR);
        mProgressBgColor = a.getInteger(R.styleable.InstantWinAttemptsView_progress_bg_color, DEFAULT_PROGRESS_BG_COLOR);
        mProgressWidth = a.getDimensionPixelSize(R.styleable.InstantWinAttemptsView_progress_width, DEFAULT_PROGRESS_WIDTH);
        mProgressBgWidth = a.getDimensionPixelSize(R.styleable.InstantWinAttemptsView_progress_bg_width, DEFAULT_PROGRESS_BG_WIDTH);
        mText = a.getString(R.styleable.InstantWinAttemptsView_text);
        mTextPadding = convertDpToPixel(5, getContext());
    }

    /**
     * The background ring is drawn with a round cap and the progress arc with a square cap; both
     * are strokes centred on mRectF.
     */
    private void initPaints() {
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mTextColor);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(mProgressColor);

        mProgressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressBgPaint.setStyle(Paint.Style.STROKE);
        mProgressBgPaint.setStrokeWidth(mProgressBgWidth);
        mProgressBgPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.SQUARE);

        mRect = new Rect();

        // Insets the ring 7 dp from every edge so the stroke stays inside the view. Until
        // onSizeChanged runs, the far edges come from the width and height attributes, which may
        // be 0.
        final float scale = convertDpToPixel(7, getContext());
        mRectF = new RectF(scale, scale, mWidth - scale, mHeight - scale);
    }

    /**
     * An explicit width or height attribute wins over the measured size. Example: with w = h =
     * 300, no attributes and 7 dp = 21 px, the ring rectangle is (21, 21, 279, 279).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final float scale = convertDpToPixel(7, getContext());
        mRectF.set(scale, scale, (mWidth > 0 ? mWidth : w) - scale, (mHeight > 0 ? mHeight : h) - scale);
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Draw circle
        mCirclePaint.setColor(mBgColor);
        // The radius is half the smaller side, computed in integers, so a 301 px side gives 150.
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2, mCirclePaint);

        // Draw number text
        String number = String.valueOf(mProgress);
        canvas.getClipBounds(mRect);
        mTextPaint.setTextSize(mNumberTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.getTextBounds(number, 0, number.length(), mRect);
        float centerX = canvas.getWidth() / 2f;
        // The number's baseline sits one padding below the vertical centre, so its glyphs rise
        // above the middle.
        canvas.drawText(number, centerX, canvas.getHeight() / 2f + mTextPadding, mTextPaint);

        // Draw text
        String text = mText != null ? mText : "";
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.getTextBounds(text, 0, text.length(), mRect);
        // The caption's baseline is a full line height (descent minus ascent) plus two paddings
        // below centre, which keeps it clear of the number.
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        canvas.drawText(text, centerX, canvas.getHeight() / 2f + textHeight + mTextPadding * 2, mTextPaint);

        // Draw progress background
        mProgressBgPaint.setColor(mProgressBgColor);
        canvas.drawArc(mRectF, 0, 360, false, mProgressBgPaint);

        // Draw progress
        float angle = mProgress / (float) mMaxProgress * 360;
        canvas.drawArc(mRectF, -90, angle, false, mProgressPaint);
    }

    /**
     * Like the other setters, this stores the value only; the view shows it on its next draw.
     */
    public void setCircleBgColor(int color) {
        mBgColor = color;
    }

    public void setMax(int max) {
        mMaxProgress = max;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public void setProgressBgColor(int color) {
        mProgressBgColor = color;
    }

    public void setText(String text) {
        mText = text;
    }
}

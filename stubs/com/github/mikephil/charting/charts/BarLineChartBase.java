/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * classes and members the app calls. It keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with an x-axis and two y-axes: draws the axes' lines, limit lines and labels around its data. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    /**
     * The drag, scale, pinch and double-tap flags are only stored and read back, since this chart
     * handles no touch; the library's charts drag and zoom on touch.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected float mMinOffset = 15f;
    // made in init(), which the super constructor calls before this class's field initialisers run
    protected Paint mGridBackgroundPaint;
    protected Paint mAxisPaint;
    protected Paint mLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisPaint.setStyle(Paint.Style.STROKE);
    }

    /** The y range the axes take from the data. */
    protected float dataYMin() {
        return mData.getYMin();
    }

    protected float dataYMax() {
        return mData.getYMax();
    }

    /**
     * Both y-axes take one range from all the data, whereas the library gives each axis the range
     * of only the data sets that depend on it.
     */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(dataYMin(), dataYMax());
        mAxisRight.calculate(dataYMin(), dataYMax());
    }

    @Override
    public void notifyDataSetChanged() {
        mData.calcMinMax();
        calcMinMax();
    }

    /**
     * The content area is inset only by the minimum offset plus the extra offsets, whereas the
     * library also makes room for the axis labels and the legend.
     */
    @Override
    protected void calculateOffsets() {
        float min = dp(mMinOffset);
        mViewPortHandler.restrainViewPort(min + getExtraLeftOffset(), min + getExtraTopOffset(),
                min + getExtraRightOffset(), min + getExtraBottomOffset());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mData.getEntryCount() > 0) {
            calcMinMax();
        }
        float deltaX = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), deltaX,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), deltaX,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        // Only the axis lines, data, y-axis limit lines, values and x labels are drawn. The
        // library also draws grid lines and y-axis labels by default.
        drawAxisLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        drawLimitLines(canvas, mAxisLeft, mLeftAxisTransformer);
        drawLimitLines(canvas, mAxisRight, mRightAxisTransformer);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawXLabels(canvas);
    }

    private void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisRight.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(mAxisRight.getAxisLineWidth()));
            canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, Transformer trans) {
        if (!axis.isEnabled() && axis.getLimitLines().isEmpty()) return;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float[] pt = {0f, line.getLimit()};
            trans.pointValuesToPixel(pt);
            mAxisPaint.setColor(line.getLineColor());
            mAxisPaint.setStrokeWidth(dp(line.getLineWidth()));
            mAxisPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mAxisPaint);
            mAxisPaint.setPathEffect(null);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                mLabelPaint.setColor(line.getTextColor());
                mLabelPaint.setTextSize(dp(line.getTextSize()));
                boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mLabelPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = left ? mViewPortHandler.contentLeft() + dp(4f) : mViewPortHandler.contentRight() - dp(4f);
                float y = top ? pt[1] - dp(4f) : pt[1] + dp(4f) + mLabelPaint.getTextSize();
                canvas.drawText(label, x, y, mLabelPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        int count = mXAxis.getLabelCount();
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() - dp(4f)
                : mViewPortHandler.contentBottom() + dp(4f) + mLabelPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly from the axis minimum to the maximum, not at the library's
            // rounded steps. With a count of 6 over 0 to 10, the labels fall at 0, 2, 4, 6, 8 and
            // 10.
            float value = count == 1 ? min : min + (max - min) * i / (count - 1);
            float[] pt = {value, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            canvas.drawText(axisLabel(mXAxis, value), pt[0], y, mLabelPaint);
        }
    }

    private static String axisLabel(AxisBase axis, float value) {
        ValueFormatter f = axis.getValueFormatter();
        return f != null ? f.getAxisLabel(value, axis) : String.valueOf(value);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Least space around the content, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }
}

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * classes and members the app calls. It keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each bar entry as a rectangle from 0 to its value, centred on its x. */
public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Puts the pixel rectangle of the bar of entry e into mBarRect. */
    protected void prepareBarRect(BarEntry e, float barWidth, Transformer trans) {
        float y = e.getY() * mAnimator.getPhaseY();
        mBarRect.set(e.getX() - barWidth / 2f, Math.max(y, 0f), e.getX() + barWidth / 2f, Math.min(y, 0f));
        trans.rectValueToPixel(mBarRect);
    }

    /**
     * Every entry up to the animated count is drawn, unlike the library, which skips bars outside
     * the visible viewport and can also draw shadows, borders and stacked bars.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidth = mChart.getBarData().getBarWidth();
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            prepareBarRect(dataSet.getEntryForIndex(j), barWidth, trans);
            int[] gradient = dataSet.getGradientColor();
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(mBarRect.left, mBarRect.bottom, mBarRect.left, mBarRect.top,
                        gradient[0], gradient[1], Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j));
            }
            c.drawRect(mBarRect, mRenderPaint);
        }
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        // The limit is the plain max visible count here, while the library multiplies it by the
        // viewport's x zoom before comparing.
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                prepareBarRect(e, data.getBarWidth(), trans);
                // The label is always placed by the bar's top edge, whereas the library places it
                // by the bottom edge for negative values.
                float y = mChart.isDrawValueAboveBarEnabled() ? mBarRect.top - dp(4.5f) : mBarRect.top + dp(4.5f) + mValuePaint.getTextSize();
                c.drawText(formattedValue(set, e, i), mBarRect.centerX(), y, mValuePaint);
            }
        }
    }
}

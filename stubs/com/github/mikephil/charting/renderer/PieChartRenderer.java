/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * classes and members the app calls. It keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the slices of a pie as arcs, and the hole in its middle. */
public class PieChartRenderer extends DataRenderer {

    protected final PieChart mChart;
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private RectF circleBox() {
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float r = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        return new RectF(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSet() == null) return;
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) return;
        RectF box = circleBox();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(i));
            // The data set's slice space is not applied, so slices touch, unlike the library,
            // which leaves that gap between them.
            c.drawArc(box, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        if (mChart.isDrawHoleEnabled()) {
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence center = mChart.getCenterText();
        if (center != null && center.length() > 0) {
            c.drawText(center.toString(), box.centerX(), box.centerY(), mValuePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSet() == null || !data.getDataSet().isDrawValuesEnabled()) return;
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) return;
        applyValueTextStyle(set);
        RectF box = circleBox();
        float r = box.width() / 2f * (mChart.isDrawHoleEnabled() ? (1f + mChart.getHoleRadius() / 100f) / 2f : 0.7f);
        float angle = mChart.getRotationAngle();
        // Only values are drawn; entry labels, which the library draws beside each slice by
        // default, never appear here.
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            float sweep = value / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float shown = mChart.isUsePercentValuesEnabled() ? value / sum * 100f : value;
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(shown) : String.valueOf(shown);
            c.drawText(text, box.centerX() + (float) (r * Math.cos(mid)), box.centerY() + (float) (r * Math.sin(mid)), mValuePaint);
            angle += sweep;
        }
    }
}

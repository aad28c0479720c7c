package it.telnotor.myfastweb.nexxt.adapters.renderer

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Bar renderer that draws each bar with rounded corners of the radius set through setRadius (0,
 * the default, gives square bars).
 */
class CustomBarChartRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var mRadius = 0
    private val mRoundBarRect = RectF()

    fun setRadius(radius: Int) {
        mRadius = radius
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val barWidth = mChart.barData.barWidth
        val count = ceil(dataSet.entryCount * mAnimator.phaseX).toInt()
        for (j in 0 until count) {
            val entry = dataSet.getEntryForIndex(j)
            // A bar spans from 0 to its value, so negative values hang below the axis.
            val y = entry.y * mAnimator.phaseY
            mRoundBarRect.set(entry.x - barWidth / 2f, max(y, 0f), entry.x + barWidth / 2f, min(y, 0f))
            trans.rectValueToPixel(mRoundBarRect)
            mRenderPaint.color = dataSet.getColor(j)
            c.drawRoundRect(mRoundBarRect, mRadius.toFloat(), mRadius.toFloat(), mRenderPaint)
        }
    }
}

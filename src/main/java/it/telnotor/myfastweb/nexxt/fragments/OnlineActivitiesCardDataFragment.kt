/*
 * Draws one card's traffic history as a bar chart. Each entry is one bar, and its totalTraffic is
 * the height. Three dashed reference lines mark zero, half the highest bar and the highest bar.
 * The data and the time interval are handed in by newInstance and read in onViewCreated. That
 * method builds the bar entries, styles the chart and picks a corner radius for the custom
 * renderer from the interval. When there is nothing to draw, it falls back to the chart's no-data
 * text. The ProfileBaseFragment loader and save hooks are left empty because this card neither
 * loads nor saves settings.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesCardBinding
import it.telnotor.myfastweb.nexxt.adapters.renderer.CustomBarChartRender
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.utils.DLog

/**
 * The chart data and interval are set on each instance by newInstance, so every instance reads
 * its own values. If those values are null, the empty message is shown instead of the chart.
 */
class OnlineActivitiesCardDataFragment : ProfileBaseFragment() {

    private var _binding: FragmentOnlineActivitiesCardBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var mDspTrafficReportData: GetTrafficReportData? = null
    private var mTimeInterval: TimeInterval? = null

    /**
     * These base-class hooks are overridden with empty bodies, so any calls to them from the base
     * class do nothing for this card.
     */
    override fun showLoader() {}

    override fun dismissLoader() {}

    override fun disableSaveBtn() {}

    override fun enableSaveBtn() {}

    override fun loadData(data: NexxtData) {}

    override fun onSettingsSaved(data: NexxtData) {}

    override fun onSettingsFailed(fieldInError: String?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineActivitiesCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val dspTrafficReportData = mDspTrafficReportData
        if (dspTrafficReportData != null) {
            val trafficHistory = dspTrafficReportData.report.trafficHistory
            // The empty check has to come first, because maxOf throws on an empty list.
            if (trafficHistory.isNotEmpty()) {

                val colorId = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.blue_15)
                val entries: MutableList<BarEntry> = mutableListOf()
                val topTotal = dspTrafficReportData.report.topTotal
                // The highest bar sets where the middle and top reference lines are drawn.
                val maxValue = ( trafficHistory.maxOf { it.totalTraffic } )

                // The zero line is labelled with the report's unit, e.g. "0 MB" if
                // instantTotalUnit is "MB".
                val leftAxis = LimitLine(0f, "0 " + dspTrafficReportData.report.instantTotalUnit )
                leftAxis.lineWidth = 2f
                leftAxis.enableDashedLine(40f, 10f, 0f);
                leftAxis.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
                leftAxis.lineColor = colorId
                leftAxis.textColor = colorId

                // Works out to half of maxValue, because the multiply and divide by 100 cancel.
                // For totals 10, 40 and 20, maxValue is 40 and this line sits at 20, with no
                // label.
                val centerAxis = LimitLine(maxValue / 2 * 100f / 100f, "")
                centerAxis.lineWidth = 2f
                centerAxis.enableDashedLine(40f, 10f, 0f)
                centerAxis.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                centerAxis.lineColor = colorId
                centerAxis.textColor = colorId

                DLog.d(TAG, "maxValue => $maxValue")

                // The line is placed at maxValue, but its label shows topTotal from the report
                // with the unit.
                val rightAxis = LimitLine(maxValue, "$topTotal " + dspTrafficReportData.report.instantTotalUnit )
                rightAxis.lineWidth = 2f
                rightAxis.enableDashedLine(40f, 10f, 0f);
                rightAxis.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                rightAxis.lineColor = colorId
                rightAxis.textColor = colorId

                // The list index becomes the x value. For totals 10, 40 and 20 the bars sit at x =
                // 0, 1 and 2.
                trafficHistory.forEachIndexed { index, trafficData ->
                    DLog.d(TAG, "totalTraffic -> ${trafficData.totalTraffic}")
                    entries.add(BarEntry(index.toFloat(), trafficData.totalTraffic))
                }
                val barDataSet = BarDataSet(entries, dspTrafficReportData.report.instantTotalUnit )
                barDataSet.setGradientColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(),
                    R.color.main_color_dark), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.violet_chart))
                barDataSet.isHighlightEnabled = false

                val barData = BarData(barDataSet)
                // Value text over the bars is off; only the reference line labels show numbers.
                barData.setDrawValues(false)

                with(binding.barChartOnlineActivities) {
                    description.isEnabled = false
                    legend.isEnabled = false
                    // The chart is static: no touch, highlight or zoom, and the bars grow upward
                    // over 2000 ms.
                    setTouchEnabled(false)
                    setMaxVisibleValueCount(30)
                    setDrawValueAboveBar(false)
                    setPinchZoom(false)
                    setDrawGridBackground(false)
                    animateY(2000)

                    xAxis.apply {
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        granularity = 1f
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                    }

                    axisLeft.apply {
                        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                        setDrawGridLines(false)
                        granularity = 1f
                        setLabelCount(0)
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                        // Clears any earlier lines before adding the three, so running setup again
                        // does not stack duplicates.
                        removeAllLimitLines()
                        addLimitLine(leftAxis)
                        addLimitLine(centerAxis)
                        addLimitLine(rightAxis)
                    }

                    axisRight.apply {
                        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                        setDrawGridLines(false)
                        granularity = 1f
                        setLabelCount(0)
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                    }

                    val roundedRenderer = CustomBarChartRender(this, this.animator, this.viewPortHandler)

                    // Day and week bars get a corner radius of 60, month bars get 25. A null or
                    // other interval skips setRadius, leaving the renderer's own setting.
                    when(mTimeInterval) {
                        TimeInterval.day -> roundedRenderer.setRadius(60)
                        TimeInterval.week -> roundedRenderer.setRadius(60)
                        TimeInterval.month -> roundedRenderer.setRadius(25)
                        else -> {}
                    }

                    this.renderer = roundedRenderer
                    this.data = barData
                }
                // Returns early so the empty message below is only set when the data is null or
                // the history is empty.
                return
            }
        }
        val emptyMessage = MyTelnotor.getGlobalContext().getString(R.string.chart_empty_message)
        setEmptyMessage(emptyMessage)
    }

    /**
     * Sets the chart's no-data text and colour, then invalidates so the message is redrawn right
     * away.
     */
    private fun setEmptyMessage(emptyMessage: String) {
        binding.barChartOnlineActivities.setNoDataTextColor(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.blue_06
            )
        )
        binding.barChartOnlineActivities.setNoDataText(emptyMessage)
        binding.barChartOnlineActivities.invalidate()
    }

    companion object {
        private val TAG = OnlineActivitiesCardDataFragment::class.simpleName
        /**
         * Assigns the fields directly on the new instance, without a Bundle. onViewCreated reads
         * them later.
         */
        fun newInstance(dspTrafficReportData: GetTrafficReportData, timeInterval: TimeInterval): OnlineActivitiesCardDataFragment {
            return OnlineActivitiesCardDataFragment().apply {
                mDspTrafficReportData = dspTrafficReportData
                mTimeInterval = timeInterval
            }
        }
    }
}

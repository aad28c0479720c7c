/*
 * Draws one page of upload-traffic history as a smoothed line chart, or shows a no-data message
 * when the report's history is empty. newInstance stores the report and a page position on the
 * instance, and onCreateView inflates the binding. onViewCreated then calls setView, which reads
 * those fields, fills the text views and configures the chart. Every view access goes through the
 * non-null binding getter, so setView must not run before onCreateView. The position only picks
 * which city label appears in tvAverage.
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
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesUploadBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.model.DspTrafficReport
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList

class OnlineActivitiesUploadFragment : BaseFragment() {

    companion object {
        private val TAG: String? = OnlineActivitiesUploadFragment::class.simpleName

        /**
         * Sets fields of the new instance instead of fragment arguments, so nothing here survives
         * process recreation and mDspTrafficReport stays null until this runs.
         */
        fun newInstance(position: Int, dspTrafficReport: DspTrafficReport) = OnlineActivitiesUploadFragment().apply {
            mDspTrafficReport = dspTrafficReport
            mPosition = position
        }
    }

    /**
     * Set by newInstance on this instance only, so each page keeps its own position and report.
     */
    private var mPosition: Int = 0
    private var mDspTrafficReport: DspTrafficReport? = null

    private var _binding: FragmentOnlineActivitiesUploadBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * The chart shows this text only while it holds no data, and invalidate forces a redraw so a
     * changed message appears at once.
     */
    private fun setEmptyMessage(message: String) {
        binding.onlineActivitiesUploadChart.setNoDataTextColor(
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white)
        )
        binding.onlineActivitiesUploadChart.setNoDataText(message)
        binding.onlineActivitiesUploadChart.invalidate()
    }

    private fun setView() {
        // When no report was set, nothing runs and the layout keeps its inflated defaults.
        mDspTrafficReport?.apply {
            val list = this.trafficHistory
            // Clears any earlier no-data text first, so only the else branch below leaves a
            // visible message.
            this@OnlineActivitiesUploadFragment.setEmptyMessage("")

            if (list.isNotEmpty()) {
                val color = ContextCompat.getColor(
                    MyTelnotor.getGlobalContext(), R.color.green
                )

                binding.tvUploadValue.text = this.dailyAverageUpload
                // 0 maps to London, 1 to Tokyo and 2 to New York; any other value, negative ones
                // included, falls through to Milan.
                binding.tvAverage.text = when(mPosition) {
                    0 -> MyTelnotor.getGlobalContext().getString(R.string.online_activities_London)
                    1 -> MyTelnotor.getGlobalContext().getString(R.string.online_activities_Tokyo)
                    2 -> MyTelnotor.getGlobalContext().getString(R.string.online_activities_NewYork)
                    else -> MyTelnotor.getGlobalContext().getString(R.string.online_activities_Milan)
                }

                val topUpload = this.topUpload
                // Used only in the middle line's label text, never as a plotted height.
                val bottomUpload = topUpload / 2

                val maxValue = list.maxOf { it.uploadTraffic }
                val minValue = list.minOf { it.uploadTraffic }
                // The three limit lines sit at the data's own max, midpoint and min. Their labels
                // show topUpload, half of it and 0 instead. For example, uploads of 2, 5 and 8 put
                // the lines at 8, 5 and 2, while a topUpload of 100 labels them 100, 50 and 0.
                val middleValue = (maxValue + minValue) / 2f

                val limitLineHigh = LimitLine(maxValue, "$topUpload ${this.instantUploadUnit}").apply {
                    lineWidth = 2f
                    enableDashedLine(40f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                    lineColor = color
                    textColor = color
                }

                DLog.d(TAG, "maxValue -> ${maxValue}")
                val limitLineMedium = LimitLine(middleValue, "$bottomUpload ${this.instantUploadUnit}").apply {
                    lineWidth = 2f
                    enableDashedLine(40f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                    lineColor = color
                    textColor = color
                }

                DLog.d(TAG, "middleValue -> $middleValue")
                val limitLineLow = LimitLine(minValue, "0 ${this.instantUploadUnit}").apply {
                    lineWidth = 2f
                    enableDashedLine(40f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                    lineColor = color
                    textColor = color
                }

                DLog.d(TAG, "minValue -> ${minValue}")

                binding.onlineActivitiesUploadChart.apply {
                    description.isEnabled = false
                    isTouchEnabled = false
                    isDragEnabled = false
                    setScaleEnabled(false)
                    setDrawGridBackground(false)
                    setPinchZoom(false)

                    // Draws the line from left to right over 2000 ms.
                    animateX(2000)

                    val chartLegend = this.legend
                    chartLegend.isEnabled = false

                    val xAxis = this.xAxis
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    xAxis.setDrawGridLines(false)
                    xAxis.granularity = 1f
                    xAxis.setDrawAxisLine(false)
                    xAxis.setDrawLabels(false)

                    val yAxisLeft = this.axisLeft
                    yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    yAxisLeft.setDrawGridLines(false)
                    yAxisLeft.granularity = 1f
                    yAxisLeft.labelCount = 0
                    yAxisLeft.setDrawAxisLine(false)
                    yAxisLeft.setDrawLabels(false)
                    // Clears earlier limit lines so a second setView call replaces the three lines
                    // instead of stacking copies.
                    yAxisLeft.removeAllLimitLines()
                    yAxisLeft.addLimitLine(limitLineLow)
                    yAxisLeft.addLimitLine(limitLineMedium)
                    yAxisLeft.addLimitLine(limitLineHigh)

                    val yAxisRight = this.axisRight
                    yAxisRight.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    yAxisRight.setDrawGridLines(false)
                    yAxisRight.granularity = 1f
                    yAxisRight.labelCount = 0
                    yAxisRight.setDrawAxisLine(false)
                    yAxisRight.setDrawLabels(false)
                }

                val values: ArrayList<Entry> = ArrayList()

                // The list index becomes the x value, so points sit at 0 to size-1, one unit
                // apart, which matches the x-axis granularity of 1.
                for ((position, traffic) in list.withIndex()) {
                    DLog.d(TAG, "uploadTraffic -> ${traffic.uploadTraffic}")
                    values.add(Entry(position.toFloat(), traffic.uploadTraffic))
                }

                val set1 = LineDataSet(values, "")
                // Hides the point markers and smooths the thick line between samples.
                set1.setDrawCircles(false)
                set1.lineWidth = 5f
                set1.color = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.dark_gray)
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                val data = LineData(dataSets)
                // Hides the number printed beside each point.
                data.setDrawValues(false)

                // set data
                binding.onlineActivitiesUploadChart.data = data
            } else {
                // An empty history leaves the chart without data, so this text is what the user
                // sees.
                setEmptyMessage(MyTelnotor.getGlobalContext().getString(R.string.chart_legend_no_data))
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentOnlineActivitiesUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only once the binding exists, since setView touches views through it.
        setView()
    }
}

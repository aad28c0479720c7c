/*
 * Draws a line chart of the download traffic in one DspTrafficReport, with three dashed reference
 * lines at the lowest, middle and highest sampled values. newInstance stores the report and a page
 * position on the new instance. onCreateView inflates the binding, and onViewCreated then calls
 * setView, which reads those fields, so they must be set before the view is created. setView fills
 * the average value and its label, hides every axis label and grid, and builds one smoothed data
 * set whose x values are list indices. With an empty history the chart shows a no-data message
 * instead, and with no report setView leaves the chart as inflated.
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
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesDownloadBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.model.DspInstantDataTraffic
import it.telnotor.myfastweb.nexxt.model.DspTrafficReport
import it.telnotor.myfastweb.utils.DLog

private const val TAG = "OnlineActivitiesDownloadFragment"

class OnlineActivitiesDownloadFragment : BaseFragment() {

    private var _binding: FragmentOnlineActivitiesDownloadBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onCreateView assigns it.
     */
    private val binding: FragmentOnlineActivitiesDownloadBinding get() = _binding!!

    /**
     * Set by newInstance on this instance only, so each page keeps its own report and position.
     */
    private var mDspTrafficReport: DspTrafficReport? = null
    /**
     * Selects the average label in setView: 0 gives the day label, 1 the month label, 2 the week
     * label, and any other value the generic daily label.
     */
    private var mPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnlineActivitiesDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }

    /**
     * Set message if there is no data
     */
    private fun setEmptyMessage(message: String) {
        // Text and colour apply only while the chart has no data set, and invalidate redraws it so
        // a new message appears at once.
        binding.onlineActivitiesDownloadChart.setNoDataTextColor(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.colorOnBackgroundGrey
            )
        )
        binding.onlineActivitiesDownloadChart.setNoDataText(message)
        binding.onlineActivitiesDownloadChart.invalidate()
    }

    /**
     * The main method where handles all views of the screen
     */
    private fun setView() {
        // With a null report nothing below runs. When there is a report, the no-data text is first
        // blanked and is only replaced with no_chart_records in the empty-history branch.
        mDspTrafficReport?.let { dspTrafficReport ->
            // Get traffic history
            val historyList: List<DspInstantDataTraffic> = dspTrafficReport.trafficHistory

            // Set chart noData message
            setEmptyMessage("")

            // If list of traffics has some values
            if (historyList.isNotEmpty()) {
                // Get color for all LimitLines
                val color = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorLightBlue)

                // Set daily average download
                binding.tvDownloadValue.text = dspTrafficReport.dailyAverageDownload

                // Set average textView text according to the position of the current fragment
                binding.tvAverage.text = when (mPosition) {
                    // Labels come from the global context returned by MyTelnotor rather than from
                    // the fragment, keyed on mPosition.
                    0 -> MyTelnotor.getGlobalContext()
                        .getString(R.string.it_lbl_day_average)
                    1 -> MyTelnotor.getGlobalContext()
                        .getString(R.string.it_lbl_month_average)
                    2 -> MyTelnotor.getGlobalContext()
                        .getString(R.string.it_lbl_week_average)
                    else -> MyTelnotor.getGlobalContext()
                        .getString(R.string.it_lbl_daily_average)
                }

                // Max horizontal line in chart
                val topDownload: Int = dspTrafficReport.topDownload

                // Middle line
                val middleDownload: Int = topDownload / 2

                // Max value in List
                val maxValue: Float = historyList.maxOf { it.downloadTraffic }
                // maxOf and minOf throw on an empty list, which the isNotEmpty check rules out.
                // The line positions come from these sampled values, while the labels come from
                // topDownload. For history [2, 6, 10] and topDownload 101, the lines sit at 2, 6
                // and 10 and read "0", "50" and "101" followed by the unit, since 101 / 2 is
                // integer division.
                val minValue: Float = historyList.minOf{it.downloadTraffic}

                // Create maxLimitLine and set properties
                val maxDispLimitLine = LimitLine(maxValue, "$topDownload ${dspTrafficReport.instantDownloadUnit}")

                DLog.d(TAG, "maxValue -> $maxValue")
                // All three limit lines share this style: 2 px wide, dashes 40 long with gaps of
                // 10 and no phase offset, label above the line on the left, one light-blue colour.
                maxDispLimitLine.lineWidth = 2f
                maxDispLimitLine.enableDashedLine(40f, 10f, 0f)
                maxDispLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                maxDispLimitLine.lineColor = color
                maxDispLimitLine.textColor = color

                // Middle value for middle limit line
                val middleValue = (maxValue + minValue) / 2f
                // This is the midpoint of the range, not the mean: for [2, 3, 10] it is 6, not 5.
                DLog.d(TAG, "middleValue -> $middleValue")

                // Create middleDispLimitLine and set properties
                val middleDispLimitLine = LimitLine(middleValue, "$middleDownload ${dspTrafficReport.instantDownloadUnit}")
                middleDispLimitLine.lineWidth = 2f
                middleDispLimitLine.enableDashedLine(40f, 10f, 0f)
                middleDispLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                middleDispLimitLine.lineColor = color
                middleDispLimitLine.textColor = color

                // Log min value
                DLog.d(TAG, "minValue -> $minValue")

                // Create minLimitLine and set properties
                val minorDispLimitLine = LimitLine(minValue, "0 ${dspTrafficReport.instantDownloadUnit}")
                minorDispLimitLine.lineWidth = 2f
                minorDispLimitLine.enableDashedLine(40f, 10f, 0f)
                minorDispLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                minorDispLimitLine.lineColor = color
                minorDispLimitLine.textColor = color

                // Setup chart properties
                binding.onlineActivitiesDownloadChart.description.isEnabled = false
                // Touch, drag, scaling and pinch zoom are all off, so the chart is a static
                // picture. animateX draws the line left to right over 2000 ms each time setView
                // runs.
                binding.onlineActivitiesDownloadChart.setTouchEnabled(false)
                binding.onlineActivitiesDownloadChart.isDragEnabled = false
                binding.onlineActivitiesDownloadChart.setScaleEnabled(false)
                binding.onlineActivitiesDownloadChart.setDrawGridBackground(false)
                binding.onlineActivitiesDownloadChart.setPinchZoom(false)
                binding.onlineActivitiesDownloadChart.animateX(2000)
                binding.onlineActivitiesDownloadChart.legend.isEnabled = false

                // Get X-Axis and set properties
                val xAxis : XAxis = binding.onlineActivitiesDownloadChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                // A granularity of 1 keeps the x steps on whole indices, matching the Entry x
                // values built below.
                xAxis.granularity = 1f
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawLabels(false)

                // Get  Y-Axis (LEFT) and set properties
                val yAxisLeft : YAxis = binding.onlineActivitiesDownloadChart.axisLeft
                yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                yAxisLeft.setDrawGridLines(false)
                yAxisLeft.granularity = 1f
                // Labels and axis lines are hidden on the left axis, so it is only kept for the
                // limit lines attached to it.
                yAxisLeft.labelCount = 0
                yAxisLeft.setDrawAxisLine(false)
                yAxisLeft.setDrawLabels(false)

                // Add all limitLines on chart
                yAxisLeft.removeAllLimitLines()
                yAxisLeft.addLimitLine(minorDispLimitLine)
                yAxisLeft.addLimitLine(middleDispLimitLine)
                yAxisLeft.addLimitLine(maxDispLimitLine)

                // Get  Y-Axis (RIGHT) and set properties
                val yAxisRight : YAxis = binding.onlineActivitiesDownloadChart.axisRight
                // The right axis is hidden in the same way and carries no limit lines.
                yAxisRight.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                yAxisRight.setDrawGridLines(false)
                yAxisRight.granularity = 1f
                yAxisRight.labelCount = 0
                yAxisRight.setDrawAxisLine(false)
                yAxisRight.setDrawLabels(false)

                // Create values list for points
                val values: MutableList<Entry> = mutableListOf()
                // Each sample becomes Entry(index, downloadTraffic), so [2, 6, 10] gives (0, 2),
                // (1, 6), (2, 10). Only the list order places points on the x axis.
                historyList.forEachIndexed { index, instantDataTraffic ->
                    DLog.d(TAG, "downloadTraffic -> ${instantDataTraffic.downloadTraffic}")
                    values.add(Entry(index.toFloat(), instantDataTraffic.downloadTraffic))
                }

                // Set chart line
                val setComp1 = LineDataSet(values, "")
                setComp1.setDrawCircles(false)
                setComp1.lineWidth = 5f
                setComp1.color = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorGreen)
                // The line is 5 px wide and green, with no point circles, and is drawn as a cubic
                // curve through the points instead of straight segments.
                setComp1.mode = LineDataSet.Mode.CUBIC_BEZIER

                val dataSets: MutableList<ILineDataSet> = mutableListOf()
                dataSets.add(setComp1)

                val data = LineData(dataSets)
                // Turns off the numeric value drawn beside each point.
                data.setDrawValues(false)

                // Set chart data
                binding.onlineActivitiesDownloadChart.data = data
            } else {
                // Set chart has no data
                val noDataText = MyTelnotor.getGlobalContext().getString(R.string.no_chart_records)
                // An empty history leaves the chart without data, so this message is what the user
                // sees.
                setEmptyMessage(noDataText)
            }
        }
    }

    companion object {
        /**
         * Creates the page and assigns its report and position directly to its fields, which
         * setView reads once the view exists.
         */
        fun newInstance(position: Int, dspTrafficReport: DspTrafficReport) =
            OnlineActivitiesDownloadFragment().apply {
                mDspTrafficReport = dspTrafficReport
                mPosition = position
            }
    }

}

/*
 * Draws a bar chart of a traffic report's online activities, one bar per activity in list order,
 * or a no-data message when the report is missing or its list is empty. newInstance places the
 * report and time interval on the instance, and only onViewCreated reads them, after onCreateView
 * has inflated the binding. Three dashed limit lines on the left axis mark zero, half the tallest
 * bar and the tallest bar. The interval picks the radius handed to a custom bar renderer. The
 * base-class callbacks for loading, saving and the loader are left empty, so nothing rebuilds the
 * chart once it is drawn.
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

class OnlineActivitiesCardTimeFragment : ProfileBaseFragment() {
    private var _binding: FragmentOnlineActivitiesCardBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so the view setup and setEmptyMessage
     * must run after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Set on each instance by newInstance, so every instance reads its own values; they are not
     * restored from arguments after process death.
     */
    private var mDspTrafficReportData: GetTrafficReportData? = null
    /**
     * Chooses the bar radius in onViewCreated; when null, setRadius is never called.
     */
    private var mTimeInterval: TimeInterval? = null

    companion object {
        private val TAG = OnlineActivitiesCardTimeFragment::class.simpleName

        fun newInstance(
            dspTrafficReportData: GetTrafficReportData,
            timeInterval: TimeInterval
        ): OnlineActivitiesCardTimeFragment {
            // The fragment is built with no arguments Bundle, so the two fields are its only
            // inputs.
            return OnlineActivitiesCardTimeFragment().apply {
                mDspTrafficReportData = dspTrafficReportData
                mTimeInterval = timeInterval
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnlineActivitiesCardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null report means newInstance did not build this instance, so the empty message
        // is shown instead.
        mDspTrafficReportData?.let { report ->
            val activities = report.timeReport.onlineActivities
            // An empty activity list skips all chart setup and falls through to the no-data text.
            if (activities.isNotEmpty()) {
                val entries = ArrayList<BarEntry>()
                val colorPrimary =
                    ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyishBrown_50)
                // Used only as text in the top line's label, so the label can differ from the
                // height at which the line is drawn.
                val maxOfYValues = report.timeReport.max
                // The top line sits at the highest bar, labelled with the report's max
                val maxValue = activities.maxOf { activity -> activity.value }
                // The bottom line sits at zero and is labelled with the report's unit, for example
                // "0 h" if the unit were "h".
                val low = LimitLine(0f, "0 ${report.timeReport.unitOfMeasure}").apply {
                    lineWidth = 2f
                    enableDashedLine(40f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
                    lineColor = colorPrimary
                    textColor = colorPrimary
                }

                // Multiplying by 100 and dividing by 100 cancel out, so this is half the tallest
                // bar: a tallest value of 8 gives a middle line at 4.
                val percentage = maxValue / 2 * 100 / 100
                val middle = LimitLine(percentage, "").apply {
                    lineWidth = 2f
                    enableDashedLine(40f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                    lineColor = colorPrimary
                    textColor = colorPrimary
                }
                DLog.d(TAG, "maxValue => $maxValue")
                val max = LimitLine(maxValue, "$maxOfYValues ${report.timeReport.unitOfMeasure}").apply {
                    lineWidth = 2f
                    enableDashedLine(40f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                    lineColor = colorPrimary
                    textColor = colorPrimary
                }
                // The x position is the list index, so bars stand at 0, 1, 2 and so on in the
                // order the report lists them, one unit apart as granularity 1 expects.
                for ((index, activity) in activities.withIndex()) {
                    DLog.d(TAG, "totalTraffic -> ${activity.value}")
                    entries.add(BarEntry(index.toFloat(), activity.value))
                }

                // The unit doubles as the data set label; the legend is disabled below, so that
                // label is never shown.
                val set = BarDataSet(entries, report.timeReport.unitOfMeasure)
                set.apply {
                    setGradientColor(
                        ContextCompat.getColor(
                            MyTelnotor.getGlobalContext(),
                            R.color.nexxt_blue
                        ),
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.rosyPink)
                    )
                    // Highlighting is off to match the disabled touch input below, so tapping
                    // never marks a bar.
                    isHighlightEnabled = false
                }

                val data = BarData(set)
                // Values are not drawn on the bars, so only the limit line labels show numbers.
                data.setDrawValues(false)

                binding.barChartOnlineActivities.apply {
                    description.isEnabled = false//Toglie il nome del grafico

                    /* Setto l'asse X */
                    xAxis.apply {
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        granularity = 1f
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                    }
                    /* Setto l'asse Y */

                    axisLeft.apply {
                        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                        setDrawGridLines(false)
                        granularity = 1f
                        // Labels and axis lines are hidden on both Y axes; only the limit lines
                        // and their labels show a scale.
                        labelCount = 0
                        setDrawLabels(false)
                        setDrawAxisLine(false)

                        // The left axis ends up holding exactly the three lines added next, in the
                        // order low, middle, max.
                        removeAllLimitLines()
                        addLimitLine(low)
                        addLimitLine(middle)
                        addLimitLine(max)
                    }

                    axisRight.apply {
                        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                        setDrawGridLines(false)
                        granularity = 1f
                        labelCount = 0
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                    }
                    legend.isEnabled = false//Leggenda
                    setTouchEnabled(false) // Disable click on the chart
                    setMaxVisibleValueCount(30)//Numero massimo di punti visibili
                    setDrawValueAboveBar(false)
                    setPinchZoom(false)
                    setDrawGridBackground(false)
                    // The bars grow upward over 2000 ms when the chart first draws.
                    animateY(2000)
                    // The renderer is given this chart's animator and viewport handler, so it
                    // follows the same animation and drawing area as the default one it replaces.
                    val renderer = CustomBarChartRender(this, animator, viewPortHandler)
                    mTimeInterval?.apply {
                        // Monthly charts get radius 25; weekly and daily charts both get 60.
                        val radius = when (this) {
                            TimeInterval.month -> {
                                25
                            }
                            TimeInterval.week -> {
                                60
                            }
                            TimeInterval.day -> {
                                60
                            }
                        }
                        renderer.setRadius(radius)
                    }
                    setRenderer(renderer)
                    // Data is assigned after the axes, limit lines and renderer are set, so the
                    // first draw uses that configuration.
                    this.data = data
                }
            } else {
                setEmptyMessage(MyTelnotor.getGlobalContext().getString(R.string.default_nodata))
            }
        } ?: setEmptyMessage(MyTelnotor.getGlobalContext().getString(R.string.default_nodata))
    }

    /**
     * The chart shows this text only while it has no data, which holds on both paths that call it
     * because data is never assigned there.
     */
    private fun setEmptyMessage(msg: String) {
        binding.barChartOnlineActivities.setNoDataTextColor(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.whiteThree
            )
        )
        binding.barChartOnlineActivities.setNoDataText(msg)
        // Forces a redraw so the new text and color appear without waiting for another layout
        // pass.
        binding.barChartOnlineActivities.invalidate()
    }

    /**
     * The chart is fed only through newInstance, so the base-class data and settings callbacks
     * below do nothing here.
     */
    override fun loadData(data: NexxtData) {

    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun onSettingsFailed(message: String?) {

    }

    override fun showLoader() {

    }

    override fun dismissLoader() {

    }
}

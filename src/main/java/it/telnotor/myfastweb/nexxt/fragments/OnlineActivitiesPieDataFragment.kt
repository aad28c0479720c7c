/*
 * Draws a pie chart of a category report and lists the categories under it. newInstance stores the
 * report in a field. onViewCreated passes it to setView, which sorts the categories, builds one
 * slice per category in palette order and gives the same list and data set to the list adapter.
 * showTime switches every value from data to connection time, and a subclass can override it.
 * "View all" uses the sorted list to open a dialog of the chosen category's services.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesPieBinding
import it.telnotor.myfastweb.nexxt.adapters.CategoriesReportAdapter
import it.telnotor.myfastweb.nexxt.extensions.sortByHighestPercent
import it.telnotor.myfastweb.nexxt.extensions.sortByHighestPercentTime
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.TitleAndSimpleListDialog
import it.telnotor.myfastweb.nexxt.model.DspCategoryReport
import it.telnotor.myfastweb.nexxt.model.DspServiceCategoryUse
import it.telnotor.myfastweb.nexxt.model.NexxtData

/**
 * Pie of the traffic by category of service: one slice per category, largest first, with the
 * categories listed below in the slices' colors and the total on top. "View all" on a category
 * lists its services. The time variant uses the connection time instead of the data.
 */
open class OnlineActivitiesPieDataFragment : ProfileBaseFragment(), CategoriesReportAdapter.CategoriesReportAdapterCallback {

    private var _binding: FragmentOnlineActivitiesPieBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    /**
     * Set by newInstance; not kept in the arguments, so a recreated page shows no report.
     */
    protected var mReport: DspCategoryReport? = null
    /**
     * Stores the sorted order that the chart, the adapter and onViewAll all use, so a row's
     * position matches its slice.
     */
    private var mCategories: List<DspServiceCategoryUse> = emptyList()

    /**
     * Open so that a subclass can turn on the time figures.
     */
    protected open val showTime: Boolean = false

    companion object {
        /**
         * Color resources, turned into colors when the slices are colored.
         */
        private val SLICE_COLORS = intArrayOf(
            R.color.colorDarkBlue,
            R.color.colorLightBlue,
            R.color.green,
            R.color.telnotor_blue_default,
            R.color.telnotor_green_light,
            R.color.tbb_blue22
        )

        fun newInstance(report: DspCategoryReport): OnlineActivitiesPieDataFragment =
            OnlineActivitiesPieDataFragment().apply { mReport = report }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnlineActivitiesPieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mReport?.let { setView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setView(report: DspCategoryReport) {
        // The total at the top uses the same figure, data or time, as the slices.
        binding.tvPieOnlineActivitiesTotal.text = if (showTime) report.totalConnectionTime else report.totalData
        mCategories = if (showTime) report.categories.sortByHighestPercentTime() else report.categories.sortByHighestPercent()

        // One entry per category, built from the rate of the chosen figure and without labels.
        val entries = mCategories.map { PieEntry(if (showTime) it.timeUtilizationRate else it.utilizationRate) }
        val dataSet = PieDataSet(entries, "")
        // Slices take the palette in order and start over after the last color.
        dataSet.setColors(mCategories.indices.map {
            // With eight categories the seventh gets index 6 % 6 = 0 and so the first color, and
            // the eighth gets the second.
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), SLICE_COLORS[it % SLICE_COLORS.size])
        })
        // No numbers are drawn on the slices themselves.
        dataSet.setDrawValues(false)

        binding.pieChartOnlineActivities.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setDrawEntryLabels(false)
            setUsePercentValues(true)
            // The chart redraws only after invalidate, once the new data is set.
            data = PieData(dataSet)
            invalidate()
        }

        binding.rvOnlineActivitiesPie.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        // The adapter gets the same sorted list and data set as the chart.
        binding.rvOnlineActivitiesPie.adapter = CategoriesReportAdapter(mCategories, dataSet, showTime, this)
        // The loader is hidden once the chart and the list are filled.
        binding.loader.root.visibility = View.GONE
    }

    override fun onViewAll(position: Int) {
        // A position outside the list is ignored.
        val category = mCategories.getOrNull(position) ?: return
        if (isAdded) {
            TitleAndSimpleListDialog.newInstance(category.categoryName, category.services)
                .show(childFragmentManager, TitleAndSimpleListDialog::class.java.simpleName)
        }
    }

    override fun loadData(data: NexxtData) {}

    override fun onSettingsSaved(data: NexxtData) {}

    override fun onSettingsFailed(message: String?) {}

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}
}

/*
 * Lists usage categories as legend rows for a pie chart, and tints each row with the chart's color
 * at the same index so a row matches its slice. The categories, the PieDataSet, the time-or-usage
 * choice and the callback are all fixed at construction. Each row shows the category name, its
 * services joined by commas, and a whole-number percentage. Its view-all link reports the row
 * position to CategoriesReportAdapterCallback.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.PieDataSet

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspServiceCategoryUse
import it.telnotor.myfastweb.utils.DLog

class CategoriesReportAdapter(
    dspCategories: List<DspServiceCategoryUse>,
    pieDataSet: PieDataSet,
    shouldShowTime: Boolean,
    listener: CategoriesReportAdapterCallback
) :
    RecyclerView.Adapter<CategoriesReportAdapter.ItemViewHolder>() {
    private val mLayoutInflater: LayoutInflater
    private var mDspCategories: List<DspServiceCategoryUse>
    private var mPieDataSet: PieDataSet
    private val listener: CategoriesReportAdapterCallback
    /**
     * True selects timeUtilizationRate for the percentage; false selects utilizationRate.
     */
    private val mShouldShowTime: Boolean

    init {
        mDspCategories = dspCategories
        this.mPieDataSet = pieDataSet
        // The inflater is built once from the application context and reused for every row.
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        this.listener = listener
        this.mShouldShowTime = shouldShowTime
    }

    override fun getItemCount(): Int {
        return mDspCategories.size
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flColor: FrameLayout
        val tvCategoryName: TextView
        val tvCategoryPercent: TextView
        val tvCategoryDescription: TextView
        val tvCategoryItemViewAll: TextView
        val separator: View

        init {
            flColor = view.findViewById(R.id.fl_color)
            tvCategoryName = view.findViewById(R.id.tv_category_name)
            tvCategoryPercent = view.findViewById(R.id.tv_category_percent)
            tvCategoryDescription = view.findViewById(R.id.tv_category_services_description)
            tvCategoryItemViewAll = view.findViewById(R.id.tv_category_item_view_all)
            separator = view.findViewById(R.id.separator)
        }
    }

    /**
     * Implemented by the owner to act on the category at the given adapter position.
     */
    interface CategoriesReportAdapterCallback {
        fun onViewAll(position: Int)
    }

    override fun onBindViewHolder(vh: ItemViewHolder, position: Int) {
        val dspServiceCategoryUse = mDspCategories.get(position)
        // The color is taken from the pie data set by position, so categories must be in the same
        // order as the chart entries; MPAndroidChart wraps the index by the number of colors.
        vh.flColor.setBackgroundTintList(ColorStateList.valueOf(mPieDataSet.getColor(position)))
        vh.tvCategoryName.setText(dspServiceCategoryUse.categoryName)

        val iterator = dspServiceCategoryUse.services.iterator()
        val stringBuilder = StringBuilder()
        // Adds a separator only between entries, so [A, B, C] becomes "A, B, C" and an empty
        // services list leaves the text empty.
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next())
            if (iterator.hasNext()) stringBuilder.append(", ")
        }
        vh.tvCategoryDescription.setText(stringBuilder.toString())
        // toInt truncates the chosen rate rather than rounding it, so 42.9 shows as 42.
        vh.tvCategoryPercent.setText(
            MyTelnotor.getGlobalContext().getString(
                R.string.nexxt_report_category_rate,
                (if (mShouldShowTime) dspServiceCategoryUse.timeUtilizationRate else dspServiceCategoryUse.utilizationRate).toInt()
            )
        )
        vh.tvCategoryItemViewAll.setOnClickListener { v: View? -> listener.onViewAll(position) }
        // The separator is hidden only under the last row, and INVISIBLE keeps its height so every
        // row stays the same size. Other rows set it back to VISIBLE because holders are recycled.
        if (position == itemCount - 1) {
            vh.separator.setVisibility(View.INVISIBLE)
        } else {
            vh.separator.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        DLog.d(TAG, "onCreateViewHolder: $viewType")
        val v = mLayoutInflater.inflate(R.layout.nexxt_categories_report_row_item, parent, false)
        return ItemViewHolder(v)
    }

    companion object {
        private val TAG: String = CategoriesReportAdapter::class.java.getName()
    }
}

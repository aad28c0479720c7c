/*
 * Lists vulnerability entries, each showing a reformatted date and an HTML text built from the
 * count and category name. One of two row styles is used for the whole list, chosen by the
 * isFragment flag. The entries are copied into an internal list when the adapter is built. Binding
 * needs an activity, so setActivity must be called before rows are bound. Otherwise rows are
 * inflated, but their texts and background stay unset.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspVulnerability
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.Utils

class OnlineActivitiesVulnerabilitiesAdapter(private val isFragment: Boolean, list: List<DspVulnerability>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type constants; getItemViewType returns the same one for every position.
         */
        const val ITEM_VULNERABILITIES_FRAGMENT = 0
        const val ITEM_VULNERABILITIES_DIALOG = 1
    }

    /**
     * The adapter's own copy of the constructor list, filled in init, so later adds or removals on
     * the caller's list do not reach the adapter.
     */
    private val mItems = ArrayList<DspVulnerability>()
    /**
     * Stays null until setActivity is called; onBindViewHolder skips all binding while it is null.
     */
    private var mActivity: Activity? = null

    init {
        mItems.addAll(list)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * When isFragment is false, the dialog layout is used; when it is true, the fragment layout is
     * used.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isFragment) ITEM_VULNERABILITIES_DIALOG else ITEM_VULNERABILITIES_FRAGMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        return if (viewType == ITEM_VULNERABILITIES_DIALOG) {
            val view = inflater.inflate(R.layout.item_online_activities_vulnerabilities_dialog, parent, false)
            ItemVulnerabilitiesDialogViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_vulnerabilities, parent, false)
            ItemVulnerabilitiesFragmentViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dspVulnerability = mItems[position]
        // The raw date is parsed with the trace pattern and printed with the app display pattern.
        // A null parse result gives an empty date text.
        val date = Constants.formatDateTraceVulnerabilities.parse(dspVulnerability.date)
        val formattedDate = date?.let { Constants.formatDateAPP.format(it) } ?: ""
        mActivity?.let { activity ->
            when (holder.itemViewType) {
                ITEM_VULNERABILITIES_DIALOG -> {
                    holder as ItemVulnerabilitiesDialogViewHolder
                    // Rows alternate colours by position and theme. Even rows get main_grey_05 in
                    // dark mode and main_grey_04 otherwise; odd rows get nexxt_section_background
                    // or white. For example, position 3 in light mode is white. Every branch sets
                    // a colour, so a recycled row never keeps the colour of its previous position.
                    if (position % 2 == 0) {
                        if (Utils.isDarkModeEnabled()){
                            holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.main_grey_05));
                        } else {
                            holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.main_grey_04));
                        }
                    } else {
                        if (Utils.isDarkModeEnabled()){
                            holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.nexxt_section_background));
                        } else {
                            holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
                        }
                    }
                    holder.run {
                        tvOnlineActivitiesVulnerabilitiesDate.text = formattedDate
                        // The count is turned into a string and passed with the category name into
                        // the dialog format resource, and the result is rendered as HTML.
                        Utils.setTextViewHTML(
                            activity,
                            tvOnlineActivitiesVulnerabilitiesCount,
                            MyTelnotor.getGlobalContext().getString(
                                R.string.online_activities_vulnerabilities_text,
                                dspVulnerability.vulnerabilityCount.toString(),
                                dspVulnerability.categoryName
                            )
                        )
                    }
                }
                ITEM_VULNERABILITIES_FRAGMENT -> {
                    holder as ItemVulnerabilitiesFragmentViewHolder
                    holder.run {
                        tvDateVulnerabilitiesItem.text = formattedDate
                        // Fragment rows use a different format resource and get no background
                        // striping.
                        Utils.setTextViewHTML(
                            activity,
                            tvSitesVulnerabilitiesItem,
                            MyTelnotor.getGlobalContext().getString(
                                R.string.fragment_vulnerabilities_trace_count,
                                dspVulnerability.vulnerabilityCount.toString(),
                                dspVulnerability.categoryName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only stores the activity; rows that were already bound are not redrawn by this call.
     */
    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    inner class ItemVulnerabilitiesFragmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDateVulnerabilitiesItem: TextView = view.findViewById(R.id.tv_date_vulnerabilities_item)
        val tvSitesVulnerabilitiesItem: TextView = view.findViewById(R.id.tv_sites_vulnerabilities_item)
    }

    /**
     * Holder for the dialog layout. clRoot is the root view whose background gets the alternating
     * colours.
     */
    inner class ItemVulnerabilitiesDialogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.layout_online_activities_vulnerabilities_data_item_root)
        val tvOnlineActivitiesVulnerabilitiesDate: AppCompatTextView = view.findViewById(R.id.tv_online_activities_vulnerabilities_data_item_date)
        val tvOnlineActivitiesVulnerabilitiesCount: TextView = view.findViewById(R.id.tv_online_activities_vulnerabilities_data_item_count)
    }
}

/*
 * Lists plafond items in cells that pair a progress view with a line of extra text. Callers set
 * the data and the display flags through the setters, which trigger no refresh themselves. The
 * green flag and both plus-icon flags are read when a view holder is created, so they must be set
 * before the list first inflates rows. The green flag is also read at each bind to pick icons and
 * backgrounds. The extra text comes from extraText when it is non-empty; otherwise it is built
 * from the fields of PlafondR3 items.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToLong
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fragments.viewholders.ViewholderDataApplight
import it.telnotor.myfastweb.model.PlafondR3
import it.telnotor.myfastweb.model.ServiceTypeObj

class PlafondsListApplightExtraAdapter : RecyclerView.Adapter<PlafondsListApplightExtraAdapter.ViewholderExtraDataApplight>() {
    /**
     * Null until setDataToServe is called; the list counts as empty while it is null.
     */
    private var items: ArrayList<ServiceTypeObj>? = null
    private var isGreenTraffic: Boolean = true
    private var isPlusVisible: Boolean = true
    private var isPlusDownVisible: Boolean = false
    private var extraText: String? = null

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewholderExtraDataApplight {
        return ViewholderExtraDataApplight(
                LayoutInflater.from(MyTelnotor.getGlobalContext()).inflate(R.layout.cell_data_applight, parent, false),
                isGreenTraffic, isPlusVisible, isPlusDownVisible)
    }

    /**
     * The flags are fixed per holder at creation, so a holder made while a plus flag was off keeps
     * that icon hidden even after the setter changes the flag.
     */
    class ViewholderExtraDataApplight(itemView: View, isGreen: Boolean, isPlusVisible: Boolean, isPlusDownVisible: Boolean) : RecyclerView.ViewHolder(itemView) {
        val viewHolderProgress: ViewholderDataApplight
        val cellDataExtraText: TextView
        val plusView: ImageView
        val plusDownView: ImageView

        init {
            // The progress part is its own view holder over the nested layout, and it also
            // receives the green flag.
            viewHolderProgress = ViewholderDataApplight(MyTelnotor.getGlobalContext(), itemView.findViewById(R.id.cell_data_progress_applight),
                    true, isGreen, null)

            cellDataExtraText = itemView.findViewById(R.id.cell_data_extra_text)
            plusView = itemView.findViewById(R.id.plus)
            plusDownView = itemView.findViewById(R.id.plus_down)

            if (isPlusVisible)
                plusView.visibility = View.VISIBLE
            else
                plusView.visibility = View.GONE

            if (isPlusDownVisible)
                plusDownView.visibility = View.VISIBLE
            else
                plusDownView.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: ViewholderExtraDataApplight, position: Int) {
        if(items == null)
            return

        val item = items!![position] as ServiceTypeObj
        // The progress view gets the item before its icon and background are set.
        holder.viewHolderProgress!!.setItem(item)

        // Only these three service types choose an icon; any other type leaves the current icon
        // unchanged.
        when (item.serviceType) {
            "SMS_MMS" -> if (isGreenTraffic)
                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_sms_circle_icon)
            else
                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_sms_std_icon)

            "DATA" -> if (isGreenTraffic)
                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_dati_circle_icon)
            else
                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_dati_std_icon)

            "VOICE_VIDEO" -> {
                // Plain items, and PlafondR3 items whose direction is null or unrecognised, use
                // the voice icon.
                if(item !is PlafondR3)
                    if (isGreenTraffic)
                        holder.viewHolderProgress!!.setIcon(R.drawable.plafond_voce_circle_icon)
                    else
                        holder.viewHolderProgress!!.setIcon(R.drawable.plafond_voice_std_icon)
                else { //incoming outcoming plafonds
                    if(item.direction == null){
                        if (isGreenTraffic)
                            holder.viewHolderProgress!!.setIcon(R.drawable.plafond_voce_circle_icon)
                        else
                            holder.viewHolderProgress!!.setIcon(R.drawable.plafond_voice_std_icon)
                    }
                    else {

                        // The direction is compared with the enum names ignoring case, so
                        // "incoming" and "INCOMING" both match.
                        if (item.direction.equals(PlafondR3.PlafondDirection.INCOMING.toString(), ignoreCase = true))
                            if (isGreenTraffic)
                                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_incoming_circle_icon)
                            else
                                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_incoming_std_icon)
                        else if (item.direction.equals(PlafondR3.PlafondDirection.OUTCOMING.toString(), ignoreCase = true))
                            if (isGreenTraffic)
                                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_outcoming_circle_icon)
                            else
                                holder.viewHolderProgress!!.setIcon(R.drawable.plafond_outcoming_std_icon)
                        else if (isGreenTraffic)
                            holder.viewHolderProgress!!.setIcon(R.drawable.plafond_voce_circle_icon)
                        else
                            holder.viewHolderProgress!!.setIcon(R.drawable.plafond_voice_std_icon)

                    }
                }
            }
        }

        // The green flag picks the background as well as the icon, so the two always belong to the
        // same style.
        if (isGreenTraffic)
            holder.viewHolderProgress!!.setPlafondBackground(R.drawable.dashed_bordered_green_applight_cell)
        else
            holder.viewHolderProgress!!.setPlafondBackground(R.drawable.dashed_bordered_plafond_internet_tile)

        // A non-empty extraText overrides the built text for every row and is parsed as HTML, so
        // any tags in it render.
        if (extraText != null && extraText!!.isNotEmpty()) {
            holder.cellDataExtraText.text = HtmlCompat.fromHtml(extraText!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if(item is PlafondR3) {

            val itemPlafond = item as PlafondR3

            var mainText : String? = null

            // The total is rounded to a whole number before formatting; for example, a total of
            // 4.6 with unit "GB" gives "5 GB" as the first argument.
            mainText = String.format(MyTelnotor.getGlobalContext().getString(R.string.plafond_validity_expired), itemPlafond.getTotal().roundToLong().toString() + " " + itemPlafond.measureUnit, itemPlafond.getLabel())
            var endDate : String? = null
            if (item.endDayValidity != null)
                // Keeps only the part before the first space, e.g. "A B" gives "A".
                endDate = item.endDayValidity.split(" ").first()
            // The end part is wrapped in bold tags, which fromHtml renders as bold text.
            mainText += " <b>" + endDate + "</b>."
            holder.cellDataExtraText.text = HtmlCompat.fromHtml(mainText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Stores the reference as given; the caller must notify the adapter to redraw.
     */
    fun setDataToServe(items: ArrayList<ServiceTypeObj>?) {
        this.items = items
    }

    /**
     * Applies to every row at its next bind.
     */
    fun setExtraText(extraText: String) {
        this.extraText = extraText
    }

    /**
     * Affects holders created from now on and the icons and backgrounds chosen at the next bind of
     * existing rows.
     */
    fun setIsGreenTraffic(isGreenTraffic: Boolean) {
        this.isGreenTraffic = isGreenTraffic
    }

    /**
     * Read only when a holder is created, so rows that already exist keep their current
     * visibility.
     */
    fun setIsPlusDownVisible(isPlusDownVisible: Boolean) {
        this.isPlusDownVisible = isPlusDownVisible
    }

    fun setIsPlusVisible(isPlusVisible: Boolean) {
        this.isPlusVisible = isPlusVisible
    }
}

/*
 * Lists the MAC filtering rules already present, one per row_mac_filtering_rule row, each with a
 * remove icon. setItems copies the given rules into the adapter and redraws the whole list.
 * onBindViewHolder writes the rule's name and MAC address and alternates the row background by
 * position and dark mode. When a row's icon is tapped, it hands the rule to
 * MacFilteringCallback.onDeleteRule. It shares the row layout with MacFilteringDevicesAdapter and
 * differs in model type, icon and callback method.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.callbacks.MacFilteringCallback
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRule
import it.telnotor.myfastweb.utils.Utils

class MacFilteringRuleAdapter(private val callback: MacFilteringCallback) :
    RecyclerView.Adapter<MacFilteringRuleAdapter.MacFilteringViewHolder>() {

    private val mLayoutInflater: LayoutInflater
    /**
     * Filled only through setItems, which clears it first, so rules passed in an earlier call
     * never linger.
     */
    private val mItems = ArrayList<NexxtMacFilteringRule>()

    init {
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun setItems(items: List<NexxtMacFilteringRule>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MacFilteringViewHolder, position: Int) {
        // Even indices use tr_gray_color or tr_white_color and odd ones lightBlueDarkMode or
        // android white, depending on dark mode at bind time; in dark mode rule 0 is gray and rule
        // 1 is light blue.
        if (position % 2 == 0) {
            if (Utils.isDarkModeEnabled())
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(), R.color.tr_gray_color
                    )
                )
            else
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(), R.color.tr_white_color
                    )
                )
        } else {
            if (Utils.isDarkModeEnabled())
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(), R.color.lightBlueDarkMode
                    )
                )
            else
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(), android.R.color.white
                    )
                )
        }

        val rule = mItems[position]
        holder.deviceName.text = rule.name
        holder.macAddress.text = rule.macAddress
        // Storing the rule in the icon's tag lets the click lambda recover the current rule after
        // the holder is reused for another position.
        holder.icAction.tag = rule
        holder.icAction.setOnClickListener { view: View ->
            val rule = view.tag as NexxtMacFilteringRule
            callback.onDeleteRule(rule)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MacFilteringViewHolder {
        val view = mLayoutInflater.inflate(R.layout.row_mac_filtering_rule, parent, false)
        return MacFilteringViewHolder(view)
    }

    class MacFilteringViewHolder(view: View) : ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.device_name)
        /**
         * The layout's device_ip view holds the MAC address here.
         */
        val macAddress: TextView = view.findViewById(R.id.device_ip)
        val icAction: ImageView = view.findViewById(R.id.ic_action)
        val rowContainer: LinearLayout = view.findViewById(R.id.row_container)

        init {
            // The remove icon is the only action in this list, so it is applied once when the
            // holder is created.
            icAction.setImageResource(R.drawable.imageview_remove_from_filtering_selector)
        }
    }
}

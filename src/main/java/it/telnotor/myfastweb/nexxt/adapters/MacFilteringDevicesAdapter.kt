/*
 * Binds a list of NexxtDevice entries to rows of row_mac_filtering_rule, each with an add icon.
 * setItems replaces the whole list and redraws it. onCreateViewHolder inflates rows, and
 * onBindViewHolder fills in the name and MAC address and colours the row by parity and dark mode.
 * It also wires the icon to MacFilteringCallback.onAddRule with that row's device, and the items
 * property exposes the same backing list the adapter reads from.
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
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.utils.Utils

// Adapter showing the devices that can be added to the MAC filtering rules
class MacFilteringDevicesAdapter(private val callback: MacFilteringCallback) :
    RecyclerView.Adapter<MacFilteringDevicesAdapter.MacFilteringViewHolder>() {

    private val mLayoutInflater: LayoutInflater
    /**
     * Rows owned by the adapter; setItems refills it instead of keeping the caller's list, so
     * later changes to that list are not seen until setItems runs again.
     */
    private val mItems = ArrayList<NexxtDevice>()

    init {
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun setItems(items: List<NexxtDevice>) {
        mItems.clear()
        mItems.addAll(items)
        // Whole-list refresh with no per-item diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns the backing ArrayList itself rather than a copy, so it reflects the latest setItems
     * call.
     */
    val items: List<NexxtDevice>
        get() = mItems

    override fun onBindViewHolder(holder: MacFilteringViewHolder, position: Int) {
        // Rows alternate colours by index parity, and dark mode is read on every bind; for
        // example, in light mode position 3 gives 3 % 2 == 1 and gets android white, while
        // position 4 gets tr_white_color.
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
        val device = mItems[position]
        holder.deviceName.text = device.name
        holder.deviceIp.text = device.macAddress
        // The device is stored on the icon and read back on click, so a recycled holder reports
        // whichever device it was last bound to.
        holder.icAction.tag = device
        holder.icAction.setOnClickListener { view: View ->
            val device = view.tag as NexxtDevice
            callback.onAddRule(device)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MacFilteringViewHolder {
        val view = mLayoutInflater.inflate(R.layout.row_mac_filtering_rule, parent, false)
        return MacFilteringViewHolder(view)
    }

    class MacFilteringViewHolder(view: View) : ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.device_name)
        val deviceIp: TextView = view.findViewById(R.id.device_ip)
        val icAction: ImageView = view.findViewById(R.id.ic_action)
        val rowContainer: LinearLayout = view.findViewById(R.id.row_container)

        init {
            // Every row of this adapter carries the same add icon, so it is set once per holder
            // instead of on each bind.
            icAction.setImageResource(R.drawable.imageview_add_to_filtering_selector)
        }
    }
}

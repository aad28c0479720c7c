/*
 * Shows NexxtDevice entries as rows of name and IP address with alternating background colours, or
 * a single placeholder row when there are no devices. setItems copies the given devices into the
 * adapter's own list and rebinds everything. getItemCount and getItemViewType both depend only on
 * whether the list is empty, so an empty list gives exactly one EMPTY row, which
 * onCreateViewHolder inflates from the void layout.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.utils.Utils

class OverviewDevicesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems = ArrayList<NexxtDevice>()

    companion object {
        private const val EMPTY = 0
        private const val ITEM = 1
    }

    /**
     * An empty list still reports one row so that the placeholder is shown.
     */
    override fun getItemCount(): Int = if (mItems.size == 0) 1 else mItems.size

    /**
     * The type depends only on emptiness, never on position.
     */
    override fun getItemViewType(position: Int): Int = if (mItems.size == 0) EMPTY else ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Even positions get the separator colour and odd ones the card colour, or white in light
        // mode. In light mode row 0 is line_separator and row 1 is white, and the placeholder,
        // always at row 0, takes the even colour. Dark mode is checked again on each bind.
        val colorId: Int = when(position % 2 == 0) {
            true -> if (Utils.isDarkModeEnabled()) R.color.line_separator_dark_mode else R.color.line_separator
            false -> if (Utils.isDarkModeEnabled()) R.color.card_background_nexxt_dark_mode else android.R.color.white
        }

        when (holder.itemViewType) {
            EMPTY -> {
                holder as EmptyViewHolder
                holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), colorId))
            }
            ITEM -> {
                holder as OverviewDevicesViewHolder
                holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), colorId))

                // Reached only when the list is non-empty, so the position is within range.
                val item = mItems[position]
                holder.deviceName.text = item.name
                holder.deviceIp.text = item.ipAddress
                // Inactive devices get a different name colour; active ones get the layout's
                // original name colour back.
                if (!item.active) holder.deviceName.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.textEnable))
                else holder.deviceName.setTextColor(holder.deviceNameColors)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY) {
            val view = mLayoutInflater.inflate(R.layout.overview_device_row_void, parent, false)
            return EmptyViewHolder(view)
        }

        val view = mLayoutInflater.inflate(R.layout.overview_devices_row, parent, false)
        return OverviewDevicesViewHolder(view)
    }

    /**
     * The devices are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter until setItems is called again.
     */
    fun setItems(items: List<NexxtDevice>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class OverviewDevicesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.tvOverviewDeviceName)
        val deviceIp: TextView = view.findViewById(R.id.tvOverviewDeviceIp)
        /**
         * Captured when the holder is created, before any bind changes the colour, so it keeps the
         * layout's own colour state list.
         */
        val deviceNameColors = deviceName.textColors
        val rowContainer: ConstraintLayout = view.findViewById(R.id.clItemContainer)
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowContainer: LinearLayout = view.findViewById(R.id.llEmptyItem)
    }
}

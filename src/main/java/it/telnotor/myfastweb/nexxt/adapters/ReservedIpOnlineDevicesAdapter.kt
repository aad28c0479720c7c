/*
 * Lists NexxtDevice entries, each showing a name and an address with the same alternating,
 * dark-mode-aware row shading as the reserved IP list. The adapter owns its list: setItems
 * replaces it and removeItems prunes it, and each change redraws every row. Tapping a row's add
 * icon hands that row's device to the DhcpAddOnlineDeviceCallback given at construction.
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
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.callbacks.DhcpAddOnlineDeviceCallback
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.utils.Utils

class ReservedIpOnlineDevicesAdapter(private val onlineDeviceCallback: DhcpAddOnlineDeviceCallback) : RecyclerView.Adapter<ReservedIpOnlineDevicesAdapter.LanSettingsViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems = ArrayList<NexxtDevice>()

    override fun getItemCount(): Int {
        return this.mItems.size
    }

    /**
     * Exposes the backing list itself, not a copy, so callers see later changes.
     */
    fun getItems(): List<NexxtDevice> {
        return mItems
    }

    fun removeItems(resservedIpList: List<NexxtDevice>) {
        // Entries are matched by NexxtDevice equality; entries that are not in the list are
        // ignored.
        mItems.removeAll(resservedIpList)
        notifyDataSetChanged()
    }

    fun setItems(resservedIpList: List<NexxtDevice>) {
        this.mItems.clear()
        this.mItems.addAll(resservedIpList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanSettingsViewHolder, position: Int) {

        // Change bg color based on position (odd / even)
        when (position % 2) {
            0 -> {
                if (Utils.isDarkModeEnabled())
                    holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.charcoal_grey))
                else
                    holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.whiteSmoke))
            }
            else -> {
                if (Utils.isDarkModeEnabled())
                    holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.middle_grey))
                else
                    holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white))
            }
        }

        val item = mItems[position]

        holder.deviceName.text = item.name
        holder.deviceIp.text = item.ipAddress

        // The tag carries the device, and the listener casts it back on tap, so the callback gets
        // whichever device was last bound to this view.
        holder.icAdd.tag = item
        holder.icAdd.setOnClickListener {
            onlineDeviceCallback.onOnlineDeviceSelected(it.tag as NexxtDevice)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanSettingsViewHolder {
        // This uses the connected-device row layout, whose action icon is ic_add rather than the
        // reserved list's ic_edit.
        return LanSettingsViewHolder(mLayoutInflater.inflate(R.layout.item_settings_lan_status_row_connected_device, parent, false))
    }

    class LanSettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.address)
        val deviceIp: TextView = itemView.findViewById(R.id.address1)
        val rowContainer: LinearLayout = itemView.findViewById(R.id.row_container)
        val icAdd: ImageView = itemView.findViewById(R.id.ic_add)
    }
}

/*
 * Lists reserved IP entries, showing each entry's name and address in rows whose background
 * alternates by position and by dark mode. The adapter owns its list: setItems replaces it,
 * addItems appends to it and removeItems drops matching entries. Each of these changes redraws
 * every row. Tapping a row's edit icon passes that row's ReservedIP to the DhcpEditCallback given
 * at construction.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.DhcpEditCallback
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.utils.Utils

class ReservedIpAdapter(private val callback: DhcpEditCallback) : RecyclerView.Adapter<ReservedIpAdapter.LanSettingsViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems = ArrayList<ReservedIP>()

    fun addItems(resservedIpList: List<ReservedIP>) {
        mItems.addAll(resservedIpList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.mItems.size
    }

    /**
     * Returns the adapter's own backing list rather than a copy, so it reflects every later add,
     * remove or set.
     */
    fun getItems(): List<ReservedIP> {
        return mItems
    }

    fun removeItems(resservedIpList: List<ReservedIP>) {
        // removeAll matches by ReservedIP equality, so every entry equal to one in the argument is
        // removed and absent entries are ignored.
        mItems.removeAll(resservedIpList)
        notifyDataSetChanged()
    }

    fun setItems(resservedIpList: List<ReservedIP>) {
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

        // The item is stored on the icon's tag, and the listener reads it back at tap time. The
        // callback therefore receives the entry most recently bound to that view.
        holder.icEdit.tag = item
        holder.icEdit.setOnClickListener {
            callback.onEditReservedIP(it.tag as ReservedIP)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanSettingsViewHolder {
        val v = mLayoutInflater.inflate(R.layout.item_settings_lan_status_row, parent, false)
        return LanSettingsViewHolder(v)
    }

    class LanSettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.name)
        val deviceIp: TextView = itemView.findViewById(R.id.address)

        val icEdit: ImageView = itemView.findViewById(R.id.ic_edit)

        val rowContainer: LinearLayout = itemView.findViewById(R.id.row_container)
    }
}

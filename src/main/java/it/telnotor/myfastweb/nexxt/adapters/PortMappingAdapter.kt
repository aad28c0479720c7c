/*
 * Keeps its own list of NexxtPortMapping entries, which starts empty, and shows each one as a row
 * with protocol, source and destination ports, and client. Tapping a row's edit icon passes that
 * row's object to the PortMappingEditCallback. Every change goes through addItem, deleteItem,
 * editItem or setItems, and each one ends with a full notifyDataSetChanged. Row backgrounds
 * alternate by position parity, and the colours depend on whether dark mode is on.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.PortMappingEditCallback
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping
import it.telnotor.myfastweb.utils.Utils

class PortMappingAdapter(private val callback: PortMappingEditCallback) :
    RecyclerView.Adapter<PortMappingAdapter.PortMappingViewHolder>() {

    private val mLayoutInflater: LayoutInflater
    /**
     * Owned by the adapter. setItems copies the elements in, so later changes to the caller's list
     * do not affect it.
     */
    private val mItems: ArrayList<NexxtPortMapping>

    init {
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        mItems = ArrayList()
    }

    fun addItem(item: NexxtPortMapping) {
        mItems.add(item)
        notifyDataSetChanged()
    }

    fun deleteItem(item: NexxtPortMapping) {
        // ArrayList.remove uses equals and removes only the first match. If the item is absent
        // nothing is removed, but the list is still redrawn.
        mItems.remove(item)
        notifyDataSetChanged()
    }

    fun editItem(port: NexxtPortMapping) {
        // Matches by id and replaces only the first match. For example, with ids 1, 2 and 3,
        // editing id 2 replaces index 1. If no id matches, the list stays the same.
        for (i in 0 until mItems.size) {
            if (mItems[i].id == port.id) {
                mItems[i] = port
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun setItems(items: List<NexxtPortMapping>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PortMappingViewHolder, position: Int) {
        // Even rows (0, 2, …) take light gray in dark mode or the white resource otherwise. Odd
        // rows take gray or the platform white. The colour is set on every bind, so a recycled row
        // takes the shade of its new position.
        if (position % 2 == 0) {
            if (Utils.isDarkModeEnabled()) {
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(),
                        R.color.telnotor_nexxt_backgroud_light_gray
                    )
                )
            } else {
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(),
                        R.color.telnotor_nexxt_background_white
                    )
                )
            }
        } else {
            if (Utils.isDarkModeEnabled()) {
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(),
                        R.color.telnotor_nexxt_backgroud_gray
                    )
                )
            } else {
                holder.rowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(),
                        android.R.color.white
                    )
                )
            }
        }
        val nexxtPortMapping = mItems[position]
        // Null fields are shown as empty text. For example, source "80" with a null destination
        // shows "80-".
        holder.description.text = nexxtPortMapping.protocol ?: ""
        holder.ports.text =
            (nexxtPortMapping.sourcePort ?: "") + "-" + (nexxtPortMapping.destinationPort
                ?: "")
        holder.localIp.text = nexxtPortMapping.client ?: ""
        // The bound object is stored in the icon's tag, and the listener reads it back from the
        // tapped view, so the callback gets the object last bound to that row.
        holder.icEdit.tag = nexxtPortMapping
        holder.icEdit.setOnClickListener { v: View? ->
            val portMapping = v?.tag as NexxtPortMapping
            callback.onEditPortMapping(portMapping)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortMappingViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.list_item_port_mapping, parent, false)
        return PortMappingViewHolder(itemView)
    }

    /**
     * A nested class, so it holds no reference to the adapter.
     */
    class PortMappingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description: TextView
        val ports: TextView
        val localIp: TextView
        val icEdit: ImageView
        val rowContainer: LinearLayout

        init {
            description = itemView.findViewById(R.id.tv_description_text)
            ports = itemView.findViewById(R.id.tv_port_text)
            localIp = itemView.findViewById(R.id.tv_lip_text)
            icEdit = itemView.findViewById(R.id.ic_edit)
            rowContainer = itemView.findViewById(R.id.item_port_mapping_container)
        }
    }
}

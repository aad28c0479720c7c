/*
 * Keeps its own list of NexxtPortTrigger entries, which starts empty, and shows each one as a row
 * with incoming and outgoing protocols and ports. Tapping a row's edit icon passes that row's
 * object to the PortMappingEditCallback through onEditPortTrigger. Every change goes through
 * addItem, deleteItem, editItem or setItems, and each one ends with a full notifyDataSetChanged.
 * Row backgrounds alternate by position parity, and the colours depend on whether dark mode is on.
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
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger
import it.telnotor.myfastweb.utils.Utils

class PortTriggerAdapter(private val callback: PortMappingEditCallback) :
    RecyclerView.Adapter<PortTriggerAdapter.PortTriggerViewHolder>() {

    private val mLayoutInflater: LayoutInflater
    /**
     * Owned by the adapter. setItems clears it and copies the given elements in, so the caller's
     * list stays separate.
     */
    private val mItems: ArrayList<NexxtPortTrigger>

    init {
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        mItems = ArrayList()
    }

    fun addItem(item: NexxtPortTrigger) {
        mItems.add(item)
        notifyDataSetChanged()
    }

    fun deleteItem(item: NexxtPortTrigger) {
        // Removes only the first element equal to the item. If none is equal, nothing changes, but
        // a redraw is still triggered.
        mItems.remove(item)
        notifyDataSetChanged()
    }

    fun editItem(port: NexxtPortTrigger) {
        // Replaces the first entry with the same id. For example, with ids 5 and 7, editing id 7
        // replaces index 1. If no id matches, nothing is replaced.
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

    fun setItems(items: List<NexxtPortTrigger>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PortTriggerViewHolder, position: Int) {
        // Even rows take light gray in dark mode or the white resource otherwise, and odd rows
        // take gray or the platform white. The colour is reapplied on each bind, so recycled rows
        // match their new position.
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
        val nexxtPortTrigger = mItems[position]
        // Incoming and outgoing values are joined with a spaced " - ", and nulls become empty. For
        // example, incoming "TCP" with a null outgoing protocol shows "TCP - ".
        holder.protocol.text =
            (nexxtPortTrigger.incomingProtocol ?: "") + " - " + (nexxtPortTrigger.outgoingProtocol
                ?: "")
        holder.ports.text =
            (nexxtPortTrigger.incomingPorts ?: "") + " - " + (nexxtPortTrigger.outgoingPorts
                ?: "")
        // The listener reads the object back from the tapped view's tag, so the callback gets the
        // object last bound to that row.
        holder.icEdit.tag = nexxtPortTrigger
        holder.icEdit.setOnClickListener { v: View? ->
            val portTrigger = v?.tag as NexxtPortTrigger
            callback.onEditPortTrigger(portTrigger)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortTriggerViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.list_item_port_trigger, parent, false)
        return PortTriggerViewHolder(itemView)
    }

    /**
     * A nested class, so it holds no reference to the adapter. Its views are looked up once, when
     * the holder is created.
     */
    class PortTriggerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val protocol: TextView
        val ports: TextView
        val icEdit: ImageView
        val rowContainer: LinearLayout

        init {
            protocol = itemView.findViewById(R.id.tv_protocol_text)
            ports = itemView.findViewById(R.id.tv_port_text)
            icEdit = itemView.findViewById(R.id.ic_edit)
            rowContainer = itemView.findViewById(R.id.item_port_trigger_container)
        }
    }
}

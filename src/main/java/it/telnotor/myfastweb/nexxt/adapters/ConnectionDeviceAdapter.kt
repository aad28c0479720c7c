/*
 * Shows EasyMesh nodes in a RecyclerView. Each row has an icon chosen by role, the node's name and
 * a rename button that passes the bound node to ConnectionDeviceRenameCallback. After a rename,
 * updateItem copies the new name onto the matching entry and redraws every row.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.itf.ConnectionDeviceRenameCallback
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole

class ConnectionDeviceAdapter(
    private val callback: ConnectionDeviceRenameCallback
) : RecyclerView.Adapter<ConnectionDeviceAdapter.ConnectionDeviceViewHolder>() {

    /**
     * Rows are inflated from the application-wide context given by MyTelnotor, not from the
     * parent's context.
     */
    private val mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems: MutableList<NexxtEasyMeshNode> = mutableListOf()

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: ConnectionDeviceViewHolder, position: Int) {
        val item = mItems[position]

        holder.device.setImageResource(
            when (item.role){
                // Controller and Master nodes share the repeater icon. Every other role falls back
                // to the satellite icon.
                EasyMeshRole.Controller, EasyMeshRole.Master -> R.drawable.ic_easymesh_ripetitore
                else -> R.drawable.ic_easymesh_satellite
            }
        )

        holder.name.text = item.name
        // The click handler reads the node back from the button's tag, so it acts on the node most
        // recently bound to this recycled row.
        holder.btnRename.tag = item
        holder.btnRename.setOnClickListener {
            val node = it.tag as NexxtEasyMeshNode
            callback.onDeviceRename(node)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionDeviceViewHolder {
        return ConnectionDeviceViewHolder(
            mLayoutInflater.inflate(
                R.layout.item_connection_device_item,
                parent,
                false
            )
        )
    }

    /**
     * Appends rather than replaces, so calling it twice shows each node twice.
     */
    fun setItems(items: List<NexxtEasyMeshNode>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Nodes are matched by id and only the name is copied. With no match the list is unchanged,
     * but all rows are still redrawn.
     */
    fun updateItem(item: NexxtEasyMeshNode) {
        mItems.forEach {
            if(it.id == item.id)
                it.name = item.name
        }
        notifyDataSetChanged()
    }

    class ConnectionDeviceViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val device: ImageView = view.findViewById(R.id.itemConnectionDeviceItem_ivRipetitore)
        val name: TextView = view.findViewById(R.id.itemConnectionDeviceItem_tvName)
        val btnRename: Button = view.findViewById(R.id.itemConnectionDeviceItem_btnRename)
    }
}

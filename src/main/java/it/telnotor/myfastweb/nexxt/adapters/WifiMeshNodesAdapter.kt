/*
 * Shows the mesh nodes in a RecyclerView as striped rows, each with a name, a connected or
 * disconnected label and a details icon. setItems replaces the list in the order given.
 * onBindViewHolder colors and fills each row and stores the node in the icon's tag, and a tap
 * passes that node to WifiMeshDetailsCallbacks.onShowDetails.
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
import it.telnotor.myfastweb.nexxt.itf.WifiMeshDetailsCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.utils.Utils

class WifiMeshNodesAdapter(
    private val callback: WifiMeshDetailsCallbacks
) :
    RecyclerView.Adapter<WifiMeshNodesAdapter.WifiMeshNodesViewHolder>() {
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private var mItems: ArrayList<NexxtEasyMeshNode> = ArrayList()

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Copies the node references into mItems, so later changes to the caller's list do not show
     * until setItems is called again. An empty list clears all rows.
     */
    fun setItems(items: List<NexxtEasyMeshNode>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WifiMeshNodesViewHolder, position: Int) {
        // Stripes by position: rows 0, 2 and 4 use the even color, and rows 1, 3 and 5 use the odd
        // one, which is white in light mode. The color is set on each bind because a recycled row
        // may move to the other parity. Dark mode is read each time, so a rebind follows a theme
        // change.
        val color = if (position % 2 == 0) {
            if (Utils.isDarkModeEnabled()) R.color.item_even_background_dark else R.color.item_even_background
        } else {
            if (Utils.isDarkModeEnabled()) R.color.item_odd_background_dark else android.R.color.white
        }
        holder.rowContainer.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), color))
        val node = mItems[position]
        holder.deviceName.text = node.name
        // Only true shows connected; any other value shows disconnected.
        if (true == node.active) holder.deviceStatus.text =
            MyTelnotor.getGlobalContext().getString(R.string.myfastweb_nexxt_wifi_mesh_connected) else holder.deviceStatus.text =
            MyTelnotor.getGlobalContext().getString(R.string.myfastweb_nexxt_wifi_mesh_disconnected)
        // The node is kept in the tag so the click handler can read it back. The tag and the
        // listener are reset on each bind because holders are recycled.
        holder.icDetails.tag = node
        holder.icDetails.setOnClickListener { view: View ->
            onShowDetailsClick(view)
        }
    }

    private fun onShowDetailsClick(view: View) {
        val device = view.tag as NexxtEasyMeshNode
        callback.onShowDetails(device)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): WifiMeshNodesViewHolder {
        val view = mLayoutInflater.inflate(R.layout.fragment_nexxt_wifi_wifi_mesh_nodes_item, parent, false)
        return WifiMeshNodesViewHolder(view)
    }

    class WifiMeshNodesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.fragment_nexxt_wifi_wifi_easy_mesh_device_name)
        val deviceStatus: TextView = view.findViewById(R.id.fragment_nexxt_wifi_wifi_easy_mesh_device_status)
        val icDetails: ImageView = view.findViewById(R.id.fragment_nexxt_wifi_easy_mesh_ic_details)
        val rowContainer: LinearLayout = view.findViewById(R.id.fragment_nexxt_wifi_wifi_mesh_nodes_container)
    }
}

/*
 * Lists the nodes of a mesh network, one row per NexxtNetworkNode passed to setItems. Each row's
 * title and icon depend on the node's mesh role and on the gateway model that SessionManager
 * reports. Rows after the first show the link that the NetworkTopologyListCallbacks return for the
 * node, with its medium as an icon tinted by a callback colour. Tapping a row's details icon sends
 * the node's MAC address back to the callbacks.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.ListitemNexxtNetworkTopologyMultipleDeviceBinding
import it.telnotor.myfastweb.nexxt.itf.NetworkTopologyListCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionMediaType
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.utils.getCpeName

class NetworkTopologyAdapter(private val callbacks: NetworkTopologyListCallbacks): RecyclerView.Adapter<NetworkTopologyAdapter.NetworkTopologyViewHolder>() {

    private val mItems = ArrayList<NexxtNetworkNode>()

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Replaces every item and redraws the whole list with no diff. The annotation turns off the
     * lint check on notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<NexxtNetworkNode>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NetworkTopologyViewHolder, position: Int) {
        val item = mItems[position]

        // Controller and Master nodes are titled with getCpeName(). Any other role, or a null
        // meshDevice, falls back to the node's own name.
        val title = when(item.meshDevice?.role) {
            EasyMeshRole.Controller -> getCpeName()
            EasyMeshRole.Master -> getCpeName()
            else -> item.name
        }
        holder.name.text = title
        // For gateway roles the model is checked in order: isSeven, then isNexxtOne, then a
        // default icon. Other nodes get a satellite icon chosen only by isSeven.
        val type = when(item.meshDevice?.role) {
            EasyMeshRole.Controller -> if (SessionManager.getInstance().isSeven()) R.drawable.ic_nexxt_3_0_nodo_type else if (SessionManager.getInstance().isNexxtOne()) R.drawable.ic_nexxtone_nodo_type_145 else R.drawable.ic_nexxt_min_nodo_type_144
            EasyMeshRole.Master -> if (SessionManager.getInstance().isSeven()) R.drawable.ic_nexxt_3_0_nodo_type else if (SessionManager.getInstance().isNexxtOne()) R.drawable.ic_nexxtone_nodo_type_145 else R.drawable.ic_nexxt_min_nodo_type_144
            else -> if (SessionManager.getInstance().isSeven()) R.drawable.ic_nexxt_3_0_satellite_medium else R.drawable.ic_nexxt_pro_satellite_medium
        }
        holder.type.setImageResource(type)
        // The first row never draws a link. Later rows show one only when checkLinks returns a
        // non-null value.
        if (position != 0) {
            callbacks.checkLinks(item)?.let { link ->
                setLink(holder, link)
            }
        }
        holder.goToDetails.setOnClickListener {
            callbacks.goToDetails(item.macAddress)
        }
    }

    /**
     * Ethernet, 2.4 GHz and 5 GHz each map to their own icon. Any other medium hides both the
     * title and the icon and returns before tinting.
     */
    private fun setLink(
        holder: NetworkTopologyViewHolder,
        link: NexxtNetworkLink
    ) {
        holder.statusTitle.visibility = View.VISIBLE
        when(link.mediaType) {
            EasyMeshConnectionMediaType.ETH.mediaType -> {
                holder.status.setImageResource(R.drawable.ic_nexxt_mesh_connection_eth)
            }
            EasyMeshConnectionMediaType.TWOPOINTFOURGHZ.mediaType -> {
                holder.status.setImageResource(R.drawable.ic_nexxt_mesh_connection_24wifi)
            }
            EasyMeshConnectionMediaType.FIVEGHZ.mediaType -> {
                holder.status.setImageResource(R.drawable.ic_nexxt_mesh_connection_5wifi)
            }
            else -> {
                holder.statusTitle.visibility = View.GONE
                holder.status.visibility = View.GONE
                return
            }
        }
        // The tint is the callbacks' colour for link.quality, and it is applied only to the three
        // known media.
        holder.status.setColorFilter(callbacks.getConnectionColor(link.quality))
        holder.status.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkTopologyViewHolder {
        return NetworkTopologyViewHolder(
            ListitemNexxtNetworkTopologyMultipleDeviceBinding.inflate(
                LayoutInflater.from(
                    MyTelnotor.getGlobalContext()
                ), parent, false
            )
        )
    }

    /**
     * Looks up the row's views from the binding once, so later binds reuse them.
     */
    class NetworkTopologyViewHolder(view: ListitemNexxtNetworkTopologyMultipleDeviceBinding): RecyclerView.ViewHolder(view.root) {
        val name = view.tvDeviceName
        val type = view.ivDevice
        val statusTitle = view.tvDeviceConnectionTitle
        val status = view.ivDeviceConnectionStatus
        val goToDetails = view.ivDeviceDetailsLink
    }
}

/*
 * Lists the nodes of the home mesh network, each row showing a name, an active or inactive label
 * and a picture chosen by the node's EasyMeshRole and by the session's product type from
 * SessionManager. Rows are drawn from mItems in the order given to setItems, and tapping a row
 * passes its node to BaseNetworkTopologyCallbacks.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.ListitemNexxtNetworkTopologyDeviceBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BaseNetworkTopologyCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole

class BaseTopologyDeviceAdapter(private val mCallbacks: BaseNetworkTopologyCallbacks) : RecyclerView.Adapter<BaseTopologyDeviceAdapter.BaseTopologyDeviceViewHolder>() {
    private val mItems: ArrayList<NexxtNetworkNode> = ArrayList()

    class BaseTopologyDeviceViewHolder(view: ListitemNexxtNetworkTopologyDeviceBinding) : RecyclerView.ViewHolder(view.root) {
        val root: ConstraintLayout = view.root
        val name: AppCompatTextView = view.tvDeviceName
        val status: AppCompatTextView = view.tvDeviceStatus
        val image: ImageView = view.ivDevice
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Keeps the caller's order unchanged and redraws every row; no sorting or de-duplication
     * happens here.
     */
    fun setItems(items: List<NexxtNetworkNode>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseTopologyDeviceViewHolder, position: Int) {
        val item: NexxtNetworkNode = mItems[position]

        // Controller and Master nodes are shown under a fixed product name instead of their own
        // name. isSeven is checked before isNexxtOne, so a session that reports both is labelled
        // as Seven.
        if(item.role == EasyMeshRole.Controller || item.role == EasyMeshRole.Master ) {
            if (SessionManager.getInstance().isSeven()) holder.name.text = MyTelnotor.getGlobalContext().getString(R.string.seven_compact)
            else if(SessionManager.getInstance().isNexxtOne()) holder.name.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_one_compact)
            else holder.name.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_plus)
        } else {
            holder.name.text = item.name
        }

        // The status label is written only when meshDevice and its active flag are both non-null;
        // otherwise the text is left as it was.
        item.meshDevice?.active?.let { active ->
            holder.status.text = if (active) MyTelnotor.getGlobalContext().getString(R.string.seven_tab_active) else MyTelnotor.getGlobalContext().getString(R.string.seven_tab_inactive)
        }

        // Uses the same role split as the name: gateway pictures for Controller or Master, and for
        // every other role an extender picture that only tells Seven apart from the rest.
        if (item.role == EasyMeshRole.Master || item.role == EasyMeshRole.Controller) {
            if (SessionManager.getInstance().isSeven())
                holder.image.setImageResource(R.drawable.ic_seven_gateway)
            else if (SessionManager.getInstance().isNexxtOne())
                holder.image.setImageResource(R.drawable.nexxt_plus_device)
            else holder.image.setImageResource(R.drawable.nexxt_plus_policia)
        } else {
            if (SessionManager.getInstance().isSeven())
                holder.image.setImageResource(R.drawable.ic_seven_extender)
            else holder.image.setImageResource(R.drawable.nexxt_extender)
        }

        // The listener captures this row's node directly, so a tap reports the node that was most
        // recently bound to the holder.
        holder.root.setOnClickListener { view: View -> onDeviceClick(item, view) }
    }

    /**
     * The clicked view is not used; only the node goes to the callback.
     */
    private fun onDeviceClick(item: NexxtNetworkNode, view: View) {
        mCallbacks.onDeviceClicked(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTopologyDeviceViewHolder {
        val binding = ListitemNexxtNetworkTopologyDeviceBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
        return BaseTopologyDeviceViewHolder(binding)
    }
}

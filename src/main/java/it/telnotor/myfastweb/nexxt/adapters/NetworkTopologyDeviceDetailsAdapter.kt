/*
 * Shows a network topology's connected devices as a striped list, or one placeholder row when the
 * device list is empty. getItemCount and getItemViewType both decide only from whether mItems is
 * empty, so either every row is a device row or the single row is the empty view.
 * onCreateViewHolder inflates the binding for that type and onBindViewHolder fills it. Device rows
 * alternate background by position and dark mode, show signal quality as text with a leading icon,
 * and pass taps on the details icon to the fragment callback with the row position.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemNexxtNetworkTopologyConnectedDeviceBinding
import it.telnotor.myfastweb.databinding.ListitemNexxtUsbNoDevicesBinding
import it.telnotor.myfastweb.nexxt.fragments.NetworkTopologyDeviceDetailsFragment
import it.telnotor.myfastweb.nexxt.model.ConnectedDevices
import it.telnotor.myfastweb.nexxt.model.SignalStrengthQuality
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class NetworkTopologyDeviceDetailsAdapter(private val mItems: List<ConnectedDevices>,private val mCallback: NetworkTopologyDeviceDetailsFragment.TopologyDetailsCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        //Return one item for the empty view when there are no devices
        return if (mItems.isNotEmpty()) {
            mItems.size
        }
        else {
            // A count of 1 lets RecyclerView request position 0, which getItemViewType maps to
            // EMPTY_VIEW.
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored: with 5 devices, positions 0 to 4 are all POPULATED_VIEW, and with
        // none, the only position 0 is EMPTY_VIEW.
        return if(mItems.isNotEmpty()) POPULATED_VIEW else EMPTY_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder picks the holder class from the view type, and that class picks this
        // branch; the placeholder row has no data, so binding it only logs.
        when (holder) {
            is NoDevicesViewHolder -> DLog.d(TAG,"Empty view")
            is TopologyDeviceDetailsViewHolder -> {

                // Positions 0, 2, 4 get device_list_zebra_odd in dark mode or light_grey_f7f7f7
                // otherwise, and positions 1, 3, 5 get device_list_zebra_even or white. The color
                // is set on every bind because a recycled holder keeps the color of its previous
                // row.
                if (position % 2 == 0) {
                    if (Utils.isDarkModeEnabled()) {
                        holder.root.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.device_list_zebra_odd))
                    } else {
                        holder.root.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.light_grey_f7f7f7))
                    }
                }
                else {
                    if (Utils.isDarkModeEnabled()) {
                        holder.root.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.device_list_zebra_even))
                    } else {
                        holder.root.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white))
                    }
                }

                // The index is in range because this holder type exists only when mItems is
                // non-empty, and the count equals its size.
                val item = mItems[position]
                holder.name.text = item.getDisplayName(MyTelnotor.getGlobalContext())
                // Every branch sets both visibility and the left drawable, so a recycled holder
                // does not keep another device's icon. Null uses GONE, which frees the view's
                // space, while Not_valid uses INVISIBLE, which keeps it; in both cases the old
                // text stays but is not drawn.
                when (item.signalStrengthQuality) {
                    null -> {
                        holder.networkQuality.visibility = View.GONE
                        holder.networkQuality.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    }
                    SignalStrengthQuality.Not_valid -> {
                        holder.networkQuality.visibility = View.INVISIBLE
                        holder.networkQuality.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    }
                    SignalStrengthQuality.Poor -> {
                        holder.networkQuality.visibility = View.VISIBLE
                        holder.networkQuality.text = MyTelnotor.getGlobalContext().getString(R.string.wifi_network_quality_bad)
                        holder.networkQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_bad,0,0,0)

                    }
                    SignalStrengthQuality.Medium ->  {
                        holder.networkQuality.visibility = View.VISIBLE
                        holder.networkQuality.text = MyTelnotor.getGlobalContext().getString(R.string.wifi_network_quality_medium)
                        holder.networkQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_medium,0,0,0)
                    }
                    SignalStrengthQuality.Good -> {
                        holder.networkQuality.visibility = View.VISIBLE
                        holder.networkQuality.text = MyTelnotor.getGlobalContext().getString(R.string.wifi_network_quality_good)
                        holder.networkQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_good,0,0,0)
                    }
                }


                // The listener captures the position at bind time, so tapping the third row passes
                // 2 to the callback.
                holder.icDetails.setOnClickListener {
                    mCallback.onDeviceDetailsClicked(position);
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == POPULATED_VIEW) {
            val binding = ListitemNexxtNetworkTopologyConnectedDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopologyDeviceDetailsViewHolder(binding)
        }
        else {
            val binding = ListitemNexxtUsbNoDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NoDevicesViewHolder(binding)
        }
    }

    class NoDevicesViewHolder(binding: ListitemNexxtUsbNoDevicesBinding) : RecyclerView.ViewHolder(binding.root)

    class TopologyDeviceDetailsViewHolder(binding: ListitemNexxtNetworkTopologyConnectedDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: ConstraintLayout = binding.root
        val name: TextView = binding.tvEasyMeshListDeviceName
        val networkQuality: TextView = binding.tvEasyMeshNetworkQuality
        val icDetails: ImageView = binding.icDetails
    }

    companion object {
        private val TAG = NetworkTopologyDeviceDetailsAdapter::class.simpleName
        private const val EMPTY_VIEW = 0
        private const val POPULATED_VIEW = 1
    }
}

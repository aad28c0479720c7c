/*
 * Shows network names in a RecyclerView and sends each tap back to onItemClick with the tapped
 * name. updateData replaces the whole list and redraws every row.
 */
package it.telnotor.myfastweb.powercontrol.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.databinding.ItemWifiNetworkBinding

class WifiNetworkAdapter(
    private var networks: List<String>,
    private val onItemClick: (String) -> Unit
    ) : RecyclerView.Adapter<WifiNetworkAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemWifiNetworkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ssid: String) {
            binding.tvNetworkName.text = ssid
            // The listener is set again on every bind, so a recycled row reports the name it shows
            // now, not the one it held before.
            binding.itemWifiNetwork.setOnClickListener {
                onItemClick(ssid)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWifiNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(networks[position])
    }

    override fun getItemCount(): Int = networks.size

    fun updateData(newNetworks: List<String>) {
        this.networks = newNetworks
        notifyDataSetChanged()
    }
}

/*
 * Shows a list of text lines, one TextView per line, inflated with the Context passed to the
 * constructor. The list is public and bound by position, so changes made to it are only shown once
 * the owner notifies the adapter.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.databinding.DialogSmartPriorityInfoItemBinding

class SmartPriorityInfoAdapter(
    private val mContext: Context,
    val infoList : ArrayList<String>
) :
    RecyclerView.Adapter<SmartPriorityInfoAdapter.SmartPriorityInfoHolder>() {

    override fun getItemCount() = infoList.size

    override fun onBindViewHolder(holder: SmartPriorityInfoHolder, position: Int) {
        // getOrNull gives null instead of throwing when the position is outside the list, and a
        // TextView shows null text as empty.
        holder.tvDialogInfoListing.text = infoList.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SmartPriorityInfoHolder(
            DialogSmartPriorityInfoItemBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )

    inner class SmartPriorityInfoHolder(binding: DialogSmartPriorityInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvDialogInfoListing: TextView = binding.tvDialogInfoListing

    }

}

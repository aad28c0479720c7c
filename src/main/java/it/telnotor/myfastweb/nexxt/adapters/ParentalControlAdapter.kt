/*
 * Shows a list of DspPair entries as rows, each with a name, a description, block and unblock
 * buttons and an optional "view all" link, and reports taps to a ParentalControlAdapterCallback by
 * row position. The descriptions array is read from resources once, at construction, and is used
 * both to look up each row's text and to decide which rows get the link. Which button is visible
 * follows the pair's enabled flag. When mCanModify is false, the buttons are disabled and get no
 * listeners.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspPair
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import java.util.Locale

class ParentalControlAdapter(
    private var mCanModify: Boolean,
    dspPairs: ArrayList<DspPair>,
    private val listener: ParentalControlAdapterCallback
) : RecyclerView.Adapter<ParentalControlAdapter.ItemDeviceViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it appear at the
     * next notify or rebind.
     */
    private var mDspPairs: ArrayList<DspPair>
    /**
     * Read once from R.array.dsp_descriptions. Its size sets which positions get the "view all"
     * link, and the whole array is handed to DspUtils for the text lookup.
     */
    private val mDescriptionsArray: ArrayList<String>
    private val mLayoutInflater: LayoutInflater

    init {
        mDescriptionsArray =
            MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dsp_descriptions).toCollection(
                ArrayList()
            )
        mDspPairs = dspPairs
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    }

    override fun getItemCount(): Int {
        return mDspPairs.size
    }

    /**
     * Clears the current list before replacing the reference, unless it is the same list, so a
     * different list passed earlier by the caller (including the constructor's) is emptied as a
     * side effect.
     */
    fun setItems(pairs: ArrayList<DspPair>) {
        if (mDspPairs !== pairs) mDspPairs.clear()
        mDspPairs = pairs
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemDeviceViewHolder, position: Int) {
        val dspPair = mDspPairs[position]
        holder.tvNexxtProfileName.text = dspPair.name
        // An enabled pair shows only the unblock button, and a disabled pair shows only the block
        // button. INVISIBLE keeps the layout space, so the two buttons swap in place.
        if (dspPair.enabled) {
            holder.btnBlock.visibility = View.INVISIBLE
            holder.btnUnblock.visibility = View.VISIBLE
        } else {
            holder.btnBlock.visibility = View.VISIBLE
            holder.btnUnblock.visibility = View.INVISIBLE
        }
        // The lookup key is the name lowercased with Locale.ROOT, so the key does not change with
        // the device language.
        holder.tvParentalControlItemDescription.text =
            DspUtils.getParentalControlDescription(
                dspPair.name.lowercase(Locale.ROOT),
                mDescriptionsArray
            )
        // The "view all" link depends on the row position, not on the name, and it is only wired
        // while the position is inside the descriptions array. For example, with 3 descriptions,
        // rows 0 to 2 get a listener and row 3 onward is hidden. A recycled holder that was hidden
        // is made visible again here when its new position is in range.
        if (position < mDescriptionsArray.size) {
            holder.tvParentalControlItemViewAll.visibility = View.VISIBLE
            holder.tvParentalControlItemViewAll.setOnClickListener { v: View? ->
                listener.onViewAllClicked(
                    position,
                    dspPair.name.lowercase(Locale.ROOT)
                )
            }
        } else {
            holder.tvParentalControlItemViewAll.visibility = View.GONE
        }
        // Only the last position hides its separator. For example, with 4 pairs only row 3 does.
        if (position == mDspPairs.size - 1) {
            holder.separator.visibility = View.INVISIBLE
        }
        // Each tap swaps the visible button at once, before the callback runs. Both buttons send
        // the same onSwitchClickedClick(position), so the receiver must work out the direction
        // from its own data.
        if (mCanModify) {
            holder.btnBlock.setOnClickListener { v: View? ->
                holder.btnBlock.visibility = View.INVISIBLE
                holder.btnUnblock.visibility = View.VISIBLE
                listener.onSwitchClickedClick(position)
            }
            holder.btnUnblock.setOnClickListener { v: View ->
                holder.btnBlock.visibility = View.VISIBLE
                holder.btnUnblock.visibility = View.INVISIBLE
                listener.onSwitchClickedClick(position)
            }
        } else {
            // In read-only mode both buttons keep their visibility but cannot be pressed.
            holder.btnUnblock.isEnabled = false
            holder.btnBlock.isEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDeviceViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.list_item_parental_control, parent, false)
        return ItemDeviceViewHolder(itemView)
    }

    inner class ItemDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNexxtProfileName: TextView
        val tvParentalControlItemDescription: TextView
        val btnBlock: Button
        val btnUnblock: Button
        val tvParentalControlItemViewAll: TextView
        val separator: View

        init {
            // The views are looked up once, when the holder is created, so binding does not search
            // the layout again.
            tvNexxtProfileName = itemView.findViewById(R.id.tv_nexxt_profile_name)
            tvParentalControlItemDescription =
                itemView.findViewById(R.id.tv_parental_control_item_description)
            btnBlock = itemView.findViewById(R.id.btn_block)
            btnUnblock = itemView.findViewById(R.id.btn_unblock)
            tvParentalControlItemViewAll = itemView.findViewById(R.id.tv_parental_control_item_view_all)
            separator = itemView.findViewById(R.id.view_separator)
        }
    }

    /**
     * onViewAllClicked receives the pair's name lowercased with Locale.ROOT as its type argument.
     */
    interface ParentalControlAdapterCallback {
        fun onSwitchClickedClick(position: Int)
        fun onViewAllClicked(position: Int, type: String)
    }

    companion object {
        private val TAG: String = ParentalControlAdapter::class.java.name
    }
}

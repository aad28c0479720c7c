/*
 * Feeds a RecyclerView a fixed row of seven profile slots: the stored profiles fill the first
 * slots, the last stored profile gets the larger layout, and the remaining slots are empty
 * placeholders. getItemViewType picks each slot's kind by comparing its position with the number
 * of stored profiles, onCreateViewHolder inflates the matching layout, and onBindViewHolder styles
 * the slot and sets its elevation so the cards overlap in order. setItems swaps the stored list
 * and forces a full rebind.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class ProfileCreationAdapter(list: ArrayList<DspProfileBaseResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        private const val ITEM_POPULATED = 0
        private const val ITEM_POPULATED_BIG = 1
        private const val ITEM_EMPTY = 2
    }

    /**
     * The adapter's own copy of the profiles. The constructor and setItems fill it, and binding
     * reads it by position.
     */
    private val mItems = ArrayList<DspProfileBaseResponse>()

    init {
        mItems.addAll(list)
    }

    inner class ItemPopulatedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.cl_root)
        val nexxtNewProfileImage: RoundedImageView = view.findViewById(R.id.iv_nexxtProfile)
    }

    inner class ItemPopulatedBigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.cl_root)
        val nexxtNewProfileImage: RoundedImageView = view.findViewById(R.id.iv_nexxtProfile)
    }

    inner class ItemEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.cl_root)
        val nexxtNewProfileImage: RoundedImageView = view.findViewById(R.id.iv_nexxtProfile)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_POPULATED -> {
                // Only positions below mItems.size get this view type, so this index is always in
                // range.
                val itemPopulated = mItems[position]
                val myHolder = holder as ItemPopulatedViewHolder
                myHolder.nexxtNewProfileImage.setBorderColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.background_07))
                myHolder.nexxtNewProfileImage.setBorderOverlay(false)
                myHolder.nexxtNewProfileImage.setBorderWidth(Utils.convertDpToPixel(1f, MyTelnotor.getGlobalContext()).toInt())
                myHolder.nexxtNewProfileImage.setFillColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.background_07))
                // Elevation grows with position, so each card draws above the one before it:
                // position 0 gets 1, and position 2 gets 3.
                myHolder.clRoot.elevation = (position + 1).toFloat()
                myHolder.nexxtNewProfileImage.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(itemPopulated.profileType), itemPopulated.profileIcon))
            }
            ITEM_POPULATED_BIG -> {
                val itemPopulatedBig = mItems[position]
                val populatedHolder = holder as ItemPopulatedBigViewHolder
                populatedHolder.clRoot.elevation = MyTelnotor.getGlobalContext().resources.getDimension(R.dimen.elevation_1)
                populatedHolder.nexxtNewProfileImage.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(itemPopulatedBig.profileType), itemPopulatedBig.profileIcon))
            }
            else -> {
                val itemEmpty = holder as ItemEmptyViewHolder
                // Empty slots lose one unit of elevation per position. With 3 profiles, slot 3
                // sits at the dimension minus 3 and slot 6 at minus 6. No image is set here, so
                // the layout's default image stays.
                itemEmpty.clRoot.elevation = MyTelnotor.getGlobalContext().resources.getDimension(R.dimen.elevation_1) - position
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        return when (viewType) {
            ITEM_POPULATED -> {
                val view = inflater.inflate(R.layout.item_nexxt_new_profile, parent, false)
                ItemPopulatedViewHolder(view)
            }
            ITEM_POPULATED_BIG -> {
                val view = inflater.inflate(R.layout.item_nexxt_new_profile_big, parent, false)
                ItemPopulatedBigViewHolder(view)
            }
            else -> {
                // Empty slots reuse the regular profile layout; only their holder class and their
                // binding differ.
                val view = inflater.inflate(R.layout.item_nexxt_new_profile, parent, false)
                ItemEmptyViewHolder(view)
            }
        }
    }

    // Pads the list with empty slots up to 7 items
    override fun getItemCount(): Int {
        // Both branches return 7. With 3 items, 3 + (7 - 3) = 7, and with 9 items, 9 + (7 - 9) =
        // 7, so at most the first seven profiles can appear.
        if (mItems.size == 7) {
            return mItems.size
        }
        return (mItems.size + (7 - mItems.size))
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 and 1 are populated, 2 is big, and 3 to 6 are empty. With no
        // items, mItems.size - 1 is -1, so every slot is empty.
        return if (position < mItems.size - 1) {
            ITEM_POPULATED
        } else if (position == mItems.size - 1) {
            ITEM_POPULATED_BIG
        } else {
            ITEM_EMPTY
        }
    }

    /**
     * Copies the given elements into mItems, so later changes to the caller's list do not reach
     * the adapter until setItems is called again.
     */
    fun setItems(items: List<DspProfileBaseResponse>) {
        // Replaces the current items, then redraws every slot.
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }
}

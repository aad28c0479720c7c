/*
 * Lists profile cards in a RecyclerView and ends the list with one extra card for adding a
 * profile. getItemViewType, getItemCount and onBindViewHolder all treat the position equal to
 * mItems.size as the add card. This keeps the holder casts in onBindViewHolder in line with the
 * holder created in onCreateViewHolder. A tap on a profile card sends the bound profile to
 * DbProfilesListener, and a tap on the add card calls onAddClicked.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class DbProfilesAdapter(
    list: List<DspProfileBaseResponse>,
    val callback: DbProfilesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private val TAG = DbProfilesAdapter::class.simpleName
        /**
         * View type codes. onCreateViewHolder tests the literal 0, which must stay equal to ITEM.
         */
        private const val ITEM = 0
        private const val ITEM_ADD = 1
    }
    private val mItems = mutableListOf<DspProfileBaseResponse>()

    inner class DbProfilesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.itemDbProfileCard_container)
        val propic: RoundedImageView = view.findViewById(R.id.itemDbProfileCard_propic)
        val name: TextView = view.findViewById(R.id.itemDbProfileCard_name)
        val userType: TextView = view.findViewById(R.id.itemDspProfileCard_usertype)
        val mode: TextView = view.findViewById(R.id.itemDbProfileCard_modeName)
    }

    inner class AddViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.itemAddDspProfileCard_container)
    }

    /**
     * With 3 profiles, positions 0 to 2 are ITEM and position 3 is ITEM_ADD.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == mItems.size)
                    ITEM_ADD
                else
                    ITEM
    }

    override fun getItemCount(): Int {
        // The extra slot is the add card, so an empty list still shows one card.
        return mItems.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same test as getItemViewType, so the cast to AddViewHolder matches the holder
        // built for that position.
        if (position == mItems.size){
            holder as AddViewHolder
            holder.container.setOnClickListener {
                callback.onAddClicked()
            }
            return
        }

        holder as DbProfilesViewHolder
        val item = mItems[position]

        holder.container.setOnClickListener {
            callback.onCardClicked(item)
        }
        // The picture depends on both the parsed profile type and the profile's icon value.
        holder.propic.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(item.profileType), item.profileIcon))
        val type = DspProfileType.fromString(item.profileType)
        // The user-type label is shown only for safeHome, guest and ambient profiles. A type
        // string that fromString turns into null hides the label.
        if(type != null
            && type in arrayOf(DspProfileType.safeHome, DspProfileType.guest, DspProfileType.ambient))
        {
            holder.userType.text = DspProfileType.fromTypeForProfiles(type)
            holder.userType.visibility = View.VISIBLE
        }
        else {
            holder.userType.visibility = View.GONE
        }
        // A null name shows as empty text.
        holder.name.text = item.name ?: ""
        holder.mode.text = item.activeModeName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        DLog.d(TAG, "onCreateViewHolder: $viewType")
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        return when (viewType){
            // View type 0 builds a profile card. Any other value builds the add card.
            0 -> DbProfilesViewHolder(
                inflater.inflate(
                    R.layout.item_db_profile_card,
                    parent,
                    false
                )
            )
            else -> AddViewHolder(
                inflater.inflate(
                    R.layout.item_add_db_profile_card,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Appends to what the constructor already added, so earlier items stay and repeated calls
     * duplicate them.
     */
    fun setItems(items: List<DspProfileBaseResponse>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * This works because mItems is declared above it, and Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        mItems.addAll(list)
    }

    /**
     * onCardClicked receives the profile bound to the tapped card. onAddClicked fires for the
     * trailing add card.
     */
    interface DbProfilesListener {
        fun onCardClicked(profile: DspProfileBaseResponse)
        fun onAddClicked()
    }
}

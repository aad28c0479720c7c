package it.telnotor.myfastweb.nexxt.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.callbacks.NewProfileTypeSelectionCallback
import it.telnotor.myfastweb.nexxt.model.NewProfileType
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils

/**
 * Lists the profile types that can be created. A tap on an enabled row passes its ProfileType to
 * the callback.
 */
class NewProfileTypeAdapter(val callback: NewProfileTypeSelectionCallback) : RecyclerView.Adapter<NewProfileTypeAdapter.NewProfileTypeViewHolder>() {

    private val mLayoutInflater //Layout inflater instance
            : LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems: ArrayList<NewProfileType> = ArrayList()//Array list containing the profile types to display

    /**
     * Changes the UI colors for disabled section
     * @param holder the viewHolder to change the UI for
     */
    private fun setSectionDisabled(holder: NewProfileTypeViewHolder) {
        holder.img.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.nexxt_hint_color), PorterDuff.Mode.SRC_IN)
        holder.title.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.nexxt_hint_color))
        holder.description.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.nexxt_hint_color))
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Sets the list of profile types to be displayed by this list
     * @param items The list of profile types to be used
     */
    fun setItems(items: List<NewProfileType>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not affect what is shown.
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: NewProfileTypeViewHolder, position: Int) {
        //Set the profile type data in the view holder
        holder.setData(mItems[position])
        //Set the profile type in the viewHolder root view tag. This will make easier to retrieve the data when the user clicks on this item
        holder.itemView.tag = mItems[position]

        // GUESTS and SECURITY rows are greyed out and get no click listener once a profile of that
        // type already exists. Because of the early return, the click-listener setup below is
        // skipped for these rows.
        if(mItems[position].type == ProfileType.GUESTS && !DspUtils.getGuestsProfiles().isEmpty() || mItems[position].type == ProfileType.SECURITY && !DspUtils.getSecurityProfiles().isEmpty()) {
            setSectionDisabled(holder)
            holder.itemView.setOnClickListener(null)
            return
        }

        //Set the item click listener, which passes the chosen profile type to the callback
        holder.itemView.setOnClickListener(View.OnClickListener { v ->
            val type = (v.tag as NewProfileType).type
            callback.onProfileTypeChosen(type)
        })
    }


    /**
     * All rows share one layout, so the second parameter, which holds the view type, is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewProfileTypeViewHolder {
        val v = mLayoutInflater.inflate(R.layout.viewholder_nexxt_device_block, parent, false)
        return NewProfileTypeViewHolder(v)
    }

    /**
     * ViewHolder class that stores the Views inflated for every new item to be shown
     */
    class NewProfileTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Starts as PERSON until setData replaces it with the bound item's type.
         */
        var type: ProfileType = ProfileType.PERSON
        val img: ImageView = view.findViewById(R.id.iv_nexxt_device)
        val title: TextView = view.findViewById(R.id.tv_nexxt_device_type_title)
        val description: TextView = view.findViewById(R.id.tv_nexxt_device_type_description)

        fun setData(profileType: NewProfileType) {
            this.type = profileType.type
            this.img.setImageResource(profileType.img)
            this.title.setText(profileType.title)
            this.description.setText(profileType.description)
        }
    }
}

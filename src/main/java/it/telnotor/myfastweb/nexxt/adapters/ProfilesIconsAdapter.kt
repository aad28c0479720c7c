/*
 * Shows a list of profile icons with a single row type. setItems replaces the whole content and
 * redraws all rows. Each row converts the profile's type string with DspProfileType.fromString and
 * passes it, with the profile's icon, to DspUtils.getNexxtProfilePic to get the drawable for its
 * ImageView.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils

class ProfilesIconsAdapter : RecyclerView.Adapter<ProfilesIconsAdapter.ProfilesViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems = ArrayList<DspProfileBaseResponse>()

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems is called again.
     */
    fun setItems(items: List<DspProfileBaseResponse>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfilesViewHolder, position: Int) {
        val item = mItems[position]
        holder.setData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilesViewHolder {
        return ProfilesViewHolder(mLayoutInflater.inflate(R.layout.item_nexxt_profile_image, parent, false))
    }

    class ProfilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder and reused on every bind.
         */
        private val img: ImageView = itemView.findViewById(R.id.img)

        fun setData(profile: DspProfileBaseResponse) {
            img.setImageResource(
                DspUtils.getNexxtProfilePic(
                    DspProfileType.fromString(profile.profileType),
                    profile.profileIcon
                )
            )
        }
    }
}

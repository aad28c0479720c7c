/*
 * Shows one row per secondary user entry: a title built from the admin name, the profile's picture
 * and name, and two tap targets reported through SecondaryUserCallback. Only entries whose role
 * parses to admin or superuser get the link icon and a working tap on the main area. Other entries
 * have that icon hidden and the tap disabled. The profile area is tappable on every row, and
 * setItems replaces the whole list and redraws it.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspCpeSecondary
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class SecondaryUsersAdapter(private val callback: SecondaryUserCallback) : RecyclerView.Adapter<SecondaryUsersAdapter.SecondaryUsersViewHolder>() {

    /**
     * Receives row taps: onNeXXtClicked fires only for admin or superuser rows, while
     * onProfileLinkClicked can fire for any row.
     */
    interface SecondaryUserCallback {
        fun onNeXXtClicked(cpeSecondary: DspCpeSecondary)
        fun onProfileLinkClicked(cpeSecondary: DspCpeSecondary)
    }

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems = ArrayList<DspCpeSecondary>()

    fun setItems(items: ArrayList<DspCpeSecondary>) {
        this.mItems.clear()
        this.mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.mItems.size
    }

    override fun onBindViewHolder(vh: SecondaryUsersViewHolder, position: Int) {
        val item = mItems[position]

        // adminName fills the format argument of the nexxt_7_gestisci_x string resource.
        vh.cpeName.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_7_gestisci_x, item.adminName)

        // The role string is parsed once for each comparison; a row counts as privileged when it
        // maps to either admin or superuser.
        if (DspUserRole.fromString(item.userRole) == DspUserRole.admin || DspUserRole.fromString(item.userRole) == DspUserRole.superuser) {
            vh.cpeLink.visibility = View.VISIBLE
            vh.cpeClickableView.setOnClickListener {
                callback.onNeXXtClicked(item)
            }
        } else {
            // The click listener from an earlier bind is removed here, so a recycled row cannot
            // fire onNeXXtClicked for a non-admin item.
            vh.cpeLink.visibility = View.GONE
            vh.cpeClickableView.setOnClickListener(null)
        }

        // The picture depends on both the parsed profile type and the stored profileIcon code,
        // which DspUtils.getNexxtProfilePic resolves to a drawable.
        vh.propic.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(item.profileType), item.profileIcon))
        vh.profileName.text = item.profileName

        // This is set on every bind, so a recycled row reports its current item rather than the
        // one it showed before.
        vh.profileLink.setOnClickListener {
            callback.onProfileLinkClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondaryUsersViewHolder {
        val v = mLayoutInflater.inflate(R.layout.item_dsp_secondary_user, parent, false)
        return SecondaryUsersViewHolder(v)
    }

    class SecondaryUsersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cpeName: TextView = itemView.findViewById(R.id.txt)
        val cpeClickableView: View = itemView.findViewById(R.id.clickable_view)
        val cpeLink: ImageView = itemView.findViewById(R.id.link)
        val propic: RoundedImageView = itemView.findViewById(R.id.propic)
        val profileName: TextView = itemView.findViewById(R.id.txt2)
        val profileLink: View = itemView.findViewById(R.id.clickable_view2)
    }
}

/*
 * Shows a list of profiles as rows, each with a profile picture forced to 50dp and an HTML caption
 * built from the profile name. The adapter only reads the list given at construction. Tapping a
 * row's caption or its arrow passes that row's profileUuid and a default-profile flag to the
 * callback, which decides what happens next.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class OnlineActivitiesSingleProfileAdapter(
        val activity: Activity,
        private var mProfilesList: List<DspProfileBaseResponse>,
        private val listener: OnlineActivitiesSingleProfileCallback)
    : RecyclerView.Adapter<OnlineActivitiesSingleProfileAdapter.ItemDeviceViewHolder>() {
    companion object {
        private val TAG = OnlineActivitiesSingleProfileAdapter::class.java.name
    }

    /**
     * Obtained once from the global context rather than the passed activity, and reused for every
     * row.
     */
    private val mLayoutInflater: LayoutInflater =
        MyTelnotor.getGlobalContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDeviceViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_nexxt_profile_online_activities, parent, false)
        return ItemDeviceViewHolder(view)
    }

    override fun getItemCount() : Int {
        return mProfilesList.size
    }

    /**
     * The id is simply the row position (row 3 gets id 3), so it follows the position, not the
     * profile.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun onBindViewHolder(vh: ItemDeviceViewHolder, position: Int) {
        val respItem = mProfilesList[position]
        vh.nexxtProfileImage.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(respItem.profileType), respItem.profileIcon))
        // Width and height come from Utils.convertDpToPixel(50f, activity), truncated to Int, and
        // overwrite the layout's own size on every bind.
        vh.nexxtProfileImage.layoutParams.width = Utils.convertDpToPixel(50f, activity).toInt()
        vh.nexxtProfileImage.layoutParams.height = Utils.convertDpToPixel(50f, activity).toInt()
        // A null name becomes an empty string, so the format string still receives its argument.
        Utils.setTextViewHTML(activity, vh.tvNexxtProfileLookAt, MyTelnotor.getGlobalContext().getString(R.string.online_screen_activities_look_at, respItem.name ?: ""))

        // The caption and the arrow report the same row; the flag is true only when the parsed
        // profile type equals DspProfileType.default.
        vh.tvNexxtProfileLookAt.setOnClickListener {
            listener.onItemClicked(respItem.profileUuid, DspProfileType.fromString(respItem.profileType) == DspProfileType.default)
        }

        vh.ivArrow.setOnClickListener {
            listener.onItemClicked(respItem.profileUuid, DspProfileType.fromString(respItem.profileType) == DspProfileType.default)
        }
    }

    /**
     * Implemented by the adapter's owner to react to a row tap with the profile id and whether it
     * is the default profile.
     */
    interface OnlineActivitiesSingleProfileCallback {
        fun onItemClicked(profileId: String, isDefaultProfile: Boolean)
    }

    /**
     * The image is looked up inside the nested profile layout, while the caption and arrow are
     * found directly in the row view.
     */
    inner class ItemDeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nexxtProfileLayout: View = view.findViewById(R.id.layout_nexxt_profile_online_activities)
        val nexxtProfileImage: RoundedImageView = nexxtProfileLayout.findViewById(R.id.nexxt_profile_image)
        val tvNexxtProfileLookAt: TextView = view.findViewById(R.id.tv_nexxt_profile_look_at)
        val ivArrow: ImageView = view.findViewById(R.id.iv_arrow)
    }
}

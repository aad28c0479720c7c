/*
 * Shows one card per profile with its picture, name, and time split into hours and minutes;
 * tapping the action reports the profile to a CardClick callback. onBindViewHolder picks the
 * picture from the profile type string and uses splitToComponentTimes to split timeValue, treated
 * as a count of seconds.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemNexxtOnlineActivitiesProfileCardBinding
import it.telnotor.myfastweb.nexxt.model.ProfileOnlineActivity
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class OnlineActivitiesProfileCardAdapter(private val mMaxTimeValue: Int, private val mItems: ArrayList<ProfileOnlineActivity>, private val mCallback: CardClick) : RecyclerView.Adapter<OnlineActivitiesProfileCardAdapter.OnlineActivitiesProfileViewHolder>() {
    /**
     * Splits a count of seconds with integer division. For example, 3725 gives HOURS 3725/3600 =
     * 1, MINUTES (3725 % 3600)/60 = 125/60 = 2, and SECONDS 3725 % 60 = 5. Hours have no upper
     * limit, so 90000 gives 25.
     */
    private fun splitToComponentTimes(type: TimeType, timeValue: Int): Int {
        return when (type) {
            TimeType.HOURS -> {
                timeValue / 3600
            }
            TimeType.MINUTES -> {
                (timeValue % 3600) / 60
            }
            TimeType.SECONDS -> {
                timeValue % 60
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(vh: OnlineActivitiesProfileViewHolder, position: Int) {
        if (mItems.isNotEmpty()) {
            val profile = mItems[position]
            // isDefaultProfile compares the raw profileType string with "default" exactly, case
            // included; the icon choice below uses the result of fromString instead.
            vh.action.setOnClickListener {
                mCallback.onCardClicked(
                        profile.profileUuid,
                        profile.profileType == "default"
                )
            }

            // An unrecognised or "default" type is handled differently: "default" uses the generic
            // devices icon, and any other type uses the icon for the type resolved by fromString.
            val resId: Int = if (DspProfileType.fromString(profile.profileType) == DspProfileType.default) {
                R.drawable.ic_dsp_devices
            } else
                DspUtils.getNexxtProfilePic(DspProfileType.fromString(profile.profileType), profile.iconId)

            vh.ivProfile.setImageResource(resId)

            //Set Profile Card
            vh.name.text = profile.name

            // Values are shown without zero padding, so 5 minutes appears as "5"; minutes always
            // fall in 0..59.
            vh.tvHour.text = splitToComponentTimes(TimeType.HOURS, profile.timeValue).toString()
            vh.tvMinutes.text = splitToComponentTimes(TimeType.MINUTES, profile.timeValue).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineActivitiesProfileViewHolder {
        // The view binding is inflated with the parent's context and not attached; RecyclerView
        // adds it to the parent.
        val binding = ListitemNexxtOnlineActivitiesProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnlineActivitiesProfileViewHolder(binding)
    }

    /**
     * Selects which component splitToComponentTimes returns.
     */
    enum class TimeType {
        HOURS,
        MINUTES,
        SECONDS
    }

    inner class OnlineActivitiesProfileViewHolder(binding: ListitemNexxtOnlineActivitiesProfileCardBinding): RecyclerView.ViewHolder(binding.root) {
        val root: ConstraintLayout = binding.root
        val name: TextView = binding.tvName
        val ivProfile: RoundedImageView = binding.ivProfile
        val tvHour: TextView = binding.tvHour
        val tvMinutes: TextView = binding.tvMin
        val progress: LinearProgressIndicator = binding.progress
        val action: TextView = binding.itemNexxtModeAction
    }

    /**
     * Receives the profile uuid, and true when the profile's type string is exactly "default".
     */
    interface CardClick {
        fun onCardClicked(profileUuid: String, isDefaultProfile: Boolean)
    }
}

/*
 * Shows a list of DSP profiles as cards in a RecyclerView. One card layout is used for the whole
 * list, chosen by the fragmentType given at construction: activities, devices, mode or security.
 * onCreateViewHolder inflates the layout and holder for that type. onBindViewHolder sends each row
 * to a handle method that fills the avatar, text and click listeners from the row's
 * DspProfileCompleteResponse. Taps are not acted on here but passed to the
 * NexxtProfilesCompleteCallback with the row's position, while one mode list, filled by setModes,
 * is shared by every mode card and its nested ProfileTypeContentModeAdapter.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.Paris
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.shouldVisualizeOnlyNexxtModes
import it.telnotor.myfastweb.utils.widget.RoundedImageView

/**
 * reduceItems shrinks every card's avatar and badge, fragmentType fixes the view type of all rows,
 * and listener receives every tap.
 */
class NexxtProfilesContentAdapter(
    deviceList: List<DspProfileCompleteResponse>,
    private val reduceItems: Boolean,
    private val fragmentType: FragmentType,
    private val listener: NexxtProfilesCompleteCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Backing list read by getItemCount and onBindViewHolder. The reference is kept as given, so a
     * caller's later change to it shows only after a notify call.
     */
    private var mDeviceListItems: List<DspProfileCompleteResponse> = ArrayList()

    init {
        mDeviceListItems = deviceList
    }
    /**
     * Each method receives the card's position in this adapter as its first argument. The other
     * arguments carry the switch state, a mode, or the shared mode list at the time of the tap.
     */
    interface NexxtProfilesCompleteCallback{
        fun onActivitiesArrowClicked(position: Int)
        fun onDevicesArrowClicked(position: Int, isChecked: Boolean)
        fun onDevicesSwitchCheckedChanged(position: Int, isChecked: Boolean)
        fun onModeCardClicked(position: Int, dspMode: DspMode)
        fun onModeArrowClicked(position: Int, dspModeList: List<DspMode>)
        fun onSecurityArrowClicked(position: Int)
        fun onSelectActiveModeClicked(position: Int, activeModePosition: Int, dspModeList: List<DspMode>)
        fun onAddModeCardClicked(position: Int)
    }
    /**
     * View type constants returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val ACTIVITY = 0
        const val DEVICES = 1
        const val MODE = 2
        const val SECURITY = 3
        private val TAG = NexxtProfilesContentAdapter::class.java.name
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no per-item
     * change.
     */
    fun setItems(devices: List<DspProfileCompleteResponse>){
        mDeviceListItems = devices
        notifyDataSetChanged()
    }

    /**
     * Every row gets the same type, picked only by fragmentType, and the position is ignored. Any
     * other FragmentType falls back to ACTIVITY, so such a list shows activity cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when(fragmentType){
            FragmentType.PROFILE_TYPE_CONTENT_ACTIVITIES -> ACTIVITY
            FragmentType.PROFILE_TYPE_CONTENT_DEVICES -> DEVICES
            FragmentType.PROFILE_TYPE_CONTENT_MODE -> MODE
            FragmentType.PROFILE_TYPE_CONTENT_SECURITY -> SECURITY
            else -> ACTIVITY
        }
    }


    /**
     * ViewHolder class for Activity element.
     */
    inner class ActivityViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * Avatar container; the avatar and its badge are looked up inside it rather than in the
         * whole card.
         */
        private val clNexxtImageProfile: ConstraintLayout = view.findViewById(R.id.clNexxtImageProfile)
        val profileImage: RoundedImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePerson)
        val profileImageActive: ImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePersonActive)
        val tvProfilePersonsContent: TextView =
            view.findViewById(R.id.tvProfilePersonsContent)

        val ivArrowLink: ImageView =
            view.findViewById(R.id.ivArrowLink)

        /**
         * Divider under the card, hidden by the bind method on the last row.
         */
        val separator: View = view.findViewById(R.id.vSeparator)

    }

    /**
     * ViewHolder class for Devices element.
     */
    inner class DevicesViewHolder(view: View): RecyclerView.ViewHolder(view){
        private val clNexxtImageProfile: ConstraintLayout = view.findViewById(R.id.clNexxtImageProfile)
        val profileImage: RoundedImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePerson)
        val profileImageActive: ImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePersonActive)
        val tvProfilePersonsContent: TextView =
            view.findViewById(R.id.tvProfilePersonsContent)

        val tvActive: TextView =
            view.findViewById(R.id.tvActive)
        // The label's look and text as the layout gives them, set back on a row whose boost is
        // not off.
        val tvActiveTextColors: ColorStateList = tvActive.textColors
        val tvActiveTextSize: Float = tvActive.textSize
        val tvActiveTypeface: Typeface? = tvActive.typeface
        val tvActiveText: CharSequence = tvActive.text

        /**
         * Boost switch. For secondary users with the user or userreadonly role it is hidden and
         * tvActive is shown instead.
         */
        val swProfilePersonsContent: Switch =
            view.findViewById(R.id.swProfilePersonsContent)

        val ivArrowLink: ImageView =
            view.findViewById(R.id.ivArrowLink)

        val separator: View = view.findViewById(R.id.vSeparator)

    }

    /**
     * ViewHolder class for Mode element.
     */
    inner class ModeViewHolder(view: View): RecyclerView.ViewHolder(view){
        private val clNexxtImageProfile: ConstraintLayout = view.findViewById(R.id.clNexxtImageProfile)
        val profileImage: RoundedImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePerson)
        val profileImageActive: ImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePersonActive)
        val nexxtKidsModeName: TextView =
            view.findViewById(R.id.tvNexxtKidsModeName)

        val ivArrowLink: ImageView =
            view.findViewById(R.id.ivArrowLink)

        /**
         * Nested horizontal list of modes, given a new layout manager and adapter on every bind.
         */
        val rvKidsMode: RecyclerView =
            view.findViewById(R.id.rvKidsMode)
    }

    /**
     * ViewHolder class for Security element.
     */
    inner class SecurityViewHolder(view: View): RecyclerView.ViewHolder(view){
        private val clNexxtImageProfile: ConstraintLayout = view.findViewById(R.id.clNexxtImageProfile)
        val profileImage: RoundedImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePerson)
        val profileImageActive: ImageView =
            clNexxtImageProfile.findViewById(R.id.ivNexxtProfilePersonActive)

        /**
         * Filled on bind from string resources only, not from the profile.
         */
        val nexxtProfileAntivirusMode: TextView =
            view.findViewById(R.id.tvNexxtProfileAntivirusMode)
        val nexxtProfileActiveFilters: TextView =
            view.findViewById(R.id.tvNexxtProfileActiveFilters)

        val ivArrowLink: ImageView =
            view.findViewById(R.id.ivArrowLink)

        val separator: View = view.findViewById(R.id.vSeparator)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the application-wide context from MyTelnotor rather than the parent's
        // context. attachToRoot is false because RecyclerView attaches the item view itself.
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        val view = when(viewType){
            DEVICES -> inflater.inflate(R.layout.item_profile_content_card_devices, parent, false)
            MODE -> inflater.inflate(R.layout.item_profile_content_card_mode, parent, false)
            SECURITY -> inflater.inflate(R.layout.item_profile_content_card_security, parent, false)
            else -> inflater.inflate(R.layout.item_profile_content_card_activities, parent, false)
        }

        // The holder class matches the layout picked above for the same viewType, so the holder's
        // findViewById lookups find their ids.
        when(viewType){
            DEVICES -> return DevicesViewHolder(view)
            MODE -> return ModeViewHolder(view)
            SECURITY -> return SecurityViewHolder(view)
            else -> return ActivityViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row and the position handed to each handler both come from bindingAdapterPosition.
        // Click listeners capture that value as generalPosition, so a tap reports the position the
        // row had when it was bound.
        val nexxtProfile = mDeviceListItems[holder.bindingAdapterPosition]
        // No else branch is needed because getItemViewType returns only the four constants. The
        // security handler takes no profile, so its card shows the same content on every row.
        when(holder.itemViewType){
            ACTIVITY -> handleActivityViewHolder(holder as ActivityViewHolder, holder.bindingAdapterPosition, nexxtProfile)
            DEVICES -> handleDevicesViewHolder(holder as DevicesViewHolder, holder.bindingAdapterPosition, nexxtProfile)
            MODE -> handleModesViewHolder(holder as ModeViewHolder, holder.bindingAdapterPosition, nexxtProfile)
            SECURITY -> handleSecurityViewHolder(holder as SecurityViewHolder, holder.bindingAdapterPosition)
        }

    }

    /**
     * One mode list shared by all mode cards. Each nested adapter gets this same list object, and
     * the mode callbacks pass it on to the listener.
     */
    private var mModesList = ArrayList<DspMode>()

    /**
     * Copies the modes into the shared list instead of keeping the argument, so the list object
     * held by the nested adapters stays the same. The rebind that follows builds new nested
     * adapters for every mode card.
     */
    fun setModes(modes: ArrayList<DspMode>){
        mModesList.clear()
        mModesList.addAll(modes)
        notifyDataSetChanged()
    }

    private fun handleModesViewHolder(
        holder: ModeViewHolder,
        generalPosition: Int,
        dspProfileComplete: DspProfileCompleteResponse
    ) {
        val context = MyTelnotor.getGlobalContext()

        // Fills the profile name into the nexxt_kids_mode resource; a null name becomes an empty
        // string.
        holder.nexxtKidsModeName.text = String.format(context.getString(R.string.nexxt_kids_mode), dspProfileComplete.name ?: "")
        // reduceItems is fixed for the adapter, so every card in the list is either resized or
        // left at the layout's sizes. Resizing sets the avatar to 60 by 60 dp and the badge to 15
        // by 15 dp, converted to pixels. The same block is repeated in each handle method.
        if(reduceItems){
            holder.profileImage.layoutParams.width =
                Utils.convertDpToPixel(60f, context).toInt()
            holder.profileImage.layoutParams.height =
                Utils.convertDpToPixel(60f, context).toInt()

            holder.profileImageActive.layoutParams.width =
                Utils.convertDpToPixel(15f, context).toInt()
            holder.profileImageActive.layoutParams.height =
                Utils.convertDpToPixel(15f, context).toInt()
        }
        // The profile type parsed from its string, together with profileIcon, picks the avatar
        // drawable through DspUtils.
        val profileType = DspProfileType.fromString(dspProfileComplete.profileType)
        holder.profileImage.setImageResource(DspUtils.getNexxtProfilePic(
            profileType,
            dspProfileComplete.profileIcon
        ))

        // A new layout manager and adapter are made on each bind, so a recycled holder does not
        // keep the previous row's modes or callbacks.
        holder.rvKidsMode.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The nested adapter gets the flag from shouldVisualizeOnlyNexxtModes, a callback, the
        // shared mode list and this profile's active mode uuid. Its positions index mModesList,
        // and the callbacks report them together with generalPosition, the outer row.
        val adapter = ProfileTypeContentModeAdapter(shouldVisualizeOnlyNexxtModes(), object : ProfileTypeContentModeAdapter.OnViewClicked{
            override fun onActionClick(position: Int, mode: DspMode) {
                DLog.d(TAG, "onClick -> $position")
                // The role is read from this row's profile userRole. The devices card instead
                // reads DspManager.getDspUserRole().
                if(DspUserRole.fromString(dspProfileComplete.userRole) == DspUserRole.user || DspUserRole.fromString(dspProfileComplete.userRole) == DspUserRole.userreadonly){
                    // For user and userreadonly roles, the tapped mode is switched to read-only.
                    // This changes the shared mModesList entry, so the change lasts for later
                    // clicks and for every row that reads the list.
                    mModesList[position].readOnly = true
                }
                // Passes the list entry itself, after any readOnly change, rather than the mode
                // argument given by the nested adapter.
                listener.onModeCardClicked(generalPosition, mModesList[position])
            }

            override fun onSelectActiveModeClicked(position: Int, activeUuid: String) {
                DLog.d(TAG, "onSelectActiveModeClicked -> $position")
                // activeUuid from the nested adapter is not forwarded. The listener gets the
                // tapped index and the whole shared list instead.
                listener.onSelectActiveModeClicked(generalPosition, position, mModesList)
            }

            override fun onAddModeClicked() {
                DLog.d(TAG, "onAddModeClicked")
                listener.onAddModeCardClicked(generalPosition)
            }
        }, mModesList, dspProfileComplete.activeModeUuid)

        holder.rvKidsMode.adapter = adapter

        holder.ivArrowLink.setOnClickListener {
            // The arrow passes the whole shared list, with whatever it holds at tap time.
            listener.onModeArrowClicked(generalPosition, mModesList)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleSecurityViewHolder(
        holder: SecurityViewHolder,
        generalPosition: Int
    ) {
        val context = MyTelnotor.getGlobalContext()

        if(reduceItems){
            holder.profileImage.layoutParams.width =
                Utils.convertDpToPixel(60f, context).toInt()
            holder.profileImage.layoutParams.height =
                Utils.convertDpToPixel(60f, context).toInt()

            holder.profileImageActive.layoutParams.width =
                Utils.convertDpToPixel(15f, context).toInt()
            holder.profileImageActive.layoutParams.height =
                Utils.convertDpToPixel(15f, context).toInt()
        }
        holder.nexxtProfileAntivirusMode.text = MyTelnotor.getGlobalContext().getString(
            R.string.antivirus_on
        )

        // The active_filters resource is filled with the fixed value "18", not a value read from
        // the profile.
        holder.nexxtProfileActiveFilters.text = String.format(context.getString(R.string.active_filters), "18")

        holder.ivArrowLink.setOnClickListener {
            listener.onSecurityArrowClicked(generalPosition)
        }

        // Hides the divider under the final card. For example, in a list of 3 profiles only row 2
        // equals size-1.
        if(generalPosition == mDeviceListItems.size-1){
            holder.separator.visibility = View.GONE
        }

    }

    private fun handleDevicesViewHolder(
        holder: DevicesViewHolder,
        generalPosition: Int,
        dspProfileComplete: DspProfileCompleteResponse
    ) {
        val context = MyTelnotor.getGlobalContext()

        val profileType = DspProfileType.fromString(dspProfileComplete.profileType)
        if(reduceItems){
            holder.profileImage.layoutParams.width =
                Utils.convertDpToPixel(60f, context).toInt()
            holder.profileImage.layoutParams.height =
                Utils.convertDpToPixel(60f, context).toInt()

            holder.profileImageActive.layoutParams.width =
                Utils.convertDpToPixel(15f, context).toInt()
            holder.profileImageActive.layoutParams.height =
                Utils.convertDpToPixel(15f, context).toInt()
        }
        holder.profileImage.setImageResource(DspUtils.getNexxtProfilePic(
            profileType,
            dspProfileComplete.profileIcon
        ))
        // Fills the profile name into the device_profile_content_name resource; a null name
        // becomes an empty string.
        holder.tvProfilePersonsContent.text = String.format(context.getString(R.string.device_profile_content_name), dspProfileComplete.name ?: "")

        holder.ivArrowLink.setOnClickListener {
            // Stores the tapped profile in DspManager before notifying, so the listener can read
            // it from there. The switch's current state is passed along with the position.
            DspManager.setProfile(dspProfileComplete)
            listener.onDevicesArrowClicked(generalPosition, holder.swProfilePersonsContent.isChecked)
        }

        // A null boost shows the switch as off.
        holder.swProfilePersonsContent.isChecked = dspProfileComplete.boost ?: false

        // A click listener is used instead of a checked-change listener, so setting isChecked
        // during bind does not fire the callback. By the time the click is handled the switch has
        // already toggled, so isChecked is the new state.
        holder.swProfilePersonsContent.setOnClickListener {
            listener.onDevicesSwitchCheckedChanged(generalPosition, holder.swProfilePersonsContent.isChecked)
        }
        // Runs after the switch is bound, so the role rules can hide it for limited users.
        handleUserRoleForDevices(holder, dspProfileComplete)

        if(generalPosition == mDeviceListItems.size-1){
            holder.separator.visibility = View.GONE
        }

    }

    private fun handleUserRoleForDevices(holder: DevicesViewHolder, dspProfileComplete: DspProfileCompleteResponse){
        // Only secondary users are limited. For user or userreadonly roles the switch is replaced
        // by the tvActive label. The "not active" style is applied only when boost is explicitly
        // false; otherwise the label is set back as the layout gives it, so a recycled holder does
        // not keep another row's "not active".
        if(SessionManager.getInstance().isSecondaryUser()){
            // The role comes from DspManager, not from this row's profile, so every card in the
            // list is treated the same way.
            when(DspManager.getDspUserRole()){
                DspUserRole.userreadonly, DspUserRole.user -> {
                    holder.swProfilePersonsContent.setVisibility(View.GONE)
                    holder.tvActive.setVisibility(View.VISIBLE)
                    // Only an explicit false counts here; null and true both take the else branch.
                    if(dspProfileComplete.boost != null && !dspProfileComplete.boost!!){
                        // Paris applies the nexxtTextSmallBold_red style to the label at runtime,
                        // changing its look in place.
                        Paris.style(holder.tvActive).apply(R.style.nexxtTextSmallBold_red)
                        holder.tvActive.text = MyTelnotor.getGlobalContext().getString(R.string.not_active_)
                    } else {
                        // Restores the values the holder saved when it was created. The size is
                        // given in pixels because TextView.textSize returns pixels, hence
                        // COMPLEX_UNIT_PX.
                        holder.tvActive.setTextColor(holder.tvActiveTextColors)
                        holder.tvActive.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.tvActiveTextSize)
                        holder.tvActive.typeface = holder.tvActiveTypeface
                        holder.tvActive.text = holder.tvActiveText
                    }
                }
                else ->{
                    // Any other role keeps the switch exactly as bound above.
                    DLog.d(TAG, "It's admin or superuser")
                }
            }
        }
    }

    private fun handleActivityViewHolder(
        holder: ActivityViewHolder,
        generalPosition: Int,
        dspProfileComplete: DspProfileCompleteResponse
    ) {
        val context = MyTelnotor.getGlobalContext()

        val profileType = DspProfileType.fromString(dspProfileComplete.profileType)

        if(reduceItems){
            holder.profileImage.layoutParams.width =
                Utils.convertDpToPixel(60f, context).toInt()
            holder.profileImage.layoutParams.height =
                Utils.convertDpToPixel(60f, context).toInt()

            holder.profileImageActive.layoutParams.width =
                Utils.convertDpToPixel(15f, context).toInt()
            holder.profileImageActive.layoutParams.height =
                Utils.convertDpToPixel(15f, context).toInt()
        }
        holder.profileImage.setImageResource(DspUtils.getNexxtProfilePic(
            profileType,
            dspProfileComplete.profileIcon
        ))
        // Fills the profile name into the activities_profile_content_name resource; a null name
        // becomes an empty string.
        holder.tvProfilePersonsContent.text = String.format(context.getString(R.string.activities_profile_content_name), dspProfileComplete.name ?: "")

        holder.ivArrowLink.setOnClickListener {
            // Reports only the position; the listener has to look the profile up itself.
            listener.onActivitiesArrowClicked(generalPosition)
        }

        // Hides the divider under the final card, the same rule the devices and security cards
        // use.
        if(generalPosition == mDeviceListItems.size-1){
            holder.separator.visibility = View.GONE
        }

    }

    /**
     * One row per profile. The size of the shared mode list does not affect the count.
     */
    override fun getItemCount(): Int {
        return mDeviceListItems.size
    }

}

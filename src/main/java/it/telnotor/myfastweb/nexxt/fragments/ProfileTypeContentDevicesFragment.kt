/*
 * Shows a profile's devices card in one of two modes: a single profile with a boost switch, or a
 * list of kids profiles where each row has its own switch. loadWidgetsOrViews picks the mode from
 * mShouldShowKids, wires listeners and asks the presenter for each profile's data. loadData
 * applies the returned boost value, and onSettingsSaved or onSettingsFailed settles the switch
 * after a SET request. mCompleteList, mAdapter and mDspDeviceInfo are shared between the kids
 * setup and those callbacks. Navigation goes through the hosting MenuView activity or the nav
 * controller, chosen by a session flag.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.Paris
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentProfileTypeContentDevicesBinding
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.adapters.NexxtProfilesContentAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspDeviceInfo
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ProfileTypeContentDevicesFragment:
    ProfileBaseFragment(),
    ProfileGenericView {

    /**
     * Called only from onSettingsSaved, on a PROCESSED save in single-profile mode, with the
     * switch's current state. Being lateinit and set only in newInstance, it must be assigned
     * before that callback runs or reading it throws.
     */
    lateinit var mListener: Action
    /**
     * Selects the kids list layout or the single-profile layout in loadWidgetsOrViews, and the
     * branch taken by loadData, onSettingsFailed and onSettingsSaved.
     */
    var mShouldShowKids = false
    /**
     * When true, onViewCreated hides the devices row, and in single-profile mode loadData and
     * onSettingsFailed reveal the boost data block.
     */
    var mIsBooster = false
    /**
     * Built with this fragment as its view, so its results come back through loadData,
     * onSettingsSaved and onSettingsFailed.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_DEVICES, this)
    private var _binding: FragmentProfileTypeContentDevicesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding; setBoosterValue
     * reads _binding directly to avoid this.
     */
    private val binding get() = _binding!!
    /**
     * Created only in kids mode; in single-profile mode it stays null and every mAdapter?.setItems
     * call does nothing.
     */
    private var mAdapter: NexxtProfilesContentAdapter? = null
    private var mDspProfileList: ArrayList<DspProfileBaseResponse> = ArrayList()
    /**
     * One entry per kids profile, in the same order as the adapter rows, so a row position indexes
     * it directly; the adapter is given this same list instance.
     */
    private var mCompleteList: ArrayList<DspProfileCompleteResponse> = ArrayList()
    /**
     * Profile and requested state of the last switch toggled in the kids list; the save callbacks
     * match rows by its profileUuid. Null until the first toggle.
     */
    private var mDspDeviceInfo: DspDeviceInfo? = null

    companion object {
        private val TAG = ProfileTypeContentDevicesFragment::class.simpleName
        /**
         * Sets the flags and listener on fields rather than in arguments, so they hold only for
         * this instance.
         */
        fun newInstance(
            shouldShowKids: Boolean,
            isBooster: Boolean,
            callback: Action,
        ): ProfileTypeContentDevicesFragment {
            val fragment = ProfileTypeContentDevicesFragment()
            fragment.mShouldShowKids = shouldShowKids
            fragment.mIsBooster = isBooster
            fragment.mListener = callback
            return fragment
        }
    }

    interface Action {
        fun updateBoosterValue(status: Boolean)
    }

    /**
     * With the new digital services flag it asks a MenuView activity to open the not-bound-devices
     * section; if the activity is not a MenuView nothing happens. Otherwise it navigates only
     * while visible and on profileTypeContentNexxtFragment, since NavController throws
     * IllegalArgumentException for an action the current destination lacks.
     */
    private fun goToDspProfileAssociateDevicesFragment() {
        if(SessionManager.getInstance().isNewDigitalServicesCb) {
            (activity as? MenuView)?.let { menuActivity ->
                menuActivity.goToSection(MyMenuItemId.SECURITY_PROFILE_NOT_BOUND_DEVICES, null)
            }
        } else {
            if (isVisible) {
                if (findNavController().currentDestination?.id == R.id.profileTypeContentNexxtFragment) {
                    findNavController().navigate(R.id.action_to_profile_associate_devices)
                }
            }
        }
    }

    /**
     * Same routing as goToDspProfileAssociateDevicesFragment; the bundle is used only on the nav
     * controller path, as the MenuView path passes null.
     */
    private fun goToDspProfileDevicesFragment(bundle: Bundle?) {
        if(SessionManager.getInstance().isNewDigitalServicesCb) {
            (activity as? MenuView)?.let { menuActivity ->
                menuActivity.goToSection(MyMenuItemId.SECURITY_PROFILE_DEVICES, null)
            }
        } else {
            if (isVisible) {
                if (findNavController().currentDestination?.id == R.id.profileTypeContentNexxtFragment) {
                    findNavController().navigate(R.id.action_to_profile_devices, bundle)
                }
            }
        }
    }

    /**
     * Only a secondary user with role user or userreadonly gets the read-only layout: the switch
     * is hidden and a label shown, restyled with directive_off only when boost is false (a null
     * boost leaves the label untouched). Admins and primary users keep the switch. The title and
     * configure prompt are then set for everyone.
     */
    private fun handleUserRole(response: DspProfileCompleteResponse) {
        if (SessionManager.getInstance().isSecondaryUser) {
            when (DspManager.getDspUserRole()) {
                DspUserRole.user, DspUserRole.userreadonly -> {
                    binding.scDevicesBoost.visibility = View.GONE
                    binding.tvActive.visibility = View.VISIBLE
                    response.boost?.let { boost ->
                        if (!boost) {
                            Paris.style(binding.tvActive).apply(R.style.DspSubtitleTextView)
                            binding.tvActive.text = MyTelnotor.getGlobalContext().getString(R.string.directive_off)
                        }
                    }
                }
                else -> {
                    DLog.d(TAG,"It's admin or superuser")
                }
            }
        }

        // Skips the title and prompt when the fragment has no activity, since requireActivity
        // would throw.
        activity?.let {
            // Null devices counts as 0: one device picks the singular string, while 0 or 3 devices
            // pick the plural string with that number.
            Utils.setTextViewHTML(
                requireActivity(),
                binding.tvNexxtDevicesTitle,
                String.format(
                    getString(
                        if ((response.devices?.size ?: 0) == 1) R.string.dsp_main_devices_count_sing else R.string.dsp_main_devices_count,
                        response.devices?.size ?: 0
                    )
                )
            )


            // the configure-devices prompt is shown only when there are no devices and kids profiles are not shown
            if ((response.devices?.size ?: 0) == 0 && !mShouldShowKids) {
                binding.llConfigureDevicesContainer.visibility = View.VISIBLE
            } else {
                binding.llConfigureDevicesContainer.visibility = View.GONE
            }
        }
    }

    private fun setViewWithKids() {
        mDspProfileList = DspUtils.getKidsProfiles()
        // This fragment is kept while another screen is open, so its list is filled afresh on return.
        mCompleteList.clear()

        // Counts kids profiles rather than devices, e.g. two kids profiles give the plural string
        // with 2.
        Utils.setTextViewHTML(
            requireActivity(),
            binding.tvNexxtDevicesTitle,
            String.format(
                getString(
                    if (mDspProfileList.size == 1) R.string.dsp_main_devices_count_sing else
                        R.string.dsp_main_devices_count,
                    mDspProfileList.size
                )
            )
        )

        binding.llConfigureDevicesContainer.visibility = View.GONE

        // each kids profile is wrapped in a complete response with empty details
        mDspProfileList.forEach {
            // Only the base profile fields are carried over; the remaining fields start empty, and
            // the boost value is copied in by loadData when each GET answer arrives.
            mCompleteList.add(
                DspProfileCompleteResponse(
                    DspProfileBaseResponse(
                        it.profileUuid,
                        it.dscpId,
                        it.name,
                        it.numberOfDevice,
                        it.profileType,
                        it.profileIcon,
                        it.activeModeUuid,
                        it.activeModeName,
                        it.userRole
                    ),
                    "",
                    "",
                    ArrayList(),
                    "",
                    "",
                    ArrayList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null
                )
            )
        }

        val linearLayoutManager =
            LinearLayoutManager(MyTelnotor.getGlobalContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        binding.rvProfileTypeContentDevices.layoutManager = linearLayoutManager
        // Of the callbacks below, only the devices arrow and devices switch act; every other one
        // is a no-op in this screen.
        mAdapter = NexxtProfilesContentAdapter(
            mCompleteList,
            true,
            FragmentType.PROFILE_TYPE_CONTENT_DEVICES,
            object : NexxtProfilesContentAdapter.NexxtProfilesCompleteCallback {

                override fun onActivitiesArrowClicked(position: Int) { //do nothing
                }

                override fun onAddModeCardClicked(position: Int) { //do nothing
                }

                override fun onDevicesArrowClicked(
                    position: Int,
                    isBoostActive: Boolean,
                ) {
                    DLog.d(
                        TAG,
                        "onDevicesArrowClicked, position -> $position",
                    )
                    // Passes the row's boost state reported by the adapter on to the devices
                    // screen.
                    val bundle =
                        Bundle().apply {
                            putBoolean(
                                "is_boost_active",
                                isBoostActive,
                            )
                        }
                    goToDspProfileDevicesFragment(bundle)
                }

                override fun onDevicesSwitchCheckedChanged(
                    position: Int,
                    isChecked: Boolean,
                ) {
                    DLog.d(
                        TAG,
                        "onDevicesSwitchCheckedChanged, position -> $position, isChecked -> $isChecked"
                    )

                    // Recorded before the request so onSettingsSaved and onSettingsFailed can find
                    // the row this toggle belongs to.
                    mDspDeviceInfo = DspDeviceInfo(
                        mCompleteList[position].profileUuid,
                        isChecked
                    )

                    // The result arrives in onSettingsSaved or onSettingsFailed, not here.
                    mPresenter.doSettingsRequest(
                        NexxtData(
                            RequestType.SET,
                            mDspDeviceInfo
                        )
                    )
                }

                override fun onModeArrowClicked(
                    position: Int,
                    modes: List<DspMode>,
                ) {
                    //do nothing
                }

                override fun onModeCardClicked(
                    position: Int,
                    mode: DspMode,
                ) {
                    //do nothing
                }

                override fun onSecurityArrowClicked(position: Int) {
                    //do nothing
                }

                override fun onSelectActiveModeClicked(
                    position: Int,
                    itemPosition: Int,
                    modes: List<DspMode>,
                ) {
                    //do nothing
                }
            }
        )
        binding.rvProfileTypeContentDevices.adapter = mAdapter
        // One GET per kids profile; each answer calls loadData separately and updates only the row
        // with the matching profileUuid.
        mCompleteList.forEach {
            mPresenter.getData(
                NexxtData(
                    RequestType.GET,
                    it
                )
            )
        }

        // Kids mode shows only the list: the link icon and the single-profile block are hidden.
        binding.ivNexxtDevicesLink.visibility = View.GONE
        binding.rvProfileTypeContentDevices.visibility = View.VISIBLE
        binding.clProfileTypeDevicesData.visibility = View.GONE
    }

    private fun setViewWithoutKids() {
        // Without a complete profile in DspManager nothing is wired and no request is sent,
        // leaving the view in its inflated state.
        DspManager.getCompleteProfile()?.let { response ->
            binding.rvProfileTypeContentDevices.visibility = View.GONE

            // Opens the devices screen with the switch's current state.
            binding.clNexxtContentDevice.setOnClickListener {
                val bundle =
                    Bundle().apply {
                        putBoolean(
                            "is_boost_active",
                            binding.scDevicesBoost.isChecked,
                        )
                    }
                goToDspProfileDevicesFragment(bundle)
            }

            Utils.setTextViewHTML(
                requireActivity(),
                binding.tvNexxtDevicesTitle,
                String.format(
                    getString(
                        if ((response.devices?.size ?: 0) == 1) R.string.dsp_main_devices_count_sing else R.string.dsp_main_devices_count,
                        response.devices?.size ?: 0
                    )
                )
            )

            // No mShouldShowKids check is needed here, because this path runs only when it is
            // false.
            if ((response.devices?.size ?: 0) == 0) {
                binding.llConfigureDevicesContainer.visibility = View.VISIBLE
            } else {
                binding.llConfigureDevicesContainer.visibility = View.GONE
            }

            // A click listener rather than a checked-change listener, so isChecked set by code in
            // loadData, the save callbacks or setBoosterValue never sends a request. When it runs
            // the switch has already toggled, so isChecked is the requested new state.
            binding.scDevicesBoost.setOnClickListener {
                val enabled = binding.scDevicesBoost.isChecked
                // The tracking event is sent before the request, whatever its outcome.
                mPresenter.sendEventTracking(
                    "Profile NeXXt Action",
                    if (enabled) "Activate Boost" else "Disactivate Boost",
                    if (enabled) "Attiva Boost su Profilo" else "Disattiva Boost su Profilo"
                )
                mPresenter.doSettingsRequest(
                    NexxtData(
                        RequestType.SET,
                        DspDeviceInfo(
                            response.profileUuid,
                            enabled
                        )
                    )
                )
            }

            binding.btnSetupDevices.setOnClickListener {
                goToDspProfileAssociateDevicesFragment()
            }

            // The answer goes to loadData, which sets the switch from the stored boost.
            mPresenter.getData(
                NexxtData(
                    RequestType.GET,
                    response
                )
            )
        }
    }

    /**
     * This screen has no save button, so both save-button hooks do nothing.
     */
    override fun disableSaveBtn() {}

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}

    override fun loadData(data: NexxtData) {
        // Expects a GetProfileData payload; any other type throws ClassCastException.
        val response: DspProfileCompleteResponse = (data.data as GetProfileData).profile
        response.let {
            if (!mShouldShowKids) {
                binding.rvProfileTypeContentDevices.visibility = View.GONE
                if (mIsBooster) binding.clProfileTypeDevicesData.visibility = View.VISIBLE
                // A null boost shows as off; handleUserRole may then hide the switch for read-only
                // roles.
                binding.scDevicesBoost.isChecked = it.boost ?: false
                handleUserRole(it)
            } else {
                binding.rvProfileTypeContentDevices.visibility = View.VISIBLE
                binding.clProfileTypeDevicesData.visibility = View.GONE
                // Copies the fetched boost onto the row with the same profileUuid, then sends the
                // whole list to the adapter again.
                mCompleteList.forEachIndexed { index, profile ->
                    if (profile.profileUuid == it.profileUuid) {
                        mCompleteList[index].boost = it.boost
                    }
                }
                mAdapter?.setItems(mCompleteList)
            }
        }
    }

    override fun loadWidgetsOrViews() {
        // Kids mode builds the list, otherwise the single-profile card.
        if (mShouldShowKids) setViewWithKids() else setViewWithoutKids()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root.
        _binding = FragmentProfileTypeContentDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSettingsFailed(message: String?) {
        // The click already toggled the switch, so a failure flips it back: a switch turned on
        // ends up off again. The role layout is then reapplied from the stored profile.
        if (!mShouldShowKids) {
            binding.rvProfileTypeContentDevices.visibility = View.GONE
            if (mIsBooster) binding.clProfileTypeDevicesData.visibility = View.VISIBLE
            binding.scDevicesBoost.isChecked = !binding.scDevicesBoost.isChecked
            DspManager.getCompleteProfile()?.let {
                handleUserRole(it)
            }
        } else {
            binding.rvProfileTypeContentDevices.visibility = View.VISIBLE
            binding.clProfileTypeDevicesData.visibility = View.GONE
            // The matching row keeps its stored boost and the list is sent to the adapter again.
            mCompleteList.forEachIndexed { index, profile ->
                val deviceInfo = mDspDeviceInfo
                if (deviceInfo != null && profile.profileUuid == deviceInfo.profileUuid) {
                    mCompleteList[index].boost = profile.boost
                    mAdapter?.setItems(mCompleteList)
                }
            }
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Expects a GenericEditData payload; another type throws ClassCastException.
        val response: GenericEditData = data.data as GenericEditData
        if (!mShouldShowKids) {
            // Used as an expression with no else, this when must cover every JobStatus, so those
            // three values are all there are. PROCESSED keeps the switch and tells mListener;
            // FAILED or WORKING flips it back, e.g. on back to off.
            binding.scDevicesBoost.isChecked = when (response.status) {
                JobStatus.PROCESSED -> {
                    mListener.updateBoosterValue(binding.scDevicesBoost.isChecked)
                    binding.scDevicesBoost.isChecked
                }
                JobStatus.FAILED, JobStatus.WORKING -> {
                    binding.scDevicesBoost.isChecked.not()
                }
            }
        } else {
            // On PROCESSED the matching row's stored boost is inverted (false becomes true); on
            // FAILED or WORKING it is left as is. The inversion needs that row's boost to have
            // been filled by loadData, as a null value throws on the !!.
            mCompleteList.forEachIndexed { index, profile ->
                if (profile.profileUuid == mDspDeviceInfo?.profileUuid) {
                    when (response.status) {
                        JobStatus.FAILED, JobStatus.WORKING -> {
                            mCompleteList[index].boost = profile.boost
                        }
                        JobStatus.PROCESSED -> {
                            mCompleteList[index].boost = profile.boost!!.not()
                        }
                    }

                    mAdapter?.setItems(mCompleteList)
                }
            }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The base class runs first, before any visibility or layout changes here.
        super.onViewCreated(view, savedInstanceState)


        // In booster mode the devices row is hidden, and in dark mode the title gets the dark
        // devices icon on its left with intrinsic bounds.
        if(mIsBooster){
            binding.clNexxtContentDevice.visibility = View.GONE
            if (Utils.isDarkModeEnabled()){
                val drawable = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_dsp_devices_dark)
                binding.tvNexxtContentDeviceTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            }
        }
        else if (parentFragment is ProfileTypeContentNexxtFragment) {
            // Inside ProfileTypeContentNexxtFragment the top margin becomes space_m and the other
            // margins are kept; the cast needs the root to carry FrameLayout params.
            val params = binding.root.layoutParams as FrameLayout.LayoutParams
            params.setMargins(params.leftMargin, resources.getDimensionPixelSize(R.dimen.space_m), params.rightMargin, params.bottomMargin)
            binding.root.layoutParams = (params)
        }
        // Initialising the presenter last lets the view be configured before any data callbacks
        // arrive; reset first, so a view rebuilt on coming back is bound again.
        mPresenter.setNotInitialized()
        mPresenter.init()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    fun setBoosterValue(isActive: Boolean) {
        // Safe calls make this a no-op when there is no view, and setting isChecked here sends no
        // request because the switch reacts only to clicks.
        _binding?.scDevicesBoost?.isChecked = isActive
    }
}

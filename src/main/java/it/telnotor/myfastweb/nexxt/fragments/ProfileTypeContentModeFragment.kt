/*
 * Shows the modes a network profile can run and lets the user change the active mode, open a mode
 * or add one, in one of two layouts chosen by the should_show_kids argument. In the default
 * layout, the modes compatible with the profile from DspManager.getProfile() fill a horizontal
 * card list. In the kids layout, each kids profile gets a row in a vertical list, and the fetched
 * modes are narrowed to those enabled for kid or teenager. loadData receives the fetched modes,
 * and onSettingsSaved receives the result of an active-mode EDIT, which is then written into the
 * shared profiles list. Navigation goes out through the Action callback given to newInstance.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentProfileTypeContentModeBinding
import it.telnotor.myfastweb.nexxt.adapters.NexxtProfilesContentAdapter
import it.telnotor.myfastweb.nexxt.adapters.ProfileTypeContentModeAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.SmartPriorityInfoDialog
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.GetModesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.shouldVisualizeOnlyNexxtModes

/**
 * Acts as the view of its own presenter, which is built with PROFILE_TYPE_CONTENT_MODE and this
 * instance. The fields are shared by both layouts, so each data handler branches on
 * mShouldShowKids.
 */
class ProfileTypeContentModeFragment : ProfileBaseFragment(), ProfileGenericView {


    //
    // Attributes
    //
    // Binding -----------------------------------------------------------------------------------------------------------
    private var _binding : FragmentProfileTypeContentModeBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    //--------------------------------------------------------------------------------------------------------------------

    // [START] Adapters ---------------------------------------------------------------------------------------------------
    private lateinit var mProfileTypeContentModeAdapter : ProfileTypeContentModeAdapter
    /**
     * Set only in the kids layout and null otherwise, so the ?. calls on it do nothing in the
     * default layout.
     */
    private var mAdapter : NexxtProfilesContentAdapter? = null
    // [END] --------------------------------------------------------------------------------------------------------------

    // [START] Profiles ---------------------------------------------------------------------------------------------------
    private var mDspProfileList = ArrayList<DspProfileBaseResponse>()
    /**
     * One entry per kids profile, in the same order as mDspProfileList; these are the rows handed
     * to mAdapter.
     */
    private var mCompleteList = ArrayList<DspProfileCompleteResponse>()
    /**
     * Profile whose active mode is being changed; it is held from the tap until onSettingsSaved
     * applies the result.
     */
    private var mDspProfileModified : DspProfileCompleteResponse? = null
    /**
     * Profile of the default layout, read in handleNoKids; while it is null, navigation passes an
     * empty uuid.
     */
    private var mDspProfile :  DspProfileBaseResponse? = null
    // [END] --------------------------------------------------------------------------------------------------------------

    // [START] Mode type --------------------------------------------------------------------------------------------------
    private var mSelectedActiveModeUuid = ""
    // [END] --------------------------------------------------------------------------------------------------------------

    // Actions -----------------------------------------------------------------------------------------------------------
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_MODE, this)
    /**
     * Set by newInstance on this instance only; an instance the system recreates has none, and its
     * taps then lead nowhere.
     */
    private var mCallback: Action? = null
    /**
     * Read from this instance's arguments in onViewCreated.
     */
    private var mShouldShowKids = false
    /**
     * In the default layout this only asks for the modes, and the recycler is built later in
     * handleNoKids. In the kids layout, the rows and adapter are built first and the modes are
     * requested last, so handleKids finds mAdapter ready.
     */
    override fun loadWidgetsOrViews() {
        if (!mShouldShowKids) {
            mPresenter.doFirstRequests() // Get modes

        } else {
            // Kids Profiles
            mDspProfileList = DspUtils.getKidsProfiles()
            // This fragment is kept while a mode is open, so its list is filled afresh on return.
            mCompleteList.clear()
            // Each kids profile is wrapped in a complete response that carries only its base
            // fields; every other field is an empty string, an empty list, null or false.
            for (profile in mDspProfileList) {
                mCompleteList.add(
                    DspProfileCompleteResponse(
                        DspProfileBaseResponse(
                            profileUuid = profile.profileUuid,
                            dscpId = profile.dscpId,
                            name = profile.name,
                            numberOfDevice = profile.numberOfDevice,
                            profileType = profile.profileType,
                            profileIcon = profile.profileIcon,
                            activeModeUuid = profile.activeModeUuid,
                            activeModeName = profile.activeModeName,
                            userRole = profile.userRole
                        ), "", "", arrayListOf(), "", "", arrayListOf(), null, null, null, null, null, null, false, null, null, null
                    )
                )
            }

            // [START] Init covered profiles recycler view --------------------------------------------------------------------------
            binding.rvContentMode.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            //---------------------------------------------------------------------------------------------------------------------

            // [START] Init covered profiles adapter  ---------------------------------------------------------------------------
            mAdapter = NexxtProfilesContentAdapter(
                mCompleteList,
                true,
                FragmentType.PROFILE_TYPE_CONTENT_MODE,
                object : NexxtProfilesContentAdapter.NexxtProfilesCompleteCallback {

                    // Switch changes and the devices, activities and security arrows have no
                    // effect in this layout.
                    override fun onDevicesSwitchCheckedChanged(position: Int, checked: Boolean) {}

                    // Stores the tapped row in DspManager.completeProfile before navigating. The
                    // cast throws if the adapter hands over a list that is not an ArrayList.
                    override fun onModeArrowClicked(position: Int, list: List<DspMode>) {
                        DspManager.completeProfile = mCompleteList[position]
                        // Index into mDspProfileList by the adapter position; mCompleteList keeps
                        // the same order, as handleSettingsKids replaces an edited profile in place.
                        mCallback?.navigateToContentModeInnerFragment(mDspProfileList[position].profileUuid, list as ArrayList<DspMode>)
                    }

                    override fun onModeCardClicked(position: Int, dspMode: DspMode) {
                        // The presenter is reset before leaving, so the kids and their modes load again on return.
                        mPresenter.setNotInitialized()
                        mCallback?.navigateToModifyMode(mDspProfileList[position].profileUuid, dspMode)
                    }

                    override fun onActivitiesArrowClicked(position: Int) {}

                    override fun onSecurityArrowClicked(position: Int) {}

                    override fun onDevicesArrowClicked(position: Int, profileHasDevices: Boolean) {}

                    // Mutates the row object itself and sends it as an EDIT, so mCompleteList
                    // holds the new uuid before the save is processed. Example: position 1 and
                    // modePosition 2 set mCompleteList[1].activeModeUuid to list[2].uuid.
                    override fun onSelectActiveModeClicked(position: Int, modePosition: Int, list: List<DspMode>) {
                        mPresenter.sendEventTracking("Profile NeXXt Action", "Activate Mode", "Attivazione Modalità")
                        mDspProfileModified = mCompleteList[position]
                        mSelectedActiveModeUuid = list[modePosition].uuid

                        mDspProfileModified?.apply { activeModeUuid = mSelectedActiveModeUuid }
                        mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, mDspProfileModified))

                    }

                    // Resets the presenter as onModeCardClicked does, then opens the mode editor
                    // with only the kids profile's uuid.
                    override fun onAddModeCardClicked(position: Int) {
                        mPresenter.sendEventTracking("Profile NeXXt Action", "Create Mode", "Creazione Modalità")
                        mPresenter.setNotInitialized()
                        mCallback?.navigateToModifyModeForAdd(mDspProfileList[position].profileUuid)
                    }
                })
            binding.rvContentMode.adapter = mAdapter
            //---------------------------------------------------------------------------------------------------------------------
            mPresenter.doFirstRequests() // Get Modes
        }
    }

    /**
     * The payload must be GetModesData, or the cast throws; the layout flag read in onViewCreated
     * picks the handler.
     */
    override fun loadData(data: NexxtData) {

        data.data.also {
            val value = it as GetModesData
            DLog.d(TAG, "value -> $value")

            if (!mShouldShowKids) {
                handleNoKids(value)
            } else {
                handleKids(value)
            }
        }
    }

    /**
     * Only a PROCESSED job updates the lists; any other status leaves the screen as it is. The
     * cast throws if the payload is not GenericEditData.
     */
    override fun onSettingsSaved(data: NexxtData) {
        (data.data as GenericEditData).apply {
            when (this.status) {
                JobStatus.PROCESSED -> handleSettingsSaved()
                else -> {}
            }
        }
    }

    /**
     * Toggles the root of the included loader layout.
     */
    override fun showLoader() { binding.loader.root.visibility = View.VISIBLE }

    override fun dismissLoader() { binding.loader.root.visibility = View.GONE }

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    /**
     * Shows the message as a short toast and makes the list visible again. The profile in
     * mDspProfileModified keeps the uuid already written into it.
     */
    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
        binding.rvContentMode.visibility = View.VISIBLE // Show rv
    }
    //--------------------------------------------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    private fun handleKids(value: GetModesData) {
        // The view-all icon is hidden in the kids layout.
        binding.ivContentTypeMode.visibility = View.GONE
        val kidsModes = ArrayList<DspMode>()
        // Keeps each mode that has an enabled compatibility entry named kid or teenager. The break
        // stops after the first match, so a mode enabled for both is added once. Example: a mode
        // with kid disabled and teenager enabled is kept; one with neither enabled is dropped.
        for (mode in value.modes) {
            val feasibilities = mode.profileCompatibility
            for(feasibility in feasibilities) {
                if((feasibility.name == "kid" || feasibility.name == "teenager") && feasibility.enabled) {
                    kidsModes.add(mode) // To avoid 2 time same mode
                    break
                }
            }
        }

        // Every kids row is given this single filtered list.
        mAdapter?.setModes(kidsModes)
    }

    /**
     * Builds the mode carousel for the one profile read from DspManager. A vertical layout manager
     * is never set here, since this runs only in the default layout.
     */
    private fun handleNoKids(value: GetModesData) {
        //[START] Recyclerview modes --------------------------------------------------------------------------------------------
        mDspProfile = DspManager.getProfile()
        val modes = handleListBasedOnUserRole(value)

        binding.rvContentMode.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvContentMode.addItemDecoration(DotIndicatorDecoration(MyTelnotor.getGlobalContext()))
        mProfileTypeContentModeAdapter = ProfileTypeContentModeAdapter(
            shouldVisualizeOnly = shouldVisualizeOnlyNexxtModes(),
            callback = object : ProfileTypeContentModeAdapter.OnViewClicked {

                // Unlike the kids layout, this edits DspManager.completeProfile rather than the
                // profile from getProfile(). The new uuid is written into that object before the
                // EDIT is sent.
                override fun onSelectActiveModeClicked(position: Int, activeUuid: String) {
                    DLog.d(TAG, "onSelectActiveModeClicked -> $position")
                    mPresenter.sendEventTracking("Profile NeXXt Action", "Activate Mode", "Attivazione Modalità")
                    mDspProfileModified = DspManager.completeProfile
                    mSelectedActiveModeUuid = activeUuid

                    mDspProfileModified?.apply { activeModeUuid = mSelectedActiveModeUuid }
                    mPresenter.onSaveSettings(NexxtData(
                        RequestType.EDIT,
                        mDspProfileModified
                    ))
                }

                override fun onActionClick(position: Int, mode: DspMode) {
                    // The presenter is reset before leaving, so the modes load again when this card is rebuilt on return.
                    mPresenter.setNotInitialized()
                    // An empty uuid is passed when DspManager returned no profile.
                    mCallback?.navigateToModifyMode(mDspProfile?.profileUuid ?: "", mode)
                }

                override fun onAddModeClicked() {
                    DLog.d(TAG, "onAddModeClicked")
                    mPresenter.sendEventTracking("Profile NeXXt Action", "Create Mode", "Creazione Modalità")
                    mPresenter.setNotInitialized()
                    // Uses the same empty-uuid fallback as onActionClick.
                    mCallback?.navigateToModifyModeForAdd(mDspProfile?.profileUuid ?: "")
                }
            },
            items = modes,
            mActiveModeUuid = mDspProfile?.activeModeUuid)

        binding.rvContentMode.adapter = mProfileTypeContentModeAdapter
        //[END] -----------------------------------------------------------------------------------------------------------------

        // [START] View all -----------------------------------------------------------------------------------------------------
        binding.ivContentTypeMode.setOnClickListener {

            // Passes the adapter's actualList, not the local modes list built above.
            mCallback?.navigateToContentModeInnerFragment(mDspProfile?.profileUuid ?: "", mProfileTypeContentModeAdapter.actualList)
        }
        // [END] -----------------------------------------------------------------------------------------------------------------
    }

    /**
     * Keeps the modes that have an enabled compatibility entry whose name equals the enum name of
     * the profile's type. A type that fromString cannot map, or a null mDspProfile, yields no
     * modes. A secondary user with the userreadonly role then sees only the profile's active mode.
     * Example: for compatible modes a, b and c with b active, that user gets [b].
     */
    private fun handleListBasedOnUserRole(value : GetModesData) : List<DspMode> {

        var modes = mutableListOf<DspMode>()
        mDspProfile?.apply {
            val profileType = DspProfileType.fromString(profileType)

            profileType?.let {type ->
                value.modes.forEach { mode ->
                    if (mode.profileCompatibility.any { it.name == type.name && it.enabled }) {
                        modes.add(mode)
                    }
                }
            }

            // If no compatible mode has the active uuid, the read-only result is empty.
            if (SessionManager.getInstance().isSecondaryUser()) {
                val role = DspManager.getDspUserRole()

                when (role) {
                    DspUserRole.userreadonly -> {
                        modes = modes.filter { it.uuid == activeModeUuid }.toMutableList()
                    }
                    else -> {}
                }
            }
        }

        return modes
    }

    /**
     * Applies a processed kids edit. It writes the new uuid into the shared profiles list, puts
     * the edited object back into mCompleteList by profileUuid, and refreshes the adapter with the
     * whole list.
     */
    private fun handleSettingsKids(profiles: List<DspProfileBaseResponse>) {
        mDspProfileModified?.apply {
            setActiveMode(profiles, this)

            // Update the array that is sent to the adapter
            val index = mCompleteList.indexOfFirst { complete -> complete.profileUuid == profileUuid }
            // The edited object normally comes from mCompleteList, so a row with its uuid is
            // found; appending happens only when none matches.
            if (index != -1) {
                // Replaced in place, so its position keeps matching mDspProfileList for the
                // position-based callbacks.
                mCompleteList[index] = this
            } else {
                mCompleteList.add(this)
            }

            mAdapter?.setItems(mCompleteList)
        }
    }

    /**
     * Marks the chosen uuid active in the carousel adapter, updates the matching profiles-list
     * entry, and stores the edited profile back as DspManager.completeProfile.
     */
    private fun handleSettingsNoKids(profiles: List<DspProfileBaseResponse>) {
        mProfileTypeContentModeAdapter.setActiveModeUuid(mSelectedActiveModeUuid)
        mDspProfileModified?.let { response ->
            setActiveMode(profiles, response)

            DspManager.completeProfile = response
        }
    }

    /**
     * Makes the list visible again after a save, mirroring onSettingsFailed.
     */
    private fun handleSettingsSaved() {
        binding.rvContentMode.visibility = View.VISIBLE // Show rv
        // toMutableList copies only the list, so setActiveMode writes into the profile objects
        // that getProfilesList returned.
        val profiles = DspManager.getProfilesList().toMutableList()

        if (!mShouldShowKids) {
            handleSettingsNoKids(profiles)
        } else {
            handleSettingsKids(profiles)
        }
    }

    /**
     * Sets mSelectedActiveModeUuid on the first profile whose uuid matches the response; nothing
     * changes when none matches. The response only supplies that uuid.
     */
    private fun setActiveMode(profiles : List<DspProfileBaseResponse>, response: DspProfileCompleteResponse) {
        for (i in profiles.indices) {
            if (profiles[i].profileUuid == response.profileUuid) {
                profiles[i].activeModeUuid = mSelectedActiveModeUuid
                break
            }
        }
    }
    //--------------------------------------------------------------------------------------------------------------------

    //
    // Overridden methods
    //
    // Base --------------------------------------------------------------------------------------------------------------
    companion object {

        private val TAG = ProfileTypeContentModeFragment::class.simpleName

        /**
         * The extras become the arguments read in onViewCreated. A true boolean under
         * should_show_kids selects the kids layout, and a null bundle gives the default layout.
         */
        fun newInstance(callback: Action, extras: Bundle?): ProfileTypeContentModeFragment {
            val instance = ProfileTypeContentModeFragment()
            instance.arguments = extras
            instance.mCallback = callback
            return instance
        }
    }

    /**
     * Implemented by the host to leave this screen. In the default layout, the uuid passed may be
     * empty when DspManager has no profile.
     */
    interface Action {
        fun navigateToModifyMode(profileUuid : String, dspMode: DspMode)
        fun navigateToModifyModeForAdd(profileUuid: String)
        fun navigateToContentModeInnerFragment(profileUuid: String, modes: ArrayList<DspMode>)
    }
    //--------------------------------------------------------------------------------------------------------------------

    // Views -------------------------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, since the fragment's returned root is added to the container
        // by the fragment manager.
        _binding = FragmentProfileTypeContentModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only hides the view-all icon for read-only secondary users; in the kids layout,
        // handleKids hides it anyway.
        handleUserRole()

        // Must run before mPresenter.init(), since loadWidgetsOrViews and loadData branch on this
        // flag.
        arguments?.also { bundle ->
            mShouldShowKids = bundle.getBoolean("should_show_kids", false)
        }

        // Tapping the title opens an info dialog with the mode explanation texts, shown in this
        // fragment's child fragment manager under TAG.
        binding.tvTypeContentTitle.setOnClickListener {
            SmartPriorityInfoDialog.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.modes_explanation),
                MyTelnotor.getGlobalContext().getString(R.string.modes_explanation_body),
                null
            ).show(childFragmentManager, TAG)
        }

        // Started last so the binding, the flag and the listeners exist before the presenter calls
        // back into loadWidgetsOrViews; reset first, as a view rebuilt on coming back from any
        // screen is empty until the modes load again.
        mPresenter.setNotInitialized()
        mPresenter.init()
    }
    //--------------------------------------------------------------------------------------------------------------------

    private fun handleUserRole() {
        if (SessionManager.getInstance().isSecondaryUser()) {
            val role = DspManager.getDspUserRole()

            when (role) {
                DspUserRole.userreadonly -> {
                    binding.ivContentTypeMode.visibility = View.GONE
                }
                else -> {
                    DLog.d(TAG, "It's admin, superuser or user")
                }
            }
        }
    }
}

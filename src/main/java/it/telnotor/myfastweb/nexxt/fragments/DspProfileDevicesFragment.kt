/*
 * Shows the devices linked to the profile held by DspManager, with a boost switch for the whole
 * profile and actions to rename, move or remove single devices. onViewCreated fills the header and
 * sends a GET for the profile's devices through the presenter, which gets this fragment as its
 * callback. Replies are handled by loadData for lists, and by onSettingsSaved and onSettingsFailed
 * for writes, each branching on the request or payload type. Row actions record the row position
 * and the pending model in fields, which the reply handlers read and then clear with
 * resetModifyingVariables. When isNewDigitalServicesCb is false, the fragment takes over back
 * navigation with an OnBackPressedCallback added in onStart and removed in onStop; otherwise it
 * leaves back handling to the activity and navigates through MenuView.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.paris.Paris

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtDspProfileDevicesBinding
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.adapters.DspProfileDevicesAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.DeviceAssociationDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoOldDialog
import it.telnotor.myfastweb.nexxt.itf.DspProfileDevicesCallback
import it.telnotor.myfastweb.nexxt.model.DspDevice
import it.telnotor.myfastweb.nexxt.model.DspDeviceInfo
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.EditDeviceRequest
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 * Fragment that shows the list of all devices that belong to an NeXXt's Profile.
 */
class DspProfileDevicesFragment : ProfileImageBaseFragment(), DspProfileDevicesCallback {

    /**
     * Set in onAttach only when the activity implements BackNavigationHost; otherwise it stays
     * null and every host?. call below does nothing.
     */
    private var host: BackNavigationHost? = null

    /**
     * Built with FragmentType.PROFILE_DEVICES and this fragment as callback; every request here
     * goes through it, via onSaveSettings, doSettingsRequest (boost switch) or sendEventTracking.
     */
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.PROFILE_DEVICES, this)
    private var _binding: FragmentNexxtDspProfileDevicesBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    /**
     * The adapter gets this fragment as its DspProfileDevicesCallback, the interface whose
     * overrides below handle profile change, removal, rename and the MAC info dialog.
     */
    private val mAdapter = DspProfileDevicesAdapter(this)
    /**
     * Local copy of the profile's devices; the reply handlers change it by mModifyingPosition and
     * push it to the adapter, so its order has to match the adapter rows.
     */
    private val mDevicesList = ArrayList<DspDevice>()

    /**
     * True while an add or edit started here awaits a reply; onSettingsFailed uses it to decide
     * whether to redraw the list from mDevicesList.
     */
    private var mIsModifyingItem = false
    private var mModifyingPosition = 0

    /**
     * Model of the last rename or move; onEditSettingsSaved compares its profileUuid with the
     * shown profile to tell a move from a rename.
     */
    private var mEditDeviceModel: EditDeviceRequest.EditDeviceModel? = null
    /**
     * Set when the user taps the boost switch; on failure onSettingsFailed flips the switch back
     * and clears the flag.
     */
    private var mHasModifiedBoost = false

    /**
     * Enabled from construction, but registered with the dispatcher only while started and only
     * when isNewDigitalServicesCb is false.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Hands back navigation to the host before popping, so the host stops routing back
            // presses to this fragment.
            host?.setFragmentHandlesBackNavigation(false)
            setToolbarCollapse()
            // Pops only while visible; a call while the view is not shown just collapses the
            // toolbar.
            if (isVisible) findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set the host activity for the back navigation
        if (activity is BackNavigationHost) host = activity as BackNavigationHost

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding =
                FragmentNexxtDspProfileDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Bound to viewLifecycleOwner, so the dispatcher also drops the callback with the view;
        // onStop removes it explicitly as well.
        if (!SessionManager.getInstance().isNewDigitalServicesCb) {
            host?.setFragmentHandlesBackNavigation(true)
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below needs the current profile; with no profile in DspManager the screen
        // stays unfilled and no request is sent.
        DspManager.getProfile()?.apply {
            DLog.d(TAG, "Initial Profile uuid -> $profileUuid")

            // The newer flow hides the avatar and uses generic title and boost texts; the other
            // flow shows the profile picture and a title containing the profile name, or an empty
            // name when it is null.
            if (SessionManager.getInstance().isNewDigitalServicesCb) {
                binding.ivProfileImage.visibility = View.GONE
                binding.tvProfileDevicesTitle.text =
                    MyTelnotor.getGlobalContext().getString(R.string.profile_nexxt_devices_title)
                binding.tvBoostDesc.text =
                    MyTelnotor.getGlobalContext().getString(R.string.profile_nexxt_devices_boost_desc)
            } else {
                binding.ivProfileImage.setImageResource(
                    DspUtils.getNexxtProfilePic(
                        DspProfileType.fromString(profileType),
                        profileIcon
                    )
                )
                // Set the title of the screen
                binding.tvProfileDevicesTitle.text =
                    MyTelnotor.getGlobalContext().getString(R.string.profile_nexxt_devices, name ?: "")
            }

            // Only dark mode swaps the booster image; in light mode the layout's own drawable
            // stays.
            if (Utils.isDarkModeEnabled())
                binding.ivBooster.setImageDrawable(
                    ContextCompat.getDrawable(
                        MyTelnotor.getGlobalContext(),
                        R.drawable.booster_img_black
                    )
                )

            setToolbarCollapse()

            // Boost Switch onClick guard
            binding.switchProfileDevicesBoostAll.setOnClickListener {
                mHasModifiedBoost = true
                // Read after the toggle, so isChecked is the requested new boost state for the
                // whole profile.
                val isChecked = binding.switchProfileDevicesBoostAll.isChecked
                mPresenter.sendEventTracking(
                    "Profile NeXXt Action",
                    if (isChecked) "Activate Boost" else "Disactivate Boost",
                    if (isChecked) "Attiva Boost su Profilo" else "Disattiva Boost su Profilo"
                )
                val deviceInfo = DspDeviceInfo(profileUuid, isChecked)

                // Sent as SET; a reply goes to onSetSettingsSaved and a failure to
                // onSettingsFailed.
                mPresenter.doSettingsRequest(NexxtData(type = RequestType.SET, data = deviceInfo))
            }

            // Shows the generic description until the device list arrives in loadData.
            setNumberOfDevicesDescription(true)

            // Initial boost state comes from the IS_BOOST_ACTIVE argument, and is false when
            // arguments or the key are missing.
            val isBoostActive = arguments?.getBoolean(IS_BOOST_ACTIVE) ?: false
            binding.switchProfileDevicesBoostAll.isChecked = isBoostActive
            handleUserRole(isBoostActive)

            binding.llDspProfileDevices.visibility =
                if (!SessionManager.getInstance().isNewDigitalServicesCb) View.VISIBLE else View.GONE

            // Get all the devices linked to the Profile
            mPresenter.onSaveSettings(NexxtData(RequestType.GET, data = profileUuid))
        }
    }

    /**
     * Only secondary users whose role is user or userreadonly lose the controls; primary users and
     * other roles keep the switch and the not-associated card.
     */
    private fun handleUserRole(isBoostActive: Boolean) {
        if (SessionManager.getInstance().isSecondaryUser) {
            when (DspManager.getDspUserRole()) {
                DspUserRole.user, DspUserRole.userreadonly -> {
                    // If it's not an admin or super-user, show only the boost switch description
                    // not clickable
                    handleSwitch(isBoostActive)
                    binding.llDspProfileDevicesNotAssociated.visibility = View.GONE
                }
                else -> {
                    // Admin or super user, have these actions enabled
                    DLog.d(TAG, "It's admin or superuser")
                }
            }
        }
    }

    /**
     * Replaces the switch with a read-only label; when boost is on, tvActive keeps its layout
     * style and text, and only the off case is restyled through Paris and given the off text.
     */
    private fun handleSwitch(isBoostActive: Boolean) {
        binding.switchProfileDevicesBoostAll.visibility = View.GONE
        binding.tvActive.visibility = View.VISIBLE
        if (!isBoostActive) {
            Paris.style(binding.tvActive).apply(R.style.ProfileOffTextView)
            binding.tvActive.text = MyTelnotor.getGlobalContext()
                .getString(R.string.profile_nexxt_off)
        }
    }

    /**
     * Dispatches on payload type: the device list from GET, the full profile list from TRIGGER,
     * and any other payload, including null, which closes the screen by the same back route the
     * toolbar home button uses.
     */
    override fun loadData(data: NexxtData) {
        when (data.data) {
            is DspGetDevicesData -> {
                val getDevicesData = data.data as DspGetDevicesData
                // The list is cleared before adding, so a repeated GET replaces the rows instead
                // of duplicating them.
                mDevicesList.clear()
                mDevicesList.addAll(getDevicesData.devices as ArrayList<DspDevice>)
                setNumberOfDevicesDescription(false)

                // Layout depends on a parsed profile type; if there is no profile or fromString
                // yields null, nothing below is drawn.
                DspManager.getProfile()?.run {
                    DspProfileType.fromString(profileType)?.let {
                        setGetDevicesView(profileType = it)
                    }
                }
            }
            is GetAllProfilesData -> {
                val getAllProfilesData = data.data as GetAllProfilesData
                setGetAllProfilesView(getAllProfilesData)
            }
            else -> {
                if (!SessionManager.getInstance().isNewDigitalServicesCb)
                    callback.handleOnBackPressed()
                else activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE

    }

    /**
     * A guest profile gets only a fading not-available notice; any other type binds the adapter,
     * but only when devices exist, and shows the card for adding unassociated devices.
     */
    private fun setGetDevicesView(profileType: DspProfileType) {
        // Layout Logic for Devices Profile
        if (profileType != DspProfileType.guest) {
            if (mDevicesList.isNotEmpty()) {
                // If it's not the 'Guest' Profile, show the list of devices associated
                with(binding.rvProfileDevices) {
                    adapter = mAdapter
                    layoutManager =
                        LinearLayoutManager(MyTelnotor.getGlobalContext(), RecyclerView.VERTICAL, false)
                    mAdapter.setItems(mDevicesList)
                }
            }

            // If it's not the 'Guest' Profile, show the not associated devices card
            binding.llDspProfileDevicesNotAssociated.visibility = View.VISIBLE
            // The not-associated title appears only when the profile has no devices; for example,
            // an empty GET reply shows it above the button.
            binding.tvProfileDevicesNotAssociatedTitle.visibility = if (mDevicesList.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.btnProfileDevicesNotAssociated.setOnClickListener {
                // Navigating to the unbound-devices screen needs DspManager's profile list; if it
                // is empty, or the fragment is not visible, a TRIGGER request loads all profiles
                // and setGetAllProfilesView navigates once they arrive.
                if (DspManager.getProfilesList().isNullOrEmpty() || !isVisible) {
                    // Request all the profiles first; navigation happens once they are loaded
                    mPresenter.onSaveSettings(NexxtData(RequestType.TRIGGER, null))
                } else {
                    if (SessionManager.getInstance().isNewDigitalServicesCb) {
                        val view = activity as? MenuView
                        view?.goToSection(MyMenuItemId.SECURITY_PROFILE_NOT_BOUND_DEVICES, null)
                    } else
                        findNavController().navigate(R.id.action_profileDevicesFragment_to_profileRemoteDevicesFragment)
                }
            }

            // Role rules are applied again because the card was just made visible, which would
            // undo handleUserRole's hiding from onViewCreated.
            val isBoostActive = arguments?.getBoolean(IS_BOOST_ACTIVE) ?: false
            handleUserRole(isBoostActive)
        } else {
            // If it's 'Guest' Profile, don't show the device list, but show a 'not-available' view
            binding.llDspProfileDevicesNotAssociated.visibility = View.GONE
            Utils.fadeInFadeOutView(
                binding.llCantHandleSingleDevices,
                1000,
                0F,
                1F
            )
        }
    }

    /**
     * Caches the profiles in DspManager so the next button tap navigates directly; it navigates
     * only while visible and shows a generic error toast when the reply holds no profiles.
     */
    private fun setGetAllProfilesView(data: GetAllProfilesData) {
        DspManager.setProfilesList(
            data.profiles as ArrayList<DspProfileBaseResponse>
        )

        if (isVisible) {
            if (DspManager.getProfilesList().isNotEmpty()) {
                if (!SessionManager.getInstance().isNewDigitalServicesCb) findNavController().navigate(
                    R.id.action_profileDevicesFragment_to_profileRemoteDevicesFragment
                )
                else {
                    val view = activity as? MenuView
                    view?.goToSection(MyMenuItemId.SECURITY_PROFILE_NOT_BOUND_DEVICES, null)
                }
            } else {
                showGenericErrorToast()
            }
        }
    }

    /**
     * With mustReset or an empty list, the generic description is set; otherwise a singular or
     * plural count string, chosen by isNewDigitalServicesCb, is rendered as HTML. Example: 3
     * devices picks the plural resource formatted with 3. Nothing happens without an activity.
     */
    private fun setNumberOfDevicesDescription(mustReset: Boolean) {
        activity?.let {
            val tv = binding.tvProfileDevicesDescription
            when {
                mustReset -> tv.setText(R.string.profile_nexxt_devices_description)
                mDevicesList.isNullOrEmpty() -> tv.setText(R.string.profile_nexxt_devices_description)
                else -> {
                    Utils.setTextViewHTML(
                        it, tv, MyTelnotor.getGlobalContext().getString(
                            when {
                                SessionManager.getInstance().isNewDigitalServicesCb -> {
                                    if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number_new_digital_services
                                    else R.string.profile_nexxt_devices_number_plural_new_digital_services
                                }
                                else -> {
                                    if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number
                                    else R.string.profile_nexxt_devices_number_plural
                                }
                            }, mDevicesList.size
                        )
                    )
                }
            }
        }
    }

    /**
     * Finds the device by uuid with a linear scan; for an unknown uuid no dialog opens. The
     * adapter position is stored only when the user saves in the dialog.
     */
    override fun onChangeProfileClicked(deviceUuid: String, position: Int) {
        var deviceInfo: DspDevice? = null
        for (count in 0 until mDevicesList.size) {
            if (mDevicesList[count].uuid == deviceUuid) {
                deviceInfo = mDevicesList[count]
                break
            }
        }

        deviceInfo?.let { device ->
            DeviceAssociationDialog.newInstance(device,
                object : DeviceAssociationDialog.DeviceAssociationDialogCallback {
                    override fun onSaveClicked(profileUuid: String, deviceUuid: String) {
                        DLog.d(TAG, "onSaveClicked")
                        mModifyingPosition = position
                        mIsModifyingItem = true
                        val deviceInfo = ArrayList<String?>()
                        deviceInfo.add(profileUuid)
                        deviceInfo.add(deviceUuid)
                        // ADD carries [target profile uuid, device uuid]; when the reply is
                        // PROCESSED, onAddSettingsSaved removes the row at mModifyingPosition from
                        // this profile's list.
                        mPresenter.onSaveSettings(NexxtData(RequestType.ADD, deviceInfo))
                    }
                }).show(childFragmentManager, DeviceAssociationDialog::class.java.simpleName)
        }
    }


    /**
     * DELETE uses the same two-element shape as ADD, with null in the profile slot; the stored
     * position is removed by onDeleteSettingsSaved, which does not look at the reply's status.
     */
    override fun onRemoveDevice(deviceUuid: String, profileUuid: String, position: Int) {
        mPresenter.sendEventTracking(
            "Profile NeXXt Action",
            "Edited Profile devices list",
            "Inserimento / Rimozione device in Profilo"
        )
        val deviceInfo = ArrayList<String?>()
        deviceInfo.add(null)
        deviceInfo.add(deviceUuid)
        DLog.d(TAG, "DeleteDeviceModel -> ${deviceInfo[0]} , ${deviceInfo[1]}")
        mModifyingPosition = position
        mPresenter.onSaveSettings(NexxtData(RequestType.DELETE, deviceInfo))
    }

    /**
     * Rename or move started from a row; the position and the EditDeviceModel are kept so
     * onEditSettingsSaved can apply the change locally after the reply.
     */
    override fun onSaveSettings(
        deviceUuid: String,
        profileUuid: String,
        changedString: String,
        position: Int
    ) {
        mIsModifyingItem = true
        mModifyingPosition = position

        mEditDeviceModel = EditDeviceRequest.EditDeviceModel(profileUuid, deviceUuid, changedString)
        DLog.d(TAG, "modified Uuid -> ${mEditDeviceModel?.let { it.profileUuid }}")
        mPresenter.onSaveSettings(NexxtData(type = RequestType.EDIT, data = mEditDeviceModel))
    }

    /**
     * Routes write replies by request type; GET and other types do nothing here because lists
     * arrive through loadData.
     */
    override fun onSettingsSaved(data: NexxtData) {
        when (data.type) {
            RequestType.ADD -> onAddSettingsSaved(data)
            RequestType.DELETE -> onDeleteSettingsSaved()
            RequestType.GET -> {
            }
            RequestType.SET -> onSetSettingsSaved(data)
            RequestType.EDIT -> onEditSettingsSaved(data)
            else -> {
            }
        }
    }

    /**
     * Rolls back on failure: for a pending add or edit the adapter is redrawn from mDevicesList,
     * which the handlers change only on success, and after a boost tap the switch is flipped back
     * to its state before the tap.
     */
    override fun onSettingsFailed(errorMessage: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), errorMessage, Toast.LENGTH_SHORT).show()

        if (mIsModifyingItem) {
            mAdapter.setItems(mDevicesList)
            resetModifyingVariables()
        }

        if (mHasModifiedBoost) {
            resetBoostVariable()
            binding.switchProfileDevicesBoostAll.isChecked = !binding.switchProfileDevicesBoostAll.isChecked
        }
    }

    /**
     * Left empty: device changes are sent per row action, not through a save button.
     */
    override fun enableSaveBtn() {
        /* DO NOTHING */
    }

    override fun disableSaveBtn() {
        /* DO NOTHING */
    }

    /**
     * Removes the stored row, rewrites the count text, or the generic text when the list is empty,
     * and redraws the adapter. Example: 2 devices, delete at position 0, leaves 1, so the singular
     * string formatted with 1.
     */
    private fun onDeleteSettingsSaved() {
        mDevicesList.removeAt(mModifyingPosition)

        val tv = binding.tvProfileDevicesDescription
        activity?.let {
            if (mDevicesList.isNotEmpty()) {
                Utils.setTextViewHTML(
                    it, tv, MyTelnotor.getGlobalContext().getString(
                        when {
                            SessionManager.getInstance().isNewDigitalServicesCb -> {
                                if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number_new_digital_services
                                else R.string.profile_nexxt_devices_number_plural_new_digital_services
                            }

                            else -> {
                                if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number
                                else R.string.profile_nexxt_devices_number_plural
                            }
                        }, mDevicesList.size
                    )
                )
            } else tv.setText(R.string.profile_nexxt_devices_description)
        }
       mAdapter.setItems(mDevicesList)
        resetModifyingVariables()
    }

    private fun onAddSettingsSaved(data: NexxtData) {
        // Nullable cast: a null payload or any status other than PROCESSED skips the removal, and
        // only the pending state is cleared.
        val modelData = data.data as GenericDeviceData?
        if (modelData?.status == JobStatus.PROCESSED) {
            mDevicesList.removeAt(mModifyingPosition)
            val tv = binding.tvProfileDevicesDescription
            if (mDevicesList.isNotEmpty()) {
                Utils.setTextViewHTML(
                    activity, tv, MyTelnotor.getGlobalContext().getString(
                        when {
                            SessionManager.getInstance().isNewDigitalServicesCb -> {
                                if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number_new_digital_services
                                else R.string.profile_nexxt_devices_number_plural_new_digital_services
                            }

                            else -> {
                                if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number
                                else R.string.profile_nexxt_devices_number_plural
                            }
                        }, mDevicesList.size
                    )
                )
            } else tv.setText(R.string.profile_nexxt_devices_description)

            // Refreshed here because moving the last device away leaves the list empty.
            binding.tvProfileDevicesNotAssociatedTitle.visibility = if (mDevicesList.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Notifies the adapter of this single removal instead of resetting all rows.
            mAdapter.setItemRemovedAtPosition(mModifyingPosition)
        }
        resetModifyingVariables()
    }

    /**
     * A reply that is not PROCESSED restores the previous switch state; a processed reply keeps
     * the user's choice.
     */
    private fun onSetSettingsSaved(data: NexxtData) {
        val modelData = data.data as GenericEditData
        if (modelData.status != JobStatus.PROCESSED)
        // If it fails, reset the boost switch to it's previous state
            binding.switchProfileDevicesBoostAll.isChecked = !binding.switchProfileDevicesBoostAll.isChecked
    }

    private fun onEditSettingsSaved(data: NexxtData) {
        val modelData = data.data as GenericEditData
        when (modelData.status) {
            JobStatus.PROCESSED -> {
                // A profile uuid different from the shown profile means the device moved away, so
                // its row is dropped; the same uuid means a rename, which changes only the label
                // and keeps the old one if the model's label is null.
                if (mEditDeviceModel?.profileUuid != DspManager.getProfile()?.profileUuid) {
                    mDevicesList.remove(mDevicesList[mModifyingPosition])
                } else if (mModifyingPosition in mDevicesList.indices) {
                    mDevicesList[mModifyingPosition].label =
                        mEditDeviceModel?.label ?: mDevicesList[mModifyingPosition].label
                }

                val tv = binding.tvProfileDevicesDescription
                activity?.let {
                    if (mDevicesList.isNotEmpty()) {
                        Utils.setTextViewHTML(
                            it, tv, MyTelnotor.getGlobalContext().getString(
                                when {
                                    SessionManager.getInstance().isNewDigitalServicesCb -> {
                                        if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number_new_digital_services
                                        else R.string.profile_nexxt_devices_number_plural_new_digital_services
                                    }

                                    else -> {
                                        if (mDevicesList.size == 1) R.string.profile_nexxt_devices_number
                                        else R.string.profile_nexxt_devices_number_plural
                                    }
                                }, mDevicesList.size
                            )
                        )
                    } else tv.setText(R.string.profile_nexxt_devices_description)
                }

                // Updates the adapter row only while the position is still inside the list, which
                // after a move can be past the end.
                if (mModifyingPosition in mDevicesList.indices)
                    mAdapter.setItemChangedAtPosition(
                        mModifyingPosition,
                        mDevicesList[mModifyingPosition]
                    )
            }
            else -> mAdapter.setItems(mDevicesList)
        }

        resetModifyingVariables()
    }

    /**
     * Runs after every add, delete and edit reply and on failure, so a later reply never reads a
     * stale position or model.
     */
    private fun resetModifyingVariables() {
        mIsModifyingItem = false
        mModifyingPosition = 0
        mEditDeviceModel = null
    }

    private fun resetBoostVariable() {
        mHasModifiedBoost = false
    }

    /**
     * The home button follows the same back routing as loadData's fallback, and returns true to
     * consume the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!SessionManager.getInstance().isNewDigitalServicesCb) callback.handleOnBackPressed()
            else activity?.onBackPressedDispatcher?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Collapses the toolbar on destroy, as the back callback does before popping.
        setToolbarCollapse()
    }

    /**
     * Mirrors onStart under the same flag: it gives back handling to the host and unregisters the
     * callback.
     */
    override fun onStop() {
        super.onStop()
        if (!SessionManager.getInstance().isNewDigitalServicesCb) {
            host?.setFragmentHandlesBackNavigation(false)
            callback.remove()
        }
    }

    override fun showMacAddressInfoDialog() {
        val dialog: DialogFragment = GenericInfoOldDialog.getDialog(
            MyTelnotor.getGlobalContext().getString(R.string.profile_info_mac_title),
            MyTelnotor.getGlobalContext().getString(R.string.profile_info_mac_message),
            null
        )
        // Shown on the child fragment manager, and only while visible.
        if (isVisible) dialog.show(childFragmentManager, TAG)
    }

    companion object {
        private val TAG = DspProfileDevicesFragment::class.simpleName
        /**
         * Argument key read in onViewCreated and setGetDevicesView for the initial boost state.
         */
        const val IS_BOOST_ACTIVE = "is_boost_active"
    }
}

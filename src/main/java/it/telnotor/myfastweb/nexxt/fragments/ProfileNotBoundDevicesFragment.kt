/*
 * Shows the devices that are not yet bound to a profile, lets the user check some of them and
 * associates the checked ones with a profile. After the view is created, the presenter's first
 * requests lead to loadData with a DspGetDevicesData payload. That payload fills mDeviceList,
 * picks a singular or plural description, and builds an adapter whose check callbacks enable or
 * disable the bottom button. Depending on SessionManager's isNewDigitalServicesCb flag, the button
 * sends an ADD request at once or first opens DevicesAssociationDialog. A processed ADD result
 * comes back through onSettingsSaved, which drops the associated devices from the list. The same
 * flag decides whether this fragment registers its own back callback between onStart and onStop.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtProfileNotBoundDevicesBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToIso8859
import it.telnotor.myfastweb.nexxt.adapters.NotBoundDevicesAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.extensions.removeMatching
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.DevicesAssociationDialog
import it.telnotor.myfastweb.nexxt.model.AssociateDevicesData
import it.telnotor.myfastweb.nexxt.model.DspDevice
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ProfileNotBoundDevicesFragment : ProfileImageBaseFragment(), ProfileGenericView {
    private var mHasChangedItem: Boolean = false
    private var mChangedNamePosition: Int = 0
    private var mChangedLabel: String = ""
    private var mDeletedDevicePosition = 0
    /**
     * Holds the devices currently shown as not bound. loadData replaces its contents,
     * onAddSettingsSaved removes associated entries, and it is the list handed to the adapter.
     */
    private val mDeviceList = ArrayList<DspDevice>()
    private var mProfileUuid: String = ""

    private var _binding: FragmentNexxtProfileNotBoundDevicesBinding? = null
    /**
     * Non-null only between onCreateView and the binding being cleared, so any view access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach only when the activity implements BackNavigationHost; otherwise it stays
     * null and every host?. call does nothing.
     */
    private var host: BackNavigationHost? = null
    private var mAdapter: NotBoundDevicesAdapter? = null

    /**
     * Created with this fragment as its view; doFirstRequests and onSaveSettings are the two
     * presenter entry points used here.
     */
    internal val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_BOUND_DEVICES, this)

    companion object {
        internal val TAG = ProfileNotBoundDevicesFragment::class.java.simpleName
    }

    /**
     * Constructed enabled, but it only takes effect after onStart adds it to the dispatcher, which
     * happens only when the new digital services flag is off.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            setToolbarCollapse()
            // The pop is skipped while the fragment is not visible, so a back event that arrives
            // then only resets the host flag and the toolbar.
            if (isVisible)
                findNavController().popBackStack()
        }
    }

    override fun loadData(data: NexxtData) {
        // This cast gives the payload for the lines below. Any other payload type throws
        // ClassCastException.
        val devicesData = data.data as DspGetDevicesData
        mProfileUuid = devicesData.profileUuid
        // This replaces the current devices, so a second loadData call does not add them again.
        mDeviceList.clear()
        // The devices are cast to ArrayList, so a payload list of another List type throws here.
        mDeviceList.addAll(devicesData.devices as ArrayList<DspDevice>)

        if (mDeviceList.isNotEmpty()) {
            activity?.let { activity ->
                if (devicesData.devices.size == 1) {
                    val noBoundText = MyTelnotor.getGlobalContext()
                            .getString(
                                if(SessionManager.getInstance().isNewDigitalServicesCb())
                                    R.string.exc_nexxt_device_not_bound_Digital_services
                                else
                                    R.string.exc_nexxt_device_not_bound).decodeToIso8859()

                    Utils.setTextViewHTML(
                        activity, binding.tvBoundDevicesDescription,
                        noBoundText
                    )
                } else {
                    Utils.setTextViewHTML(
                        activity, binding.tvBoundDevicesDescription, MyTelnotor.getGlobalContext()
                            .getString(
                                if(SessionManager.getInstance().isNewDigitalServicesCb())
                                    R.string.exc_nexxt_device_not_bound_plural_Digital_services
                                else
                                    R.string.exc_nexxt_device_not_bound_plural,
                                devicesData.devices.size
                            )
                    )
                }
                // A new adapter is built on every loadData. Its callbacks make the bottom button's
                // enabled state follow what the adapter reports about checked items.
                mAdapter = NotBoundDevicesAdapter(activity, object :
                    NotBoundDevicesAdapter.NotBoundDeviceCallback {
                    override fun disableAssociateBtn() {
                        disableBottomButton()
                    }

                    override fun enableAssociateBtn() {
                        enableBottomButton()
                    }
                })

                // With the flag on, the button associates at once with the current complete
                // profile. With it off, DevicesAssociationDialog first asks which profile to use.
                if(SessionManager.getInstance().isNewDigitalServicesCb()){

                    binding.btnChooseProfile.setText(R.string.exc_nexxt_add_device)
                    binding.btnChooseProfile.setOnClickListener {
                        mAdapter?.let { adapter ->
                            val settingsData = hashMapOf<Any, Any>()
                            // Key 0 carries the profile uuid and key 1 the checked ids. If
                            // DspManager has no complete profile, an empty uuid is sent.
                            settingsData[0] = DspManager.getCompleteProfile()?.profileUuid ?: ""
                            settingsData[1] = adapter.getCheckedIds()
                            mPresenter.onSaveSettings(
                                NexxtData(
                                    RequestType.ADD,
                                    settingsData
                                )
                            )
                            // Disabled right after sending; it becomes enabled again only through
                            // the adapter's enableAssociateBtn callback.
                            disableBottomButton()
                        }
                    }
                } else {
                    binding.btnChooseProfile.setOnClickListener {
                        mAdapter?.let { adapter ->
                            DevicesAssociationDialog.newInstance(adapter.getCheckedIds().size,
                                object : DevicesAssociationDialog.DeviceAssociationDialogCallback {
                                    override fun onCreateNewProfileClicked() {
                                        DLog.d(TAG, "onCreateNewProfileClicked")
                                        // The block suspends until the fragment's lifecycle is at
                                        // least RESUMED, so the navigation does not run while the
                                        // fragment is paused.
                                        lifecycleScope.launchWhenResumed {
                                            disableBottomButton()
                                            setToolbarCollapse()
                                            findNavController().navigate(R.id.action_navigate_profile_not_bound_devices_fragment_to_profile_name_fragment)
                                        }
                                    }

                                    override fun onSaveClicked(profileUuid: String) {
                                        DLog.d(TAG, "profileUuid -> $profileUuid")
                                        val settingsData = hashMapOf<Any, Any>()
                                        settingsData[0] = profileUuid
                                        settingsData[1] = adapter.getCheckedIds()
                                        mPresenter.onSaveSettings(
                                            NexxtData(
                                                RequestType.ADD,
                                                settingsData
                                            )
                                        )
                                        disableBottomButton()
                                    }
                                }).show(
                                childFragmentManager,
                                DevicesAssociationDialog::class.java.simpleName
                            )
                        }
                    }
                }
            }

            // mAdapter is set only inside the activity block. With no activity, the list is left
            // unbound, or keeps an adapter from an earlier load.
            mAdapter?.let { adapter ->
                adapter.setItems(mDeviceList)
                val manager = LinearLayoutManager(MyTelnotor.getGlobalContext())
                manager.orientation = LinearLayoutManager.VERTICAL
                binding.rvBoundDevices.layoutManager = manager
                binding.rvBoundDevices.adapter = adapter
            }
        } else {
            // No unbound devices: the list is hidden and only the "all devices bound" text
            // remains.
            binding.rvBoundDevices.visibility = View.GONE
            binding.tvBoundDevicesDescription.text = MyTelnotor.getGlobalContext()
                .getString(R.string.exc_nexxt_all_devices_bound)
        }
    }

    internal fun disableBottomButton() {
        binding.btnChooseProfile.isEnabled = false
    }

    private fun enableBottomButton() {
        binding.btnChooseProfile.isEnabled = true
    }

    override fun loadWidgetsOrViews() {
        // do nothing
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DLog.d(TAG, "onAttach")
        // A host that does not implement BackNavigationHost leaves host null rather than failing.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With the flag off, the toolbar's up button runs the same logic as this fragment's back
        // callback; with it on, the activity dispatcher handles it.
        if (item.itemId == android.R.id.home) {
            if(!SessionManager.getInstance().isNewDigitalServicesCb())
                callback.handleOnBackPressed()
            else
                activity?.onBackPressedDispatcher?.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DLog.d(TAG, "onCreateView")
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root.
        _binding = FragmentNexxtProfileNotBoundDevicesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a BaseToolbarActivity gets its bottom sheet layout removed; other activities are
        // left untouched.
        activity?.let {
            if (it is BaseToolbarActivity) {
                it.removeBottomSheetLayout()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        setToolbarCollapse()
    }

    override fun onSettingsFailed(message: String?) {
        // The message comes straight from the presenter and is shown even when it is null.
        Toast.makeText(
            MyTelnotor.getGlobalContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
        // The adapter item is restored only while mHasChangedItem is true.
        if (mHasChangedItem)
            resetChangedName()
    }

    override fun onSettingsSaved(data: NexxtData) {
        when (data.type) {
            RequestType.ADD -> onAddSettingsSaved(data)
            else -> DLog.d(TAG, "onSettingsSaved: type not handled")
        }
    }

    private fun onAddSettingsSaved(data: NexxtData) {
        // The cast throws if an ADD result carries another payload type.
        val deviceResponse = data.data as AssociateDevicesData

        // Any status other than PROCESSED keeps the list unchanged and only shows the generic
        // association error.
        if (deviceResponse.status == JobStatus.PROCESSED) {
            showSuccessToast()

            mAdapter?.let { adapter ->
                val ids = adapter.getCheckedIds()
                // Removes every device whose uuid matches a checked id. For example, devices [a,
                // b, c] with a and c checked leave [b], so the singular text is shown below.
                ids.forEach { uuid ->
                    mDeviceList.removeAll { it.uuid == uuid }
                }
                // The adapter is given the trimmed list after removal, so it never shows devices
                // that were just associated.
                adapter.updateItems(mDeviceList)

                val tvBoundDevicesDescription = binding.tvBoundDevicesDescription

                activity?.let { activity ->
                    if (mDeviceList.isNotEmpty()) {
                        if (mDeviceList.size == 1) {
                            var tvText = MyTelnotor.getGlobalContext()
                                .getString(if(SessionManager.getInstance().isNewDigitalServicesCb()) R.string.exc_nexxt_device_not_bound_Digital_services else R.string.exc_nexxt_device_not_bound)
                            tvText = tvText.decodeToIso8859()
                            Utils.setTextViewHTML(
                                activity, tvBoundDevicesDescription,
                                tvText
                            )
                        } else {
                            Utils.setTextViewHTML(
                                activity, tvBoundDevicesDescription, MyTelnotor.getGlobalContext()
                                    .getString(
                                        if(SessionManager.getInstance().isNewDigitalServicesCb()) R.string.exc_nexxt_device_not_bound_plural_Digital_services else R.string.exc_nexxt_device_not_bound_plural,
                                        mDeviceList.size
                                    )
                            )
                        }
                    } else {
                        // All devices were associated, so the plural and singular strings no
                        // longer apply.
                        tvBoundDevicesDescription.setText(R.string.exc_nexxt_all_devices_bound)
                    }
                }
            }
        } else {
            Toast.makeText(
                MyTelnotor.getGlobalContext(),
                MyTelnotor.getGlobalContext()
                    .getString(R.string.exc_associate_device_generic_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun resetChangedName() {
        // Asks the adapter to restore the device at the stored position, then clears the change
        // tracking so later failures do nothing.
        mAdapter?.setOriginalDevice(mChangedNamePosition)
        resetChangedVariables()
    }

    private fun resetChangedVariables() {
        mHasChangedItem = false
        mChangedNamePosition = 0
        mChangedLabel = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collapses the toolbar before the first requests, so the loader and the list start from
        // the same toolbar state.
        setToolbarCollapse()

        // Starts loading; the resulting data is expected to come back to this fragment through
        // loadData.
        mPresenter.doFirstRequests()
    }

    override fun getScreenName(): String {
        return "NeXXt - Dispositivi non associati"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Registered with viewLifecycleOwner and removed again in onStop under the same flag
        // check, so the callback is active only while the fragment is started.
        if(!SessionManager.getInstance().isNewDigitalServicesCb()) {
            host?.setFragmentHandlesBackNavigation(true)
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if(!SessionManager.getInstance().isNewDigitalServicesCb()) {
            host?.setFragmentHandlesBackNavigation(false)
            // Removing the callback keeps a stopped fragment from intercepting back presses meant
            // for whatever screen is now in front.
            callback.remove()
        }
    }

    override fun showLoader() {
        // The loader and the scrollable content are swapped, so exactly one of them is visible at
        // a time.
        binding.clScrollable.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.clScrollable.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        // do nothing
    }

    override fun disableSaveBtn() {
        // do nothing
    }
}

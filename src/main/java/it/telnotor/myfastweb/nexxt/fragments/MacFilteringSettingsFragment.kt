/*
 * Shows and edits a router's MAC filtering settings: the existing filter rules, the known devices
 * not yet covered by a rule, and an on/off switch. Once the view exists, init asks the presenter
 * for the first data and wires two RecyclerViews. The presenter answers through loadData,
 * onSettingsSaved and onSettingsFailed. loadData fills both lists, keeps every received device in
 * mOriginalDevicesList, and only then attaches the click listeners. After an ADD or DELETE, the
 * addable-device list is rebuilt from that stored copy against the returned rules. Back handling
 * goes through a callback that is registered in onStart and removed in onStop.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedMacFilteringSettingsBinding
import it.telnotor.myfastweb.nexxt.adapters.MacFilteringDevicesAdapter
import it.telnotor.myfastweb.nexxt.adapters.MacFilteringRuleAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.bl.callbacks.MacFilteringCallback
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetMacFilteringSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRule
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRules
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringSettings
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class MacFilteringSettingsFragment : NetworkSettingsBaseFragment(), MacFilteringCallback {

    private var _binding: FragmentNexxtAdvancedMacFilteringSettingsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach only when the activity implements BackNavigationHost; otherwise it stays
     * null and every host call is skipped.
     */
    private var host: BackNavigationHost? = null

    private var mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.MAC_FILTER, this)
    private val mRulesListAdapter = MacFilteringRuleAdapter(this)
    private val mDevicesListAdapter = MacFilteringDevicesAdapter(this)

    /**
     * Clears the host flag before popping, so the host takes back handling again; it pops only
     * while the fragment is visible.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }
    /**
     * ADD and DELETE responses carry only rules, so onSettingsSaved needs this device list to
     * recompute which devices can still be added.
     */
    private val mOriginalDevicesList = ArrayList<NexxtDevice>()

    // Devices whose MAC address is not already covered by a rule
    private fun getDistinctDevices(
        rules: List<NexxtMacFilteringRule>,
        devices: List<NexxtDevice>,
    ): List<NexxtDevice> {
        // Example: rules with MACs A and B, devices with B and C, give shared {B} and the result
        // [C]. A null MAC on both a rule and a device puts null in the shared set, which filters
        // every device with a null MAC.
        val addListMacFiltering = rules.map { it.macAddress }
        val addListAvailbleDevices = devices.map { it.macAddress }
        val sharedAddresses = addListMacFiltering intersect addListAvailbleDevices
        return devices.filter {
            !sharedAddresses.contains(it.macAddress)
        }
    }

    private fun init() {
        // The request goes out before the adapters are attached; its result arrives in loadData.
        mPresenter.doFirstRequests()
        binding.rvMacFilterDevicesList.layoutManager =
            LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvMacFilterDevicesList.adapter = mRulesListAdapter
        binding.rvMacFilterAddDeviceList.layoutManager =
            LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvMacFilterAddDeviceList.adapter = mDevicesListAdapter
    }


    private fun setBtnClickListeners() {
        // Every toggle immediately sends a SET carrying the new checked state; the other three
        // constructor values are fixed.
        binding.switchMacFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            mPresenter.doSettingsRequest(
                NexxtData(
                    RequestType.SET, NexxtMacFilteringSettings(
                        isChecked, "",
                        true,
                        ""
                    )
                )
            )
            // Re-enabled in onSettingsSaved for SET; onSettingsFailed restores the previous state
            // and re-enables the switch.
            binding.switchMacFilter.isEnabled = false
        }

        binding.btnMacFilterAddDevice.setOnClickListener {
            Utils.fadeInFadeOutView(binding.llMacFilerAddDeviceContainer, 300, 0f, 1f)
            // The add-all listener is attached only after the add-device panel has been opened,
            // and each tap on the add button attaches it again.
            binding.btnMacFilterAddAllDevices.setOnClickListener {
                onAddAllRules()
            }
        }
    }

    private fun onAddAllRules() {
        // Devices without a MAC are skipped and new rules use id 0. All currently listed devices
        // go in one ADD request, which may be an empty list.
        val add = mDevicesListAdapter.items.mapNotNull { device ->
            device.macAddress?.let {
                NexxtMacFilteringRule(0, it, device.name)
            }
        }
        mPresenter.doSettingsRequest(NexxtData(RequestType.ADD, add))
    }

    /**
     * The analytics screen name depends on which kind of session SessionManager reports.
     */
    override fun getScreenName(): String? =
        if (SessionManager.getInstance().isSeven()) "Seven - Imp. Rete - Imp. Avanzate - Wi-Fi - MAC filtering" else "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi - MAC filtering"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Needed so that onOptionsItemSelected receives the home (Up) item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up button takes the same path as the system back button.
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentNexxtAdvancedMacFilteringSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun isGAScreenTrackable(): Boolean = true

    override fun onAddRule(device: NexxtDevice) {
        val rule = ArrayList<NexxtMacFilteringRule>()
        // A device without a MAC leaves the list empty, but the ADD request is still sent.
        device.macAddress?.let {
            rule.add(NexxtMacFilteringRule(0, it, device.name))
        }
        mPresenter.doSettingsRequest(NexxtData(RequestType.ADD, rule))
    }

    override fun onDeleteRule(rule: NexxtMacFilteringRule) {
        mPresenter.doSettingsRequest(NexxtData(RequestType.DELETE, rule))
    }

    override fun onStart() {
        super.onStart()
        // Tells the host that this fragment handles back itself. The callback is tied to
        // viewLifecycleOwner and is also removed explicitly in onStop.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        // Removing the callback keeps a stopped fragment from intercepting back presses.
        callback.remove()
    }

    override fun showLoader() {
        mBaseView.showProgress(null)
    }

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    override fun loadData(data: NexxtData) {
        // Assumes the presenter delivers GetMacFilteringSettingsData for the initial load.
        val nexxtData = data.data as GetMacFilteringSettingsData
        val mcRules = nexxtData.rules
        val mcDevices = nexxtData.devices
        val list = mcRules

        // Either the rules header or the empty placeholder is shown, never both.
        if (list.isNotEmpty()) {
            binding.layoutNoDevices.root.visibility = View.GONE
            binding.headerMacFilterDevicesList.visibility = View.VISIBLE
        } else {
            binding.headerMacFilterDevicesList.visibility = View.GONE
            binding.layoutNoDevices.root.visibility = View.VISIBLE
        }
        mRulesListAdapter.setItems(list)
        val listDevices = getDistinctDevices(mcRules, mcDevices)
        if (listDevices.isNotEmpty()) {
            binding.layoutNoDevicesAdd.root.visibility = View.GONE
            binding.headerMacFilterAddDeviceList.visibility = View.VISIBLE
        } else {
            binding.headerMacFilterAddDeviceList.visibility = View.GONE
            binding.layoutNoDevicesAdd.root.visibility = View.VISIBLE
        }
        mDevicesListAdapter.setItems(listDevices)
        // Appends rather than replaces, so every call adds to the stored devices.
        mOriginalDevicesList.addAll(mcDevices)
        // Set before setBtnClickListeners attaches the switch listener, so this assignment sends
        // no SET on the first load.
        binding.switchMacFilter.isChecked = nexxtData.macFiltering.enabled
        setBtnClickListeners()
        dismissLoader()
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    override fun onSettingsSaved(data: NexxtData) {
        // With null data the lists and the add panel are left unchanged, but the SET re-enable and
        // the toast still run.
        data.data?.let {
            if (data.type == RequestType.ADD || data.type == RequestType.DELETE) {
                val resultData = it as NexxtMacFilteringRules
                val nexxtRules = resultData.macFilteringRules
                if (nexxtRules.isNotEmpty()) {
                    binding.layoutNoDevices.root.visibility = View.GONE
                    binding.headerMacFilterDevicesList.visibility = View.VISIBLE
                } else {
                    binding.headerMacFilterDevicesList.visibility = View.GONE
                    binding.layoutNoDevices.root.visibility = View.VISIBLE
                }
                mRulesListAdapter.setItems(nexxtRules)

                val listDevices = getDistinctDevices(nexxtRules, mOriginalDevicesList)
                if (listDevices.isNotEmpty()) {
                    binding.layoutNoDevicesAdd.root.visibility = View.GONE
                    binding.headerMacFilterAddDeviceList.visibility = View.VISIBLE
                } else {
                    binding.headerMacFilterAddDeviceList.visibility = View.GONE
                    binding.layoutNoDevicesAdd.root.visibility = View.VISIBLE
                }
                mDevicesListAdapter.setItems(listDevices)
            }
            // Collapses the add-device panel after any response that carries data.
            binding.llMacFilerAddDeviceContainer.visibility = View.GONE
        }
        if (data.type == RequestType.SET) {
            binding.switchMacFilter.isEnabled = true
        }
        showSuccessToast()
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
        // A disabled switch means a SET is pending. The listener is detached so that reverting the
        // switch does not send another SET, then it is reattached; the add-button listener is
        // reattached too. Example: the user turns filtering on, so SET(true) is sent and the
        // switch is disabled; on failure the switch goes back to off and is enabled again.
        if (!binding.switchMacFilter.isEnabled) {
            binding.switchMacFilter.setOnCheckedChangeListener(null)
            binding.switchMacFilter.isChecked = !binding.switchMacFilter.isChecked
            setBtnClickListeners()
            binding.switchMacFilter.isEnabled = true
        }
    }

    /**
     * Left empty: each change on this screen is sent as soon as it is made, so there is no save
     * action to enable.
     */
    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    companion object {
        /**
         * Tag used by DLog messages from this fragment.
         */
        private val TAG = MacFilteringSettingsFragment::class.simpleName
    }
}

/*
 * Shows and edits a router's LAN settings: LAN IP, subnet mask, DHCP range, DNS proxy and DHCP
 * server switches, lease time, and the list of reserved IP associations. The fragment is the view
 * for LanSettingsPresenter. init() wires the lists and then asks the presenter for the first
 * requests, and the presenter hands data back through loadData(). loadData() fills the octet
 * fields and then setChangesListener() builds an editable copy of the settings. Every edit updates
 * that copy and passes it to checkFieldsChanges(), and Save sends it as a SET request.
 * onSettingsSaved() and onSettingsFailed() close the round trip, the latter by restoring the last
 * loaded data. Back handling is registered in onStart() and removed in onStop().
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynatrace.android.callback.Callback
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedLanSettingsBinding
import it.telnotor.myfastweb.nexxt.LanTextWatcher
import it.telnotor.myfastweb.nexxt.MacAddressTextWatcher
import it.telnotor.myfastweb.nexxt.adapters.ReservedIpAdapter
import it.telnotor.myfastweb.nexxt.adapters.ReservedIpOnlineDevicesAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.bl.callbacks.DhcpAddOnlineDeviceCallback
import it.telnotor.myfastweb.nexxt.bl.callbacks.DhcpEditCallback
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetLanSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.LanSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.LanSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.LanSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class LanSettingsFragment : NetworkSettingsBaseFragment(), DhcpEditCallback, DhcpAddOnlineDeviceCallback,
    LanSettingsView {

    /**
     * Created during field initialisation with this fragment as its view, so it exists before any
     * lifecycle callback. Every request and user action is routed through it.
     */
    var mPresenter: LanSettingsPresenter = LanSettingsPresenterImpl(this)
    /**
     * Holds the last NexxtData passed to loadData(). onSettingsFailed() uses it to put both the
     * presenter and the form back to that state. It stays null until the first load, so a failure
     * before then only shows the toast.
     */
    private var mOldSettings: NexxtData? = null
    /**
     * Only the LAN IP watcher in setChangesListener() writes this flag, storing the result of
     * checkFieldsChanges(). When it is true, Save asks for confirmation and rebuilds the DHCP
     * range. After a successful save it is reset and the first requests run again.
     */
    var mChangedIp = false

    private var _binding: FragmentNexxtAdvancedLanSettingsBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView() has inflated the layout.
     */
    val binding get() = _binding!!

    /**
     * Both adapters receive the fragment itself, which implements DhcpEditCallback and
     * DhcpAddOnlineDeviceCallback. Row actions come back through onEditReservedIP() and
     * onOnlineDeviceSelected().
     */
    private val mReservedIpAdapter: ReservedIpAdapter = ReservedIpAdapter(this)
    private val mOnlineDevicesAdapter = ReservedIpOnlineDevicesAdapter(this)
    private var host: BackNavigationHost? = null
    /**
     * Enabled from creation but active only while registered between onStart() and onStop(). It
     * first tells the host that the fragment no longer handles back navigation, then pops the nav
     * back stack only while the fragment is visible.
     */
    private val callback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * host is set only when the activity implements BackNavigationHost. Otherwise it stays null
     * and every host?. call is skipped. The activity must be an AppCompatActivity, because the
     * cast below is unconditional.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Re-registers the back callback on each start, tied to viewLifecycleOwner, and marks the host
     * as delegating back handling to this fragment. onStop() undoes both, so the pair must stay
     * symmetric.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    /**
     * setHasOptionsMenu(true) is what lets onOptionsItemSelected() receive the toolbar home item.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNexxtAdvancedLanSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Sets up both RecyclerViews, the MAC formatting watcher and the MAC field's stroke color. It
     * calls doFirstRequests() last, so the views and adapters are ready before any data comes
     * back.
     */
    private fun init() {
        binding.dhcpDevices.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.dhcpDevices.adapter = mReservedIpAdapter

        binding.lDhcpAddEditDeviceContainer.rvDhcpDevices.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.lDhcpAddEditDeviceContainer.rvDhcpDevices.adapter = mOnlineDevicesAdapter

        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.addTextChangedListener(
            MacAddressTextWatcher(binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress)
        )

        // Picks the primary text color for the current theme. If the lookup returns null, the
        // field keeps its default stroke colors.
        val colorStateList = if (Utils.isDarkModeEnabled()) {
            ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.text_color_primary_dark)
        } else {
            ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.text_color_primary)
        }
        if (colorStateList != null) {
            binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddressLayout.setBoxStrokeColorStateList(
                colorStateList
            )
        }

        mPresenter.doFirstRequests()
    }

    /**
     * Rolls the presenter and the form back to mOldSettings, then shows the message, which may
     * itself be null. it.data!! throws if the stored NexxtData carries no data.
     */
    override fun onSettingsFailed(message: String?) {
        mOldSettings?.let {
            mPresenter.setSettings(it.data!!)
            loadData(it)
        }
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * An IP change triggers a full reload through doFirstRequests() before the returned data is
     * shown. The flag is cleared first, so the reload does not repeat on the next save.
     */
    override fun onSettingsSaved(data: NexxtData) {
        if (mChangedIp) {
            mChangedIp = false
            mPresenter.doFirstRequests()
        }
        loadData(data)
        showSuccessToast()
    }

    override fun loadData(data: NexxtData) {
        mOldSettings = data
        val lanSettings = data.data as GetLanSettingsData
        val separator = MyTelnotor.getGlobalContext().getString(R.string.separator_ip)
        val ipAddress = lanSettings.lan.ipAddress.split(separator)
        val subnetMask = lanSettings.lan.subnetMask.split(separator)
        val starIpAddress = lanSettings.lan.startIpAddress.split(separator)
        val endIpAddress = lanSettings.lan.endIpAddress.split(separator)
        // Only devices whose active flag is set are offered as online devices for a new
        // association.
        val onlineDevices = mutableListOf<NexxtDevice>()
        // This whole block runs only when devices is non-null. If devices is null, neither list
        // nor its empty state is refreshed, and that includes the reserved IP list.
        lanSettings.devices?.let { devices ->
            devices.forEach {
                if (it.active) {
                    onlineDevices.add(it)
                }
            }
            // When no device is online, this branch also hides the reserved list and disables Add
            // all. The reservedIPs check below runs afterwards and shows dhcpDevices again if
            // there are reservations, so these two blocks must stay in this order.
            if (!onlineDevices.isNullOrEmpty()) {
                binding.lDhcpAddEditDeviceContainer.tvDhcpDevicesEmpty.root.visibility = View.GONE
                binding.lDhcpAddEditDeviceContainer.dhcpHeaderDevices.visibility = View.VISIBLE
                mOnlineDevicesAdapter.setItems(onlineDevices)
            } else {
                binding.lDhcpAddEditDeviceContainer.tvDhcpDevicesEmpty.root.visibility = View.VISIBLE
                binding.lDhcpAddEditDeviceContainer.dhcpHeaderDevices.visibility = View.GONE
                binding.dhcpDevices.visibility = View.GONE
                binding.lDhcpAddEditDeviceContainer.btnDhcpDevicesAddAll.isEnabled = false
            }
            if (lanSettings.reservedIPs.isNotEmpty()) {
                binding.tvDevicesEmpty.root.visibility = View.GONE
                binding.headerDevices.visibility = View.VISIBLE
                binding.dhcpDevices.visibility = View.VISIBLE
                mReservedIpAdapter.setItems(lanSettings.reservedIPs)
            } else {
                binding.dhcpDevices.visibility = View.GONE
                binding.headerDevices.visibility = View.GONE
                binding.tvDevicesEmpty.root.visibility = View.VISIBLE
            }
        }
        // Each octet field gets its text first and only then its LanTextWatcher, paired with the
        // next field in the address, or null for the last. As a result, the initial fill does not
        // reach the watcher added on that line.
        binding.etIpAddressA.setText(ipAddress[0])
        binding.etIpAddressA.addTextChangedListener(LanTextWatcher(binding.etIpAddressA, binding.etIpAddressB))
        binding.etIpAddressB.setText(ipAddress[1])
        binding.etIpAddressB.addTextChangedListener(LanTextWatcher(binding.etIpAddressB, binding.etIpAddressC))
        binding.etIpAddressC.setText(ipAddress[2])
        binding.etIpAddressC.addTextChangedListener(LanTextWatcher(binding.etIpAddressC, binding.etIpAddressD))
        binding.etIpAddressD.setText(ipAddress[3])
        binding.etIpAddressD.addTextChangedListener(LanTextWatcher(binding.etIpAddressD, null))

        // Subnet field A is filled but gets no LanTextWatcher, either here or in
        // setChangesListener(). Fields B to D are chained as usual.
        binding.etSubnetMaskA.setText(subnetMask[0])
        binding.etSubnetMaskB.setText(subnetMask[1])
        binding.etSubnetMaskB.addTextChangedListener(LanTextWatcher(binding.etSubnetMaskB, binding.etSubnetMaskC))
        binding.etSubnetMaskC.setText(subnetMask[2])
        binding.etSubnetMaskC.addTextChangedListener(LanTextWatcher(binding.etSubnetMaskC, binding.etSubnetMaskD))
        binding.etSubnetMaskD.setText(subnetMask[3])
        binding.etSubnetMaskD.addTextChangedListener(LanTextWatcher(binding.etSubnetMaskD, null))

        binding.etStartIntervalIpAddressA.setText(starIpAddress[0])
        binding.etStartIntervalIpAddressA.addTextChangedListener(
            LanTextWatcher(
                binding.etStartIntervalIpAddressA,
                binding.etStartIntervalIpAddressB
            )
        )
        binding.etStartIntervalIpAddressB.setText(starIpAddress[1])
        binding.etStartIntervalIpAddressB.addTextChangedListener(
            LanTextWatcher(
                binding.etStartIntervalIpAddressB,
                binding.etStartIntervalIpAddressC
            )
        )
        binding.etStartIntervalIpAddressC.setText(starIpAddress[2])
        binding.etStartIntervalIpAddressC.addTextChangedListener(
            LanTextWatcher(
                binding.etStartIntervalIpAddressC,
                binding.etStartIntervalIpAddressD
            )
        )
        binding.etStartIntervalIpAddressD.setText(starIpAddress[3])
        binding.etStartIntervalIpAddressD.addTextChangedListener(
            LanTextWatcher(
                binding.etStartIntervalIpAddressD,
                null
            )
        )

        binding.etEndIntervalIpAddressA.setText(endIpAddress[0])
        binding.etEndIntervalIpAddressA.addTextChangedListener(
            LanTextWatcher(
                binding.etEndIntervalIpAddressA,
                binding.etEndIntervalIpAddressB
            )
        )
        binding.etEndIntervalIpAddressB.setText(endIpAddress[1])
        binding.etEndIntervalIpAddressB.addTextChangedListener(
            LanTextWatcher(
                binding.etEndIntervalIpAddressB,
                binding.etEndIntervalIpAddressC
            )
        )
        binding.etEndIntervalIpAddressC.setText(endIpAddress[2])
        binding.etEndIntervalIpAddressC.addTextChangedListener(
            LanTextWatcher(
                binding.etEndIntervalIpAddressC,
                binding.etEndIntervalIpAddressD
            )
        )
        binding.etEndIntervalIpAddressD.setText(endIpAddress[3])
        binding.etEndIntervalIpAddressD.addTextChangedListener(LanTextWatcher(binding.etEndIntervalIpAddressD, null))

        // The add/edit dialog's octet fields are chained the same way but start empty. They are
        // filled only by showReservedIpEditInterface().
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.addTextChangedListener(
            LanTextWatcher(
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA,
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB
            )
        )
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.addTextChangedListener(
            LanTextWatcher(
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB,
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC
            )
        )
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.addTextChangedListener(
            LanTextWatcher(
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC,
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD
            )
        )
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.addTextChangedListener(
            LanTextWatcher(
                binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD,
                null
            )
        )

        // Both switches are set before setChangesListener() installs their listeners, so these
        // assignments do not call checkFieldsChanges().
        binding.nexxtSwitchDnsProxy.isChecked = lanSettings.dynDns

        binding.nexxtSwitchDhcpServer.isChecked = lanSettings.lan.dhcpEnabled
        binding.tvNexxtIpv6prefix.text = lanSettings.ipv6.prefix
        // Selects the lease-time entry whose value in opzioni_racinviominuti_valori matches the
        // stored leaseTime. The spinner listener later maps positions back through the same array.
        binding.leaseTimeSpinner.setSelection(
            Utils.findPositionInStringArray(
                MyTelnotor.getGlobalContext().resources.getStringArray(R.array.opzioni_racinviominuti_valori),
                lanSettings.lan.leaseTime
            )
        )

        binding.btnDhcpAddAssociation.setOnClickListener { instrumentedDhcpAddAssociationClick(it) }

        // Position 0 shows the online device list and position 1 shows manual MAC/IP entry. Any
        // other position changes nothing. The Dynatrace enter/exit pair brackets the handler, and
        // finally makes sure exit runs even if the body throws.
        binding.lDhcpAddEditDeviceContainer.sDhcpSearchMode
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, p3: Long) {
                Callback.onItemSelected_enter(view, position)
                try {
                    when (position) {
                        0 -> {
                            binding.lDhcpAddEditDeviceContainer.dhcpAssociationDevices.visibility = View.VISIBLE
                            binding.lDhcpAddEditDeviceContainer.dhcpAssociationManual.visibility = View.GONE
                        }
                        1 -> {
                            binding.lDhcpAddEditDeviceContainer.dhcpAssociationDevices.visibility = View.GONE
                            binding.lDhcpAddEditDeviceContainer.dhcpAssociationManual.visibility = View.VISIBLE
                        }
                    }
                } finally {
                    Callback.onItemSelected_exit()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // The manual Add/Save button is enabled only when the MAC field and all four octet fields
        // are non-empty. Contents are not validated here. The MAC field's text is nullable, hence
        // the extra null check.
        val dhcpManualAddWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.isEnabled =
                    (
                            (binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text != null) &&
                                    (binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text!!.isNotEmpty()) &&
                                    (binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text.isNotEmpty()) &&
                                    (binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text.isNotEmpty()) &&
                                    (binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text.isNotEmpty()) &&
                                    (binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text.isNotEmpty())
                            )
            }
        }

        // One watcher instance is shared by all five fields, so any edit re-evaluates the whole
        // condition.
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.addTextChangedListener(dhcpManualAddWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.addTextChangedListener(dhcpManualAddWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.addTextChangedListener(dhcpManualAddWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.addTextChangedListener(dhcpManualAddWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.addTextChangedListener(dhcpManualAddWatcher)
        // Called last, after every field holds the loaded values, so the editable copy starts
        // equal to the loaded settings.
        setChangesListener(lanSettings)
    }

    /**
     * Disables the Add association button while the panel is open, so only one add/edit session
     * runs at a time. It switches the panel to add mode with the search method visible, hides
     * Delete, and rebinds Add to the manual-add path.
     */
    override fun showReservedIpAddInterface() {
        binding.btnDhcpAddAssociation.isEnabled = false
        binding.lDhcpAddEditDeviceContainer.tvDhcpAddEditTitle.text =
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_add_device_to_dhcp)
        binding.lDhcpAddEditDeviceContainer.rlDhcpSearchMethod.visibility = View.VISIBLE
        binding.lDhcpAddEditDeviceContainer.tvDhcpSearchMethod.visibility = View.VISIBLE
        binding.lDhcpAddEditDeviceContainer.btnDhcpDevicesAddAll.setOnClickListener { instrumentedShowAddAllDevicesClick(it) }

        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.text = MyTelnotor.getGlobalContext().getString(R.string.add_device)
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualDelete.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.setOnClickListener { instrumentedShowManualAddClick(it) }

        Utils.fadeInFadeOutView(binding.lDhcpAddEditDeviceContainer.root, 300, 0F, 1F)
    }

    /**
     * Same visibility pair as search-mode position 0, for when the presenter chooses the device
     * list.
     */
    override fun showReservedIpDevicesInterface() {
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationDevices.visibility = View.VISIBLE
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationManual.visibility = View.GONE
    }

    /**
     * Same visibility pair as search-mode position 1, for when the presenter chooses manual entry.
     */
    override fun showReservedIpManualInterface() {
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationDevices.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationManual.visibility = View.VISIBLE
    }

    /**
     * Forces search mode to manual by selecting position 1 and hides the method picker, so the
     * user cannot switch away while editing. The MAC and the four octets are copied from
     * reservedIp, whose address must split into at least four parts.
     */
    override fun showReservedIpEditInterface(reservedIp: ReservedIP) {
        binding.btnDhcpAddAssociation.isEnabled = false
        binding.lDhcpAddEditDeviceContainer.tvDhcpAddEditTitle.text =
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_dhcp_association)
        binding.lDhcpAddEditDeviceContainer.sDhcpSearchMode.setSelection(1)
        binding.lDhcpAddEditDeviceContainer.rlDhcpSearchMethod.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.tvDhcpSearchMethod.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.setText(reservedIp.macAddress)
        val ipA = reservedIp.ipAddress.split(MyTelnotor.getGlobalContext().getString(R.string.separator_ip))
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.setText(ipA[0])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.setText(ipA[1])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.setText(ipA[2])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.setText(ipA[3])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.requestFocus()

        binding.lDhcpAddEditDeviceContainer.btnDhcpManualDelete.visibility = View.VISIBLE
        // Each call replaces the previous click listeners, so Delete and Save always act on the
        // reservedIp of the latest call.
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualDelete.setOnClickListener {
            instrumentedDeleteReservedIpClick(
                reservedIp,
                it
            )
        }
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.text = MyTelnotor.getGlobalContext().getString(R.string.save)
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.setOnClickListener { instrumentedEditReservedIpClick(
            reservedIp,
            it
        ) }

        Utils.fadeInFadeOutView(binding.lDhcpAddEditDeviceContainer.root, 300, 0F, 1F)
    }

    /**
     * Sends every item currently held by the online devices adapter to the presenter in one call.
     */
    private fun instrumentedShowAddAllDevicesClick(
        view: View
    ) {
        Callback.onClick_enter(view)
        try {
            mPresenter.onAddOnlineDevicesForReservedIp(mOnlineDevicesAdapter.getItems())
        } finally {
            Callback.onClick_exit()
        }
    }

    /**
     * Builds a new entry with id RESERVED_IP_ID and the four octets joined through the ip_address
     * format. The MAC text goes in as both the third and the fourth argument. In the edit path,
     * the fourth argument carries the entry's existing name.
     */
    private fun instrumentedShowManualAddClick(
        view: View
    ) {
        Callback.onClick_enter(view)
        try {
            mPresenter.onAddManualReservedIp(
                ReservedIP(
                    RESERVED_IP_ID,
                    MyTelnotor.getGlobalContext().getString(
                        R.string.ip_address,
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text.toString(),
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text.toString(),
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text.toString(),
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text.toString()
                    ),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text.toString()
                )
            )
        } finally {
            Callback.onClick_exit()
        }
    }

    /**
     * Hands the entry captured when the edit panel was opened to the presenter for deletion.
     */
    private fun instrumentedDeleteReservedIpClick(
        ip: ReservedIP,
        view: View
    ) {
        Callback.onClick_enter(view)
        try {
            mPresenter.onDeleteReservedIp(ip)
        } finally {
            Callback.onClick_exit()
        }
    }

    /**
     * Keeps the original id and name of the edited entry, and takes the IP and MAC from the
     * current field contents.
     */
    private fun instrumentedEditReservedIpClick(
        ip: ReservedIP,
        view: View
    ) {
        Callback.onClick_enter(view)
        try {
            mPresenter.onEditReservedIp(
                ReservedIP(
                    ip.id,
                    MyTelnotor.getGlobalContext().getString(
                        R.string.ip_address,
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text.toString(),
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text.toString(),
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text.toString(),
                        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text.toString()
                    ),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text.toString(),
                    ip.name
                )
            )
        } finally {
            Callback.onClick_exit()
        }
    }

    /**
     * The fragment does nothing here itself. The presenter decides what follows, for example
     * calling showReservedIpAddInterface().
     */
    private fun instrumentedDhcpAddAssociationClick(
        view: View
    ) {
        Callback.onClick_enter(view)
        try {
            mPresenter.onDhcpAddAssociationBtnPressed()
        } finally {
            Callback.onClick_exit()
        }
    }

    /**
     * Replaces the reserved IP list with the presenter's current list.
     */
    override fun refreshReservedIpList(reservedIps: MutableList<ReservedIP>) {
        mReservedIpAdapter.setItems(reservedIps)
    }

    /**
     * Reached from a reserved IP row through DhcpEditCallback. The presenter decides whether to
     * open the edit panel.
     */
    override fun onEditReservedIP(reservedIp: ReservedIP) {
        mPresenter.onDhcpEditAssociationBtnPressed(reservedIp)
    }

    /**
     * getLanSettingsData is the mutable copy built in setChangesListener(), so it already holds
     * every edit. Without an IP change it is sent straight away. With one, a dialog asks first:
     * Cancel only dismisses it, while the go-on action rewrites the DHCP range and then sends.
     */
    private fun instrumentedSaveSettingsClick(
        getLanSettingsData: GetLanSettingsData,
        view: View
    ) {
        Callback.onClick_enter(view)
        try {
            if (mChangedIp) {
                mBaseView.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.warning_title),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.nexxt_lan_change_ip_warning),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.cancel),
                    { dialog, _ ->
                        dialog?.dismiss()
                    },
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.nexxt_avanzate_go_on),
                    { dialog, _ ->
                        dialog?.dismiss()
                        getLanSettingsData.lan.startIpAddress =
                            MyTelnotor.getGlobalContext()
                                .getString(
                                    R.string.ip_address,
                                    binding.etIpAddressA.text,
                                    binding.etIpAddressB.text,
                                    binding.etIpAddressC.text,
                                    binding.etStartIntervalIpAddressD.text
                                )
                        getLanSettingsData.lan.endIpAddress =
                            MyTelnotor.getGlobalContext()
                                .getString(
                                    R.string.ip_address,
                                    binding.etIpAddressA.text,
                                    binding.etIpAddressB.text,
                                    binding.etIpAddressC.text,
                                    binding.etEndIntervalIpAddressD.text
                                )
                        mPresenter.doSettingsRequest(
                            NexxtData(
                                RequestType.SET,
                                getLanSettingsData
                            )
                        )
                    }
                )
            } else {
                mPresenter.doSettingsRequest(NexxtData(RequestType.SET, getLanSettingsData))
            }
        } finally {
            Callback.onClick_exit()
        }
    }

    /**
     * copy() on a data class is shallow, so lan and ipv6 are copied separately. That way, edits to
     * newSettings.lan and newSettings.ipv6 leave oldSettings untouched. Other nested values, such
     * as the device and reserved IP lists, are still shared with oldSettings.
     */
    private fun setChangesListener(oldSettings: GetLanSettingsData) {
        val ipv6 = oldSettings.ipv6.copy()
        val lan = oldSettings.lan.copy()
        val newSettings = oldSettings.copy()
        newSettings.lan = lan
        newSettings.ipv6 = ipv6

        val ipAddressTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            // Rebuilds the whole address from all four fields on every keystroke. The presenter
            // receives the full editable copy each time.
            override fun afterTextChanged(p0: Editable?) {
                newSettings.lan.ipAddress = MyTelnotor.getGlobalContext()
                    .getString(
                        R.string.ip_address,
                        binding.etIpAddressA.text,
                        binding.etIpAddressB.text,
                        binding.etIpAddressC.text,
                        binding.etIpAddressD.text
                    )
                // This is the only watcher that keeps the Boolean returned by
                // checkFieldsChanges(). The others call it just for its side effects.
                mChangedIp = mPresenter.checkFieldsChanges(newSettings)
            }
        }

        binding.etIpAddressA.addTextChangedListener(ipAddressTextWatcher)
        binding.etIpAddressB.addTextChangedListener(ipAddressTextWatcher)
        binding.etIpAddressC.addTextChangedListener(ipAddressTextWatcher)
        binding.etIpAddressD.addTextChangedListener(ipAddressTextWatcher)

        val subnetMaskTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun afterTextChanged(p0: Editable?) {
                newSettings.lan.subnetMask = MyTelnotor.getGlobalContext()
                    .getString(
                        R.string.ip_address,
                        binding.etSubnetMaskA.text,
                        binding.etSubnetMaskB.text,
                        binding.etSubnetMaskC.text,
                        binding.etSubnetMaskD.text
                    )
                mPresenter.checkFieldsChanges(newSettings)
            }
        }

        // Subnet field A is not listened to, so only edits to fields B to D reach newSettings.
        binding.etSubnetMaskB.addTextChangedListener(subnetMaskTextWatcher)
        binding.etSubnetMaskC.addTextChangedListener(subnetMaskTextWatcher)
        binding.etSubnetMaskD.addTextChangedListener(subnetMaskTextWatcher)

        val starIntervalIpAddressTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun afterTextChanged(p0: Editable?) {
                newSettings.lan.startIpAddress = MyTelnotor.getGlobalContext()
                    .getString(
                        R.string.ip_address,
                        binding.etStartIntervalIpAddressA.text,
                        binding.etStartIntervalIpAddressB.text,
                        binding.etStartIntervalIpAddressC.text,
                        binding.etStartIntervalIpAddressD.text
                    )
                mPresenter.checkFieldsChanges(newSettings)
            }
        }

        binding.etStartIntervalIpAddressA.addTextChangedListener(starIntervalIpAddressTextWatcher)
        binding.etStartIntervalIpAddressB.addTextChangedListener(starIntervalIpAddressTextWatcher)
        binding.etStartIntervalIpAddressC.addTextChangedListener(starIntervalIpAddressTextWatcher)
        binding.etStartIntervalIpAddressD.addTextChangedListener(starIntervalIpAddressTextWatcher)

        val endIntervalIpAddressTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* not interested  */
            }

            override fun afterTextChanged(p0: Editable?) {
                newSettings.lan.endIpAddress = MyTelnotor.getGlobalContext()
                    .getString(
                        R.string.ip_address,
                        binding.etEndIntervalIpAddressA.text,
                        binding.etEndIntervalIpAddressB.text,
                        binding.etEndIntervalIpAddressC.text,
                        binding.etEndIntervalIpAddressD.text
                    )
                mPresenter.checkFieldsChanges(newSettings)
            }
        }

        binding.etEndIntervalIpAddressA.addTextChangedListener(endIntervalIpAddressTextWatcher)
        binding.etEndIntervalIpAddressB.addTextChangedListener(endIntervalIpAddressTextWatcher)
        binding.etEndIntervalIpAddressC.addTextChangedListener(endIntervalIpAddressTextWatcher)
        binding.etEndIntervalIpAddressD.addTextChangedListener(endIntervalIpAddressTextWatcher)

        binding.nexxtSwitchDnsProxy.setOnCheckedChangeListener { _, isChecked ->
            newSettings.dynDns = isChecked
            mPresenter.checkFieldsChanges(newSettings)
        }
        binding.nexxtSwitchDhcpServer.setOnCheckedChangeListener { _, isChecked ->
            newSettings.lan.dhcpEnabled = isChecked
            mPresenter.checkFieldsChanges(newSettings)
        }
        binding.nexxtSwitchDhcpServer.isChecked = oldSettings.lan.dhcpEnabled
        // A Spinner can deliver onItemSelected for its current selection once laid out. In that
        // case the value written back equals the loaded leaseTime.
        binding.leaseTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Callback.onItemSelected_enter(view, position)
                try {
                    // Position indexes the same values array used to select the initial entry, so
                    // the spinner entries and this array must have the same order and length.
                    newSettings.lan.leaseTime =
                        MyTelnotor.getGlobalContext().resources.getStringArray(R.array.opzioni_racinviominuti_valori)[position]
                    mPresenter.checkFieldsChanges(newSettings)
                } finally {
                    Callback.onItemSelected_exit()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /* not interested */
            }
        }

        // The click listener captures this newSettings instance, so Save always sends the copy
        // built by this loadData() call.
        binding.btnLanSaveSettings.setOnClickListener {
            instrumentedSaveSettingsClick(
                newSettings,
                it
            )
        }
        // The settings container becomes visible only once the data is filled in and the listeners
        // are wired.
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    /**
     * Wraps a single tapped device in a one-item list, so it shares the presenter path used by Add
     * all.
     */
    override fun onOnlineDeviceSelected(device: NexxtDevice) {
        val list = mutableListOf<NexxtDevice>()
        list.add(device)
        mPresenter.onAddOnlineDevicesForReservedIp(list)
    }

    /**
     * Called as a LanSettingsView method to enable Save.
     */
    override fun enableSaveBtn() {
        binding.btnLanSaveSettings.isEnabled = true
    }

    /**
     * Called as a LanSettingsView method to disable Save.
     */
    override fun disableSaveBtn() {
        binding.btnLanSaveSettings.isEnabled = false
    }

    /**
     * The toolbar home item goes through the same callback as the system back button, so both
     * clear the host flag before popping.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Marks this screen for analytics tracking under the name returned by getScreenName().
     */
    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    /**
     * The fixed name under which this screen is tracked.
     */
    override fun getScreenName(): String {
        return "NeXXt - Imp. Rete - Imp. Avanzate - Internet - LAN"
    }

    /**
     * Shows the loader overlay included in the layout.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    /**
     * Hides the loader overlay.
     */
    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * Returns the add/edit panel to its starting state. Mode goes back to position 0 and the MAC
     * and octet fields are cleared, which through the shared watcher disables the manual Add
     * button. It then re-enables Add association and hides the panel.
     */
    override fun hideReservedIpInterface() {
        binding.lDhcpAddEditDeviceContainer.sDhcpSearchMode.setSelection(0)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.setText(null)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text = null
        binding.btnDhcpAddAssociation.isEnabled = true
        binding.lDhcpAddEditDeviceContainer.root.visibility = View.GONE
    }

    companion object {

        /**
         * Log tag used by DLog in onCreate().
         */
        private val TAG = LanSettingsFragment::class.simpleName
        /**
         * Id given to every reserved IP created through manual entry.
         */
        private const val RESERVED_IP_ID = "0"
    }
}

/*
 * Shows and edits a router's LAN settings: the LAN address, subnet mask, DHCP range, lease time,
 * DNS proxy and DHCP switches, plus the list of reserved IP associations. The fragment is the view
 * for a LanSettingsPresenter built with this fragment. init asks the presenter for its first
 * requests, and loadData fills the screen from a NexxtData whose payload is a GetLanSettingsData.
 * Each edit then updates a private copy of those settings and passes it to checkFieldsChanges, and
 * saving sends that copy as a SET request. onSettingsSaved refills the screen from the reply,
 * while onSettingsFailed restores the last loaded data kept in mOldSettings. One shared add/edit
 * card handles reserved IPs and is switched between modes by the showReservedIp and
 * hideReservedIpInterface view methods.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentSevenAdvancedLanSettingsBinding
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

/**
 * The fragment implements the DHCP edit and online-device callbacks itself, so both adapters below
 * are given this fragment. It also implements LanSettingsView, which is why the presenter is
 * constructed with this.
 */
class SevenLanSettingsFragment : NetworkSettingsBaseFragment(), DhcpEditCallback, DhcpAddOnlineDeviceCallback, LanSettingsView {
    /**
     * Backing field for binding, assigned in onCreateView; it is null until then.
     */
    private var _binding: FragmentSevenAdvancedLanSettingsBinding? = null
    /**
     * Set only when the activity implements BackNavigationHost; otherwise it stays null and every
     * host?. call is skipped.
     */
    private var host: BackNavigationHost? = null
    /**
     * Last NexxtData passed to loadData. onSettingsFailed reloads from it to undo the edits shown
     * on screen.
     */
    private var mOldSettings: NexxtData? = null
    internal var mPresenter: LanSettingsPresenter = LanSettingsPresenterImpl(this)
    /**
     * Holds the latest checkFieldsChanges result from the four LAN IP octet watchers, and only
     * those watchers write it. The save button reads it to decide whether to ask for confirmation,
     * and onSettingsSaved clears it after using it.
     */
    internal var mChangedIp = false
    /**
     * Both adapters receive this fragment as their callback target; onEditReservedIP and
     * onOnlineDeviceSelected are the callback methods it provides.
     */
    private val mReservedIpAdapter = ReservedIpAdapter(this)
    private val mOnlineDevicesAdapter = ReservedIpOnlineDevicesAdapter(this)

    /**
     * Created enabled. It first clears the host's back-handling flag and then pops the navigation
     * stack, but only while the fragment is visible. onStart registers it, onStop removes it, and
     * the toolbar home item calls it directly.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (this@SevenLanSettingsFragment.isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Non-null view of _binding. Reading it before onCreateView has assigned _binding throws.
     */
    private val binding: FragmentSevenAdvancedLanSettingsBinding
        get() = _binding!!

    /**
     * Name reported for this screen, used together with the tracking flag below.
     */
    override fun getScreenName(): String {
        return "Seven - Imp. Rete - Imp. Avanzate - Internet - LAN"
    }

    // Tracking GA abilitato
    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    /**
     * Requires the activity to be an AppCompatActivity, because the cast throws otherwise. Passing
     * null to setHomeAsUpIndicator restores the theme's default up icon.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Without this, the fragment's onOptionsItemSelected would not receive the toolbar home
        // item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSevenAdvancedLanSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads binding, so it can only run once onCreateView has assigned it.
        init()
    }

    /**
     * Sets up the two device lists, the MAC field watcher and the MAC field's stroke colour, then
     * asks the presenter for its first requests. The requests are issued last so that both
     * adapters are already attached when data is asked for.
     */
    private fun init() {
        binding.dhcpDevices.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.dhcpDevices.adapter = mReservedIpAdapter

        // Dhcp add device card
        binding.lDhcpAddEditDeviceContainer.rvDhcpDevices.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.lDhcpAddEditDeviceContainer.rvDhcpDevices.adapter = mOnlineDevicesAdapter
        // MacAddressTextWatcher is given the same field it is registered on.
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.addTextChangedListener(
            MacAddressTextWatcher(binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress))
        // Picks the stroke colour by dark mode. getColorStateList may return null, and in that
        // case the layout keeps its existing stroke colours.
        var colorStateList: ColorStateList? = null
        if (Utils.isDarkModeEnabled()) {
            colorStateList = ContextCompat.getColorStateList(
                MyTelnotor.getGlobalContext(),
                R.color.card_text_color_dark_mode
            )
        } else {
            colorStateList = ContextCompat.getColorStateList(
                MyTelnotor.getGlobalContext(),
                R.color.card_fail_dark_cancel_button_text_color
            )
        }
        if (colorStateList != null) {
            binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddressLayout.setBoxStrokeColorStateList(colorStateList)
        }

        mPresenter.doFirstRequests()
    }

    /**
     * Listener per la propagazione delle modifiche dei dati
     */
    private fun setChangesListener(settings: GetLanSettingsData) {
        // Works on a buffer rather than on settings. The top-level object and its nested ipv6 and
        // lan objects are copied separately, and the copies are attached to settingsBuf. Writes
        // through settingsBuf.lan or settingsBuf.ipv6 therefore leave the loaded settings, which
        // also sit inside mOldSettings, unchanged. Every watcher below rewrites one value in this
        // buffer and passes the whole buffer to checkFieldsChanges.
        val buf = settings.ipv6.copy()
        val lanBuf = settings.lan.copy()
        val settingsBuf = settings.copy()
        settingsBuf.lan = lanBuf
        settingsBuf.ipv6 = buf

        // Each of the four LAN IP octet watchers rebuilds ipAddress from all four fields through
        // lan_ip_address_format, not just from the edited one. The buffer thus always holds the
        // full current address; for example, fields 10, 0, 0 and 1 produce a single string built
        // from those four values in that order.
        binding.etIpAddressA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.ipAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etIpAddressA.text,
                    binding.etIpAddressB.text,
                    binding.etIpAddressC.text,
                    binding.etIpAddressD.text
                )
                // Unlike the other watchers, the LAN IP watchers keep the checkFieldsChanges
                // result in mChangedIp, so whichever IP edit came last decides whether saving
                // needs confirmation.
                mChangedIp = mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etIpAddressB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.ipAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etIpAddressA.text,
                    binding.etIpAddressB.text,
                    binding.etIpAddressC.text,
                    binding.etIpAddressD.text
                )
                mChangedIp = mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etIpAddressC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.ipAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etIpAddressA.text,
                    binding.etIpAddressB.text,
                    binding.etIpAddressC.text,
                    binding.etIpAddressD.text
                )
                mChangedIp = mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etIpAddressD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.ipAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etIpAddressA.text,
                    binding.etIpAddressB.text,
                    binding.etIpAddressC.text,
                    binding.etIpAddressD.text
                )
                mChangedIp = mPresenter.checkFieldsChanges(settingsBuf)
            }
        })

        // Subnet mask watchers follow the same pattern and rebuild subnetMask from fields A to D.
        // They discard the checkFieldsChanges result, so mask edits never set mChangedIp.
        binding.etSubnetMaskB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.subnetMask = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etSubnetMaskA.text,
                    binding.etSubnetMaskB.text,
                    binding.etSubnetMaskC.text,
                    binding.etSubnetMaskD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etSubnetMaskC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.subnetMask = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etSubnetMaskA.text,
                    binding.etSubnetMaskB.text,
                    binding.etSubnetMaskC.text,
                    binding.etSubnetMaskD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etSubnetMaskD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.subnetMask = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etSubnetMaskA.text,
                    binding.etSubnetMaskB.text,
                    binding.etSubnetMaskC.text,
                    binding.etSubnetMaskD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })

        // Start-of-range watchers rebuild startIpAddress from its four octet fields and report the
        // buffer.
        binding.etStartIntervalIpAddressA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.startIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etStartIntervalIpAddressA.text,
                    binding.etStartIntervalIpAddressB.text,
                    binding.etStartIntervalIpAddressC.text,
                    binding.etStartIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etStartIntervalIpAddressB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.startIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etStartIntervalIpAddressA.text,
                    binding.etStartIntervalIpAddressB.text,
                    binding.etStartIntervalIpAddressC.text,
                    binding.etStartIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etStartIntervalIpAddressC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.startIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etStartIntervalIpAddressA.text,
                    binding.etStartIntervalIpAddressB.text,
                    binding.etStartIntervalIpAddressC.text,
                    binding.etStartIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etStartIntervalIpAddressD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.startIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etStartIntervalIpAddressA.text,
                    binding.etStartIntervalIpAddressB.text,
                    binding.etStartIntervalIpAddressC.text,
                    binding.etStartIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })

        // End-of-range watchers rebuild endIpAddress from its four octet fields in the same way.
        binding.etEndIntervalIpAddressA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.endIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etEndIntervalIpAddressA.text,
                    binding.etEndIntervalIpAddressB.text,
                    binding.etEndIntervalIpAddressC.text,
                    binding.etEndIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etEndIntervalIpAddressB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.endIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etEndIntervalIpAddressA.text,
                    binding.etEndIntervalIpAddressB.text,
                    binding.etEndIntervalIpAddressC.text,
                    binding.etEndIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etEndIntervalIpAddressC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.endIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etEndIntervalIpAddressA.text,
                    binding.etEndIntervalIpAddressB.text,
                    binding.etEndIntervalIpAddressC.text,
                    binding.etEndIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })
        binding.etEndIntervalIpAddressD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                settingsBuf.lan.endIpAddress = MyTelnotor.getGlobalContext().getString(
                    R.string.lan_ip_address_format,
                    binding.etEndIntervalIpAddressA.text,
                    binding.etEndIntervalIpAddressB.text,
                    binding.etEndIntervalIpAddressC.text,
                    binding.etEndIntervalIpAddressD.text
                )
                mPresenter.checkFieldsChanges(settingsBuf)
            }
        })

        // Writes the buffer's dynDns flag, the same flag loadData reads to set this switch.
        binding.nexxtSwitchDnsProxy.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    settingsBuf.dynDns = isChecked
                    mPresenter.checkFieldsChanges(settingsBuf)
                }
            }
        )

        binding.nexxtSwitchDhcpServer.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    settingsBuf.lan.dhcpEnabled = isChecked
                    mPresenter.checkFieldsChanges(settingsBuf)
                }
            }
        )
        // loadData has already set this switch from the same data. CompoundButton only notifies
        // its listener when the checked state actually changes, so this assignment does not fire
        // the listener just attached.
        binding.nexxtSwitchDhcpServer.isChecked = settings.lan.dhcpEnabled

        // Uses the selected position directly as an index into leaseTimeArray, so the spinner
        // entries must stay in the same order as that array. loadData picks the initial position
        // from the same array.
        binding.leaseTimeSpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                settingsBuf.lan.leaseTime = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.leaseTimeArray)[position]
                mPresenter.checkFieldsChanges(settingsBuf)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Sends settingsBuf as a SET request. When an IP edit is flagged, a yes/no dialog comes
        // first: No only dismisses it, while Yes rewrites the DHCP range and then sends.
        binding.btnLanSaveSettings.setOnClickListener {
            // Controllo se viene modificato l'indirizzo IP
            if(mChangedIp) {
                // Chiedo conferma tramite alert dialog
                mBaseView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.warning),
                    MyTelnotor.getGlobalContext().getString(R.string.sei_sicuro_di_voler_modificare_gli_indirizzi_ip_del_modem),
                    MyTelnotor.getGlobalContext().getString(R.string.no),
                    {  dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()
                    }, MyTelnotor.getGlobalContext().getString(R.string.yes), { dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()
                        // imposto i dati della lan
                        settingsBuf.lan.startIpAddress = MyTelnotor.getGlobalContext().getString(
                            R.string.lan_ip_address_format,
                            binding.etIpAddressA.text,
                            binding.etIpAddressB.text,
                            binding.etIpAddressC.text,
                            binding.etStartIntervalIpAddressD.text
                        )
                        // Together with the start address set just above, the range takes its
                        // first three octets from the new LAN IP fields and keeps only the last
                        // octet of each range field. For example, LAN fields 10, 0, 0, 1 with
                        // start D 20 and end D 200 give a range from octets 10,0,0,20 to
                        // 10,0,0,200.
                        settingsBuf.lan.endIpAddress = MyTelnotor.getGlobalContext().getString(
                            R.string.lan_ip_address_format,
                            binding.etIpAddressA.text,
                            binding.etIpAddressB.text,
                            binding.etIpAddressC.text,
                            binding.etEndIntervalIpAddressD.text
                        )
                        mPresenter.doSettingsRequest(
                            NexxtData(
                                RequestType.SET,
                                settingsBuf
                            )
                        )
                    })
            } else {
                // No IP change is flagged, so the buffer is sent as it stands, without a dialog.
                mPresenter.doSettingsRequest(
                    NexxtData(
                        RequestType.SET,
                        settingsBuf
                    )
                )
            }
        }
        // The settings container becomes visible only after every listener has been attached.
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    /**
     * Fills every field from data and ends by attaching the change watchers through
     * setChangesListener. The payload must be a GetLanSettingsData, since the cast throws
     * otherwise. Each address is split with the split_dot resource and indexed 0 to 3, so each one
     * must produce at least four parts.
     */
    override fun loadData(data: NexxtData) {
        // Kept so onSettingsFailed can restore exactly this state.
        mOldSettings = data
        val getLanSettingsData: GetLanSettingsData = data.data as GetLanSettingsData
        val splitted = MyTelnotor.getGlobalContext().getString(R.string.split_dot)
        val currentLanIP = getLanSettingsData.lan.ipAddress.split(splitted)
        val currentLanMask = getLanSettingsData.lan.subnetMask.split(splitted)
        val startIpAddress = getLanSettingsData.lan.startIpAddress.split(splitted)
        val endIpAddress = getLanSettingsData.lan.endIpAddress.split(splitted)

        // Carico la lista di dispositivi DHCP
        var devices = arrayListOf<NexxtDevice>()
        // Only active devices enter the online-device list. When none are active, the empty
        // message shows and the add-all button is disabled.
        getLanSettingsData.devices?.let { dataDevices ->
            // Escludo i dispositivi non attivi
            for (d in dataDevices) {
                if (d.active) {
                    devices.add(d)
                }
            }
            // Se la lista di DHCP è vuota, lo dico all'utente
            if (devices.isNotEmpty()) {
                binding.lDhcpAddEditDeviceContainer.tvDhcpDevicesEmpty.root.visibility = View.GONE
                binding.lDhcpAddEditDeviceContainer.dhcpHeaderDevices.visibility = View.VISIBLE
                mOnlineDevicesAdapter.setItems(devices)
            } else {
                binding.lDhcpAddEditDeviceContainer.tvDhcpDevicesEmpty.root.visibility = View.VISIBLE
                binding.lDhcpAddEditDeviceContainer.dhcpHeaderDevices.visibility = View.GONE
                // This also hides the reserved-IP list, but the reserved-IP block that follows
                // shows it again when reservedIPs is not empty, so the order of the two blocks
                // matters.
                binding.dhcpDevices.visibility = View.GONE
                binding.lDhcpAddEditDeviceContainer.btnDhcpDevicesAddAll.isEnabled = false
            }
            // Se la lista dei reserved IP è vuota, lo dico all'utente
            if (getLanSettingsData.reservedIPs.isNotEmpty()) {
                binding.tvDevicesEmpty.root.visibility = View.GONE
                binding.headerDevices.visibility = View.VISIBLE
                binding.dhcpDevices.visibility = View.VISIBLE
                mReservedIpAdapter.setItems(getLanSettingsData.reservedIPs)
            } else {
                binding.dhcpDevices.visibility = View.GONE
                binding.headerDevices.visibility = View.GONE
                binding.tvDevicesEmpty.root.visibility = View.VISIBLE
            }
        }

        // Imposto i TextWatcher
        binding.etIpAddressA.setText(currentLanIP[0])
        // Each octet field gets a LanTextWatcher paired with the next field of the same address,
        // and the last octet is paired with null. The text is set before the watcher is added, so
        // the initial value does not pass through it.
        binding.etIpAddressA.addTextChangedListener(LanTextWatcher(binding.etIpAddressA, binding.etIpAddressB))
        binding.etIpAddressB.setText(currentLanIP[1])
        binding.etIpAddressB.addTextChangedListener(LanTextWatcher(binding.etIpAddressB, binding.etIpAddressC))
        binding.etIpAddressC.setText(currentLanIP[2])
        binding.etIpAddressC.addTextChangedListener(LanTextWatcher(binding.etIpAddressC, binding.etIpAddressD))
        binding.etIpAddressD.setText(currentLanIP[3])
        binding.etIpAddressD.addTextChangedListener(LanTextWatcher(binding.etIpAddressD, null))

        binding.etSubnetMaskA.setText(currentLanMask[0])
        binding.etSubnetMaskB.setText(currentLanMask[1])
        binding.etSubnetMaskB.addTextChangedListener(LanTextWatcher(binding.etSubnetMaskB, binding.etSubnetMaskC))
        binding.etSubnetMaskC.setText(currentLanMask[2])
        binding.etSubnetMaskC.addTextChangedListener(LanTextWatcher(binding.etSubnetMaskC, binding.etSubnetMaskD))
        binding.etSubnetMaskD.setText(currentLanMask[3])
        binding.etSubnetMaskD.addTextChangedListener(LanTextWatcher(binding.etSubnetMaskD, null))

        binding.etStartIntervalIpAddressA.setText(startIpAddress[0])
        binding.etStartIntervalIpAddressA.addTextChangedListener(LanTextWatcher(binding.etStartIntervalIpAddressA, binding.etStartIntervalIpAddressB))
        binding.etStartIntervalIpAddressB.setText(startIpAddress[1])
        binding.etStartIntervalIpAddressB.addTextChangedListener(LanTextWatcher(binding.etStartIntervalIpAddressB, binding.etStartIntervalIpAddressC))
        binding.etStartIntervalIpAddressC.setText(startIpAddress[2])
        binding.etStartIntervalIpAddressC.addTextChangedListener(LanTextWatcher(binding.etStartIntervalIpAddressC, binding.etStartIntervalIpAddressD))
        binding.etStartIntervalIpAddressD.setText(startIpAddress[3])
        binding.etStartIntervalIpAddressD.addTextChangedListener(LanTextWatcher(binding.etStartIntervalIpAddressD, null))

        binding.etEndIntervalIpAddressA.setText(endIpAddress[0])
        binding.etEndIntervalIpAddressA.addTextChangedListener(LanTextWatcher(binding.etEndIntervalIpAddressA, binding.etEndIntervalIpAddressB))
        binding.etEndIntervalIpAddressB.setText(endIpAddress[1])
        binding.etEndIntervalIpAddressB.addTextChangedListener(LanTextWatcher(binding.etEndIntervalIpAddressB, binding.etEndIntervalIpAddressC))
        binding.etEndIntervalIpAddressC.setText(endIpAddress[2])
        binding.etEndIntervalIpAddressC.addTextChangedListener(LanTextWatcher(binding.etEndIntervalIpAddressC, binding.etEndIntervalIpAddressD))
        binding.etEndIntervalIpAddressD.setText(endIpAddress[3])
        binding.etEndIntervalIpAddressD.addTextChangedListener(LanTextWatcher(binding.etEndIntervalIpAddressD, null))

        // Dhcp add reserved ip card
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.addTextChangedListener(
            LanTextWatcher(binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA, binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB))
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.addTextChangedListener(
            LanTextWatcher(binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB, binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC))
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.addTextChangedListener(
            LanTextWatcher(binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC, binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD))
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.addTextChangedListener(
            LanTextWatcher(binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD, null))

        // These values come from the loaded data. The listeners that copy user changes back into
        // the buffer are attached at the end, by setChangesListener.
        binding.nexxtSwitchDnsProxy.isChecked = getLanSettingsData.dynDns
        binding.nexxtSwitchDhcpServer.isChecked = getLanSettingsData.lan.dhcpEnabled
        binding.tvSevenIpv6prefix.text = getLanSettingsData.ipv6.prefix

        // Looks up the stored lease time in the same array the spinner listener indexes, so the
        // restored position and the value saved later refer to the same entry.
        val currentPos = Utils.findPositionInStringArray(
            MyTelnotor.getGlobalContext().resources.getStringArray(R.array.leaseTimeArray),
            getLanSettingsData.lan.leaseTime
        )
        binding.leaseTimeSpinner.spinner.setSelection(currentPos)
        binding.btnDhcpAddAssociation.setOnClickListener {
            mPresenter.onDhcpAddAssociationBtnPressed()
        }
        // Gestisco la modalità di ricerca del dispositivo
        binding.lDhcpAddEditDeviceContainer.sDhcpSearchMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 shows the online-device list and position 1 the manual MAC/IP form; any
            // other position leaves both as they are. showReservedIpEditInterface selects 1
            // through setSelection, and hideReservedIpInterface selects 0.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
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
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Gestisco le associazioni manuali
        val manualAddTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A single watcher instance is shared by the MAC field and the four IP octet fields,
            // so an edit in any of them re-checks the rule. The manual add button is enabled only
            // when all five fields are non-empty, and a null MAC text counts as empty.
            override fun afterTextChanged(s: Editable?) {
                binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.isEnabled =
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text?.isNotEmpty() == true &&
                            binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text.isNotEmpty() &&
                            binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text.isNotEmpty() &&
                            binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text.isNotEmpty() &&
                            binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text.isNotEmpty()
            }
        }
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.addTextChangedListener(manualAddTextWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.addTextChangedListener(manualAddTextWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.addTextChangedListener(manualAddTextWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.addTextChangedListener(manualAddTextWatcher)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.addTextChangedListener(manualAddTextWatcher)

        // Imposto il listener sulle modifiche
        setChangesListener(getLanSettingsData)
    }
    /**
     * Only replaces the adapter's items. Showing or hiding the list and its empty message is
     * handled only in loadData.
     */
    override fun refreshReservedIpList(reservedIps: List<ReservedIP>) {
        // Refresho la lista dei devices delle associazioni IP reserved
        mReservedIpAdapter.setItems(reservedIps)
    }

    /**
     * The loader is an included layout, so only its root's visibility is toggled.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * Prepares the shared card for adding. It disables the add-association button until
     * hideReservedIpInterface re-enables it, shows the search-method selector, hides delete and
     * rebinds both action buttons. setOnClickListener replaces any listener set earlier by edit
     * mode, so the card's buttons always act for the mode opened last.
     */
    override fun showReservedIpAddInterface() {
        binding.btnDhcpAddAssociation.isEnabled = false
        binding.lDhcpAddEditDeviceContainer.tvDhcpAddEditTitle.text = MyTelnotor.getGlobalContext().getString(R.string.aggiungi_associazione_ip)
        binding.lDhcpAddEditDeviceContainer.rlDhcpSearchMethod.visibility = View.VISIBLE
        binding.lDhcpAddEditDeviceContainer.tvDhcpSearchMethod.visibility = View.VISIBLE
        // Add-all sends every item currently held by the online-devices adapter.
        binding.lDhcpAddEditDeviceContainer.btnDhcpDevicesAddAll.setOnClickListener {
            mPresenter.onAddOnlineDevicesForReservedIp(mOnlineDevicesAdapter.getItems())
        }
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.text = MyTelnotor.getGlobalContext().getString(R.string.aggiungi_mac_address)
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualDelete.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.setOnClickListener {
            // Manual add sends a new ReservedIP with id "0" and the typed IP. The typed MAC text
            // is passed twice: as the MAC, and in the slot that edit mode fills with the existing
            // name.
            mPresenter.onAddManualReservedIp(
                ReservedIP("0", MyTelnotor.getGlobalContext().getString(R.string.lan_ip_address_format,
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text.toString()
                ), binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text.toString(), binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text.toString()))
        }
        // Mostro la UI
        Utils.fadeInFadeOutView(binding.lDhcpAddEditDeviceContainer.root, 300, 0f, 1f)
    }

    /**
     * Same visibility swap the search-mode spinner makes for position 0.
     */
    override fun showReservedIpDevicesInterface() {
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationDevices.visibility = View.VISIBLE
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationManual.visibility = View.GONE
    }

    /**
     * Same visibility swap the search-mode spinner makes for position 1.
     */
    override fun showReservedIpManualInterface() {
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationDevices.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.dhcpAssociationManual.visibility = View.VISIBLE
    }

    /**
     * Reuses the card for editing. It forces manual mode and hides the search-method selector so
     * the mode cannot be changed, fills MAC and IP from reservedIp, and shows delete. The IP must
     * split into at least four parts. Apply keeps reservedIp's id and name and sends the edited IP
     * and MAC.
     */
    override fun showReservedIpEditInterface(reservedIp: ReservedIP) {
        binding.btnDhcpAddAssociation.isEnabled = false
        binding.lDhcpAddEditDeviceContainer.tvDhcpAddEditTitle.text = MyTelnotor.getGlobalContext().getString(R.string.modifca_dettagli_associazione)
        binding.lDhcpAddEditDeviceContainer.sDhcpSearchMode.setSelection(1)
        binding.lDhcpAddEditDeviceContainer.rlDhcpSearchMethod.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.tvDhcpSearchMethod.visibility = View.GONE
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.setText(reservedIp.macAddress)
        val currentLanIP = reservedIp.ipAddress.split(MyTelnotor.getGlobalContext().getString(R.string.split_dot))
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.setText(currentLanIP[0])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.setText(currentLanIP[1])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.setText(currentLanIP[2])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.setText(currentLanIP[3])
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.requestFocus()
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualDelete.visibility = View.VISIBLE
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualDelete.setOnClickListener {
            mPresenter.onDeleteReservedIp(reservedIp)
        }
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.text = MyTelnotor.getGlobalContext().getString(R.string.applica_modifiche)
        binding.lDhcpAddEditDeviceContainer.btnDhcpManualAdd.setOnClickListener {
            mPresenter.onEditReservedIp(
                ReservedIP(reservedIp.id, MyTelnotor.getGlobalContext().getString(R.string.lan_ip_address_format,
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text.toString(),
                    binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text.toString()
                ), binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text.toString(), reservedIp.name))
        }
        // Mostro la UI
        Utils.fadeInFadeOutView(binding.lDhcpAddEditDeviceContainer.root, 300, 0f, 1f)
    }

    /**
     * Resets the card. Search mode goes back to devices and the fields are cleared, which makes
     * the shared manual watcher disable the manual add button. Add-association is re-enabled and
     * the card is hidden at once, without the fade used to show it.
     */
    override fun hideReservedIpInterface() {
        binding.lDhcpAddEditDeviceContainer.sDhcpSearchMode.setSelection(0)
        binding.lDhcpAddEditDeviceContainer.etDhcpAddMacAddress.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressA.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressB.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressC.text = null
        binding.lDhcpAddEditDeviceContainer.etDhcpAddIpAddressD.text = null
        binding.btnDhcpAddAssociation.isEnabled = true
        binding.lDhcpAddEditDeviceContainer.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        binding.btnLanSaveSettings.isEnabled = true
    }

    override fun disableSaveBtn() {
        binding.btnLanSaveSettings.isEnabled = false
    }

    /**
     * When an IP change was flagged, the flag is cleared before the first requests run again. In
     * every case the screen is then refilled from the returned data.
     */
    override fun onSettingsSaved(data: NexxtData) {
        if (mChangedIp) {
            mChangedIp = false
            mPresenter.doFirstRequests() // faccio un restart per vedere le nuove modifiche
        }
        loadData(data)
        showSuccessToast()
    }

    /**
     * Undoes the edits by resetting the presenter's settings and the screen to the last loaded
     * data. it.data is asserted non-null, so a stored NexxtData without a payload throws. Nothing
     * is restored if loadData has never run, but the message toast shows either way.
     */
    override fun onSettingsFailed(msg: String?) {
        mOldSettings?.let {
            mPresenter.setSettings(it.data!!)
            loadData(it)
        }
        Toast.makeText(MyTelnotor.getGlobalContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The toolbar home item runs the same back handling as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Row callback from the reserved-IP adapter, which passes the chosen association on to the
     * presenter.
     */
    override fun onEditReservedIP(reservedIp: ReservedIP) {
        mPresenter.onDhcpEditAssociationBtnPressed(reservedIp)
    }

    /**
     * Reuses the add-all path by wrapping the single device in a one-item list.
     */
    override fun onOnlineDeviceSelected(device: NexxtDevice) {
        val devices: MutableList<NexxtDevice> = ArrayList()
        devices.add(device)
        mPresenter.onAddOnlineDevicesForReservedIp(devices)
    }

    /**
     * Marks the host as leaving back navigation to this fragment and registers callback, tied to
     * the view lifecycle. onStop undoes both, so each start/stop pair adds and removes the
     * callback once.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    companion object {
        /**
         * Log tag used by onCreate.
         */
        private val TAG = SevenLanSettingsFragment::class.simpleName
        private const val RESERVED_IP_ID = "0"
    }
}

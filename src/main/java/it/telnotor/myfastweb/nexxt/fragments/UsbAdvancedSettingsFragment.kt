/*
 * Loads the router's USB settings and lets the user change them. doFirstRequests asks the
 * presenter for the settings, and its answer comes back through loadData. loadData builds an
 * edited copy, ties each switch to one field of that copy, and fills in the read-only addresses,
 * FTP port and Samba credentials. After each switch change the copy goes to the presenter's
 * checkFieldsChanges, while enableSaveBtn and disableSaveBtn set the save button. Save sends the
 * copy, and a successful answer is loaded again, so it becomes the new baseline.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedUsbSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl

/**
 * Advanced USB settings of the router: content sharing, the Samba, FTP and DLNA servers and the
 * shared printer. Changes are made on a copy of the settings read and sent with the save button,
 * which is enabled only while the copy differs from them.
 */
class UsbAdvancedSettingsFragment : NetworkSettingsBaseFragment() {

    private var _binding: FragmentNexxtAdvancedUsbSettingsBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    /**
     * Built with the fragment, which is its view; the callbacks it drives use binding, which
     * throws once the view is destroyed.
     */
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.USB, this)

    /** The copy of the settings the switches change. */
    private var mEdited: GetUsbSettingsData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtAdvancedUsbSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSaveUsbAdvancedSettings.isEnabled = false
        mPresenter.doFirstRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loadData(data: NexxtData) {
        // Null data returns with the page unchanged; data of any other type throws a
        // ClassCastException here.
        val settings = data.data as GetUsbSettingsData? ?: return
        // The switches edit a copy with its own parts, so the settings read stay the baseline.
        val edited = settings.copy(
            storage = settings.storage.copy(),
            printer = settings.printer.copy(),
            dlna = settings.dlna.copy(),
            ftp = settings.ftp.copy(),
            samba = settings.samba.copy()
        )
        mEdited = edited
        // A null device or an empty model name shows the no-devices layout instead of the storage
        // one.
        val hasDevice = !settings.device?.modelName.isNullOrEmpty()
        binding.layoutNoDevices.root.visibility = if (hasDevice) View.GONE else View.VISIBLE
        binding.layoutStorageDevices.visibility = if (hasDevice) View.VISIBLE else View.GONE

        bind(binding.nexxtUsbShareContent, edited.storage.enabled) { edited.storage.enabled = it }
        bind(binding.nexxtSambaServerSwitch, edited.samba.enabled) { edited.samba.enabled = it }
        bind(binding.nexxtSambaServerProtectionSwitch, edited.samba.authentication) { edited.samba.authentication = it }
        bind(binding.nexxtSambaShareAllDeviceFolders, edited.samba.shareAllFolders) { edited.samba.shareAllFolders = it }
        bind(binding.nexxtFtpServerSwitch, edited.ftp.enabled) { edited.ftp.enabled = it }
        bind(binding.nexxtFtpShareViaInternetSwitch, edited.ftp.internetAccessEnabled) { edited.ftp.internetAccessEnabled = it }
        bind(binding.nexxtFtpShareAllDeviceFolders, edited.ftp.shareAllFolders) { edited.ftp.shareAllFolders = it }
        bind(binding.nexxtDlnaServer, edited.dlna.enabled) { edited.dlna.enabled = it }
        bind(binding.nexxtDlnaShareAllDeviceFolders, edited.dlna.shareAllFolders) { edited.dlna.shareAllFolders = it }
        bind(binding.nexxtSharePrinter, edited.printer.enabled) { edited.printer.enabled = it }

        binding.nexxtSambaServerIp.text = settings.samba.serverAccessUrl
        binding.tvUsbAdvancedSettingsFtpIp.text = settings.ftp.serverAccessUrl
        binding.nexxtPortInUse.text = settings.ftp.port.toString()
        binding.layoutListitemSambaUser.tvNexxtUsbSambaUsername.text = settings.samba.username
        binding.layoutListitemSambaUser.tvNexxtUsbSambaPassword.text = settings.samba.password

        // A reload, including the one after a save, starts with the copy equal to what was read,
        // so Save starts disabled; the click listener is replaced each time so it sends the newest
        // copy.
        binding.btnSaveUsbAdvancedSettings.isEnabled = false
        binding.btnSaveUsbAdvancedSettings.setOnClickListener {
            mPresenter.onSaveSettings(NexxtData(RequestType.SET, edited))
        }
        dismissLoader()
    }

    /**
     * Drops the old listener before setting isChecked, so filling the form neither writes into the
     * copy nor runs a change check; only later user toggles reach onChange.
     */
    private fun bind(switch: CompoundButton, checked: Boolean, onChange: (Boolean) -> Unit) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, isChecked ->
            onChange(isChecked)
            // Save is enabled while the copy differs from the settings read.
            mEdited?.let { mPresenter.checkFieldsChanges(it) }
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
        // The saved answer is loaded like a fresh read: a new copy is made from it and the
        // switches are bound to that copy.
        loadData(data)
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
        // Also shows the settings container, so the form stays reachable after a failed request.
        dismissLoader()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
        // The container is made visible here, so the settings appear only once a load or a request
        // has ended.
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    override fun enableSaveBtn() {
        binding.btnSaveUsbAdvancedSettings.isEnabled = true
    }

    override fun disableSaveBtn() {
        binding.btnSaveUsbAdvancedSettings.isEnabled = false
    }
}

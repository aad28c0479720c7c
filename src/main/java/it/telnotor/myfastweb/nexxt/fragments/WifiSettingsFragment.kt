package it.telnotor.myfastweb.nexxt.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtWifiSettingsBinding
import it.telnotor.myfastweb.nexxt.activities.WifiQrcodeActivity
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView

/**
 * Card of the router's Wi-Fi networks: names and passwords of the 2.4 and 5 GHz bands, each band on
 * or off, and the two bands joined into one network. The Wi-Fi radio switch sits on the parent
 * screen, which is told the radio state and sends its switch changes as an app-local broadcast.
 * After a save the new settings are broadcast to the guest card, which shows the same settings.
 */
class WifiSettingsFragment : BackNavigationFragment(), WifiSettingsView {

    /**
     * The screen holding the card and its Wi-Fi radio switch.
     */
    interface WifiSettingsFragmentCallback {
        fun activateWifiSwitch(activate: Boolean)
        fun enableWifiSwitch(enable: Boolean)
        val callback: OnBackPressedCallback
    }

    private var _binding: LayoutNexxtWifiSettingsBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    private val mPresenter: WifiSettingsPresenter = WifiSettingsPresenterImpl(FragmentType.WIFI_SETTINGS, this)
    private var mIsReceiverRegistered = false
    private val mTextWatchers = mutableListOf<Pair<EditText, TextWatcher>>()

    private val parentCallback: WifiSettingsFragmentCallback?
        get() = parentFragment as? WifiSettingsFragmentCallback

    /**
     * On its own screen back returns to the previous one; as a card, back is the parent screen's.
     */
    override val callback: OnBackPressedCallback
        get() = parentCallback?.callback ?: super.callback

    /**
     * Switching the radio from the parent screen saves the last loaded settings with the new
     * radio state; the parent switch stays disabled until the answer.
     */
    private val switchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activate = intent?.getBooleanExtra(NetworkSettingsFragment.SWITCH_ACTIVATE, false) ?: return
            mPresenter.getLastWifiSettings()?.let {
                it.wifiRadioEnabled = activate
                parentCallback?.enableWifiSwitch(false)
                mPresenter.onSaveWifiSettings(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutNexxtWifiSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settings.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
        binding.btnSaveWifiSettings.isEnabled = false
        binding.rlNexxtWifiSettingsExpandCollapse.setOnClickListener {
            mPresenter.expandeOrCollapseCardNewUX(binding.subcardWifiSettings, binding.ivNexxtWifiSettingsCollapse)
        }
        if (arguments?.getBoolean(NetworkSettingsBaseFragment.ARG_OPENED, false) == true) {
            binding.subcardWifiSettings.visibility = View.VISIBLE
        }
        if (!mIsReceiverRegistered) {
            mIsReceiverRegistered = true
            ContextCompat.registerReceiver(
                MyTelnotor.getGlobalContext(), switchReceiver,
                IntentFilter(NetworkSettingsFragment.ON_SWITCH_WIFI_CLICKED),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        parentCallback?.enableWifiSwitch(false)
        mPresenter.doFirstRequests()
    }

    override fun onDetach() {
        super.onDetach()
        if (mIsReceiverRegistered) {
            mIsReceiverRegistered = false
            MyTelnotor.getGlobalContext().unregisterReceiver(switchReceiver)
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        binding.btnSaveWifiSettings.isEnabled = true
    }

    override fun disableSaveBtn() {
        binding.btnSaveWifiSettings.isEnabled = false
    }

    override fun onSettingsSaved(data: NexxtData) {
        loadData(data)
        Toast.makeText(MyTelnotor.getGlobalContext(), R.string.profile_generic_modified_successfully, Toast.LENGTH_SHORT).show()
        // The guest card shows the same settings object, so it is given the saved copy.
        val intent = Intent(ON_DATA_RECEIVED)
        intent.putExtra(NEXXT_DATA_RECEIVED, data)
        intent.setPackage(MyTelnotor.getGlobalContext().packageName)
        MyTelnotor.getGlobalContext().sendBroadcast(intent)
    }

    override fun onSettingsFailed(message: String?) {
        parentCallback?.enableWifiSwitch(true)
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onWpsSettingsReceived(enabled: Boolean) {}

    override fun onWpsSettingsSaved() {}

    override fun onWpsTriggered() {}

    override fun loadData(data: NexxtData) {
        val wifiSettings = data.data as GetWifiSettingsData
        mPresenter.setWifiSettings(wifiSettings)
        parentCallback?.activateWifiSwitch(wifiSettings.wifiRadioEnabled)
        parentCallback?.enableWifiSwitch(true)

        // With the radio off only the disabled message is shown.
        if (!wifiSettings.wifiRadioEnabled) {
            binding.settings.visibility = View.GONE
            binding.tvWifiWifiDisabledMessage.visibility = View.VISIBLE
            return
        }
        binding.tvWifiWifiDisabledMessage.visibility = View.GONE
        binding.settings.visibility = View.VISIBLE

        // Listeners are dropped while the form is filled, so filling it saves nothing.
        binding.switch24ghzNetwork.setOnCheckedChangeListener(null)
        binding.switch5ghzNetwork.setOnCheckedChangeListener(null)
        binding.switchWifiSettingsJoinNetwork.setOnCheckedChangeListener(null)
        mTextWatchers.forEach { (editText, watcher) -> editText.removeTextChangedListener(watcher) }
        mTextWatchers.clear()

        binding.switchWifiSettingsJoinNetwork.isChecked = wifiSettings.joinNetwork
        binding.switch24ghzNetwork.isChecked = wifiSettings.wifi24Enabled
        binding.switch5ghzNetwork.isChecked = wifiSettings.wifi5Enabled
        binding.nexxt24ghzSsid.setText(wifiSettings.twoPointFourGHz?.ssid)
        binding.nexxt24ghzPwd.setText(wifiSettings.twoPointFourGHz?.password)
        binding.nexxt5ghzSsid.setText(wifiSettings.fiveGHz?.ssid)
        binding.nexxt5ghzPwd.setText(wifiSettings.fiveGHz?.password)
        // Joined bands are one network, shown through the 2.4 GHz fields.
        binding.tvUnifiedWifi.visibility = if (wifiSettings.joinNetwork) View.VISIBLE else View.GONE
        binding.llNexxt5gNetworkSettings.visibility = if (wifiSettings.joinNetwork) View.GONE else View.VISIBLE

        // The form edits a copy with its own band objects, so the loaded settings stay the
        // baseline of checkFieldsChanges.
        setOnChangeListeners(
            wifiSettings.copy(
                twoPointFourGHz = wifiSettings.twoPointFourGHz?.copy(),
                fiveGHz = wifiSettings.fiveGHz?.copy()
            )
        )
        initQrCodeGenerator()
    }

    private fun setOnChangeListeners(data: GetWifiSettingsData) {
        binding.switch24ghzNetwork.setOnCheckedChangeListener { view, checked ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            data.wifi24Enabled = checked
            mPresenter.onSaveWifiSettings(data)
        }
        binding.switch5ghzNetwork.setOnCheckedChangeListener { view, checked ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            data.wifi5Enabled = checked
            mPresenter.onSaveWifiSettings(data)
        }
        binding.switchWifiSettingsJoinNetwork.setOnCheckedChangeListener { view, checked ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            data.joinNetwork = checked
            binding.tvUnifiedWifi.visibility = if (checked) View.VISIBLE else View.GONE
            binding.llNexxt5gNetworkSettings.visibility = if (checked) View.GONE else View.VISIBLE
            mPresenter.checkFieldsChanges(data)
        }
        watch(binding.nexxt24ghzSsid) { data.twoPointFourGHz?.ssid = it; checkChanges(data) }
        watch(binding.nexxt24ghzPwd) { data.twoPointFourGHz?.password = it; checkChanges(data) }
        watch(binding.nexxt5ghzSsid) { data.fiveGHz?.ssid = it; checkChanges(data) }
        watch(binding.nexxt5ghzPwd) { data.fiveGHz?.password = it; checkChanges(data) }
        binding.btnSaveWifiSettings.setOnClickListener { view ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            if (data.joinNetwork) {
                // One network on both bands: the 5 GHz band takes the 2.4 GHz name and password.
                data.fiveGHz?.ssid = data.twoPointFourGHz?.ssid ?: ""
                data.fiveGHz?.password = data.twoPointFourGHz?.password ?: ""
            }
            binding.btnSaveWifiSettings.isEnabled = false
            mPresenter.onSaveWifiSettings(data)
        }
    }

    private fun checkChanges(data: GetWifiSettingsData) {
        mPresenter.checkFieldsChanges(data)
    }

    private fun watch(editText: EditText, onChange: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }.also { mTextWatchers.add(editText to it) })
    }

    private fun initQrCodeGenerator() {
        // Read when tapped, so the QR code shows the fields as they are now.
        binding.rootQr24ghz.setOnClickListener {
            showQrCodeDialog(binding.nexxt24ghzSsid.text.toString(), binding.nexxt24ghzPwd.text.toString())
        }
        binding.rootQr5ghz.setOnClickListener {
            showQrCodeDialog(binding.nexxt5ghzSsid.text.toString(), binding.nexxt5ghzPwd.text.toString())
        }
    }

    /**
     * Opens the QR code of the network at once when visible, else on the next onResume.
     */
    private fun showQrCodeDialog(ssid: String, pwd: String) {
        val open: () -> Unit = {
            startActivity(Intent(requireContext(), WifiQrcodeActivity::class.java)
                .putExtras(bundleOf("qr_code_dialog_ssid" to ssid, "qr_code_dialog_password" to pwd)))
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
        }
        if (isVisible) open() else pendingCode = open
    }

    override fun getScreenName(): String = "NeXXt - Impostazioni Wi-Fi"

    override fun isGAScreenTrackable(): Boolean = false

    companion object {
        private const val ON_DATA_RECEIVED = "on_data_received"
        private const val NEXXT_DATA_RECEIVED = "nexxt_data_received"
    }
}

/*
 * Shows and edits a modem's guest Wi-Fi settings, with a presenter doing the requests and this
 * fragment acting as its view. onViewCreated hides the settings behind a loader, wires the expand
 * button and asks the presenter for the first data. The presenter answers through loadData, which
 * fills the switches and fields, attaches listeners bound to a private copy of the settings, and
 * registers a receiver that reloads on each later data broadcast. Switch changes save at once,
 * while text edits only update the copy and call checkFieldsChanges until the save button sends
 * it. The receiver is unregistered in onDetach.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.GuestsInfoActivity
import it.telnotor.myfastweb.databinding.LayoutNexxtWifiGuestSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

import timber.log.Timber

/**
 * Implements WifiSettingsView so the presenter can drive the loader, save button and data. The WPS
 * callbacks are empty because this screen has no WPS controls.
 */
class WifiGuestSettingsFragment : NetworkSettingsBaseFragment(), WifiSettingsView {

    /**
     * Set in onCreateView and read only through binding.
     */
    private var _binding: LayoutNexxtWifiGuestSettingsBinding? = null

    /**
     * Guards setBroadcastReceiver against registering twice and onDetach against unregistering a
     * receiver that was never registered, which the platform rejects with an exception.
     */
    private var mIsReceiverRegistered = false

    /**
     * Holds every text watcher added through watch, so cancelSwitchesListeners can detach them
     * before loadData attaches new ones. Without it, each reload would stack one more watcher per
     * field, each writing into an older settings copy.
     */
    private val mTextWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

    /**
     * Created with the guest-settings fragment type and this view, so its callbacks come back to
     * the overrides below.
     */
    private val mPresenter: WifiSettingsPresenter =
        WifiSettingsPresenterImpl(FragmentType.WIFI_GUEST_SETTINGS, this)

    /**
     * Reloads the screen whenever the app broadcasts fresh modem data. The cast is non-nullable,
     * so an intent without that extra makes the cast throw.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val nexxtData =
                intent?.getSerializableExtra("nexxt_data_received") as NexxtData
            dismissLoader()
            loadData(nexxtData)
        }
    }
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        _binding = LayoutNexxtWifiGuestSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init has to run before the first request so the loader is visible and the save button is
        // disabled until loadData arrives.
        init()

        setButtonsListener()

        // DO the first request to nexxt and then init the data
        mPresenter.doFirstRequests()
    }

    /**
     * Unregisters from the same global context used to register, and resets the flag so a later
     * loadData can register again.
     */
    override fun onDetach() {
        super.onDetach()
        if (mIsReceiverRegistered) {
            mIsReceiverRegistered = false
            MyTelnotor.getGlobalContext().unregisterReceiver(receiver)
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        binding.btnSaveWifiGuestSettings.isEnabled = true
    }

    override fun disableSaveBtn() {
        binding.btnSaveWifiGuestSettings.isEnabled = false
    }

    override fun onSettingsSaved(data: NexxtData) {
        loadData(data)
        showSuccessToast()
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onWpsSettingsSaved() {}

    override fun onWpsSettingsReceived(b: Boolean) {}

    override fun onWpsTriggered() {}

    override fun onWpsSettingsFailed(message: String?) {}

    /**
     * Casts the payload to GetWifiSettingsData, so any other payload type throws
     * ClassCastException. The received object goes to the presenter unchanged, and listeners get a
     * separate copy. When the radio is off, only the disabled message is shown and no listeners
     * are attached.
     */
    override fun loadData(data: NexxtData) {
        val wifiSettings = data.data as GetWifiSettingsData
        mPresenter.setWifiSettings(wifiSettings)

        if (!wifiSettings.wifiRadioEnabled) {
            binding.settings.visibility = View.GONE
            binding.tvWifiGuestWifiDisabledMessage.visibility = View.VISIBLE
        } else {
            binding.tvWifiGuestWifiDisabledMessage.visibility = View.GONE
            binding.settings.visibility = View.VISIBLE

            // Switch listeners are replaced so that setting the checked state does not save anything
            cancelSwitchesListeners()
            if (wifiSettings.joinNetwork) {
                setJoinedNetworkData(wifiSettings)
            } else {
                setNotJoinedNetworkData(wifiSettings)
            }
            // copy() on a data class is shallow, so both band objects are copied too. Listener
            // edits then change only this copy, never the instance passed to setWifiSettings.
            setOnChangeListeners(
                (data.data as GetWifiSettingsData).copy(
                    twoPointFourGHzGuest = (data.data as GetWifiSettingsData).twoPointFourGHzGuest?.copy(),
                    fiveGHzGuest = (data.data as GetWifiSettingsData).fiveGHzGuest?.copy(),
                )
            )
            initQrCodeGenerator()
        }
        // Runs in both branches, so the receiver is registered after the first load even if the
        // radio is disabled. Later calls do nothing because of the flag.
        setBroadcastReceiver()
    }

    private fun setBroadcastReceiver() {
        if (!mIsReceiverRegistered) {
            mIsReceiverRegistered = true
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering "on_data_received" to this
            // receiver.
            ContextCompat.registerReceiver(
                MyTelnotor.getGlobalContext(), receiver,
                IntentFilter("on_data_received"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Detaches first, then clears, so the list only ever holds watchers that are still attached.
     * The switches keep haptic-only listeners while their checked state is set.
     */
    private fun cancelSwitchesListeners() {
        mTextWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        mTextWatchers.clear()
        //GUEST STATUS
        binding.nexxtSwitchGuest24gNetwork.setOnCheckedChangeListener { view, _ ->
            Timber.d("Performing haptic feedback")
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        binding.nexxtSwitchGuest5gNetwork.setOnCheckedChangeListener { view, _ ->
            Timber.d("Performing haptic feedback")
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    /**
     * Separate mode: each band has its own flag. Fields are filled only when the band is enabled
     * and its data is present. Otherwise the container is hidden and the fields keep whatever text
     * they had.
     */
    private fun setNotJoinedNetworkData(wifiGuestDataReceived: GetWifiSettingsData) {
        //GUEST STATUS
        binding.nexxtSwitchGuest24gNetwork.isChecked = wifiGuestDataReceived.guestWifi24Enabled
        if (wifiGuestDataReceived.guestWifi24Enabled && wifiGuestDataReceived.twoPointFourGHzGuest != null) {
            //GUEST NETWORK DATA
            binding.nexxtGuest24ghzSsid.setText(wifiGuestDataReceived.twoPointFourGHzGuest?.ssid)
            binding.nexxtGuest24ghzPwd.setText(wifiGuestDataReceived.twoPointFourGHzGuest?.password)
            binding.nexxtSwitchGuest24gNetwork.text =
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_guest_24ghz_active)
            binding.llWifiGuest24ghzSettingsContainer.visibility = View.VISIBLE
        } else {
            binding.llWifiGuest24ghzSettingsContainer.visibility = View.GONE
        }

        binding.nexxtSwitchGuest5gNetwork.isChecked = wifiGuestDataReceived.guestWifi5Enabled
        if (wifiGuestDataReceived.guestWifi5Enabled && wifiGuestDataReceived.fiveGHzGuest != null) {
            //GUEST NETWORK DATA
            binding.nexxtGuest5ghzSsid.setText(wifiGuestDataReceived.fiveGHzGuest?.ssid)
            binding.nexxtGuest5ghzPwd.setText(wifiGuestDataReceived.fiveGHzGuest?.password)
            binding.llNexxtGuest5gNetworkSettings.visibility = View.VISIBLE
            binding.llWifiGuest5ghzSettingsContainer.visibility = View.VISIBLE
        } else {
            binding.llWifiGuest5ghzSettingsContainer.visibility = View.GONE
        }
    }

    /**
     * Joined mode: one guest network, shown through the 2.4 GHz switch and fields and driven by
     * guestWifiEnabled. The 5 GHz section is hidden.
     */
    private fun setJoinedNetworkData(data: GetWifiSettingsData) {
        //GUEST STATUS
        binding.nexxtSwitchGuest24gNetwork.isChecked = data.guestWifiEnabled
        binding.nexxtSwitchGuest24gNetwork.text =
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_guest_active)
        binding.llNexxtGuest5gNetworkSettings.visibility = View.GONE
        if (data.guestWifiEnabled && data.twoPointFourGHzGuest != null) {
            //GUEST NETWORK DATA
            binding.nexxtGuest24ghzSsid.setText(data.twoPointFourGHzGuest?.ssid)
            binding.nexxtGuest24ghzPwd.setText(data.twoPointFourGHzGuest?.password)
            binding.llWifiGuest24ghzSettingsContainer.visibility = View.VISIBLE
        } else {
            binding.llWifiGuest24ghzSettingsContainer.visibility = View.GONE
        }
    }

    /**
     * Every listener here closes over the same copy, so edits in several fields add up in one
     * object until a save or the next loadData replaces it.
     */
    private fun setOnChangeListeners(data: GetWifiSettingsData) {
        //GUEST STATUS
        binding.nexxtSwitchGuest24gNetwork.setOnCheckedChangeListener { view, checked ->
            Timber.d("Performing haptic feedback")
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            mPresenter.sendEventTracking(
                "Modem NeXXt Action",
                "Enabled / Disabled guest Wi-Fi network",
                "Quando il cliente abilita / disabilita la rete ospiti",
            )
            // The single switch maps to guestWifiEnabled in joined mode and to guestWifi24Enabled
            // otherwise. Either way the save is sent immediately, without the save button.
            if (data.joinNetwork) {
                data.guestWifiEnabled = checked
            } else {
                data.guestWifi24Enabled = checked
            }
            mPresenter.onSaveWifiSettings(data)
        }
        //GUEST NETWORK DATA

        binding.nexxtGuest24ghzSsid.addTextChangedListener(watch(binding.nexxtGuest24ghzSsid, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With no 2.4 GHz band data, the typed SSID is not stored, but the presenter still
                // rechecks the copy.
                if (data.twoPointFourGHzGuest != null) {
                    data.twoPointFourGHzGuest!!.ssid = s.toString()
                }
                mPresenter.checkFieldsChanges(data)
            }

            override fun afterTextChanged(editable: Editable?) {}
        }))
        binding.nexxtGuest24ghzPwd.addTextChangedListener(watch(binding.nexxtGuest24ghzPwd, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (data.twoPointFourGHzGuest != null) {
                    data.twoPointFourGHzGuest!!.password = s.toString()
                }
                // In joined mode the password is mirrored into the 5 GHz object. Typing "abc" sets
                // both band passwords to "abc". The SSID is only aligned when saving.
                if (data.joinNetwork) data.fiveGHzGuest?.password = s.toString()
                mPresenter.checkFieldsChanges(data)
            }

            override fun afterTextChanged(editable: Editable?) {}
        }))
        binding.nexxtSwitchGuest5gNetwork.setOnCheckedChangeListener { view, checked ->
            Timber.d("Performing haptic feedback")
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            mPresenter.sendEventTracking(
                "Modem NeXXt Action",
                "Enabled / Disabled guest Wi-Fi network",
                "Quando il cliente abilita / disabilita la rete ospiti",
            )
            // Changes only the 5 GHz flag, then saves immediately, just like the 2.4 GHz switch.
            data.guestWifi5Enabled = checked
            mPresenter.onSaveWifiSettings(data)

        }
        binding.nexxtGuest5ghzSsid.addTextChangedListener(watch(binding.nexxtGuest5ghzSsid, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (data.fiveGHzGuest != null) {
                    data.fiveGHzGuest!!.ssid = s.toString()
                }
                mPresenter.checkFieldsChanges(data)
            }

            override fun afterTextChanged(editable: Editable?) {}
        }))
        binding.nexxtGuest5ghzPwd.addTextChangedListener(watch(binding.nexxtGuest5ghzPwd, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (data.fiveGHzGuest != null) {
                    data.fiveGHzGuest!!.password = s.toString()
                }
                mPresenter.checkFieldsChanges(data)
            }

            override fun afterTextChanged(editable: Editable?) {}
        }))
        // In joined mode, fiveGHzGuest is made the same object as twoPointFourGHzGuest, so both
        // bands send the same SSID and password. Later 2.4 GHz edits to this copy then change
        // both.
        binding.btnSaveWifiGuestSettings.setOnClickListener { view ->
            Timber.d("Performing haptic feedback")
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            if (data.joinNetwork) {
                data.fiveGHzGuest = data.twoPointFourGHzGuest
            }
            onSaveWifiSettings(data)
        }
    }

    /**
     * Records the pair for later removal and returns the watcher, so it can be passed inline to
     * addTextChangedListener.
     */
    private fun watch(view: TextView, watcher: TextWatcher): TextWatcher {
        mTextWatchers.add(view to watcher)
        return watcher
    }

    private fun onSaveWifiSettings(data: GetWifiSettingsData?) {
        // Disabled before the request so a second tap cannot resend while it runs. It stays
        // disabled until enableSaveBtn is called.
        binding.btnSaveWifiGuestSettings.isEnabled = false
        mPresenter.onSaveWifiGuestSettings(data)
    }

    /**
     * Sets the state shown before any data arrives: settings hidden, loader shown, save disabled.
     */
    private fun init() {
        binding.settings.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE

        binding.btnSaveWifiGuestSettings.isEnabled = false
        val fragment = this
        // Opens GuestsInfoActivity only while the fragment is attached and visible, so taps during
        // teardown are ignored. It uses a right-to-left slide.
        binding.ibGuestInfo.setOnClickListener {
            val intent: Intent
            val activity = fragment.activity
            if (activity != null) {
                intent = Intent(activity, GuestsInfoActivity::class.java)
                if (fragment.isVisible) {
                    fragment.startActivity(intent)
                    fragment.activity?.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
        }

        // Picks the password box stroke colours for the current theme. They are applied only if
        // the resource resolves to a non-null list.
        val checkedcolorStateList: ColorStateList? =
            if (Utils.isDarkModeEnabled()) {
                ContextCompat.getColorStateList(
                    MyTelnotor.getGlobalContext(),
                    R.color.nexxt_wifi_guest_dark_mode_stroke_color
                )
            } else {
                ContextCompat.getColorStateList(
                    MyTelnotor.getGlobalContext(),
                    R.color.nexxt_wifi_guest_light_mode_stroke_color
                )
            }
        checkedcolorStateList?.let {
            binding.nexxt24ghzGuestPwdLayout.setBoxStrokeColorStateList(it)
            binding.nexxt5ghzGuestPwdLayout.setBoxStrokeColorStateList(it)
        }
    }

    /**
     * Expand and collapse of the settings card are left entirely to the presenter.
     */
    private fun setButtonsListener() {
        binding.rlNexxtWifiGuestSettingsExpandCollapse.setOnClickListener {
            mPresenter.expandeOrCollapseCardNewUX(
                binding.subcardWifiSettings,
                binding.ivNexxtWifiSettingsCollapse
            )
        }
    }

    /**
     * Reads the fields at click time, so unsaved edits are encoded in the QR code. Both click
     * handlers share ssid and password, and each click overwrites them.
     */
    private fun initQrCodeGenerator() {
        var ssid = ""
        var password = ""
        binding.rootQr24ghzGuest.setOnClickListener {
            ssid = binding.nexxtGuest24ghzSsid.text.toString()
            password = binding.nexxtGuest24ghzPwd.text.toString()
            showQrCodeDialog(ssid, password)
        }
        binding.rootQr5ghzGuest.setOnClickListener {
            ssid = binding.nexxtGuest5ghzSsid.text.toString()
            password = binding.nexxtGuest5ghzPwd.text.toString()
            showQrCodeDialog(ssid, password)
        }
    }

    companion object {
        /**
         * Tag used for the DLog lifecycle messages.
         */
        private val TAG = WifiGuestSettingsFragment::class.simpleName
    }
}

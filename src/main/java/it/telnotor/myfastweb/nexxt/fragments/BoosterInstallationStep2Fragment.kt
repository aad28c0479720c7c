/*
 * Runs the second booster installation step. When its view is created it sends a GET settings
 * request through the presenter. When device data reaches loadData, it finds the device whose IP
 * matches the phone's current Wi-Fi IP, compares that device's RSSI with a band-dependent
 * threshold and opens step 3 with a bundle describing the result. A failed request or an unmatched
 * device shows an OK dialog first, then opens step 3 with IS_DEVICE_PRESENT false. Back presses
 * and the toolbar home button share one callback that pops this screen, and every navigation is
 * wrapped in a pendingCode closure that acts only while the fragment is visible.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep2Binding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetDeviceData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep2Fragment: NetworkSettingsBaseFragment() {

    /**
     * Built at construction with this fragment as its view and the BOOSTER_INSTALLATION type; the
     * only call made on it here is the GET in onViewCreated.
     */
    private val mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.BOOSTER_INSTALLATION, this)
    private var _binding: LayoutNexxtBoosterInstallationStep2Binding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var host: BackNavigationHost? = null

    /**
     * Enabled from the start; onStart registers it and onStop removes it, so it intercepts back
     * presses only while the fragment is started.
     */
    private val callback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            // The pop runs only while the fragment is visible; otherwise the closure stays stored
            // in pendingCode and is not cleared here.
            pendingCode = {
                if (isVisible) {
                    findNavController().popBackStack()
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtBoosterInstallationStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BackNavigationHost)?.let { this.host = it }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_installation_toolbar_signal),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white_simple)
        )
        // Asks for the current settings with no payload; in this class the outcome is handled by
        // loadData or onSettingsFailed.
        mPresenter.doSettingsRequest(NexxtData(RequestType.GET, null))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up button reuses the back callback, so both paths release the host flag
            // and pop in the same way.
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The loader and save-button hooks do nothing on this screen.
     */
    override fun showLoader() {
    }

    override fun dismissLoader() {
    }

    override fun enableSaveBtn() {
    }

    override fun disableSaveBtn() {
    }

    override fun onSettingsSaved(data: NexxtData) {
    }

    override fun onSettingsFailed(message: String?) {
        // Shows the error text; once OK is tapped, step 3 opens in its no-device state.
        mBaseView.showMessage(null, message, null, null,
            MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok),
            { dialog, _ ->
                dialog.dismiss()
                val bundleF3 = Bundle()
                bundleF3.putBoolean(BoosterInstallationStep3Fragment.IS_DEVICE_PRESENT, false)
                goToBoosterInstallationStep3Fragment(bundleF3)
            }
        )
    }

    override fun loadData(data: NexxtData) {
        val bundleF3 = Bundle()
        val currentDevice = getCurrentDevice(data)
        // No listed device shares the phone's IP, so after the user confirms, step 3 opens with
        // IS_DEVICE_PRESENT false.
        if (currentDevice == null) {
            mBaseView.showMessage(null,
                MyTelnotor.getGlobalContext().getString(
                    R.string.alert_nexxt_verify_device_is_connected_at_home
                ), null, null,
                MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok),
                { dialog, _ ->
                    dialog.dismiss()
                    bundleF3.putBoolean(BoosterInstallationStep3Fragment.IS_DEVICE_PRESENT, false)
                    goToBoosterInstallationStep3Fragment(bundleF3)
                }
            )
        } else {
            // The matched device goes into the bundle under DEVICE in both branches that follow.
            bundleF3.putSerializable(DEVICE, currentDevice)

            // RSSI threshold (dBm) below which the signal is considered poor
            val rssi = if (currentDevice.band == BAND_24GHZ)
                -60
            else
                -65
            // Example: on "2.4GHz", a device at -55 dBm is above -60 and reaches step 3 without
            // the IS_DEVICE_PRESENT key, which step 3 reads as false. At -70 dBm on any other band
            // (threshold -65), the flag is set to true.
            if (currentDevice.rssi > rssi) {
                goToBoosterInstallationStep3Fragment(bundleF3)
            } else {
                bundleF3.putBoolean(BoosterInstallationStep3Fragment.IS_DEVICE_PRESENT, true)
                goToBoosterInstallationStep3Fragment(bundleF3)
            }
        }
    }

    /**
     * Covers the deprecated WifiManager.connectionInfo and Formatter.formatIpAddress calls.
     */
    @Suppress("DEPRECATION")
    private fun getCurrentDevice(data: NexxtData): NexxtDevice? {
        val wifiManager = MyTelnotor.getGlobalContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectedWifiInfo: WifiInfo = wifiManager.connectionInfo
        // Converts the integer address into a dotted IPv4 string so it can be compared as text
        // with each device's ipAddress; the first equal entry is returned.
        val currentDeviceIP = Formatter.formatIpAddress(connectedWifiInfo.ipAddress)
        for (deviceKey in (data.data as GetDeviceData).devices) {
            if (deviceKey.ipAddress == currentDeviceIP) {
                return deviceKey
            }
        }
        return null
    }

    private fun goToBoosterInstallationStep3Fragment(bundleF3: Bundle) {
        pendingCode = {
            if (isVisible) {
                // The action is defined from step 2, so this check skips navigate when another
                // destination is already current, for example after an earlier call has already
                // moved to step 3.
                if (findNavController().currentDestination?.id == R.id.boosterInstallationStep2Fragment) {
                    findNavController().navigate(
                        R.id.action_boosterInstallationStep2Fragment_to_boosterInstallationStep3Fragment,
                        bundleF3
                    )
                }
                // Cleared whenever the fragment is visible, even if the destination check skipped
                // navigation.
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    companion object {
        private val TAG = BoosterInstallationStep2Fragment::class.simpleName
        private const val DEVICE = "device"
        /**
         * Compared exactly with NexxtDevice.band; any other value gets the -65 dBm threshold.
         */
        private const val BAND_24GHZ = "2.4GHz"
    }
}

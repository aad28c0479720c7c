/*
 * Base for network-settings fragments: it shows short toasts, opens a Wi-Fi QR code screen, and
 * checks the Wi-Fi connection after an activity started through suggestionResult returns. A block
 * that cannot run while the fragment is hidden is kept in pendingCode, and onResume runs it once
 * and clears it. After an OK result, suggestionResult starts a five-second countdown. The
 * countdown then checks the active network transport and the current SSID against ssidTried.
 * ssidTried is shared by the result callback and the countdown, and both set it back to null when
 * they finish.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.activities.WifiQrcodeActivity
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class NetworkSettingsBaseFragment : BaseFragment, NetworkSettingsView {

    companion object {
        /**
         * Argument keys that subclasses use in their bundles.
         */
        internal const val ARG_OPENED = "arg_opened"
        internal const val SHOULD_BACK_HOME = "arg_back_home"
    }

    // Work postponed until the fragment is resumed again
    open var pendingCode: (() -> Unit)? = null
    private var ssidTried: String? = null
    /**
     * An OK result starts the connection check. Any other result drops the remembered SSID
     * straight away, so no check compares against it.
     */
    private val suggestionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            startCountdown()
        else
            ssidTried = null
    }

    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    override fun onResume() {
        super.onResume()
        // The block runs before it is cleared, so it runs at most once per postponement.
        pendingCode?.let {
            it.invoke()
            pendingCode = null
        }
    }

    /**
     * True only when the active network reports Wi-Fi transport. Every other case returns false:
     * no ConnectivityManager, no capabilities for the active network, cellular, or any other
     * transport.
     */
    private fun isConnectedWifi(): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return if (cm != null) {
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(TRANSPORT_WIFI))
                    true
                else if (networkCapabilities.hasTransport(TRANSPORT_CELLULAR))
                    false
                else {
                    networkCapabilities.hasTransport(TRANSPORT_VPN)
                    false
                }
            } else false
        } else false
    }

    private fun isRightSSID(): Boolean {
        // The connection info comes from the application context's WifiManager, so it does not
        // depend on the fragment's own context.
        val wifiMgr = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val wifiInfo = wifiMgr?.connectionInfo
        return wifiInfo?.ssid.let {
            // A null SSID or Android's "<unknown ssid>" placeholder counts as a match, so the
            // warning shows only when a readable SSID differs from ssidTried.
            it == null ||  it == "<unknown ssid>" || it == ssidTried
        }
    }

    // After a short wait, warns the user if the device is not on the expected Wi-Fi network
    private fun startCountdown() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if that
        // lifecycle ends during the delay.
        lifecycleScope.launch {
            delay(5000)
            if(!isConnectedWifi() || !isRightSSID()){
                // The global context is used so that the toast does not need the fragment to still
                // be attached.
                Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.nexxt_device_config_wifi_unstable), Toast.LENGTH_SHORT).show()
            }
            // Runs whether or not the warning was shown, which ends this attempt.
            ssidTried = null
        }
    }

    fun showGenericErrorToast(){
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.system_error_message_generic), Toast.LENGTH_SHORT).show()
    }

    fun showSuccessToast(){
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.profile_generic_modified_successfully), Toast.LENGTH_SHORT).show()
    }

    fun showQrCodeDialog(ssid: String, pwd: String){
        activity?.let {
            // The SSID and password travel as extras under the two keys that the QR code activity
            // reads.
            val intentWithExtra = Intent(it, WifiQrcodeActivity::class.java)
            intentWithExtra.putExtras(bundleOf(Pair("qr_code_dialog_ssid", ssid), Pair(
                    "qr_code_dialog_password", pwd)))
            val block: () -> Unit = {
                startActivity(intentWithExtra)
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
            }
            // When the fragment is hidden, the launch waits for the next onResume. A second hidden
            // call replaces the first block, so only the latest QR code opens.
            if(this.isVisible)
                block.invoke()
            else
                pendingCode = block
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expands the toolbar only when the host activity is a BaseToolbarActivity.
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseToolbarActivity)?.expandToolbar()
    }
}

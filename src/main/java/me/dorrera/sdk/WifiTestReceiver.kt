package me.dorrera.sdk

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import me.dorrera.sdk.core.WifiConnectionHolder
import me.dorrera.sdk.core.Credentials.WifiCredentials
import me.dorrera.sdk.core.logDebug
import me.dorrera.sdk.models.Error
import me.dorrera.sdk.models.DorreraWifi
import me.dorrera.sdk.services.DorreraService

/**
 * Base class to test WiFi credentials. To use it, create a subclass
 * and override [onResult].
 *
 * WifiTestReceiver is registered to all events when [WifiTestReceiver.register] is called.
 */
@Suppress("unused")
abstract class WifiTestReceiver : DorreraEventsReceiver() {

    enum class Result {
        SUCCESS,
        SUCCESS_NO_INTERNET,
        ALREADY_CONNECTED,
        NETWORK_NOT_ADDED,
        NETWORK_NOT_FOUND,
        NETWORK_MISSED,
        PASSWORD_TOO_SHORT,
        TIMEOUT,
        FAILURE,
    }

    companion object {
        private const val TAG = "WifiTestReceiver"

        /**
         * Retries before considering entire connection as [Result.NETWORK_MISSED]
         */
        private const val DEFAULT_MAX_MISSED_RETRIES = 3
    }

    private var initialAutoconnect = false
    private var initialBssid: String? = null
    private var wifiConfig: WifiCredentials? = null
    private var addedWifiId = -1
    private var missedRetriesLeft = 0
    private var waitingInternetCheck = false

    private var maxMissedRetries: Int = DEFAULT_MAX_MISSED_RETRIES

    /**
     * Clearing the config first makes later events for the same BSSID ignored, so each test
     * dispatches at most one result through here; autoconnect is restored to the value saved at
     * test start.
     */
    private fun dispatchResult(context: Context, result: Result) {
        wifiConfig = null
        DorreraSDK.setAutoconnect(context, initialAutoconnect)
        onResult(context, result)
    }

    private fun findAndCheckIfCurrent(context: Context, bssid: String): ScanResult? {
        val manager = WifiManagerEx.getInstance(context)
        // The early returns report via onResult directly, not dispatchResult, because no test
        // state or autoconnect change has been made yet.
        if (manager.getConnectionInfo()?.bssid == bssid) {
            onResult(context, Result.ALREADY_CONNECTED)
            return null
        }
        return manager.getScanResults().firstOrNull { scanResult ->
            scanResult.BSSID == bssid
        } ?: run {
            onResult(context, Result.NETWORK_NOT_FOUND)
            null
        }
    }

    private fun onConnectedWith(context: Context, bssid: String) = when (bssid) {
        // With no test running, wifiConfig is null and this branch is null, so a non-null BSSID
        // falls to the else branch.
        wifiConfig?.toWifiConfiguration()?.BSSID -> {
            logDebug(TAG, "Connected to $bssid: waiting for InternetCheck")
            waitingInternetCheck = true
        }
        else -> {
            // Post-decrement: with 3 retries, disconnects happen while the count is 3, 2 and 1;
            // the fourth mismatch removes the added network and reports NETWORK_MISSED.
            if (wifiConfig == null) {
                logDebug(TAG, "Connected to $bssid: no test running")
            } else if (missedRetriesLeft-- > 0) {
                logDebug(TAG, "BSSID doesn't match: disconnecting (retries left = $missedRetriesLeft)")
                WifiManagerEx.getInstance(context).disconnect()
            } else {
                WifiManagerEx.getInstance(context).removeNetwork(addedWifiId)
                dispatchResult(context, Result.NETWORK_MISSED)
            }
        }
    }

    private fun testWifi(context: Context, wifiConfig: WifiCredentials) {
        val connectionHolder = WifiConnectionHolder.getInstance(context)
        this.wifiConfig = wifiConfig
        this.initialAutoconnect = DorreraSDK.isAutoconnectEnabled(context)
        this.missedRetriesLeft = maxMissedRetries
        this.waitingInternetCheck = false
        // Autoconnect is disabled during the test; its prior value was saved just above so
        // dispatchResult can restore it.
        DorreraSDK.setAutoconnect(context, false)
        logDebug(TAG, "testWifi: wifiConfig = ${this.wifiConfig}, initialAutoconnect = $initialAutoconnect, maxMissedRetries = $maxMissedRetries")
        // When connected, the test only disconnects here; the launch happens in onDisconnected
        // once the initial BSSID drops.
        if (connectionHolder.isOwned) {
            initialBssid = connectionHolder.current.bssid
            WifiManagerEx.getInstance(context).disconnect()
        } else {
            initialBssid = null
            if (connectionHolder.isConnecting) {
                // A pending connection is cleared before launching so it is not taken for the
                // tested one.
                connectionHolder.removeCurrent()
            }
            DorreraService.addNetwork(context, wifiConfig)
        }
    }

    override fun onAdded(context: Context, wifi: DorreraWifi?) {
        if (wifi == null) {
            dispatchResult(context, Result.NETWORK_NOT_ADDED)
        } else {
            // The id is kept so the network can be removed if the connection ends up missed.
            addedWifiId = wifi.networkId
        }
    }

    override fun onConnected(context: Context, wifi: DorreraWifi) {
        logDebug(TAG, "onConnected: wifi = $wifi")
        onConnectedWith(context, wifi.bssid)
    }

    override fun onConnectedToOther(context: Context, wifi: WifiInfo) {
        logDebug(TAG, "onConnectedToOther: wifi = $wifi")
        onConnectedWith(context, wifi.bssid)
    }

    override fun onDisconnected(context: Context, wifi: DorreraWifi) {
        // Only the drop of the network that was active when the test started triggers the launch,
        // and only while a test is running.
        if (wifi.bssid == initialBssid) {
            wifiConfig?.let {
                DorreraService.addNetwork(context, it)
            }
        }
    }

    override fun onError(context: Context, wifi: DorreraWifi, error: Error) {
        if (wifi.bssid == wifiConfig?.let { it.toWifiConfiguration()?.BSSID }) {
            // An error after the BSSID matched means the network joined but never came online, so
            // it counts as connected without internet.
            dispatchResult(context, if (waitingInternetCheck) Result.SUCCESS_NO_INTERNET else Result.FAILURE)
        }
    }

    override fun onOnline(context: Context, wifi: DorreraWifi) {
        if (wifi.bssid == wifiConfig?.let { it.toWifiConfiguration()?.BSSID }) {
            dispatchResult(context, Result.SUCCESS)
        }
    }

    /**
     * Callback with the result of last [testOpenWifi] or [testPskWifi] call.
     */
    abstract fun onResult(context: Context, result: Result)

    /**
     * Register WifiTestReceiver to [DorreraEvents].
     */
    fun register(context: Context) {
        registerToAll(context)
    }

    /**
     * Sets the maximum amount of retries to be done when the user connects to a
     * different BSSID than the one requested to be tested. Values between 0 and
     * 10 retries are allowed, other values will be interpreted as
     * [DEFAULT_MAX_MISSED_RETRIES].
     * @param retries Number of retries before considering the connection as missed.
     */
    fun setMaxMissedRetries(retries: Int) {
        // Out-of-range values, including negatives, fall back to the default of 3 rather than
        // being clamped.
        maxMissedRetries = if (retries in 0..10) retries else DEFAULT_MAX_MISSED_RETRIES
    }

    /**
     * Test the wifi with the given configuration. This method will try to connect to the wifi
     * and check if the configuration is correct.
     * Subscribe to [WifiTestReceiver.onResult] to get the result of the test.
     *
     * @param context The context to use
     * @param bssid The BSSID of the wifi to test
     */
    fun testOpenWifi(context: Context, bssid: String) {
        val scanResult = findAndCheckIfCurrent(context, bssid) ?: return
        testWifi(context, WifiCredentials.open(scanResult))
    }

    /**
     * Test the wifi with the given configuration. This method will try to connect to the wifi
     * and check if the configuration is correct.
     * Subscribe to [WifiTestReceiver.onResult] to get the result of the test.
     *
     * @param context The context to use
     * @param bssid The BSSID of the wifi to test
     * @param psk The password of the wifi to test
     */
    fun testPskWifi(context: Context, bssid: String, psk: String) {
        val scanResult = findAndCheckIfCurrent(context, bssid) ?: return
        val wifiConfig = WifiCredentials.psk(scanResult, psk)
        if (wifiConfig != null) {
            testWifi(context, wifiConfig)
        } else {
            // forPsk returns null for a password it rejects; this is reported as too short, and no
            // test state is changed.
            onResult(context, Result.PASSWORD_TOO_SHORT)
        }
    }

}

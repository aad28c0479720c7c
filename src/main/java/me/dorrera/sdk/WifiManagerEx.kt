/*
 * Wraps a platform WifiManager so that each call catches any Throwable, logs the outcome, and
 * returns a fallback (-1, false, an empty list or null) instead of throwing. Every public method
 * runs its platform call through tryOrDefault. The companion object builds the single instance
 * from the application context's WifiManager through SingletonHolder. It also classifies
 * frequencies in MHz into bands.
 */
package me.dorrera.sdk

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import me.dorrera.sdk.core.logDebug
import me.dorrera.sdk.core.logError
import me.dorrera.sdk.utils.SingletonHolder
import me.dorrera.sdk.utils.subFirstAndLastChars

class WifiManagerEx private constructor(private val wifiManager: WifiManager) {

    /**
     * The fallback lambda runs only when the block throws, so a default is never computed on
     * success; both paths log the value that is returned.
     */
    private fun <T> tryOrDefault(name: String, lazyDefault: () -> T, block: () -> T): T = try {
        block().also { logDebug(TAG, "$name: $it") }
    } catch (e: Throwable) {
        lazyDefault().also { logError(TAG, "$name: ERROR! Fallback to $it", e) }
    }

    fun addNetwork(wifiConfiguration: WifiConfiguration) = tryOrDefault("addNetwork($wifiConfiguration)", { -1 }) {
        wifiManager.addNetwork(wifiConfiguration)
    }

    fun disconnect() = tryOrDefault("disconnect", { false }) {
        wifiManager.disconnect()
    }

    fun enableNetwork(id: Int) = tryOrDefault("enableNetwork($id)", { false }) {
        @Suppress("DEPRECATION")
        wifiManager.enableNetwork(id, false)
    }

    fun findConfiguredNetworks(ssid: String) = tryOrDefault("findConfiguredNetworks($ssid)", { emptyList() }) {
        wifiManager.configuredNetworks.mapNotNull {
            // Every configured network whose SSID, after subFirstAndLastChars, equals the argument
            // contributes its id, so duplicate entries yield several ids.
            if (ssid == it.SSID.subFirstAndLastChars()) it.networkId else null
        }
    }

    fun getConnectionInfo(): WifiInfo? = tryOrDefault("getConnectionInfo", { null }) {
        // A networkId of -1 is mapped to null, so callers get a WifiInfo only when it carries a
        // network id.
        wifiManager.connectionInfo?.takeIf { it.networkId != -1 }
    }

    fun getScanResults(): List<ScanResult> = tryOrDefault("getScanResults", { emptyList() }) {
        wifiManager.scanResults
    }

    fun isWifiEnabled() = tryOrDefault("isWifiEnabled", { false }) {
        wifiManager.isWifiEnabled
    }

    fun reconnect() = tryOrDefault("reconnect", { false }) {
        wifiManager.reconnect()
    }

    fun removeNetwork(id: Int) = tryOrDefault("removeNetwork($id)", { false }) {
        wifiManager.removeNetwork(id)
    }

    fun setWifiEnabled(enabled: Boolean) = tryOrDefault("setWifiEnabled($enabled)", { false }) {
        wifiManager.setWifiEnabled(enabled)
    }

    companion object : SingletonHolder<WifiManagerEx, Context>({
        WifiManagerEx(requireNotNull(ContextCompat.getSystemService(it.applicationContext, WifiManager::class.java)))
    }) {
        private const val TAG = "WifiManagerEx"

        // until excludes the upper bound: 2412 is 2.4 GHz, but 2500 and 2401-1 are not.
        fun is24Ghz(frequency: Int) = frequency in 2401 until 2500
        fun is5Ghz(frequency: Int) = frequency in 4901 until 5900
    }

}

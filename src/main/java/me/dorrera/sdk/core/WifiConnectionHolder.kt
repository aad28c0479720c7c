package me.dorrera.sdk.core

import android.content.Context
import android.location.Location
import android.net.TrafficStats
import me.dorrera.sdk.WifiManagerEx
import me.dorrera.sdk.core.Credentials.WifiCredentials
import me.dorrera.sdk.models.DorreraWifi
import me.dorrera.sdk.utils.SingletonHolder

/**
 * The network the SDK added last and its life: enabled (connecting), connected, removed. After a
 * removal the removed network stays current, with its times and traffic, until the next one is
 * added.
 */
class WifiConnectionHolder private constructor(private val wifiManagerEx: WifiManagerEx) {

    @Volatile
    var current: DorreraWifi = NONE
        private set

    private fun isHeld(wifi: DorreraWifi): Boolean =
        wifi.getState() == DorreraWifi.STATE_ENABLED || wifi.getState() == DorreraWifi.STATE_CONNECTED

    /** The device is on the network the SDK added, or joining it. */
    val isOwned: Boolean
        get() {
            val held = current
            return isHeld(held) && wifiManagerEx.getConnectionInfo()?.networkId == held.networkId
        }

    val isConnecting: Boolean
        get() = current.getState() == DorreraWifi.STATE_ENABLED

    /** Adds the network to the device's Wi-Fi and switches to it; null where the device refused it. */
    @Synchronized
    fun add(credentials: WifiCredentials, location: Location?): DorreraWifi? {
        val networkId = wifiManagerEx.addNetwork(credentials.toWifiConfiguration())
        if (networkId == -1) {
            Logger.e(TAG, "add: network refused: $credentials")
            return null
        }
        wifiManagerEx.disconnect()
        wifiManagerEx.enableNetwork(networkId)
        wifiManagerEx.reconnect()
        current = DorreraWifi(
            credentials.bssid,
            credentials.ssid,
            credentials.rssi,
            networkId,
            credentials.authMethod,
            location?.latitude?.toFloat() ?: DorreraWifi.DEFAULT_LAT_LNG,
            location?.longitude?.toFloat() ?: DorreraWifi.DEFAULT_LAT_LNG,
            enabledAt = System.currentTimeMillis()
        )
        return current
    }

    /** Marks the current network connected, from now, and starts counting its traffic. */
    @Synchronized
    fun connectedWifi(): DorreraWifi {
        current = current.copy(connectedAt = System.currentTimeMillis(), startStats = wifiStats())
        return current
    }

    /** Removes the current network from the device; null where none was held. */
    @Synchronized
    fun removeCurrent(): DorreraWifi? {
        val held = current
        if (!isHeld(held)) return null
        wifiManagerEx.removeNetwork(held.networkId)
        current = held.copy(
            removedAt = System.currentTimeMillis(),
            endStats = if (held.getState() == DorreraWifi.STATE_CONNECTED) wifiStats() else null
        )
        return current
    }

    /** Bytes through Wi-Fi so far: all traffic less the mobile one. */
    private fun wifiStats(): DorreraWifi.Stats = DorreraWifi.Stats(
        TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes(),
        TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes()
    )

    companion object : SingletonHolder<WifiConnectionHolder, Context>({ WifiConnectionHolder(WifiManagerEx.getInstance(it)) }) {
        private const val TAG = "WifiConnectionHolder"

        private val NONE = DorreraWifi(
            DorreraWifi.DEFAULT_BSSID, DorreraWifi.DEFAULT_SSID, DorreraWifi.DEFAULT_RSSI,
            DorreraWifi.DEFAULT_NETWORK_ID, DorreraWifi.DEFAULT_AUTH_METHOD,
            DorreraWifi.DEFAULT_LAT_LNG, DorreraWifi.DEFAULT_LAT_LNG
        )
    }
}

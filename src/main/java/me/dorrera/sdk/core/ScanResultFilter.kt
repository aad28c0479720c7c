package me.dorrera.sdk.core

import android.net.wifi.ScanResult
import me.dorrera.sdk.database.NetworkDao
import me.dorrera.sdk.models.SupportedNetwork
import me.dorrera.sdk.utils.isFreeDorrera
import me.dorrera.sdk.utils.replaceColonsWithDashesToUpperCase

/**
 * The checks a scan result passes before the SDK connects to it.
 */
object ScanResultFilter {

    fun meetsRssi(scanResult: ScanResult, minimumRssi: Int): Boolean = scanResult.level >= minimumRssi

    /** Its security is one of the kinds the SDK can join. */
    fun isSupported(scanResult: ScanResult): Boolean = SupportedNetwork.values().any { it.test(scanResult) }

    fun inSupportedNetworks(scanResult: ScanResult, supportedNetworks: List<SupportedNetwork>): Boolean =
        supportedNetworks.any { it.test(scanResult) }

    /** A FREEwiMAN network, which the user joins with the Dorrera user id. */
    fun matchesUserId(scanResult: ScanResult, userId: String?): Boolean =
        userId != null && scanResult.isFreeDorrera()

    /** Known to the network database, which is keyed by the upper-case, dashed BSSID. */
    fun inDatabase(scanResult: ScanResult, networkDao: NetworkDao): Boolean =
        networkDao.get(scanResult.BSSID.replaceColonsWithDashesToUpperCase()) != null

    fun matchesSsid(scanResult: ScanResult, ssid: String?): Boolean = ssid != null && scanResult.SSID == ssid

    fun notBlackListed(scanResult: ScanResult, blackList: BlackList): Boolean = !blackList.contains(scanResult.BSSID)
}

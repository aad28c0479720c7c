/*
 * Holds endpoint URLs, a raw supported-networks string and four RSSI thresholds, each threshold
 * defaulting to a companion constant; @JvmOverloads lets Java callers omit trailing arguments.
 */
package me.dorrera.sdk.models

data class Config @JvmOverloads constructor(
    @JvmField val apiUrl: String? = null,
    @JvmField
    val apiNetworkCountryUrl: String? = null,
    @JvmField
    val apiNetworkRadiusUrl: String? = null,
    @JvmField
    val supportedNetworks: String? = null,

    @JvmField
    val networkDisconnectRssi: Int = DEFAULT_NETWORK_DISCONNECT_RSSI,
    @JvmField
    val networkLockRssi: Int = DEFAULT_NETWORK_LOCK_RSSI,
    @JvmField
    val networkMinimumAllowedRssi: Int = DEFAULT_NETWORK_MINIMUM_ALLOWED_RSSI,
    @JvmField
    val networkSwitchRssi: Int = DEFAULT_NETWORK_SWITCH_RSSI
) {
    /**
     * Recomputed on every access and not cached; a null supportedNetworks yields an empty list
     * without calling SupportedNetwork.fromString.
     */
    val supportedNetworksEnum: List<SupportedNetwork>
        get() {
            return if (supportedNetworks != null) {
                SupportedNetwork.fromString(supportedNetworks)
            } else {
                emptyList()
            }
        }

    /**
     * These constants are public, so callers can reuse or compare against the same defaults the
     * constructor applies.
     */
    companion object {
        const val DEFAULT_NETWORK_DISCONNECT_RSSI: Int = -82
        const val DEFAULT_NETWORK_LOCK_RSSI: Int = -60
        const val DEFAULT_NETWORK_MINIMUM_ALLOWED_RSSI: Int = -76
        const val DEFAULT_NETWORK_SWITCH_RSSI: Int = -62
    }
}

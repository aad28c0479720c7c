/*
 * Holds one snapshot of Wi-Fi settings: two global switches, on/off flags for the main, guest,
 * personal and compatible networks, and optional per-band data objects. Only the two global flags
 * are var and can change in place, so any other change needs a new instance; deepCopy builds one
 * whose band objects come from each band's own deepCopy.
 */
package it.telnotor.myfastweb.nexxt.model

/**
 * Main, guest and personal Wi-Fi each carry a 2.4 GHz and a 5 GHz band object, while compatible
 * Wi-Fi has only a 2.4 GHz one; any band object may be null.
 */
data class WifiSevenSettingsData(
    var isWifiRadioEnabled: Boolean,
    var isWifiEnabled: Boolean, // indicates if the radio wifi global is enabled or not
    // MAIN WIFI
    val isMainWifiEnabled: Boolean,
    val isJoinNetworksEnabled: Boolean,
    val isWifi24Enabled: Boolean,
    val isWifi5Enabled: Boolean,
    // GUEST WIFI
    val isGuestWifiEnabled: Boolean,
    val isGuestWifi24Enabled: Boolean,
    val isGuestWifi5Enabled: Boolean,
    val wifi24Data: WifiSevenBandData?, // MAIN WIFI 2.4 GHz
    val wifi5Data: WifiSevenBandData?, // MAIN WIFI 5 GHz
    val guestWifi24Data: WifiSevenBandData?, // GUEST WIFI 2.4 GHz
    val guestWifi5Data: WifiSevenBandData?, // GUEST WIFI 5 GHz
    // PERSONAL WIFI
    val isPersonalWifiEnabled: Boolean,
    val isPersonalWifi24Enabled: Boolean,
    val isPersonalWifi5Enabled: Boolean,
    val isJoinPersonalNetworksEnabled: Boolean,
    val personalWifi24Data: WifiSevenBandData?,
    val personalWifi5Data: WifiSevenBandData?,
    // COMPATIBLE WIFI
    val isCompatibleWifiEnabled: Boolean,
    val compatibleWifi24Data: WifiSevenBandData?
)
{
    /**
     * The generated copy() would reuse the same band objects, so this passes each band through its
     * own deepCopy instead; null bands stay null and Boolean flags are copied by value. Arguments
     * are positional, so their order must match the constructor's.
     */
    fun deepCopy(): WifiSevenSettingsData =
        WifiSevenSettingsData(
            isWifiRadioEnabled,
            isWifiEnabled,
            isMainWifiEnabled,
            isJoinNetworksEnabled,
            isWifi24Enabled,
            isWifi5Enabled,
            isGuestWifiEnabled,
            isGuestWifi24Enabled,
            isGuestWifi5Enabled,
            wifi24Data?.deepCopy(),
            wifi5Data?.deepCopy(),
            guestWifi24Data?.deepCopy(),
            guestWifi5Data?.deepCopy(),
            isPersonalWifiEnabled,
            isPersonalWifi24Enabled,
            isPersonalWifi5Enabled,
            isJoinPersonalNetworksEnabled,
            personalWifi24Data?.deepCopy(),
            personalWifi5Data?.deepCopy(),
            isCompatibleWifiEnabled,
            compatibleWifi24Data?.deepCopy()
        )
}

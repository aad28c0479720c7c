/*
 * Editable settings of one Wi-Fi band, each selected value stored as a string beside the list of
 * options it comes from. The index getters and setters convert between list positions and those
 * strings, and deepCopy builds an independent instance with fresh lists.
 */
package it.telnotor.myfastweb.nexxt.model

data class WifiSevenBandData(
    val id: Int,
    val ssid: String,
    val password: String,
    val isBroadcastEnabled: Boolean,
    val isEnabled: Boolean,
    val isWpsEnabled: Boolean,
    var channel: String,
    val bandwidth: Int = -1,
    val bandwidthLabel: String = "",
    val obss: Boolean,
    var isChannelAutoSelectionEnabled: Boolean,
    val channels: List<String>,
    var selectedProtection: String,
    val availableProtections: List<String>,
    val type: String,
    var operatingChannelBandwidth: String,
    var availableBandwiths: List<String>? = null,
) {

    /**
     * A null option list reports index 0, while a bandwidth missing from a non-null list reports
     * -1.
     */
    val selectedBandwidthIndex: Int
        get() = availableBandwiths?.indexOf(operatingChannelBandwidth) ?: 0

    /**
     * Returns -1 when channel is not in channels, for example "44" against ["Auto","36"].
     */
    val selectedChannelIndex: Int
        get() = channels.indexOf(channel)

    val selectedProtectionIndex: Int
        get() = availableProtections.indexOf(selectedProtection)

    fun setSelectedBandwidthIndex(index: Int) {
        // With a null option list any index stores "Auto"; otherwise an index outside the list
        // throws.
        operatingChannelBandwidth = availableBandwiths?.get(index) ?: "Auto"
    }

    // The first channel entry stands for automatic selection
    fun setSelectedChannelIndex(index: Int) {
        channel = channels[index]
        // Index 2 of ["Auto","36","40"] stores "40" and turns auto selection off.
        isChannelAutoSelectionEnabled = index == 0
    }

    fun setSelectedProtectionIndex(index: Int) {
        selectedProtection = availableProtections[index]
    }

    fun deepCopy() = WifiSevenBandData(
        id = id,
        ssid = ssid,
        password = password,
        isBroadcastEnabled = isBroadcastEnabled,
        isEnabled = isEnabled,
        isWpsEnabled = isWpsEnabled,
        channel = channel,
        bandwidth = bandwidth,
        bandwidthLabel = bandwidthLabel,
        obss = obss,
        isChannelAutoSelectionEnabled = isChannelAutoSelectionEnabled,
        channels = channels.toList(),
        selectedProtection = selectedProtection,
        availableProtections = availableProtections.toList(),
        type = type,
        operatingChannelBandwidth = operatingChannelBandwidth,
        availableBandwiths = availableBandwiths?.toList()
    )
}

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response data for MAC filtering: the settings, the known devices and their rules.
 */
data class GetMacFilteringSettingsData (
        @Expose
        @SerializedName("macFiltering")
        /**
         * MAC filtering settings: if enabled, and behavior mode.
         */
        var macFiltering: NexxtMacFilteringSettings,

        @Expose
        @SerializedName("devices")
        /**
         * List of devices in the network.
         */
        var devices: List<NexxtDevice>,

        @Expose
        @SerializedName("rules")
        /**
         * The list of rules for every device.
         */
        var rules: List<NexxtMacFilteringRule>
) {
    /**
     * Equal only when settings, devices and rules all match; list comparison is element by element
     * and order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetMacFilteringSettingsData) {
            if (other.macFiltering == macFiltering && other.devices == devices && other.rules == rules) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return listOf(macFiltering, devices, rules).hashCode()
    }
}

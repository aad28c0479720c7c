/*
 * Gson model, also Java-serializable, of the advanced Wi-Fi settings. It holds a radio on/off flag
 * and four network blocks (main, guest, personal and compatible), each mapped from its own JSON
 * key. Equality and hashing both cover all five fields, so a change in any block makes two
 * snapshots differ.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("ConstructorParameterNaming")
data class GetSevenWifiAdvancedSettingsData(
    @field:Expose
    @field:SerializedName("wifiRadioEnabled")
    var wifiRadioEnabled: Boolean,
    @field:Expose
    @field:SerializedName("main")
    var mainWifi: SevenNexxtAdvanceNetworkData,
    @field:Expose
    @field:SerializedName("guest")
    var guestWifi: SevenNexxtAdvanceNetworkData,
    @field:Expose
    @field:SerializedName("personal")
    var personalWifi: SevenNexxtAdvanceNetworkData,
    @field:Expose
    @field:SerializedName("compatible")
    var compatibleWifi: SevenNexxtAdvanceNetworkData
) :
    Serializable {
    /**
     * All five fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetSevenWifiAdvancedSettingsData) {
            // The four network blocks are compared with SevenNexxtAdvanceNetworkData's own equals.
            if (other.wifiRadioEnabled == wifiRadioEnabled && other.mainWifi == mainWifi &&
                other.guestWifi == guestWifi && other.personalWifi == personalWifi &&
                other.compatibleWifi == compatibleWifi
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // List hashing combines the five values in order, and these are the same fields that
        // equals checks.
        return listOf(wifiRadioEnabled, mainWifi, guestWifi, personalWifi, compatibleWifi).hashCode()
    }
}

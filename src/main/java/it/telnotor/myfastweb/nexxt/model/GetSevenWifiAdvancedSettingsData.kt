package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

@Suppress("ConstructorParameterNaming")
data class GetSevenWifiAdvancedSettingsData(
    @field:a_2
    @field:c_2("wifiRadioEnabled")
    var wifiRadioEnabled: Boolean,
    @field:a_2
    @field:c_2("main")
    var mainWifi: SevenNexxtAdvanceNetworkData,
    @field:a_2
    @field:c_2("guest")
    var guestWifi: SevenNexxtAdvanceNetworkData,
    @field:a_2
    @field:c_2("personal")
    var personalWifi: SevenNexxtAdvanceNetworkData,
    @field:a_2
    @field:c_2("compatible")
    var compatibleWifi: SevenNexxtAdvanceNetworkData
) :
    Serializable {
    /**
     * All five fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetSevenWifiAdvancedSettingsData) {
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
        return listOf(wifiRadioEnabled, mainWifi, guestWifi, personalWifi, compatibleWifi).hashCode()
    }
}

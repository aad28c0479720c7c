/*
 * Maps the Wi-Fi schedule response, whose only content is the Power object under the JSON key
 * "power".
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetWifiScheduleData (
    @Expose
    @SerializedName("power")
    var power: Power
){
    override fun equals(other: Any?) = false

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

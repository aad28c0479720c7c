package it.telnotor.myfastweb.nexxt.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.R
import java.io.Serializable

/**
 * Serializable so the whole record can be passed as one value; every field type is a String, Int,
 * Boolean or nullable form of these.
 */
data class ConnectedDevices (
    /* The id of the device */
        @field:Expose @field:SerializedName("id") val id: Int,
    /* The ip address of the device, if known */
        @field:Expose @field:SerializedName("ipAddress") val ipAddress: String?,
    /* The mac address of the device. */
        @field:Expose @field:SerializedName("macAddress") val macAddress: String,
    /* The name of the device */
        @field:Expose @field:SerializedName("name")val name: String,
    /* The brand name of the device, if known */
        @field:Expose @field:SerializedName("brandName") val brandName: String?,
    /* The model name of the device, if known */
        @field:Expose @field:SerializedName("modelName") val modelName: String?,
    /* The serial number of the device */
        @field:Expose @field:SerializedName("serialNumber") val serialNumber: String,
    /* Whether the device is active */
        @field:Expose @field:SerializedName("active") val active: Boolean,
    /* The mac address of the node that serves this device */
        @field:Expose @field:SerializedName("nodeMacAddress")val nodeMacAddress: String,
    /* The name of the node that serves this device */
        @field:Expose @field:SerializedName("nodeName")val nodeName: String,
    /* The capability of the device */
        @field:Expose @field:SerializedName("capability")val capability: String,
    /* The band the device is connected to */
        @field:Expose @field:SerializedName("operatingFrequencyBand")val operatingFrequencyBand: String,
    /* The ssid the device is connected to */
        @field:Expose @field:SerializedName("ssid") val ssid: String,
    /* The signal strength of the connection */
        @field:Expose @field:SerializedName("signalStrength") val signalStrength: Int,
    /* The signal strength quality value between the node and the device */
    /* If 0 -> NOT_VALID
       If 1 -> POOR
       If 2 -> MEDIUM
       If 3 -> GOOD
       Any other value -> NOT_VALID */
        @field:Expose @field:SerializedName("signalStrenghtQuality") var signalStrenghtQuality: Int?,
    /* The link rate of the connection */
        @field:Expose @field:SerializedName("linkRate")val linkRate: Int,
    /* The interface the device is connected to */
        @field:Expose @field:SerializedName("networkInterface") val networkInterface: String?
): Serializable {

    /**
     * Picks the first non-blank label: "brand model", then brand, then model, then name, then IP
     * address, then the default string. For example, brand "Acme" and a blank model give "Acme".
     */
    fun getDisplayName(context: Context): String {
        if(this.brandName != null && !this.brandName.isBlank()
            && this.modelName != null && !this.modelName.isBlank()
        ) {
            return "${this.brandName} ${this.modelName}"
        } else if (this.brandName != null && !this.brandName.isBlank()) {
            return "${this.brandName}"

        } else if (this.modelName != null && !this.modelName.isBlank()) {
            return "${this.modelName}"
        } else if(!name.isBlank()){
            return "$name"
        } else if(this.ipAddress != null && !this.ipAddress.isBlank()){
            return "${this.ipAddress}"
        } else {
            return context.getString(R.string.dashboard_default_device_name)
        }
    }

    /**
     * The raw value is still read under the misspelt key "signalStrenghtQuality"; this maps it to
     * an enum.
     */
    val signalStrengthQuality: SignalStrengthQuality?
        get() = when(this.signalStrenghtQuality) {
            0 -> SignalStrengthQuality.Not_valid
            1 -> SignalStrengthQuality.Poor
            2 -> SignalStrengthQuality.Medium
            3 -> SignalStrengthQuality.Good
            // A missing value stays null, unlike an unknown number such as 7, which maps to
            // Not_valid.
            null -> null
            else -> SignalStrengthQuality.Not_valid
        }
}

/*
 * Groups the optional 2.4 GHz and 5 GHz access points with enabled and joined flags, compared
 * field by field, where nested APs use their own equals.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SevenNexxtAdvanceNetworkData(
    @SerializedName("twoPointFourGHz")
    @Expose
    var twoPointFourGHz: SevenNexxtAP?,
    @SerializedName("fiveGHz")
    @Expose
    var fiveGHz: SevenNexxtAP?,
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean,
    @SerializedName("joined")
    @Expose
    var joined: Boolean
): Serializable {
    override fun equals(other: Any?): Boolean {
        return if (other is SevenNexxtAdvanceNetworkData)
            other.twoPointFourGHz == twoPointFourGHz &&
                    other.fiveGHz == fiveGHz &&
                    other.enabled == enabled &&
                    other.joined == joined
        else false
    }

    /**
     * Only the two flags feed the hash; for example, enabled true and joined false give 31 * 1231
     * + 1237 = 39398 from Boolean's hash values.
     */
    override fun hashCode(): Int {
        return 31 * enabled.hashCode() + joined.hashCode()
    }
}

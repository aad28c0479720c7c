/*
 * Wraps the DspMode list that Gson reads from the JSON key modes.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetModesData(
        @Expose
        @SerializedName("modes")
        var modes: List<DspMode>
) {
    override fun equals(other: Any?): Boolean {
        if (other is GetModesData) {
            // List equality is order-sensitive, so the same modes in another order are not equal.
            return other.modes == modes
        }
        return false
    }

    override fun hashCode(): Int {
        return modes.hashCode()
    }
}

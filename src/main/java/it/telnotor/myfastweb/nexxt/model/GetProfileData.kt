/*
 * Gson model that wraps one DSP profile under the "profile" key, with equality narrowed to that
 * single field.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetProfileData(
    @field:Expose
    @field:SerializedName("profile")
    var profile: DspProfileCompleteResponse
) {
    /**
     * Equality looks only at profile.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetProfileData) {
            return other.profile == profile
        }
        return false
    }

    /**
     * Hashes only profile, so objects that are equal under equals above also share a hash code.
     */
    override fun hashCode(): Int {
        return profile.hashCode()
    }
}

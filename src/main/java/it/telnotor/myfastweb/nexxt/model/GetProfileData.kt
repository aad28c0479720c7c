package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class GetProfileData(
    @field:a_2
    @field:c_2("profile")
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

    override fun hashCode(): Int {
        return profile.hashCode()
    }
}

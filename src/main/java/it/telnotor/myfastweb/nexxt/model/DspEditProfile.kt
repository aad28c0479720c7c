/*
 * Pairs a profile UUID with a DspProfile that Gson maps to and from JSON.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspEditProfile(
    @Expose
    @SerializedName("profileUuid")
    val profileUuid: String,
    @Expose
    @SerializedName("profile")
    val profile: DspProfile
) {

    override fun equals(other: Any?): Boolean {
        if (other is DspEditProfile)
            return (other.profileUuid == profileUuid && other.profile == profile)

        return false
    }

    /**
     * Hashes only the UUID. Equal objects always share a UUID, so their hash codes still agree
     * even though the profile is left out.
     */
    override fun hashCode(): Int {
        return profileUuid.hashCode()
    }
}

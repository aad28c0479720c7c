package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

data class GetProfileData(
    @field:a_2
    @field:c_2("profile")
    var profile: DspProfileCompleteResponse
) {
    /**
     * Equality looks only at profile, yet hashCode stays per-instance, so equal objects can hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetProfileData) {
            return other.profile == profile
        }
        return false
    }

    // Identity-based hash, independent of equals
    override fun hashCode(): Int {
        return super.hashCode()
    }
}

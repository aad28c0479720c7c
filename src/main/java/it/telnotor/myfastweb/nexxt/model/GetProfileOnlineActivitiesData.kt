package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Limits and unit shared by every profile entry in the list of online activities.
 */
data class GetProfileOnlineActivitiesData(
    @field:a_2
    @field:c_2("maxTimeValue")
    var maxTimeValue: Int,
    @field:a_2
    @field:c_2("maxByteValue")
    var maxByteValue: Long,
    @field:a_2
    @field:c_2("measureUnit")
    var measureUnit: String,
    @field:a_2
    @field:c_2("profiles")
    var profiles: List<ProfileOnlineActivity>
) {
    /**
     * Any two distinct instances are unequal, even with identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetProfileOnlineActivitiesData) {
            return other === this
        }
        return false
    }

    // Identity-based hash, matching the identity equality above
    override fun hashCode(): Int {
        return super.hashCode()
    }
}

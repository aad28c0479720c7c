/*
 * Gson model for online activity per profile. It carries a time limit, a byte limit, a
 * measure-unit string and the list of profiles. Generated equality is replaced by a comparison of
 * references.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetProfileOnlineActivitiesData(
    @field:Expose
    @field:SerializedName("maxTimeValue")
    var maxTimeValue: Int,
    @field:Expose
    @field:SerializedName("maxByteValue")
    var maxByteValue: Long,
    @field:Expose
    @field:SerializedName("measureUnit")
    var measureUnit: String,
    @field:Expose
    @field:SerializedName("profiles")
    var profiles: List<ProfileOnlineActivity>
) {
    /**
     * Two instances built from identical JSON are still unequal here, so sets, maps and list
     * diffing treat every instance as distinct.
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

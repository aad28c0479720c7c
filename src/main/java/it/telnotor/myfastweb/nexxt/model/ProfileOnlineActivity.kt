/*
 * Carries one profile's online activity figures, a time value and a byte value, together with its
 * name, type and icon id, as Gson maps them from JSON.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileOnlineActivity(
    @field:Expose @field:SerializedName("profileUuid") var profileUuid: String,
    @field:Expose @field:SerializedName("profileType") var profileType: String,
    @field:Expose @field:SerializedName("name") var name: String,
    @field:Expose @field:SerializedName("iconId") var iconId: Int,
    @field:Expose @field:SerializedName("timeValue") var timeValue: Int,
    @field:Expose @field:SerializedName("byteValue") var byteValue: Int
) {
    /**
     * Replaces the generated data-class equality, so only the same instance is equal. Two objects
     * parsed with identical fields still stay distinct in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProfileOnlineActivity) {
            // Identity comparison, consistent with the identity-based hashCode
            other === this
        } else {
            false
        }
    }

    /**
     * Uses the identity hash from Any rather than field values, as equals requires.
     */
    override fun hashCode(): Int = super.hashCode()
}

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Request model for per-profile online activity, with time and byte totals kept as Int.
 */
data class ProfileOnlineActivity(
    @field:RequestField @field:RequestFieldName("profileUuid") var profileUuid: String,
    @field:RequestField @field:RequestFieldName("profileType") var profileType: String,
    @field:RequestField @field:RequestFieldName("name") var name: String,
    @field:RequestField @field:RequestFieldName("iconId") var iconId: Int,
    @field:RequestField @field:RequestFieldName("timeValue") var timeValue: Int,
    @field:RequestField @field:RequestFieldName("byteValue") var byteValue: Int
) {
    /**
     * Two instances are equal only when they are the same object, even if every field matches.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProfileOnlineActivity) {
            // Identity comparison, consistent with the identity-based hashCode
            other === this
        } else {
            false
        }
    }

    override fun hashCode(): Int = super.hashCode()
}

/*
 * Holds one profile as Gson reads it from JSON, and uses Java Serializable rather than Parcelable
 * for passing it around. Equality compares all nine fields, and the security lists match only when
 * they have equal DspPair entries in the same order. The hash is derived from the same nine
 * fields, so equal profiles always hash alike.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DspProfile(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("activeModeUuid")
    val activeModeUuid: String,
    @Expose
    @SerializedName("userRole")
    var userRole: String?,
    @Expose
    @SerializedName("deletable")
    val deletable: Boolean?,
    @Expose
    @SerializedName("readOnly")
    val readOnly: Boolean?,
    @Expose
    @SerializedName("icon")
    val icon: Int?,
    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId: String,
    @Expose
    @SerializedName("security")
    val security: List<DspPair>,
    @Expose
    @SerializedName("invitationId")
    val invitationId: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (other is DspProfile) {
            // Nullable fields match when both sides are null; security is compared element by
            // element through DspPair's equality.
            return (
                other.name == name &&
                    other.activeModeUuid == activeModeUuid &&
                    other.userRole == userRole &&
                    other.deletable == deletable &&
                    other.readOnly == readOnly &&
                    other.icon == icon &&
                    other.cpeBoxId == cpeBoxId &&
                    other.security == security &&
                    other.invitationId == invitationId
                )
        }
        return false
    }

    override fun hashCode(): Int {
        // List hashing combines the values in order and counts each null as 0; userRole is var, so
        // changing it alters both equality and hash.
        return listOf(name, activeModeUuid, userRole, deletable, readOnly, icon, cpeBoxId, security, invitationId).hashCode()
    }

    override fun toString(): String {
        return "DspProfile(name=$name, activeModeUuid=$activeModeUuid, userRole=$userRole, deletable=$deletable, readOnly=$readOnly, icon=$icon, cpeBoxId=$cpeBoxId, security=$security, invitationId=$invitationId)"
    }
}

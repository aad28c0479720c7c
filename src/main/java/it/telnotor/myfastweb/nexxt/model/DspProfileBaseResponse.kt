/*
 * Base shape of a profile returned by the service, read by Gson and passed around as Serializable;
 * it is open, so other response types can extend it. Equality compares eight fields and leaves
 * activeModeName out, while the hash uses only profileUuid. That pairing keeps the hash consistent
 * because equal objects always share a uuid.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class DspProfileBaseResponse(
    @Expose
    @SerializedName("profileUuid")
    val profileUuid: String,
    @Expose
    @SerializedName("dscpId")
    val dscpId: String,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("numberOfDevice")
    val numberOfDevice: Int,
    @Expose
    @SerializedName("profileType")
    val profileType: String?,
    @Expose
    @SerializedName("profileIcon")
    var profileIcon: Int,
    @Expose
    @SerializedName("activeModeUuid")
    var activeModeUuid: String,
    @Expose
    @SerializedName("activeModeName")
    val activeModeName: String,
    @Expose
    @SerializedName("userRole")
    var userRole: String?,
) : Serializable {
    // activeModeName is not part of the comparison
    override fun equals(other: Any?): Boolean {
        // The is check lets an instance of a subclass compare equal to a base instance when the
        // eight fields match.
        return if (other is DspProfileBaseResponse) {
            (
                other.profileUuid == profileUuid &&
                    other.dscpId == dscpId &&
                    other.name == name &&
                    other.numberOfDevice == numberOfDevice &&
                    other.profileType == profileType &&
                    other.profileIcon == profileIcon &&
                    other.activeModeUuid == activeModeUuid &&
                    other.userRole == userRole
                )
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // name, profileIcon, activeModeUuid and userRole are var and take part in equality but not
        // the hash, so changing them leaves a stored object in the same hash bucket.
        return profileUuid.hashCode()
    }
}

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import it.telnotor.myfastweb.nexxt.model.enums.InvitationStatus

/**
 * Full profile detail built on top of a base profile: the constructor copies each base field into
 * the superclass, and the extra fields are read from the response keys named in each annotation.
 * dspProfileBaseResponse is kept only as a private property.
 */
class DspProfileCompleteResponse(
    private val dspProfileBaseResponse: DspProfileBaseResponse,

    @field:a_2 @field:c_2("cpeBoxId") val cpeBoxId: String,
    @field:a_2 @field:c_2("modeUuid") val modeUuid: String,
    @field:a_2 @field:c_2("security") val security: List<DspPair>,
    @field:a_2 @field:c_2("creation") val creation: String,
    @field:a_2 @field:c_2("lastUpdate") val lastUpdate: String,
    @field:a_2 @field:c_2("devices") val devices: List<DspDevice>?,
    @field:a_2 @field:c_2("icon") val icon: Int?,
    @field:a_2 @field:c_2("readOnly") val readOnly: Boolean?,
    @field:a_2 @field:c_2("deletable") val deletable: Boolean?,
    @field:a_2 @field:c_2("federationId") val federationId: String?,
    @field:a_2 @field:c_2("profileNotification") val profileNotification: DspProfileNotification?,
    @field:a_2 @field:c_2("masterNotification") val masterNotification: DspMasterNotification?,
    @field:a_2 @field:c_2("boost") var boost: Boolean?,
    @field:a_2 @field:c_2("invitationId") val invitationId: String?,
    @field:a_2 @field:c_2("invitationStatus") var invitationStatus: InvitationStatus?,
    @field:a_2 @field:c_2("invitationMail") val invitationMail: String?
) : DspProfileBaseResponse(
    profileUuid = dspProfileBaseResponse.profileUuid,
    dscpId = dspProfileBaseResponse.dscpId,
    name = dspProfileBaseResponse.name,
    numberOfDevice = dspProfileBaseResponse.numberOfDevice,
    profileType = dspProfileBaseResponse.profileType,
    profileIcon = dspProfileBaseResponse.profileIcon,
    activeModeUuid = dspProfileBaseResponse.activeModeUuid,
    activeModeName = dspProfileBaseResponse.activeModeName,
    userRole = dspProfileBaseResponse.userRole
) {

    // Two instances are equal only when their profileUuid values match. All other fields are
    // ignored, so two snapshots of one profile with different devices, boost or invitation state
    // still compare equal.
    override fun equals(other: Any?): Boolean {
        if (other is DspProfileCompleteResponse)
            return other.profileUuid == profileUuid
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

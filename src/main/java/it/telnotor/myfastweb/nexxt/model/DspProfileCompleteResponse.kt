/*
 * Models a complete profile response by wrapping a base profile and adding detail fields such as
 * devices, notifications, boost and invitation state, mapped by Gson through the serialized names.
 * The nine base values are forwarded to the superclass constructor, and equality is keyed on the
 * profile UUID alone.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.InvitationStatus

/**
 * The wrapped base response is read only while the superclass constructor runs, to pass on
 * profileUuid, dscpId, name, numberOfDevice, profileType, profileIcon, activeModeUuid,
 * activeModeName and userRole.
 */
class DspProfileCompleteResponse(
    private val dspProfileBaseResponse: DspProfileBaseResponse,

    @field:Expose @field:SerializedName("cpeBoxId") val cpeBoxId: String,
    @field:Expose @field:SerializedName("modeUuid") val modeUuid: String,
    @field:Expose @field:SerializedName("security") val security: List<DspPair>,
    @field:Expose @field:SerializedName("creation") val creation: String,
    @field:Expose @field:SerializedName("lastUpdate") val lastUpdate: String,
    @field:Expose @field:SerializedName("devices") val devices: List<DspDevice>?,
    @field:Expose @field:SerializedName("icon") val icon: Int?,
    @field:Expose @field:SerializedName("readOnly") val readOnly: Boolean?,
    @field:Expose @field:SerializedName("deletable") val deletable: Boolean?,
    @field:Expose @field:SerializedName("federationId") val federationId: String?,
    @field:Expose @field:SerializedName("profileNotification") val profileNotification: DspProfileNotification?,
    @field:Expose @field:SerializedName("masterNotification") val masterNotification: DspMasterNotification?,
    @field:Expose @field:SerializedName("boost") var boost: Boolean?,
    @field:Expose @field:SerializedName("invitationId") val invitationId: String?,
    @field:Expose @field:SerializedName("invitationStatus") var invitationStatus: InvitationStatus?,
    @field:Expose @field:SerializedName("invitationMail") val invitationMail: String?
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

    // Only profileUuid is compared, so two responses for UUID "a" with different devices or boost
    // values are equal. A plain DspProfileBaseResponse with the same UUID is never equal to one of
    // these.
    override fun equals(other: Any?): Boolean {
        if (other is DspProfileCompleteResponse)
            return other.profileUuid == profileUuid
        return false
    }

    // The hash comes from the superclass implementation and is not computed from profileUuid here.
    override fun hashCode(): Int {
        return super.hashCode()
    }
}

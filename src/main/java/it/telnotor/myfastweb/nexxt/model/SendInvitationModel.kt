/*
 * Groups the profile uuid, mail address and role used to send an invitation.
 */
package it.telnotor.myfastweb.nexxt.model

import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole

data class SendInvitationModel(
    val profileUuid: String,
    val mail: String,
    val role: DspUserRole
)

/*
 * Assembles an invitation for the NEXXT_DSP_SEND_INVITATION service from a box id, a DspUserRole,
 * a mail address and a profile id. The constructor forwards the service key, the response class
 * and the listeners to BaseFallbackCacheRequest with SendInvitationData as the type argument. The
 * four properties hold the body values.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.SendInvitationData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.networking.response.SendInvitationResponse

class SendInvitationRequest(cpeBoxId: String,
                            role: DspUserRole,
                            mail: String,
                            profileUuid:String,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<SendInvitationData>(Services.NEXXT_DSP_SEND_INVITATION, SendInvitationResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    /**
     * Only the constant's name is kept, so renaming a DspUserRole constant changes the string that
     * is sent.
     */
    @Expose
    @SerializedName("role")
    val role = role.name

    @Expose
    @SerializedName("mail")
    val mail = mail

    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profileUuid
}

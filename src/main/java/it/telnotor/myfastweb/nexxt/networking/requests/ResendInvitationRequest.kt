/*
 * Wraps a single invitation id in a request for the NEXXT_DSP_RESEND_INVITATION service. The
 * constructor forwards the service key, the response class and the listeners to
 * BaseFallbackCacheRequest with GenericEditData as the type argument, and Gson writes the id under
 * the invitationId key.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.ResendInvitationResponse

class ResendInvitationRequest(invitationId: String,
                              listener: Response.Listener<*>,
                              errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_RESEND_INVITATION, ResendInvitationResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("invitationId")
    val invitationId = invitationId
}

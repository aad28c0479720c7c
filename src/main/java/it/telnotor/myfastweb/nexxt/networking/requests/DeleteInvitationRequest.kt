/*
 * Builds the request that deletes a single invitation by its id. The superclass receives the
 * endpoint constant, response class and listeners, and invitationId is the only Gson-annotated
 * property this class adds.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.DeleteInvitationResponse

class DeleteInvitationRequest(invitationId: String, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<GenericEditData>(
    Services.NEXXT_DSP_DELETE_INVITATION,
    DeleteInvitationResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("invitationId")
    val invitationId = invitationId

}

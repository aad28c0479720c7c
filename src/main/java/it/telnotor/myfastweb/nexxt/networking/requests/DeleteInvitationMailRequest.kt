/*
 * Builds the request that deletes the invitation mail for a profile on a CPE box. The superclass
 * gets the endpoint constant, response class and listeners, and the two Gson-annotated properties
 * carry the identifiers.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.DeleteInvitationMailResponse

class DeleteInvitationMailRequest(cpeBoxId: String, profileUuid: String, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<GenericEditData>(
    Services.NEXXT_DSP_DELETE_INVITATION_MAIL,
    DeleteInvitationMailResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId
    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profileUuid

}

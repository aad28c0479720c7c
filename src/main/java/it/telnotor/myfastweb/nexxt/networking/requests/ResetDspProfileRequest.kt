/*
 * Targets one profile on one box for the NEXXT_DSP_RESET_PROFILE service. Both ids are required
 * non-null strings, stored as properties that Gson writes under cpeBoxId and profileUuid. The
 * service key, the response class and the listeners go to BaseFallbackCacheRequest with
 * GenericEditData as the type argument.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.ResetDspProfileResponse

class ResetDspProfileRequest(cpeBoxId: String,
                             profileUuid: String,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_RESET_PROFILE, ResetDspProfileResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profileUuid
}

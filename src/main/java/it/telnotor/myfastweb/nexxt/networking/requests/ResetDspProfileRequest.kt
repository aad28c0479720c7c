package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.ResetDspProfileResponse

/**
 * Resets a single profile on a box; both identifiers are required and non-null.
 */
class ResetDspProfileRequest(cpeBoxId: String,
                             profileUuid: String,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_RESET_PROFILE, ResetDspProfileResponse::class.java, listener, errorListener) {

    @RequestField
    @RequestFieldName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    /**
     * Distinguishes this from ResetAllProfilesRequest, which sends only cpeBoxId.
     */
    @RequestField
    @RequestFieldName("profileUuid")
    val profileUuid = profileUuid
}

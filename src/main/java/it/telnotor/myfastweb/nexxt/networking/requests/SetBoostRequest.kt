package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.SetBoostResponse

/**
 * Turns boost on or off for one profile on a box; the same request type serves both directions.
 */
class SetBoostRequest(cpeBoxId: String,
                      profileUuid: String,
                      enabled: Boolean,
                      listener: Response.Listener<*>,
                      errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_SET_BOOST, SetBoostResponse::class.java, listener, errorListener) {
    @RequestField
    @RequestFieldName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    @RequestField
    @RequestFieldName("profileUuid")
    val profileUuid = profileUuid

    /**
     * Sent as a boolean, not a string.
     */
    @RequestField
    @RequestFieldName("enabled")
    val enabled = enabled
}

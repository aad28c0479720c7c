/*
 * Calls Services.NEXXT_DSP_GET_SMART_PRIORITIES for one box, decoding GetSmartPrioritiesResponse
 * typed as GetSmartPrioritiesData. The box id is the only input and must be non-null. It is copied
 * into the single annotated property, and the listeners go unchanged to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetSmartPrioritiesData
import it.telnotor.myfastweb.nexxt.networking.response.GetSmartPrioritiesResponse

class GetSmartPrioritiesRequest(
    cpeBoxId: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) :
    BaseFallbackCacheRequest<GetSmartPrioritiesData>(
        Services.NEXXT_DSP_GET_SMART_PRIORITIES,
        GetSmartPrioritiesResponse::class.java,
        listener,
        errorListener
    ) {

    @Expose
    @SerializedName(value = "cpeBoxId")
    val cpeBoxId = cpeBoxId
}

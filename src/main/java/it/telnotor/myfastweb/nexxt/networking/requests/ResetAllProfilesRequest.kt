/*
 * Sends only a box id to the NEXXT_DSP_RESET_ALL_PROFILES service. The service key, the response
 * class and the listeners go to BaseFallbackCacheRequest with GenericEditData as the type
 * argument. No profile id is included, so the request names the box alone.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.ResetAllProfilesResponse

class ResetAllProfilesRequest(cpeBoxId: String ,listener: Response.Listener<*>,
                              errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_RESET_ALL_PROFILES,
                ResetAllProfilesResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId
}

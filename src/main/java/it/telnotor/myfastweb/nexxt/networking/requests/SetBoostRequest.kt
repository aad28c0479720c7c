/*
 * Sends an on/off flag for one profile on one box to the NEXXT_DSP_SET_BOOST service. The service
 * key, the response class and the listeners go to BaseFallbackCacheRequest with GenericEditData as
 * the type argument.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.SetBoostResponse

class SetBoostRequest(cpeBoxId: String,
                      profileUuid: String,
                      enabled: Boolean,
                      listener: Response.Listener<*>,
                      errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_SET_BOOST, SetBoostResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profileUuid

    /**
     * This is a Kotlin Boolean, so Gson writes it as JSON true or false rather than as a string.
     */
    @Expose
    @SerializedName("enabled")
    val enabled = enabled
}

/*
 * Sends a profile id together with a list of DigitalWellness items. Callers bundle both in the
 * nested RequestData. The constructor copies them into properties that Gson writes under their
 * SerializedName keys, and it hands the service key, the response class and the listeners to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DigitalWellness
import it.telnotor.myfastweb.nexxt.networking.response.OrderDigitalWellnessResponse

class OrderDigitalWellnessRequest(requestData: RequestData,
                                  listener: Response.Listener<*>,
                                  errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<Any>(Services.NEXXT_DSP_ORDER_DIGITAL_WELLNESS,
                OrderDigitalWellnessResponse::class.java,
                listener,
                errorListener) {

    /**
     * Both properties are read from requestData once, at construction. The RequestData object
     * itself is not kept by the request.
     */
    @Expose
    @SerializedName("profileUuid")
    val profileUuid = requestData.profileUuid

    @Expose
    @SerializedName("digitalWellnesses")
    val digitalWellnesses = requestData.digitalWellnesses

    /**
     * Groups the two body values so callers pass a single argument. As a data class it also has
     * equals, hashCode and copy.
     */
    data class RequestData(val profileUuid: String, val digitalWellnesses: List<DigitalWellness>)
}

/*
 * Builds the request for the create digital wellness service. The constructor hands the endpoint
 * constant, response class and both listeners to BaseFallbackCacheRequest, and the Gson-annotated
 * properties carry profileUuid, cpeBoxId and the payload taken out of NexxtData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.CreateDigitalWellness
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.CreateDigitalWellnessResponse

class CreateDigitalWellnessRequest(profileUuid: String, cpeBoxId: String, data: NexxtData, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_DSP_CREATE_DIGITAL_WELLNESS,
    CreateDigitalWellnessResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profileUuid
    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    /**
     * Casts the generic NexxtData payload while the object is constructed, so a payload of any
     * other type, or null, throws here before the request exists.
     */
    private val createDigitalWellness = data.data as CreateDigitalWellness

    @Expose
    @SerializedName("digitalWellness")
    val digitalWellness = createDigitalWellness
}

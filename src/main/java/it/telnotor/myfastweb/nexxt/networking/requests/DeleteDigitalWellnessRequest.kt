/*
 * Builds the request that removes a digital wellness entry for a profile on a CPE box. It passes
 * the endpoint constant, response class and listeners to BaseFallbackCacheRequest and exposes
 * profileUuid, cpeBoxId and the unwrapped payload to Gson.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.DeleteDigitalWellnessResponse

class DeleteDigitalWellnessRequest(profileUuid: String, cpeBoxId: String, data: NexxtData, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_DSP_DELETE_DIGITAL_WELLNESS,
    DeleteDigitalWellnessResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profileUuid
    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    /**
     * The NexxtData payload must be a DigitalWellnessCategory; any other type, or null, makes this
     * cast throw while the object is constructed.
     */
    private val deleteDigitalWellness = data.data as DigitalWellnessCategory
    @Expose
    @SerializedName("digitalWellness")
    val digitalWellness = deleteDigitalWellness
}

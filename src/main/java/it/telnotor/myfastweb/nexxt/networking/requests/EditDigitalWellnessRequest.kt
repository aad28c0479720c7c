/*
 * Builds a request that edits a profile's digital wellness settings. It sends profileUuid,
 * cpeBoxId and a DigitalWellnessCategory taken out of a NexxtData wrapper.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.EditDigitalWellnessResponse

class EditDigitalWellnessRequest(
        @field:Expose
        @field:SerializedName("profileUuid")
        val profileUuid: String,
        @field:Expose
        @field:SerializedName("cpeBoxId")
        val cpeBoxId: String,
        data: NexxtData,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener

) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DSP_EDIT_DIGITAL_WELLNESS, EditDigitalWellnessResponse::class.java, listener, errorListener) {

    private val createDigitalWellness = data.data as DigitalWellnessCategory

    /**
     * The same object as createDigitalWellness, sent under the key digitalWellness.
     */
    @field:Expose
    @field:SerializedName("digitalWellness")
    val digitalWellness = createDigitalWellness

}

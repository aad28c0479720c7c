/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_DSP_GET_DIGITAL_WELLNESS keyed only by
 * profileUuid, and parses replies as GetDigitalWellnessResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetDigitalWellnessResponse

/**
 * The base class is typed with Any, so no model type ties this request to its data, and the
 * listener accepts GetDigitalWellnessResponse or any supertype of it.
 */
class GetDigitalWellnessRequest(
        @field:Expose
        @field:SerializedName("profileUuid")
        val profileUuid: String,
        listener: Response.Listener<in GetDigitalWellnessResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(
        Services.NEXXT_DSP_GET_DIGITAL_WELLNESS, GetDigitalWellnessResponse::class.java, listener, errorListener)

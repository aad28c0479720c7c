/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_DSP_GET_MODES whose only payload is
 * cpeBoxId, serialized under that key.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetModesData
import it.telnotor.myfastweb.nexxt.networking.response.GetModesResponse

/**
 * Replies are parsed as GetModesResponse, and the listener accepts that type or any supertype of
 * it. The base class is typed with GetModesData.
 */
class GetModesRequest(@field:Expose @field:SerializedName("cpeBoxId") val cpeBoxId: String,
                      listener: Response.Listener<in GetModesResponse>,
                      errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GetModesData>(Services.NEXXT_DSP_GET_MODES, GetModesResponse::class.java, listener, errorListener)

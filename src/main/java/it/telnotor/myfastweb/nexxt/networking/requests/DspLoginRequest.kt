/*
 * Builds a login request that sends an oamToken as its only JSON field and expects a
 * DspLoginResponse carrying DspLoginData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspLoginData
import it.telnotor.myfastweb.nexxt.networking.response.DspLoginResponse

/**
 * The token is a val, so it stays fixed for the life of the request. The listeners are only passed
 * on to the base class.
 */
class DspLoginRequest(
        @field:Expose
        @field:SerializedName("oamToken")
        val oamToken: String,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<DspLoginData>(Services.NEXXT_DSP_LOGIN, DspLoginResponse::class.java, listener, errorListener)

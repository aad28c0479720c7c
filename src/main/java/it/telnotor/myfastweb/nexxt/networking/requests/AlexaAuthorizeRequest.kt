/*
 * Request that asks the backend to authorise Alexa. billingAccountId, cpeIp, imsi and id are sent
 * under their keys, with imsi written under the capitalised key Imsi. The reply is parsed as
 * AlexaAuthorizeResponse through the NEXXT_ALEXA_AUTHORIZE service.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaAuthorizeResponse

/**
 * Every identifier except id may be null here.
 */
class AlexaAuthorizeRequest(
    @Expose @SerializedName("billingAccountId") val billingAccountId: String?,
    @Expose @SerializedName("cpeIp") val cpeIp: String?,
    @Expose @SerializedName("Imsi") val imsi: String?,
    @Expose @SerializedName("id") val id: Int,
    listener: Listener<*>, errorListener: ErrorListener)
    : BaseFallbackCacheRequest<AlexaLoginData>(Services.NEXXT_ALEXA_AUTHORIZE,
    AlexaAuthorizeResponse::class.java, listener, errorListener)

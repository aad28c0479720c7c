package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaAuthorizeResponse

/**
 * The imsi field is sent as "Imsi" with a capital I, unlike the other requests, and id is sent as
 * an integer.
 */
class AlexaAuthorizeRequest(
    @RequestField @RequestFieldName("billingAccountId") val billingAccountId: String?,
    @RequestField @RequestFieldName("cpeIp") val cpeIp: String?,
    @RequestField @RequestFieldName("Imsi") val imsi: String?,
    @RequestField @RequestFieldName("id") val id: Int,
    listener: Listener<*>, errorListener: ErrorListener)
    : BaseFallbackCacheRequest<AlexaLoginData>(Services.NEXXT_ALEXA_AUTHORIZE,
    AlexaAuthorizeResponse::class.java, listener, errorListener)

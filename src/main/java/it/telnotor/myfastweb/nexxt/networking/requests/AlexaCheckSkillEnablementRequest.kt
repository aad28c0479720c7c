/*
 * GET request to an enablement URL supplied by the caller, sent with the access token as a bearer
 * Authorization header and parsed into AlexaSkillEnablementResponse. Header building and the empty
 * Gson setup work as in AlexaApiEndpointRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.google.gson.GsonBuilder

import it.telnotor.myfastweb.nexxt.networking.requests.base.BaseGsonGetRequest
import it.telnotor.myfastweb.nexxt.networking.response.AlexaSkillEnablementResponse

import java.util.HashMap

/**
 * enablementUrl is used exactly as given; nothing here checks or builds it.
 */
class AlexaCheckSkillEnablementRequest(
        private val accessToken: String, enablementUrl: String,
        listener: Listener<AlexaSkillEnablementResponse>, errorListener: ErrorListener)
    : BaseGsonGetRequest<AlexaSkillEnablementResponse>(enablementUrl, AlexaSkillEnablementResponse::class.java, listener, errorListener) {

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }

    /**
     * Returns a new map each call that holds only the bearer header built from accessToken.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers.put(AUTHORIZATION, "Bearer $accessToken")
        return headers
    }

    /**
     * Adds nothing to the Gson builder.
     */
    override fun initGsonBuilder(gsonBuilder: GsonBuilder?) { }
}

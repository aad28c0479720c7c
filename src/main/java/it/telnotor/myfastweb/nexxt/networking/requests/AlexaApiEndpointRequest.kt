/*
 * GET request to Amazon's Alexa API endpoint lookup at a fixed address, authorised with a bearer
 * token. BaseGsonGetRequest parses the reply into AlexaApiEndpointResponse. accessToken is private
 * and has no annotations; in this class it is used only in the header built by getHeaders.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.google.gson.GsonBuilder

import it.telnotor.myfastweb.nexxt.networking.requests.base.BaseGsonGetRequest
import it.telnotor.myfastweb.nexxt.networking.response.AlexaApiEndpointResponse

import java.util.HashMap

class AlexaApiEndpointRequest(private val accessToken: String,
                              @Expose @SerializedName("skillId") val skillId: String,
                              @Expose @SerializedName("authorizationCode") val authorizationCode: String,
                              listener: Listener<AlexaApiEndpointResponse>,
                              errorListener: ErrorListener)
    : BaseGsonGetRequest<AlexaApiEndpointResponse>("https://api.amazonalexa.com/v1/alexaApiEndpoint",
    AlexaApiEndpointResponse::class.java, listener, errorListener) {

    companion object {
        /**
         * Name of the header; its value is the token prefixed by "Bearer" and a space.
         */
        private const val AUTHORIZATION = "Authorization"
    }

    /**
     * Builds a fresh map on each call that holds only the Authorization header; it does not call
     * the superclass, so none of its headers are merged in.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers.put(AUTHORIZATION, "Bearer $accessToken")
        return headers
    }

    /**
     * Left empty, so this request adds no settings to the Gson builder.
     */
    override fun initGsonBuilder(gsonBuilder: GsonBuilder?) {}
}

/*
 * Sets up the account-linking call: redirectUrl and amazonAuthorizationCode are marked for Gson
 * under keys of the same names. The service id, the App2AppAccountLinkingResponse class and both
 * Volley listeners go to BaseFallbackCacheRequest, typed on App2AppAccountLinkingData.
 */
package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.model.App2AppAccountLinkingData
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.App2AppAccountLinkingResponse

class App2AppAccountLinkingRequest(
    @Expose
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @Expose
    @SerializedName("amazonAuthorizationCode")
    val amazonAuthorizationCode: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<App2AppAccountLinkingData>(
    Services.SERVICE_APP2APPACCOUNTLINKING,
    App2AppAccountLinkingResponse::class.java,
    listener,
    errorListener
)

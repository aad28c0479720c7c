/*
 * Sends an access token to the SERVICE_CHECK_USER_SERVICE endpoint; the token is the only field
 * and must be non-null.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.CheckUserServiceResponse

/**
 * Unlike the model-typed requests, the type argument and the response class here are the same
 * type, CheckUserServiceResponse.
 */
class CheckUserServiceRequest(
    @field:Expose
    @field:SerializedName("accessToken") val accessToken: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<CheckUserServiceResponse>(
    Services.SERVICE_CHECK_USER_SERVICE,
    CheckUserServiceResponse::class.java,
    listener,
    errorListener
) {

}

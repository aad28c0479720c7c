/*
 * Describes the call to Services.SPC_SEND_ACTIVATION_KEY, with SendActivationKeyResponse as the
 * reply type; every constructor argument except the key goes to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.powercontrol.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.powercontrol.networking.response.SendActivationKeyResponse

class SendActivationKeyRequest(
    @field:Expose @field:SerializedName("activationKey") val activationKey: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<SendActivationKeyResponse>(
    Services.SPC_SEND_ACTIVATION_KEY,
    SendActivationKeyResponse::class.java,
    listener,
    errorListener
)

/*
 * Describes the call to Services.SPC_SEND_ACTIVATION_KEY_AND_GET_CHAIN_2_CONFIG, whose reply type
 * is SendActivationKeyAndGetChain2ConfigResponse; the service, the reply class and both listeners
 * go to BaseFallbackCacheRequest unchanged.
 */
package it.telnotor.myfastweb.powercontrol.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.powercontrol.networking.response.SendActivationKeyAndGetChain2ConfigResponse

class SendActivationKeyAndGetChain2ConfigRequest(
    @field:Expose @field:SerializedName("activationKey") val activationKey: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<SendActivationKeyAndGetChain2ConfigResponse>(
    Services.SPC_SEND_ACTIVATION_KEY_AND_GET_CHAIN_2_CONFIG,
    SendActivationKeyAndGetChain2ConfigResponse::class.java,
    listener,
    errorListener
)

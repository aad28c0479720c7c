/*
 * Builds a request that deletes a VoIP call record. The account, CPE address and IMSI come
 * straight from the constructor, while the call itself is taken out of a NexxtData wrapper and
 * sent under the key call.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.PhoneCall
import it.telnotor.myfastweb.nexxt.networking.response.DeleteVoipCallResponse

class DeleteVoipCallRequest(
        @field:Expose @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose @field:SerializedName("imsi")
        val imsi: String,
        data: NexxtData,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DELETE_VOIP_CALL, DeleteVoipCallResponse::class.java, listener, errorListener) {

    /**
     * The cast runs during construction, so data.data must hold a PhoneCall; anything else makes
     * the constructor throw before the request exists. The wrapper itself is neither stored nor
     * serialized.
     */
    @field:Expose
    @field:SerializedName("call")
    val call = data.data as PhoneCall

}

/*
 * Request that adds one port trigger. The NexxtData payload is unwrapped to a NexxtPortTrigger and
 * sent under the trigger key, with the account, CPE address and imsi. Unlike the port mapping
 * request, imsi may be null here as well as cpeIp.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.AddPortTriggerResponse

class AddPortTriggerRequest(
    @Expose @SerializedName("billingAccountId") val billingAccountId: String,
    @Expose @SerializedName("cpeIp") val cpeIp: String?,
    @Expose @SerializedName("imsi") val imsi: String?,
    data: NexxtData,
    listener: Listener<*>,
    errorListener: ErrorListener
) : BaseFallbackCacheRequest<NexxtUPnP>(
    Services.NEXXT_ADD_PORT_TRIGGER,
    AddPortTriggerResponse::class.java,
    listener,
    errorListener
) {
    /**
     * The cast requires data.data to be a NexxtPortTrigger; a mismatch throws ClassCastException
     * during construction.
     */
    private val portToAdd = data.data as NexxtPortTrigger
    /**
     * Holds the same object as portToAdd, annotated so it appears under the key trigger.
     */
    @Expose
    @SerializedName("trigger")
    val trigger = portToAdd
}

/*
 * Builds the request that deletes a port trigger. The superclass gets the endpoint constant,
 * response class and listeners, and Gson sees the account id, CPE address, IMSI and the trigger
 * taken from NexxtData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.DeletePortTriggerResponse

class DeletePortTriggerRequest(billingAccountId: String,
                               cpeIp: String?,
                               imsi: String?,
                               data: NexxtData,
                               listener: Response.Listener<*>,
                               errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<NexxtUPnP>(Services.NEXXT_DELETE_PORT_TRIGGER,
    DeletePortTriggerResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp
    /**
     * Both cpeIp and imsi are nullable here, so either may be missing from Gson output unless
     * nulls are serialized.
     */
    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * Cast while constructing; a payload that is not a NexxtPortTrigger, or is null, throws at
     * this point.
     */
    private val triggerToDelete = data.data as NexxtPortTrigger
    @Expose
    @SerializedName("trigger")
    val trigger = triggerToDelete

}

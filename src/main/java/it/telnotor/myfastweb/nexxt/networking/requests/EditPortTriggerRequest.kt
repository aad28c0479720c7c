/*
 * Builds the request that saves one port trigger through NEXXT_EDIT_PORT_TRIGGER, with the answer
 * parsed as EditPortTriggerResponse and the base class typed as NexxtUPnP. The trigger is
 * unwrapped from a NexxtData while the object is built and sent under the JSON name trigger.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.EditPortTriggerResponse

/**
 * Every other request here that has an imsi takes it as non-null, but here imsi is nullable along
 * with cpeIp. billingAccountId and data cannot be null.
 */
class EditPortTriggerRequest(@SerializedName("billingAccountId")
                             @Expose val billingAccountId: String,
                             @SerializedName("cpeIp")
                             @Expose val cpeIp: String?,
                             @SerializedName("imsi")
                             @Expose val imsi: String?,
                             data: NexxtData,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener): BaseFallbackCacheRequest<NexxtUPnP>(
    Services.NEXXT_EDIT_PORT_TRIGGER,
    EditPortTriggerResponse::class.java,
    listener,
    errorListener
) {
    /**
     * If the payload is not a NexxtPortTrigger, including when it is null, the cast throws before
     * the request exists.
     */
    private val triggerToEdit = data.data as NexxtPortTrigger

    @Expose
    @SerializedName("trigger")
    val trigger: NexxtPortTrigger = triggerToEdit
}

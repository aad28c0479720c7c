/*
 * Builds the request that deletes a MAC filtering rule. The superclass gets the endpoint constant,
 * response class and listeners, while the account id, CPE address, IMSI and the rule pulled out of
 * NexxtData are exposed to Gson under fixed keys.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRule
import it.telnotor.myfastweb.nexxt.networking.response.DeleteMacFilteringRuleResponse

class DeleteMacFilteringRuleRequest(billingAccountId: String,
                                    cpeIp: String?,
                                    imsi: String,
                                    data: NexxtData,
                                    listener: Response.Listener<*>,
                                    errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DELETE_MAC_FILTERING_RULE,
    DeleteMacFilteringRuleResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId
    /**
     * May be null; Gson drops null fields from its output unless the instance used serializes
     * nulls.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp
    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * Cast during construction, so a NexxtData carrying any other type, or null, throws before the
     * request exists.
     */
    private val settings = data.data as NexxtMacFilteringRule
    @Expose
    @SerializedName("macFilteringRule")
    val macFilteringRule = settings

}

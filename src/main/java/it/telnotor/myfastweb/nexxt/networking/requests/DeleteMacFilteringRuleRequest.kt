package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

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

    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId = billingAccountId
    /**
     * Nullable: callers may pass no CPE address.
     */
    @RequestField
    @RequestFieldName("cpeIp")
    val cpeIp = cpeIp
    @RequestField
    @RequestFieldName("imsi")
    val imsi = imsi

    /**
     * Unchecked cast: if data.data is not a NexxtMacFilteringRule, construction throws
     * ClassCastException.
     */
    private val settings = data.data as NexxtMacFilteringRule
    @RequestField
    @RequestFieldName("macFilteringRule")
    val macFilteringRule = settings

}

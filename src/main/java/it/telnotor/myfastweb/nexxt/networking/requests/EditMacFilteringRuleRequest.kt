/*
 * Builds the request that saves one MAC filtering rule through NEXXT_EDIT_MAC_FILTERING_RULE, with
 * the answer parsed as EditMacFilteringRuleResponse. The rule arrives wrapped in a NexxtData and
 * is unwrapped during construction. It is then exposed under the JSON name macFilteringRule, next
 * to the account id, the optional cpeIp and the imsi.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRule
import it.telnotor.myfastweb.nexxt.networking.response.EditMacFilteringRuleResponse

class EditMacFilteringRuleRequest(@SerializedName("billingAccountId")
                            @Expose val billingAccountId: String,
                                  @SerializedName("cpeIp")
                                  @Expose val cpeIp: String?,
                                  @SerializedName("imsi")
                                  @Expose val imsi: String,
                                  data: NexxtData,
                                  listener: Response.Listener<*>,
                                  errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(
    Services.NEXXT_EDIT_MAC_FILTERING_RULE,
    EditMacFilteringRuleResponse::class.java,
    listener,
    errorListener
) {

    /**
     * The cast runs while the object is built. A NexxtData whose data is not a
     * NexxtMacFilteringRule, including null, therefore throws before any request exists.
     */
    private val settings = data.data as NexxtMacFilteringRule

    @Expose
    @SerializedName("macFilteringRule")
    val macFilteringRule: NexxtMacFilteringRule = settings
}

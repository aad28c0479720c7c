/*
 * Request that adds MAC filtering rules. The rules arrive wrapped in NexxtData and are exposed
 * under the JSON key macFilteringRules, next to the billing account, the CPE address and imsi. The
 * service constant and the response class are passed to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.AddMacFilteringRuleResponse

class AddMacFilteringRuleRequest(
    @Expose @SerializedName("billingAccountId") val billingAccountId: String,
    @Expose @SerializedName("cpeIp") val cpeIp: String?,
    @Expose @SerializedName("imsi") val imsi: String,
    data: NexxtData,
    listener: Listener<*>,
    errorListener: ErrorListener
) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_ADD_MAC_FILTERING_RULE,
    AddMacFilteringRuleResponse::class.java,
    listener,
    errorListener
) {
    /**
     * Unchecked cast: data.data must hold a List or construction throws ClassCastException; the
     * element types are not checked.
     */
    private val settings = data.data as List<*>
    @Expose
    @SerializedName("macFilteringRules")
    val macFilteringRules = settings
}

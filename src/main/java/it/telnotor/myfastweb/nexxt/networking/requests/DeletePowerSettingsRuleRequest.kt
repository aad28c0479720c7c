/*
 * Builds the request that deletes a power settings rule. The endpoint constant, response class and
 * listeners go to BaseFallbackCacheRequest, and the account id, CPE address, IMSI and PowerRule
 * are exposed to Gson.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.networking.response.DeletePowerSettingsRuleResponse

class DeletePowerSettingsRuleRequest(billingAccountId: String,
                                     cpeIp: String?,
                                     imsi: String,
                                     rule: PowerRule,
                                     listener: Response.Listener<*>,
                                     errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DELETE_POWER_SETTING_RULE,
    DeletePowerSettingsRuleResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * The only nullable field; Gson omits it when null unless nulls are serialized.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * Takes the PowerRule as a typed argument, so, unlike the NexxtData-based requests, no cast
     * can fail here.
     */
    @Expose
    @SerializedName("rule")
    val rule = rule
}

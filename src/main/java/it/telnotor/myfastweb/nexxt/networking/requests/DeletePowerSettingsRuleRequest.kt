package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.networking.response.DeletePowerSettingsRuleResponse

/**
 * Unlike the port and MAC requests, this takes a typed PowerRule directly, so no cast of NexxtData
 * is needed.
 */
class DeletePowerSettingsRuleRequest(billingAccountId: String,
                                     cpeIp: String?,
                                     imsi: String,
                                     rule: PowerRule,
                                     listener: Response.Listener<*>,
                                     errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DELETE_POWER_SETTING_RULE,
    DeletePowerSettingsRuleResponse::class.java, listener, errorListener) {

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

    @RequestField
    @RequestFieldName("rule")
    val rule = rule
}

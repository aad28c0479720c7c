package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.networking.response.AddPowerSettingsRuleResponse

/**
 * Sends a new power-settings rule, serialized whole under "rule"; cpeIp may be null.
 */
class AddPowerSettingsRuleRequest(
    @RequestField @RequestFieldName("billingAccountId") val billingAccountId : String,
    @RequestField @RequestFieldName("cpeIp") val cpeIp: String?,
    @RequestField @RequestFieldName("imsi") val imsi: String,
    @RequestField @RequestFieldName("rule") val rule: PowerRule,
    listener: Listener<*>, errorListener: ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_ADD_POWER_SETTING_RULE,
    AddPowerSettingsRuleResponse::class.java, listener, errorListener)

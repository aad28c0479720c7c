/*
 * Request that adds one power-settings rule. The PowerRule goes under the rule key next to
 * billingAccountId, cpeIp and imsi. The NEXXT_ADD_POWER_SETTING_RULE service,
 * AddPowerSettingsRuleResponse as the class to parse into and the listeners are passed to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.networking.response.AddPowerSettingsRuleResponse

/**
 * Only cpeIp may be null; the rule object is taken as given, with no checks here.
 */
class AddPowerSettingsRuleRequest(
    @Expose @SerializedName("billingAccountId") val billingAccountId : String,
    @Expose @SerializedName("cpeIp") val cpeIp: String?,
    @Expose @SerializedName("imsi") val imsi: String,
    @Expose @SerializedName("rule") val rule: PowerRule,
    listener: Listener<*>, errorListener: ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_ADD_POWER_SETTING_RULE,
    AddPowerSettingsRuleResponse::class.java, listener, errorListener)

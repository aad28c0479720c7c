/*
 * Request that adds a schedule rule to a CPE. The annotated constructor properties carry the JSON
 * keys billingAccountId, cpeIp, imsi and rule. The listeners, the CPE_ADD_SCHEDULE_RULE service
 * and AddCpeScheduleRuleResponse, as the class to parse into, go to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.networking.response.AddCpeScheduleRuleResponse

/**
 * Only cpeIp may be null; the other identifiers and the rule are required by their Kotlin types.
 */
class AddCpeScheduleRuleRequest(
    @Expose @SerializedName("billingAccountId") val billingAccountId : String,
    @Expose @SerializedName("cpeIp") val cpeIp: String?,
    @Expose @SerializedName("imsi") val imsi: String,
    @Expose @SerializedName("rule") val rule: CpeScheduleRule,
    listener: Listener<*>, errorListener: ErrorListener)
    : BaseFallbackCacheRequest<AddCpeScheduleRuleResponse>(Services.CPE_ADD_SCHEDULE_RULE,
    AddCpeScheduleRuleResponse::class.java, listener, errorListener)

/*
 * Reads CPE schedule rules for an account, sending billing account id and IMSI as required Strings
 * and CPE IP as an optional one.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.CpeScheduleRuleResponse

/**
 * Its three fields match the first three of CpeEditScheduleRuleRequest, which adds the flags and
 * the rule to change.
 */
class CpeScheduleRuleRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<CpeScheduleRuleResponse>(
    Services.CPE_SCHEDULE_RULE,
    CpeScheduleRuleResponse::class.java,
    listener,
    errorListener
) {

}

/*
 * Edits CPE schedule rules. Billing account id and IMSI are required Strings and CPE IP is
 * optional. The two predefined-rule flags and the rule object are all nullable, so a caller may
 * pass null for any of them.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.networking.response.EditCpeScheduleRuleResponse

/**
 * The type argument and response class are both EditCpeScheduleRuleResponse, and CpeScheduleRule
 * is the only nested model in the body.
 */
class CpeEditScheduleRuleRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId:String,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi:String,
    @field:Expose
    @field:SerializedName("predefinedNightRuleEnabled") val predefinedNightRuleEnabled:Boolean?,
    @field:Expose
    @field:SerializedName("predefinedWeekendRuleEnabled") val predefinedWeekendRuleEnabled:Boolean?,
    @field:Expose
    @field:SerializedName("rule") val rule:CpeScheduleRule?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<EditCpeScheduleRuleResponse>(
    Services.CPE_EDIT_SCHEDULE_RULE,
    EditCpeScheduleRuleResponse::class.java,
    listener,
    errorListener
) {

}

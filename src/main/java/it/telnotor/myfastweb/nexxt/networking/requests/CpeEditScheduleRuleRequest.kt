package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.networking.response.EditCpeScheduleRuleResponse

/**
 * Every rule setting is nullable, so a caller can send only the part it changes, such as one
 * predefined toggle or a single rule. Whether nulls are sent or omitted is decided by the base
 * serialisation.
 */
class CpeEditScheduleRuleRequest(
    @field:RequestField
    @field:RequestFieldName("billingAccountId") val billingAccountId:String,
    @field:RequestField
    @field:RequestFieldName("cpeIp") val cpeIp: String?,
    @field:RequestField
    @field:RequestFieldName("imsi") val imsi:String,
    @field:RequestField
    @field:RequestFieldName("predefinedNightRuleEnabled") val predefinedNightRuleEnabled:Boolean?,
    @field:RequestField
    @field:RequestFieldName("predefinedWeekendRuleEnabled") val predefinedWeekendRuleEnabled:Boolean?,
    @field:RequestField
    @field:RequestFieldName("rule") val rule:CpeScheduleRule?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<EditCpeScheduleRuleResponse>(
    Services.CPE_EDIT_SCHEDULE_RULE,
    EditCpeScheduleRuleResponse::class.java,
    listener,
    errorListener
) {

}

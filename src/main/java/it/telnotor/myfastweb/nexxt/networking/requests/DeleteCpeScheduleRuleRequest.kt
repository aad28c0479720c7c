package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.networking.response.DeleteCpeScheduleRuleResponse

class DeleteCpeScheduleRuleRequest(billingAccountId: String, cpeIp: String?, imsi: String, cpeScheduleRule: CpeScheduleRule,
                                   listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<DeleteCpeScheduleRuleResponse>(
    Services.CPE_DELETE_SCHEDULE_RULE,
    DeleteCpeScheduleRuleResponse::class.java, listener, errorListener) {

    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is the only nullable argument, so callers may build this request without a known CPE
     * address.
     */
    @RequestField
    @RequestFieldName("cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName("imsi")
    val imsi = imsi

    @RequestField
    @RequestFieldName("rule")
    val cpeScheduleRule = cpeScheduleRule
}

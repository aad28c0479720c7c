/*
 * Describes a call to the schedule rule delete endpoint. The superclass receives that service
 * constant, the response class and the listeners, and the four Gson-annotated properties give the
 * JSON keys for the account, CPE address, IMSI and rule.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.networking.response.DeleteCpeScheduleRuleResponse

class DeleteCpeScheduleRuleRequest(billingAccountId: String, cpeIp: String?, imsi: String, cpeScheduleRule: CpeScheduleRule,
                                   listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<DeleteCpeScheduleRuleResponse>(
    Services.CPE_DELETE_SCHEDULE_RULE,
    DeleteCpeScheduleRuleResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * Nullable; Gson leaves null fields out of its output unless the instance in use is configured
     * to serialize nulls.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * The rule arrives already typed, so no cast is needed, and it is written under the key rule
     * rather than the property name.
     */
    @Expose
    @SerializedName("rule")
    val cpeScheduleRule = cpeScheduleRule
}

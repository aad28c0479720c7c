/*
 * Builds the request that saves one power-settings rule through NEXXT_EDIT_POWER_SETTING_RULE,
 * with the answer parsed as EditPowerSettingsRuleResponse and the base class typed as Any. Unlike
 * the port and MAC requests, the PowerRule is passed directly rather than wrapped. It is sent as
 * rule, beside billingAccountId, the nullable cpeIp and the imsi.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.networking.response.EditPowerSettingsRuleResponse

/**
 * Only cpeIp may be null. The listeners are plain parameters, not properties, so they are not
 * fields of the request.
 */
class EditPowerSettingsRuleRequest(@SerializedName("billingAccountId")
                                   @Expose val billingAccountId: String,
                                   @SerializedName("cpeIp")
                                   @Expose val cpeIp: String?,
                                   @SerializedName("imsi")
                                   @Expose val imsi: String,
                                   @SerializedName("rule")
                                   @Expose val rule: PowerRule,
                                   listener: Response.Listener<*>,
                                   errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(
    Services.NEXXT_EDIT_POWER_SETTING_RULE,
    EditPowerSettingsRuleResponse::class.java,
    listener,
    errorListener
) {}

/*
 * Calls Services.NEXXT_GET_WIFI_SCHEDULE and decodes the reply as GetWifiScheduleResponse, typed
 * with GetWifiScheduleData. Billing account and IMSI are required and the CPE address is optional.
 * All three are copied into annotated properties, and everything else goes unchanged to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetWifiScheduleData
import it.telnotor.myfastweb.nexxt.networking.response.GetWifiScheduleResponse

class GetPowerSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetWifiScheduleData>(
    Services.NEXXT_GET_WIFI_SCHEDULE,
    GetWifiScheduleResponse::class.java,
    listener,
    errorListener
) {
    @Expose
    @SerializedName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName(value = "cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName(value = "imsi")
    val imsi = imsi
}

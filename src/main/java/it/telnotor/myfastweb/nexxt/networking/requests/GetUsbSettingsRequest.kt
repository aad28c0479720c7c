package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetUsbSettingsResponse

/**
 * Request for Services.NEXXT_GET_USB_SETTINGS, decoded as GetUsbSettingsResponse.
 */
class GetUsbSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetUsbSettingsData>(
    Services.NEXXT_GET_USB_SETTINGS,
    GetUsbSettingsResponse::class.java,
    listener,
    errorListener
) {
    @RequestField
    @RequestFieldName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is nullable, so callers may omit the CPE address.
     */
    @RequestField
    @RequestFieldName(value = "cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName(value = "imsi")
    val imsi = imsi
}

/*
 * Builds the extender version of the device-info call, bound to its own endpoint and response
 * class. Billing account id, CPE IP and IMSI are stored as nullable fields whose JSON keys come
 * from SerializedName, and everything else is forwarded to the base request.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaExtenderDeviceInfoData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaExtenderDeviceInfoResponse

/**
 * All three fields accept null, and the empty class body adds no checks of its own.
 */
class AlexaExtenderDeviceInfoRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<AlexaExtenderDeviceInfoData>(
    Services.NEXXT_ALEXA_EXTENDER_DEVICE_INFO,
    AlexaExtenderDeviceInfoResponse::class.java,
    listener,
    errorListener
)

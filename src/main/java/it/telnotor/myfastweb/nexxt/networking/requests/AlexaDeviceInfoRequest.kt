/*
 * Builds the body of an Alexa device-info call. Three nullable account and device values become
 * Gson-annotated fields. The endpoint constant, the response class and both listeners go, in that
 * order, to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaDeviceInfoResponse

/**
 * The listeners are plain constructor parameters rather than properties, so this class keeps no
 * field for them.
 */
class AlexaDeviceInfoRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<AlexaDeviceInfoData>(
    Services.NEXXT_ALEXA_DEVICE_INFO,
    AlexaDeviceInfoResponse::class.java,
    listener,
    errorListener
) {


}

package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData
import it.telnotor.myfastweb.nexxt.networking.response.AssociateDeviceResponse

/**
 * Associates a single device with a CPE box. profileUuid may be null, while cpeBoxId and
 * deviceUuid are required.
 */
class AssociateDeviceRequest(
    @field:RequestField
    @field:RequestFieldName("cpeBoxId") val cpeBoxId: String,
    @field:RequestField
    @field:RequestFieldName("profileUuid") val profileUuid: String?,
    @field:RequestField
    @field:RequestFieldName("deviceUuid") val deviceUuid: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GenericDeviceData>(
    Services.NEXXT_DSP_ASSOCIATE_DEVICE,
    AssociateDeviceResponse::class.java,
    listener,
    errorListener
) {

}

/*
 * Links one device to a CPE box, optionally under a profile. cpeBoxId and deviceUuid are non-null,
 * profileUuid may be null, and all three are Gson-annotated fields.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData
import it.telnotor.myfastweb.nexxt.networking.response.AssociateDeviceResponse

/**
 * AssociateDevicesRequest sends the same body with a list of device UUIDs instead, and both use
 * GenericDeviceData as their type argument.
 */
class AssociateDeviceRequest(
    @field:Expose
    @field:SerializedName("cpeBoxId") val cpeBoxId: String,
    @field:Expose
    @field:SerializedName("profileUuid") val profileUuid: String?,
    @field:Expose
    @field:SerializedName("deviceUuid") val deviceUuid: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GenericDeviceData>(
    Services.NEXXT_DSP_ASSOCIATE_DEVICE,
    AssociateDeviceResponse::class.java,
    listener,
    errorListener
) {

}

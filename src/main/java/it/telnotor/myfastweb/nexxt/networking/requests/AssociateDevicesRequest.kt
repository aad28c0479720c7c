/*
 * Associates several devices with a CPE box in one call. It carries the box id, an optional
 * profile UUID and a list of device UUIDs under the key deviceUuids.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData
import it.telnotor.myfastweb.nexxt.networking.response.AssociateDevicesResponse

/**
 * An empty list is still a valid non-null value, and the class passes on whatever list it receives
 * without checking it.
 */
class AssociateDevicesRequest(
    @field:Expose
    @field:SerializedName("cpeBoxId") val cpeBoxId: String,
    @field:Expose
    @field:SerializedName("profileUuid") val profileUuid: String?,
    @field:Expose
    @field:SerializedName("deviceUuids") val deviceUuids: List<String>,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GenericDeviceData>(
    Services.NEXXT_DSP_ASSOCIATE_DEVICES,
    AssociateDevicesResponse::class.java,
    listener,
    errorListener
) {

}

/*
 * Builds a request for device information. It sends billingAccountId, cpeIp and imsi as JSON and
 * gives DeviceInfoResponse and the listeners to a BaseFallbackCacheRequest typed on
 * DeviceInfoData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.networking.response.DeviceInfoResponse

/**
 * Only the three annotated properties become JSON fields. cpeIp may be null, and default Gson
 * settings drop a null value from the output.
 */
class DeviceInfoRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<DeviceInfoData>(Services.NEXXT_DEVICE_INFO, DeviceInfoResponse::class.java, listener, errorListener)

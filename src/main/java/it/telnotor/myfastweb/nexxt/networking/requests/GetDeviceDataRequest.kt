/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_DEVICE that carries the billing account, an
 * optional cpeIp and the imsi. The reply is parsed as GetDeviceDataResponse and handed to the
 * listener, which accepts that type or any supertype of it, while the base class is typed with
 * GetDeviceData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetDeviceData
import it.telnotor.myfastweb.nexxt.networking.response.GetDeviceDataResponse

/**
 * With Gson's default settings, a null cpeIp is left out of the JSON rather than written as null.
 */
class GetDeviceDataRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<in GetDeviceDataResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetDeviceData>(
        Services.NEXXT_DEVICE, GetDeviceDataResponse::class.java, listener, errorListener
)

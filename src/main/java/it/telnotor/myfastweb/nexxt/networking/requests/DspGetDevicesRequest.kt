/*
 * Builds a request that lists the devices of a CPE box, optionally narrowed to one profile.
 * Equality is defined on the box id and the profile id it sends.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData
import it.telnotor.myfastweb.nexxt.networking.response.DspGetDevicesResponse

/**
 * profileUuid defaults to null and comes before the listeners, so a caller who omits it must pass
 * listener and errorListener by name. A null value is left out of the JSON under default Gson
 * settings.
 */
class DspGetDevicesRequest(
        @field:Expose
        @field:SerializedName("cpeBoxId")
        val cpeBoxId: String,
        @field:Expose
        @field:SerializedName("profileUuid")
        val profileUuid: String? = null,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<DspGetDevicesData>(Services.NEXXT_DSP_GET_DEVICES, DspGetDevicesResponse::class.java, listener, errorListener) {

    override fun equals(other: Any?): Boolean {
        if (other is DspGetDevicesRequest) {
            // Two requests with the same cpeBoxId and a null profileUuid on both sides compare
            // equal.
            return other.profileUuid == profileUuid && other.cpeBoxId == cpeBoxId
        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

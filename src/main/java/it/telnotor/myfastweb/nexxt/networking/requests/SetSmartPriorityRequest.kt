/*
 * Builds a request for NEXXT_DSP_SET_SMART_PRIORITY. It is keyed by cpeBoxId instead of by the
 * billing account and CPE IP that neighbouring requests use. The base class is typed to
 * GenericEditData, and SetSmartPriorityResponse is passed as the response class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.SetSmartPriorityResponse

class SetSmartPriorityRequest(cpeBoxId: String, mode: String,
                              listener: Response.Listener<*>,
                              errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_SET_SMART_PRIORITY,
        SetSmartPriorityResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId: String = cpeBoxId

    /**
     * mode is passed through as a free String, and nothing here checks it against a fixed set of
     * values.
     */
    @Expose
    @SerializedName("mode")
    val mode: String = mode
}

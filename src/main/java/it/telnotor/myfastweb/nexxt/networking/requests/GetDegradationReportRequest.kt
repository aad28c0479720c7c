package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetDegradationReportData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetDegradationReportResponse

/**
 * Each field marked Expose is sent under the name given in SerializedName, so renaming the
 * Kotlin property leaves the wire name "cpeBoxId" or "timeInterval" unchanged. Replies go to
 * listener or errorListener.
 */
class GetDegradationReportRequest(@field:Expose @field:SerializedName("cpeBoxId") val cpeBoxId: String,
                                  @field:Expose @field:SerializedName("timeInterval") val timeInterval: TimeInterval,
                                  listener: Response.Listener<in GetDegradationReportResponse>,
                                  errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GetDegradationReportData>(Services.NEXXT_DSP_GET_DEGRADATION_REPORT, GetDegradationReportResponse::class.java, listener, errorListener)

package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetDegradationReportData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetDegradationReportResponse

/**
 * Each field marked RequestField is sent under the name given in RequestFieldName, so renaming the
 * Kotlin property leaves the wire name "cpeBoxId" or "timeInterval" unchanged. Replies go to
 * listener or errorListener.
 */
class GetDegradationReportRequest(@field:RequestField @field:RequestFieldName("cpeBoxId") val cpeBoxId: String,
                                  @field:RequestField @field:RequestFieldName("timeInterval") val timeInterval: TimeInterval,
                                  listener: Response.Listener<in GetDegradationReportResponse>,
                                  errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GetDegradationReportData>(Services.NEXXT_DSP_GET_DEGRADATION_REPORT, GetDegradationReportResponse::class.java, listener, errorListener)

/*
 * Builds the categories report request for NEXXT_DSP_GET_CATEGORIES_REPORT, with the answer parsed
 * as GetCategoriesReportResponse. It sends cpeBoxId, a profileUuid that may be null, and the
 * chosen time interval as text rather than as an enum object.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetCategoriesReportData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetCategoriesReportResponse

class GetCategoriesReportRequest(@SerializedName("cpeBoxId")
                                 @Expose val cpeBoxId: String,
                                 @SerializedName("profileUuid")
                                 @Expose val profileUuid: String?,
                                 timeInterval: TimeInterval,
                                 listener: Response.Listener<*>,
                                 errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GetCategoriesReportData>(
    Services.NEXXT_DSP_GET_CATEGORIES_REPORT,
    GetCategoriesReportResponse::class.java,
    listener,
    errorListener
) {

    /**
     * Inside this initializer, timeInterval refers to the constructor parameter, which shadows the
     * property. The body therefore carries the enum constant's name string.
     */
    @Expose
    @SerializedName("timeInterval")
    val timeInterval = timeInterval.name
}

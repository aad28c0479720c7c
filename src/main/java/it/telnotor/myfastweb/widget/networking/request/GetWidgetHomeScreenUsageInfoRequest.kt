/*
 * Holds the parameters of the usage-info call for the home-screen widget. Its four properties
 * carry Gson expose and serialized-name annotations, which name the JSON key for each. The
 * constructor passes the service constant, the response class and both listeners to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.widget.networking.request

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import com.android.volley.Response

import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.WidgetTrackingData
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.WidgetHomeScreenUsageInfoData
import it.telnotor.myfastweb.widget.networking.response.GetWidgetHomeScreenUsageInfoResponse

/**
 * The key for widgetTrackingData is trackingData, not the property name. listener and
 * errorListener are plain parameters, so this class stores neither.
 */
class GetWidgetHomeScreenUsageInfoRequest (
    @a_2 @c_2("sha256Token") private val sha256Token: String?,
    @a_2 @c_2("line") private val line: Line?,
    @a_2 @c_2("billingAccountId") private val billingAccountId: String?,
    @a_2 @c_2("trackingData") private val widgetTrackingData: WidgetTrackingData,
    listener: Response.Listener<*>?,
    errorListener: Response.ErrorListener?)
    : BaseFallbackCacheRequest<WidgetHomeScreenUsageInfoData>(
    Services.SERVICE_GET_USAGE_INFO_FOR_WIDGET_HOMESCREEN,
    GetWidgetHomeScreenUsageInfoResponse::class.java,
    listener,
    errorListener
)

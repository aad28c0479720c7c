package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.SetParentalControlData
import it.telnotor.myfastweb.networking.response.SetParentalControlResponse

/**
 * Unlike the get request, line is required here, and enable carries the state to set.
 */
class SetParentalControlRequest(
    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId: String,
    @RequestField
    @RequestFieldName("line")
    val line: Line,
    @RequestField
    @RequestFieldName("enable")
    val enable: Boolean,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<SetParentalControlData>(
    Services.SERVICE_SET_PARENTAL_CONTROL,
    SetParentalControlResponse::class.java,
    listener,
    errorListener
)

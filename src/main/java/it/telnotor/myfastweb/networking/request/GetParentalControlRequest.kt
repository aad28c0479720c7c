/*
 * Sets up the parental-control get call for SERVICE_GET_PARENTAL_CONTROL, handing
 * GetParentalControlResponse and both Volley listeners to BaseFallbackCacheRequest typed on
 * GetParentalControlData.
 */
package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.GetParentalControlData
import it.telnotor.myfastweb.networking.response.GetParentalControlResponse

/**
 * billingAccountId is required, while line may be null; in SetParentalControlRequest the line must
 * be given.
 */
class GetParentalControlRequest(
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String,
    @Expose
    @SerializedName("line")
    val line: Line?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetParentalControlData>(
    Services.SERVICE_GET_PARENTAL_CONTROL,
    GetParentalControlResponse::class.java,
    listener,
    errorListener
)

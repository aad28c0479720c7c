/*
 * Sets up the parental-control set call: the billing account, the Line and the enable flag are
 * marked for Gson under their own names. The service id, the SetParentalControlResponse class and
 * both Volley listeners go to BaseFallbackCacheRequest, typed on SetParentalControlData.
 */
package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.SetParentalControlData
import it.telnotor.myfastweb.networking.response.SetParentalControlResponse

/**
 * line cannot be null, so callers must have a Line in hand. enable is a plain Boolean, so it
 * always holds true or false.
 */
class SetParentalControlRequest(
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String,
    @Expose
    @SerializedName("line")
    val line: Line,
    @Expose
    @SerializedName("enable")
    val enable: Boolean,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<SetParentalControlData>(
    Services.SERVICE_SET_PARENTAL_CONTROL,
    SetParentalControlResponse::class.java,
    listener,
    errorListener
)

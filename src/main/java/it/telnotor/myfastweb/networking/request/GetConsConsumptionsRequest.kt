package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsResponse

/**
 * Request utilizzata per leggere i consumi CONS di una linea.
 */
class GetConsConsumptionsRequest(

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String,

    @Expose
    @SerializedName("line")
    val line: Line,

    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener

) : BaseFallbackCacheRequest<GetConsConsumptionsData>(
        Services.SERVICE_GET_CONS_CONSUMPTIONS,
        GetConsConsumptionsResponse::class.java,
        listener, errorListener)

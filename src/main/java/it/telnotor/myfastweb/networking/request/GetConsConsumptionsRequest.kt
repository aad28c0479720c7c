package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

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

    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId: String,

    @RequestField
    @RequestFieldName("line")
    val line: Line,

    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener

) : BaseFallbackCacheRequest<GetConsConsumptionsData>(
        Services.SERVICE_GET_CONS_CONSUMPTIONS,
        GetConsConsumptionsResponse::class.java,
        listener, errorListener)

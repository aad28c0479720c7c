package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.networking.responses.SetLineNameResponse
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest

/**
 * Request utilizzata per impostare l'alias di una linea.
 */
class SetLineNameRequest(

    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId: String,

    @RequestField
    @RequestFieldName("line")
    val line: Line,

    @RequestField
    @RequestFieldName("segment")
    val segment: String,

    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener

) : BaseFallbackCacheRequest<Any>(
        Services.SERVICE_SET_LINE_NAME,
        SetLineNameResponse::class.java,
        listener, errorListener)

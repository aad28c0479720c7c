package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.networking.responses.SetLineNameResponse
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest

/**
 * Request utilizzata per impostare l'alias di una linea.
 */
class SetLineNameRequest(

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String,

    @Expose
    @SerializedName("line")
    val line: Line,

    @Expose
    @SerializedName("segment")
    val segment: String,

    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener

) : BaseFallbackCacheRequest<Any>(
        Services.SERVICE_SET_LINE_NAME,
        SetLineNameResponse::class.java,
        listener, errorListener)

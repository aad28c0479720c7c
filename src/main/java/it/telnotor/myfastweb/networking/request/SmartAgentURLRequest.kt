/*
 * Sets up a call to SERVICE_SMART_AGENT_URL whose data is typed as SmartAgentURLData, the holder
 * of a pre-signed URL. The imports alias Gson's Expose and SerializedName as RequestField and
 * RequestFieldName, so the three constructor fields are Gson-marked under objectKey, sha256Token
 * and billingAccountId.
 */
package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.model.SmartAgentURLData
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.networking.response.SmartAgentURLResponse

/**
 * Only billingAccountId is nullable; objectKey and sha256Token must always be given.
 */
class SmartAgentURLRequest(
        @RequestField
        @RequestFieldName("objectKey")
        val objectKey: String,
        @RequestField
        @RequestFieldName("sha256Token")
        val sha256Token: String,
        @RequestField
        @RequestFieldName("billingAccountId")
        val billingAccountId: String?,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<SmartAgentURLData>(
        Services.SERVICE_SMART_AGENT_URL,
        SmartAgentURLResponse::class.java,
        listener, errorListener)

package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData
import it.telnotor.myfastweb.nexxt.networking.response.GetFwaUserProfileResponse

/**
 * Sends accessToken and masterToken as request fields under those exact names, to
 * Services.SERVICE_GET_FWA_USER rather than a NEXXT endpoint. Both tokens are non-null. Replies
 * are parsed as GetFwaUserProfileResponse.
 */
class GetFwaUserprofileRequest(
        @field:RequestField
        @field:RequestFieldName("accessToken")
        val accessToken: String,
        @field:RequestField
        @field:RequestFieldName("masterToken")
        val masterToken: String,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetFwaUserProfileData>(
        Services.SERVICE_GET_FWA_USER, GetFwaUserProfileResponse::class.java, listener, errorListener)

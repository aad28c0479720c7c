/*
 * Builds a BaseFallbackCacheRequest for Services.SERVICE_GET_FWA_USER that carries accessToken and
 * masterToken as Gson fields, and parses replies as GetFwaUserProfileResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData
import it.telnotor.myfastweb.nexxt.networking.response.GetFwaUserProfileResponse

/**
 * listener is a star-projected Response.Listener<*>, so any listener type compiles here, and
 * matching its type to GetFwaUserProfileResponse is left to the caller.
 */
class GetFwaUserprofileRequest(
        @field:Expose
        @field:SerializedName("accessToken")
        val accessToken: String,
        @field:Expose
        @field:SerializedName("masterToken")
        val masterToken: String,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetFwaUserProfileData>(
        Services.SERVICE_GET_FWA_USER, GetFwaUserProfileResponse::class.java, listener, errorListener)

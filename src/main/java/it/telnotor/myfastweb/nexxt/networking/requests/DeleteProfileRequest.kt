/*
 * Builds a request that deletes a profile, sending its profileUuid and cpeBoxId as Gson-exposed
 * JSON fields and parsing the reply as DeleteProfileResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.DeleteProfileResponse

/**
 * Both ids are var, so they can be changed after construction. listener and errorListener are
 * plain constructor parameters passed to the base class, so they are never request properties or
 * JSON fields.
 */
class DeleteProfileRequest(
        @field:Expose @field:SerializedName("profileUuid")
        var profileUuid: String,
        @field:Expose @field:SerializedName("cpeBoxId")
        var cpeBoxId: String,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DELETE_PROFILE, DeleteProfileResponse::class.java, listener, errorListener)

/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_MESH_INSTALL. It parses replies as
 * GetMeshInstallResponse, and the base class is typed with GetMeshInstallData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetMeshInstallData
import it.telnotor.myfastweb.nexxt.networking.response.GetMeshInstallResponse

/**
 * listener is invariant here, without the in modifier that the sibling requests use. Only a
 * Response.Listener<GetMeshInstallResponse> is accepted, so a listener typed with a supertype such
 * as Any will not compile.
 */
class GetMeshInstallRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<GetMeshInstallResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetMeshInstallData>(
        Services.NEXXT_GET_MESH_INSTALL, GetMeshInstallResponse::class.java, listener, errorListener
)

/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_EASY_MESH_NODES. The reply is parsed as
 * GetEasyMeshNodesResponse and delivered to listener, while failures go to errorListener.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.networking.response.GetEasyMeshNodesResponse

/**
 * billingAccountId and imsi must be non-null at construction and only cpeIp may be null. With
 * Gson's default settings, a null cpeIp is omitted from the serialized JSON.
 */
class GetEasyMeshNodesRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<in GetEasyMeshNodesResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetEasyMeshNodesData>(
        Services.NEXXT_GET_EASY_MESH_NODES, GetEasyMeshNodesResponse::class.java, listener, errorListener
)

/*
 * Builds the request that sends one edited EasyMesh node to NEXXT_EDIT_EASY_MESH_NODES, with the
 * answer parsed as EditEasyMeshNodesResponse. The constructor properties carry the Gson JSON names
 * used in the body. The two listeners are plain parameters handed to BaseFallbackCacheRequest, so
 * they are not fields of this class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.nexxt.networking.response.EditEasyMeshNodesResponse

/**
 * The base class is typed with GetEasyMeshNodesData. cpeIp is the only nullable body value, so
 * billingAccountId, imsi and node must always be supplied.
 */
class EditEasyMeshNodesRequest(@SerializedName("billingAccountId")
                             @Expose val billingAccountId: String,
                               @SerializedName("cpeIp")
                               @Expose val cpeIp: String?,
                               @SerializedName("imsi")
                               @Expose val imsi: String,
                               @SerializedName("node")
                               @Expose val node: NexxtEasyMeshNode,
                               listener: Response.Listener<*>,
                               errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GetEasyMeshNodesData>(
    Services.NEXXT_EDIT_EASY_MESH_NODES,
    EditEasyMeshNodesResponse::class.java,
    listener,
    errorListener
) {}

/*
 * Builds the request that saves one node's details, sending billingAccountId, cpeIp, imsi and the
 * Node under their annotated keys; the base request is typed with GetNodeDetailsData and given
 * SetNodeDetailsResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData
import it.telnotor.myfastweb.nexxt.model.Node
import it.telnotor.myfastweb.nexxt.networking.response.SetNodeDetailsResponse

class SetNodeDetailsRequest(
    billingAccountId: String?,
    cpeIp: String?,
    imsi: String?,
    node: Node?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener):
        BaseFallbackCacheRequest<GetNodeDetailsData>(Services.NEXXT_SET_NODE_DETAILS, SetNodeDetailsResponse::class.java, listener, errorListener) {

    /**
     * Unlike the sibling requests, every field here is nullable; with Gson's default settings a
     * null field is omitted from the JSON instead of written as null.
     */
    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String?

    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String?

    @field:Expose
    @field:SerializedName("node")
    val node: Node?

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.node = node
    }
}

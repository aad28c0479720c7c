/*
 * Wraps the GetNodeDetailsData from the JSON "data" key, which getData returns and getType tags
 * NEXXT_GET_NODE_DETAILS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData

/**
 * This is a plain class rather than a data class, so two instances are equal only when they are
 * the same object.
 */
class GetNodeDetailsResponse(
    @field:Expose @field:SerializedName("data")
    val getNodeDetails: GetNodeDetailsData
) : BaseResponse<GetNodeDetailsData>() {
    override fun getData(): GetNodeDetailsData = getNodeDetails

    override fun getType(): ResponseType = ResponseType.NEXXT_GET_NODE_DETAILS
}

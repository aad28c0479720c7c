/*
 * Carries the EasyMesh-nodes reply: Gson fills getEasyMeshNodesData from the JSON key "data", and
 * getData returns that object.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData

data class GetEasyMeshNodesResponse(
    @field:Expose @field:SerializedName("data") val getEasyMeshNodesData: GetEasyMeshNodesData
) : BaseResponse<GetEasyMeshNodesData>() {
    override fun getData(): GetEasyMeshNodesData = getEasyMeshNodesData
    /**
     * Constant tag that identifies this reply kind whatever the payload holds.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_EASY_MESH_NODES
}

/*
 * Wraps a GenericEditData result read from "data", which getData returns unchanged and getType
 * tags NEXXT_DSP_SET_BOOST.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

/**
 * Renaming the property does not change what Gson reads, because the SerializedName value "data"
 * decides the key.
 */
data class SetBoostResponse(
    @field:Expose
    @field:SerializedName("data")
    val genericEditData: GenericEditData
) : BaseResponse<GenericEditData>() {

    override fun getData() = genericEditData

    override fun getType() = ResponseType.NEXXT_DSP_SET_BOOST
}

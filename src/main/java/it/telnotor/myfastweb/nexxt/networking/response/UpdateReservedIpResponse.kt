/*
 * Holds the ReservedIpData parsed from "data" in a reserved-IP update reply and reports the
 * NEXXT_ADD_RESERVED_IP type.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.ReservedIpData

public class UpdateReservedIpResponse (@field:Expose @field:SerializedName("data") val reservedIpData: ReservedIpData) : BaseResponse<Any>() {

    /**
     * The base type parameter is Any, so this override narrows the return type to ReservedIpData.
     */
    override fun getData() = reservedIpData
    override fun getType() = ResponseType.NEXXT_ADD_RESERVED_IP
}

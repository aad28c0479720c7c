package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.ReservedIpData

/**
 * Declared as BaseResponse<Any>, so callers see the payload as Any and must cast to
 * ReservedIpData.
 */
public class UpdateReservedIpResponse (@field:a_2 @field:c_2("data") val reservedIpData: ReservedIpData) : BaseResponse<Any>() {

    override fun getData() = reservedIpData
    /**
     * Reports NEXXT_ADD_RESERVED_IP, the same type as an add, so handlers keyed on type treat
     * updates as adds.
     */
    override fun getType() = ResponseType.NEXXT_ADD_RESERVED_IP
}

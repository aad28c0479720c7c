/*
 * Carries the parsed "data" object of the extra loyalty items reply as a BaseResponse payload with
 * a fixed type tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetExtraLoyaltyItemsData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetExtraLoyaltyItemsResponse(@field:Expose @field:SerializedName("data") val getExtraLoyaltyItemsData: GetExtraLoyaltyItemsData) : BaseResponse<GetExtraLoyaltyItemsData>() {
    override fun getData(): GetExtraLoyaltyItemsData {
        return getExtraLoyaltyItemsData
    }

    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_EXTRA_LOYALTY_ITEMS
    }
}

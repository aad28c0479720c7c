package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetLoyaltyItemRatingData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetLoyaltyItemRatingResponse(@field:Expose @field:SerializedName("data") val getLoyaltyItemRatingData: GetLoyaltyItemRatingData) : BaseResponse<GetLoyaltyItemRatingData>() {
    override fun getData(): GetLoyaltyItemRatingData {
        return getLoyaltyItemRatingData
    }

    /**
     * Consumers tell rating results apart from other TelnotorUp payloads by this tag, so keep it
     * distinct.
     */
    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_LOYALTY_ITEM_RATING
    }
}

/*
 * Gson fills loyaltyByIdData from the JSON "data" key, and the two overrides expose that payload
 * and a fixed type tag to BaseResponse callers.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.LoyaltyByIdData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class LoyaltyByIdResponse constructor(@Expose @SerializedName("data") val loyaltyByIdData: LoyaltyByIdData) : BaseResponse<LoyaltyByIdData>() {
    override fun getData(): LoyaltyByIdData =
        loyaltyByIdData
    /**
     * The tag is the constant FASTWEBUP_LOYALTY_BY_ID, the same for every instance.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_LOYALTY_BY_ID
}

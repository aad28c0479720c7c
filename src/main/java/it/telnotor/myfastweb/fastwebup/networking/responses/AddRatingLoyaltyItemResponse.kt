/*
 * Gson fills ConfirmPackageData from the JSON "data" field, and this class tags it
 * FASTWEBUP_ADD_RATING_LOYALTY_ITEM; since two other responses here carry the same data type, only
 * getType tells them apart.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe AddRatingLoyaltyItemResponse
 */
data class AddRatingLoyaltyItemResponse(
        @Expose
        @SerializedName("data")
        val confirmPackageData: ConfirmPackageData
) : BaseResponse<ConfirmPackageData>()
{
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_ADD_RATING_LOYALTY_ITEM

    /**
     * Returns the deserialized field as it is, without a copy.
     */
    override fun getData(): ConfirmPackageData =
        confirmPackageData
}

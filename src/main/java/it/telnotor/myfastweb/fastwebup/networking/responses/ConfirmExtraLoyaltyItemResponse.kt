/*
 * Gson reads the JSON "data" field into ConfirmExtraLoyaltyItemData, and the two overrides give
 * BaseResponse users that object and the FASTWEBUP_CONFIRM_EXTRA_LOYALTY_ITEM tag; @Expose only
 * matters when Gson is built to skip unannotated fields.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmExtraLoyaltyItemData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe ConfirmExtraLoyaltyItemResponse
 */
data class ConfirmExtraLoyaltyItemResponse(
        @Expose
        @SerializedName("data")
        val confirmExtraLoyaltyItemData: ConfirmExtraLoyaltyItemData
) : BaseResponse<ConfirmExtraLoyaltyItemData>()
{
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_CONFIRM_EXTRA_LOYALTY_ITEM

    /**
     * Hands back the field exactly as Gson populated it.
     */
    override fun getData(): ConfirmExtraLoyaltyItemData =
        confirmExtraLoyaltyItemData

}

/*
 * Wraps ConfirmPackageData read by Gson from the JSON "data" field and exposes it through
 * BaseResponse with the FASTWEBUP_CONFIRM_PACKAGE tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe ConfirmPackageResponse
 */
data class ConfirmPackageResponse (
        @Expose
        @SerializedName("data")
        val confirmPackageData: ConfirmPackageData
): BaseResponse<ConfirmPackageData>() {
    override fun getData(): ConfirmPackageData =
        confirmPackageData
    /**
     * This tag separates this class from the composed and rating variants that share its data
     * type.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_CONFIRM_PACKAGE
}

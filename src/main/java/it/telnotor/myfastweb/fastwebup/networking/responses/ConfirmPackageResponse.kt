package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe ConfirmPackageResponse
 */
data class ConfirmPackageResponse (
        @a_2
        @c_2("data")
        val confirmPackageData: ConfirmPackageData
): BaseResponse<ConfirmPackageData>() {
    /**
     * Payload mapped from the JSON "data" field, shared with composed and rating responses.
     */
    override fun getData(): ConfirmPackageData =
        confirmPackageData
    /**
     * Type tag separating plain package confirmation from the composed and rating variants.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_CONFIRM_PACKAGE
}

/*
 * Has the same shape as ConfirmPackageResponse, with ConfirmPackageData under the JSON "data" key,
 * but it reports FASTWEBUP_CONFIRM_PACKAGE_COMPOSED, so the type tag is the only distinction
 * between them.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe ConfirmPackageComposedResponse
 */
data class ConfirmPackageComposedResponse (
        @Expose
        @SerializedName("data")
        val confirmPackageData: ConfirmPackageData
): BaseResponse<ConfirmPackageData>() {
    /**
     * Returns the Gson-populated field directly, without any copy or check.
     */
    override fun getData(): ConfirmPackageData =
        confirmPackageData
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_CONFIRM_PACKAGE_COMPOSED
}

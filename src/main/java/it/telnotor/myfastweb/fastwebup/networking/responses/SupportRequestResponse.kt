/*
 * Gson reads supportRequestData from the JSON "data" key, and the class passes it back through
 * getData as a BaseResponse<SupportRequestData>.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.SupportRequestData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class SupportRequestResponse constructor(@Expose @SerializedName("data") val supportRequestData: SupportRequestData) : BaseResponse<SupportRequestData>() {
    override fun getData(): SupportRequestData =
        supportRequestData
    /**
     * Returns the constant FASTWEBUP_SUPPORT_REQUEST for every instance, independent of the
     * payload's content.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_SUPPORT_REQUEST
}

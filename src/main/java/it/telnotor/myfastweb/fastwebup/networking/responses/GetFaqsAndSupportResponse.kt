/*
 * Maps a FAQs and support reply onto BaseResponse, returning its "data" object unchanged and
 * tagging it with one constant type.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetFaqsAndSupportData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetFaqsAndSupportResponse(@field:Expose @field:SerializedName("data") val getFaqsAndSupport: GetFaqsAndSupportData) : BaseResponse<GetFaqsAndSupportData>() {
    override fun getData(): GetFaqsAndSupportData {
        return getFaqsAndSupport
    }

    /**
     * The tag depends only on the class, never on the payload contents.
     */
    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_FAQS_AND_SUPPORT
    }
}

/*
 * Wraps the smart-priorities payload read from the body's "data" key and reports it through
 * BaseResponse as NEXXT_GET_SMART_PRIORITIES_DATA.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetSmartPrioritiesData

/**
 * The generic argument matches getData's return type, so code typed against
 * BaseResponse<GetSmartPrioritiesData> gets the payload without a cast.
 */
data class GetSmartPrioritiesResponse(
        @Expose
        @SerializedName("data")
        val getSmartPrioritiesData: GetSmartPrioritiesData
): BaseResponse<GetSmartPrioritiesData>() {

    override fun getData(): GetSmartPrioritiesData =
            this.getSmartPrioritiesData

    override fun getType(): ResponseType =
            ResponseType.NEXXT_GET_SMART_PRIORITIES_DATA
}

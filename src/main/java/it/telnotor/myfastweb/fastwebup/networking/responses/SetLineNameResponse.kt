package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to renaming a line: the outcome is in the result envelope, "data" is kept as sent.
 */
class SetLineNameResponse(@Expose @SerializedName("data") private val responseData: Any?) : BaseResponse<Any?>() {
    override fun getData(): Any? =
        responseData

    override fun getType(): ResponseType =
        ResponseType.SET_LINE_NAME
}

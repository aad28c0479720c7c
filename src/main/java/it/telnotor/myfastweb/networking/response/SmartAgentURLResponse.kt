/*
 * Wraps the SmartAgentURLData payload from "data" in a BaseResponse, so shared handling reads it
 * through getData and recognises it by the SMART_AGENT_URL type.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.model.SmartAgentURLData
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class SmartAgentURLResponse(
    @Expose
    @SerializedName("data")
    val smartAgentURLData: SmartAgentURLData
) : BaseResponse<SmartAgentURLData>() {
    override fun getData() = smartAgentURLData
    override fun getType() = ResponseType.SMART_AGENT_URL
}

/*
 * Gson model for the Alexa authorization reply. The "data" object maps to AlexaAuthorizeData,
 * which getData returns and getType tags as NEXXT_ALEXA_AUTHORIZE.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.AlexaAuthorizeData

/**
 * An {@link AlexaAuthorizeData}.
 */
data class AlexaAuthorizeResponse(
        @field:Expose
        @field:SerializedName("data")
        val alexaAuthorizeData: AlexaAuthorizeData
) : BaseResponse<AlexaAuthorizeData>() {
    /**
     * Returns the field Gson filled, which is read-only after parsing because it is a val.
     */
    override fun getData(): AlexaAuthorizeData = alexaAuthorizeData
    override fun getType(): ResponseType = ResponseType.NEXXT_ALEXA_AUTHORIZE
}

/*
 * Gson model for the Alexa login reply. The "data" object maps to AlexaLoginData, and getType tags
 * it as NEXXT_ALEXA_LOGIN.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData

/**
 * A {@link AlexaLoginData}.
 */
data class AlexaLoginResponse constructor(
        /**
         * An {@link AlexaLoginData}.
         */
        @field:Expose
        @field:SerializedName("data")
        val alexaLoginData: AlexaLoginData
) : BaseResponse<AlexaLoginData>() {
        override fun getData(): AlexaLoginData = alexaLoginData
        /**
         * This tag tells it apart from AlexaExtenderLoginResponse, which has an identical payload.
         */
        override fun getType(): ResponseType = ResponseType.NEXXT_ALEXA_LOGIN
}

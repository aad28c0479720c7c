/*
 * Gson model for the Alexa extender login reply. The "data" object maps to AlexaLoginData, which
 * it shares with AlexaLoginResponse.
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
data class AlexaExtenderLoginResponse constructor(
        /**
         * An {@link AlexaLoginData}.
         */
        @field:Expose
        @field:SerializedName("data")
        val alexaLoginData: AlexaLoginData
) : BaseResponse<AlexaLoginData>() {
        override fun getData(): AlexaLoginData = alexaLoginData
        /**
         * This tag is what tells this reply apart from AlexaLoginResponse, which carries the same
         * AlexaLoginData payload.
         */
        override fun getType(): ResponseType = ResponseType.NEXXT_ALEXA_EXTENDER_LOGIN
}

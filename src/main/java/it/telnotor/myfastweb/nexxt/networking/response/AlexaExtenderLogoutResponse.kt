package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData

/**
 * Reply to unlinking Alexa from a booster; "data" has the same shape as the login reply.
 */
class AlexaExtenderLogoutResponse(
    @field:Expose
    @field:SerializedName("data")
    val alexaLoginData: AlexaLoginData?
) : BaseResponse<AlexaLoginData>() {

    override fun getData() = alexaLoginData

    override fun getType() = ResponseType.NEXXT_ALEXA_EXTENDER_LOGOUT
}

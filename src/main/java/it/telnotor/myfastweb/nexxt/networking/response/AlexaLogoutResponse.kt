package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to unlinking Alexa from the router; only the result block matters.
 */
class AlexaLogoutResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_ALEXA_LOGOUT
}

package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to the HFC settings change; only the result block matters.
 */
class SetHfcSettingsResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_SET_HFC_SETTINGS
}

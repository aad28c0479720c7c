package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to adding a Wi-Fi schedule rule; only the result block matters.
 */
class AddPowerSettingsRuleResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_ADD_POWER_SETTINGS_RULE
}

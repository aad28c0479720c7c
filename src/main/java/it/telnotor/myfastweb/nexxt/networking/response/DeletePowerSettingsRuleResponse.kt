package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to deleting a Wi-Fi schedule rule; only the result block matters.
 */
class DeletePowerSettingsRuleResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_DELETE_POWER_SETTINGS_RULE
}

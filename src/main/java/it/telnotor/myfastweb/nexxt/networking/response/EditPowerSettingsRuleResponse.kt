package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to editing a Wi-Fi schedule rule; only the result block matters.
 */
class EditPowerSettingsRuleResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_EDIT_POWER_SETTINGS_RULE
}

package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to editing a MAC filtering rule; the screen keeps the rule it sent.
 */
class EditMacFilteringRuleResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_EDIT_MAC_FILTERING_RULE
}

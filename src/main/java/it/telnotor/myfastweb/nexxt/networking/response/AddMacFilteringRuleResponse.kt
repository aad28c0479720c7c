/*
 * Gson model for the reply to adding a MAC filtering rule. The "data" object maps to
 * NexxtMacFilteringRules, and getType tags the reply for dispatch.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRules

class AddMacFilteringRuleResponse (
    @field:Expose
    @field:SerializedName("data")
    val macFilteringRules: NexxtMacFilteringRules) : BaseResponse<Any>() {
    /**
     * Declared with a narrower return type than the Any type argument of BaseResponse, which
     * Kotlin allows as a covariant override.
     */
    override fun getData(): NexxtMacFilteringRules = macFilteringRules
    override fun getType(): ResponseType = ResponseType.NEXXT_ADD_MAC_FILTERING_RULE

}

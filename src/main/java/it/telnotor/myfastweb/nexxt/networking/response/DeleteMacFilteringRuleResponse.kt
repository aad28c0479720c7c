/*
 * Reply to deleting a MAC filtering rule, holding the NexxtMacFilteringRules parsed from "data".
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRules

/**
 * Unlike its siblings, this is a plain class typed on Any. getData narrows its return type to
 * NexxtMacFilteringRules, but callers that hold it as BaseResponse<Any> see only Any.
 */
class DeleteMacFilteringRuleResponse(
        @field:Expose @field:SerializedName("data")
        val macFilteringRules: NexxtMacFilteringRules
): BaseResponse<Any>() {
    override fun getType(): ResponseType = ResponseType.NEXXT_DELETE_MAC_FILTERING_RULE
    override fun getData(): NexxtMacFilteringRules = macFilteringRules
}

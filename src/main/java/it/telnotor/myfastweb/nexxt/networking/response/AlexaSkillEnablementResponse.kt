package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.reply.livereplylib.networking.response.base.BaseNetworkResponse
import it.telnotor.myfastweb.networking.response.ResponseType

/**
 * Amazon's answer about the skill enablement of the linked account; a successful answer means the
 * skill is enabled, its status says how far the account linking went.
 */
class AlexaSkillEnablementResponse(
        @field:Expose
        @field:SerializedName("status")
        val status: String?
) : BaseNetworkResponse() {

    override val type: ResponseType get() = ResponseType.ALEXA_SKILL_ENABLEMENT
}

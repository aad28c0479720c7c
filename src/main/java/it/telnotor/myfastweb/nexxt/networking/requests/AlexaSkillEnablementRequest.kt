/*
 * Enables an Alexa skill at a URL the caller supplies. The body pairs a Skill built from the skill
 * id with an AccountLinkRequest built from the code and redirect URL, and getHeaders adds a bearer
 * token. It extends BaseRequest rather than the fallback-cache base.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import com.google.gson.GsonBuilder
import it.telnotor.myfastweb.nexxt.model.AccountLinkRequest
import it.telnotor.myfastweb.nexxt.model.Skill
import it.telnotor.myfastweb.nexxt.networking.response.AlexaSkillEnablementResponse
import it.reply.livereplylib.networking.request.base.BaseRequest

class AlexaSkillEnablementRequest(
    private val accessToken: String,
    enablementUrl: String,
    skillId: String,
    authorizationCode: String,
    redirectUrl: String,
    listener: Response.Listener<AlexaSkillEnablementResponse>,
    errorListener: Response.ErrorListener
) : BaseRequest<AlexaSkillEnablementResponse>(
    enablementUrl,
    AlexaSkillEnablementResponse::class.java,
    listener,
    errorListener
) {

    /**
     * The skill id, code and redirect URL are kept only inside these two objects.
     */
    @field:Expose
    @field:SerializedName("skill")
    private val skill = Skill(skillId)

    @field:Expose
    @field:SerializedName("accountLinkRequest")
    private val accountLinkRequest = AccountLinkRequest(authorizationCode, redirectUrl)


    /**
     * Does not call super, so the map holds only Authorization; a token of abc yields Bearer abc.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val header: MutableMap<String, String> = HashMap()
        header[AUTHORIZATION] = "Bearer $accessToken"
        return header
    }

    override fun initGsonBuilder(gsonBuilder: GsonBuilder?) {
    }

    companion object {
        private val AUTHORIZATION = "Authorization"
    }
}

/*
 * Describes the JSON body of a Volley request that plays a loyalty contest. It carries the master
 * billing account, the contest item id and a tier, and PlayContestResponse is handed to the base
 * request for the reply.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.PlayContestData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.PlayContestResponse
import it.telnotor.myfastweb.networking.Services

class PlayContestRequest(masterBillingAccount: String, loyaltyItemContestId: Int, tier: Int, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseTelnotorUPRequest<PlayContestData>(Services.SERVICE_FASTWEBUP_PLAY_CONTEST, PlayContestResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount = masterBillingAccount

    @Expose
    @SerializedName("loyaltyItemContestId")
    val loyaltyItemContestId = loyaltyItemContestId

    /**
     * Sent as a JSON number. No range check happens here, so any Int the caller passes reaches the
     * server as given.
     */
    @Expose
    @SerializedName("tier")
    val tier = tier
}

/*
 * Describes the JSON body of a Volley request that refuses a loyalty contest for a master billing
 * account. Its parameters match PlayContestRequest but carry no tier.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GenericContestData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.RefuseContestResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The reply class is RefuseContestResponse, and the base request is typed on GenericContestData
 * rather than on a contest-specific model.
 */
class RefuseContestRequest(masterBillingAccount: String, loyaltyItemContestId: Int, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseTelnotorUPRequest<GenericContestData>(Services.SERVICE_FASTWEBUP_REFUSE_CONTEST, RefuseContestResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount = masterBillingAccount

    @Expose
    @SerializedName("loyaltyItemContestId")
    val loyaltyItemContestId = loyaltyItemContestId
}

/*
 * Fetches one contest item by its contest id for a billing account. It gives the base request the
 * get-contest-item service, GetContestItemByIdResponse and the Volley listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetContestItemByIdData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetContestItemByIdResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The contest id goes under the same JSON key, loyaltyItemContestId, that ConfirmContestRequest
 * uses.
 */
class GetContestItemByIdRequest (
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("loyaltyItemContestId")
    val loyaltyItemContestId: Int,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) :
    BaseTelnotorUPRequest<GetContestItemByIdData>(
        Services.SERVICE_FASTWEBUP_GET_CONTEST_ITEM_BY_ID,
        GetContestItemByIdResponse::class.java, listener, errorListener
    ) {
}

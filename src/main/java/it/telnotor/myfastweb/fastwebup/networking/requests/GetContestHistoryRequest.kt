/*
 * Asks for a billing account's contest history, paged separately for recent and other contests.
 * The two page numbers travel as their own JSON fields. The base request gets the history service,
 * GetContestHistoryResponse and the listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetContestHistoryData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetContestHistoryResponse
import it.telnotor.myfastweb.networking.Services

/**
 * Both page numbers go out as passed. No lower bound or starting value is enforced in this class.
 */
class GetContestHistoryRequest (
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("recentPageToShow")
    val recentPageToShow: Int,
    @Expose
    @SerializedName("otherPageToShow")
    val otherPageToShow: Int,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) : BaseTelnotorUPRequest<GetContestHistoryData>(
    Services.SERVICE_FASTWEBUP_GET_CONTEST_HISTORY,
    GetContestHistoryResponse::class.java, listener, errorListener
)

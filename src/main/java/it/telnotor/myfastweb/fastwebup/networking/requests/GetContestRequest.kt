/*
 * Loads the contests for a billing account and a tier. BaseTelnotorUPRequest receives the
 * get-contest service, GetContestResponse and the listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetContestResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The tier is an Int, like the tier in UserHome and UserInfo, and it goes out unchecked.
 */
class GetContestRequest (
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("tier")
    val tier: Int,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) : BaseTelnotorUPRequest<GetContestData>(
    Services.SERVICE_FASTWEBUP_GET_CONTEST,
    GetContestResponse::class.java, listener, errorListener
)

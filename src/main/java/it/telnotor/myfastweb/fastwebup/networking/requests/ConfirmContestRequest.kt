/*
 * Confirms a contest for a billing account. It carries the contest id and an email address as
 * named JSON fields. The base request gets the confirm-contest service, ConfirmContestResponse and
 * the listeners, typed on GenericContestData.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GenericContestData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.ConfirmContestResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The email is passed through as given, and this class makes no format check on it.
 */
class ConfirmContestRequest (
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("loyaltyItemContestId")
    val loyaltyItemContestId: Int,
    @Expose
    @SerializedName("email")
    val email: String,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) : BaseTelnotorUPRequest<GenericContestData>(
    Services.SERVICE_FASTWEBUP_CONFIRM_CONTEST,
    ConfirmContestResponse::class.java, listener, errorListener
)

/*
 * Builds the user-profile-page request from a billing account and a pdaDate. When the caller omits
 * pdaDate, it is taken from the session's favourite billing account. The endpoint, response class
 * and listeners pass through to BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.fastwebup.models.GetUserProfilePageData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetUserProfilePageResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The pdaDate default is read from SessionManager each time the constructor runs without it. It
 * falls back to an empty string when the favourite account, its access info or the date is null.
 * Kotlin callers that skip it must name listener and errorListener.
 */
class GetUserProfilePageRequest(@field:Expose
                                @field:SerializedName("masterBillingAccount")
                                val masterBillingAccount: String,
                                @field:Expose
                                @field:SerializedName("pdaDate")
                                val pdaDate: String? = SessionManager.getInstance()
                                    .favBillingAccount?.telnotorUPAccessInfo?.pdaDate ?: "",
                                listener: Response.Listener<*>,
                                errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetUserProfilePageData>(Services.SERVICE_FASTWEBUP_GET_USER_PROFILE_PAGE,
                                                   GetUserProfilePageResponse::class.java,
                                                   listener,
                                                   errorListener)

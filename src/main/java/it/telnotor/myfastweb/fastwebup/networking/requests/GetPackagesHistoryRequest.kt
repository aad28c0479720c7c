/*
 * Fetches the packages history for a billing account using two page values, recentPageToShow and
 * otherPageToShow. Each is written as its own JSON number under its own key. The endpoint constant
 * and response class are fixed here and are passed, together with the listeners, to
 * BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetPackagesHistoryData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetPackagesHistoryResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The two page values are separate constructor arguments with no defaults. A caller that advances
 * one of them must still pass the current value of the other, or that page changes too.
 */
class GetPackagesHistoryRequest(@field:Expose
                                @field:SerializedName("masterBillingAccount")
                                val masterBillingAccount: String,
                                @field:Expose
                                @field:SerializedName("recentPageToShow")
                                val recentPageToShow: Int,
                                @field:Expose
                                @field:SerializedName("otherPageToShow")
                                val otherPageToShow: Int,
                                listener: Response.Listener<*>,
                                errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetPackagesHistoryData>(Services.SERVICE_FASTWEBUP_GET_PACKAGES_HISTORY,
                                                   GetPackagesHistoryResponse::class.java,
                                                   listener,
                                                   errorListener)

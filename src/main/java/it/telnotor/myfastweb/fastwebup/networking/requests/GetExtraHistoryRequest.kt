/*
 * Builds the request body for the extra-history call from a billing account and a list of
 * categories. It hands the endpoint constant, the response class and both listeners to
 * BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetExtraHistoryData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetExtraHistoryResponse
import it.telnotor.myfastweb.networking.Services

class GetExtraHistoryRequest(@field:Expose
                             @field:SerializedName("masterBillingAccount")
                             val masterBillingAccount: String,
                             @field:Expose
                             @field:SerializedName("categories")
                             val categories: List<*>,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetExtraHistoryData>(Services.SERVICE_FASTWEBUP_GET_EXTRA_HISTORY,
                                                GetExtraHistoryResponse::class.java, listener, errorListener)

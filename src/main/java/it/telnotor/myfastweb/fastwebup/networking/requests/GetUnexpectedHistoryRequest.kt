/*
 * Loads one page of unexpected history for a billing account. pageToShow is the only paging input,
 * and it is sent as a JSON number alongside masterBillingAccount.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetUnexpectedHistoryData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetUnexpectedHistoryResponse
import it.telnotor.myfastweb.networking.Services

/**
 * pageToShow is not range-checked here, so zero or negative values go out unchanged. The endpoint
 * and the GetUnexpectedHistoryResponse class are handed to BaseTelnotorUPRequest along with the
 * listeners.
 */
class GetUnexpectedHistoryRequest(@field:Expose
                                  @field:SerializedName("masterBillingAccount")
                                  val masterBillingAccount: String,
                                  @field:Expose
                                  @field:SerializedName("pageToShow")
                                  val pageToShow: Int,
                                  listener: Response.Listener<*>,
                                  errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetUnexpectedHistoryData>(Services.SERVICE_FASTWEBUP_GET_UNEXPECTED_HISTORY,
                                                     GetUnexpectedHistoryResponse::class.java,
                                                     listener,
                                                     errorListener)

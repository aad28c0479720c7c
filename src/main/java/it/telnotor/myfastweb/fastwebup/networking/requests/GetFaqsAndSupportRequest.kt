/*
 * Carries the billing account, app version and OS type for the FAQs-and-support call. Gson writes
 * all three exposed string properties under the keys given in @SerializedName. The class itself
 * only passes the endpoint, the response class and the listeners to BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetFaqsAndSupportData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetFaqsAndSupportResponse
import it.telnotor.myfastweb.networking.Services

/**
 * No value is checked or normalised here, so appVersion and osType reach the body exactly as the
 * caller formats them.
 */
class GetFaqsAndSupportRequest(@field:Expose
                               @field:SerializedName("masterBillingAccount")
                               val masterBillingAccount: String,
                               @field:Expose
                               @field:SerializedName("appVersion")
                               val appVersion: String,
                               @field:Expose
                               @field:SerializedName("osType")
                               val osType: String,
                               listener: Response.Listener<*>,
                               errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetFaqsAndSupportData>(Services.SERVICE_FASTWEBUP_GET_FAQS_AND_SUPPORT,
                                                  GetFaqsAndSupportResponse::class.java,
                                                  listener,
                                                  errorListener)

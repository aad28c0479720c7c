package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetPackagesData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetPackagesResponse
import it.telnotor.myfastweb.networking.Services

/**
 * Fetches the packages available to an account. The body holds only masterBillingAccount. Like its
 * sibling requests, it supplies just the endpoint and response class, and sending is left to
 * BaseTelnotorUPRequest.
 */
class GetPackagesRequest(@field:Expose
                         @field:SerializedName("masterBillingAccount")
                         val masterBillingAccount: String,
                         listener: Response.Listener<*>,
                         errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetPackagesData>(Services.SERVICE_FASTWEBUP_GET_PACKAGES,
                                            GetPackagesResponse::class.java,
                                            listener,
                                            errorListener)

/*
 * Requests the packages already redeemed for a billing account. It sends only masterBillingAccount
 * and passes the redeemed-packages endpoint and response class to BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetPackagesRedeemedData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetPackagesRedeemedResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The body has a single key. Because listener and errorListener are plain constructor parameters
 * rather than properties, they hold no field and add nothing to the serialized JSON.
 */
class GetPackagesRedeemedRequest(@field:Expose
                                 @field:SerializedName("masterBillingAccount")
                                 val masterBillingAccount: String,
                                 listener: Response.Listener<*>,
                                 errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetPackagesRedeemedData>(Services.SERVICE_FASTWEBUP_GET_PACKAGES_REDEEMED,
                                                    GetPackagesRedeemedResponse::class.java,
                                                    listener,
                                                    errorListener)

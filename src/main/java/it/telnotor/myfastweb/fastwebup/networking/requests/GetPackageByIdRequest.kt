/*
 * Asks for a single package by its integer packageId under a billing account. It passes the
 * package-by-id endpoint and response class to BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetPackageByIdData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetPackageByIdResponse
import it.telnotor.myfastweb.networking.Services

/**
 * Both properties are vals set once at construction, so the body cannot change after the request
 * is built, and querying another package needs a new request. packageId is written as a JSON
 * number.
 */
class GetPackageByIdRequest(@field:Expose
                            @field:SerializedName("masterBillingAccount")
                            val masterBillingAccount: String,
                            @field:Expose
                            @field:SerializedName("packageId")
                            val packageId: Int,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetPackageByIdData>(Services.SERVICE_FASTWEBUP_PACKAGE_BY_ID,
                                               GetPackageByIdResponse::class.java,
                                               listener,
                                               errorListener)

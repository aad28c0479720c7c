/*
 * Describes the call that fetches extra loyalty items for one billing account and one category.
 * The two exposed string properties form the body, while the listener pair, the endpoint constant
 * and the response class go straight to BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetExtraLoyaltyItemsData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetExtraLoyaltyItemsResponse
import it.telnotor.myfastweb.networking.Services

/**
 * Here category is a single string rather than a list. Because listener and errorListener are
 * plain constructor parameters rather than properties, they hold no field, and Gson never sees
 * them.
 */
class GetExtraLoyaltyItemsRequest(@field:Expose
                                  @field:SerializedName("masterBillingAccount")
                                  val masterBillingAccount: String,
                                  @field:Expose
                                  @field:SerializedName("category")
                                  val category: String,
                                  listener: Response.Listener<*>,
                                  errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetExtraLoyaltyItemsData>(Services.SERVICE_FASTWEBUP_GET_EXTRA_LOYALTY,
                                                     GetExtraLoyaltyItemsResponse::class.java,
                                                     listener,
                                                     errorListener)

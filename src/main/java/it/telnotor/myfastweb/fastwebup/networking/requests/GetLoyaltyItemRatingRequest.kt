/*
 * Requests the rating of one loyalty item for a billing account, identified by an integer
 * loyaltyId. It wires the matching endpoint and response class into BaseTelnotorUPRequest.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.GetLoyaltyItemRatingData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.GetLoyaltyItemRatingResponse
import it.telnotor.myfastweb.networking.Services

class GetLoyaltyItemRatingRequest(@field:Expose
                                  @field:SerializedName("masterBillingAccount")
                                  val masterBillingAccount: String,
                                  @field:Expose
                                  @field:SerializedName("loyaltyId")
                                  val loyaltyId: Int,
                                  listener: Response.Listener<*>,
                                  errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<GetLoyaltyItemRatingData>(Services.SERVICE_FASTWEBUP_GET_LOYALTY_ITEM_RATING,
                                                     GetLoyaltyItemRatingResponse::class.java,
                                                     listener,
                                                     errorListener)

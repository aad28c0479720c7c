/*
 * Sends a rating for one loyalty item. The billing account, loyalty id and rating go out under the
 * shown JSON names. BaseTelnotorUPRequest receives the add-rating service constant,
 * AddRatingLoyaltyItemResponse as the response class, and the Volley success and error listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.AddRatingLoyaltyItemResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The rating is not range-checked here and goes out exactly as given.
 */
class AddRatingLoyaltyItemRequest(
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("loyaltyId")
    val loyaltyId: Int,
    @Expose
    @SerializedName("rating")
    val rating: Int,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) :
    BaseTelnotorUPRequest<ConfirmPackageData>(
        Services.SERVICE_FASTWEBUP_ADD_RATING_LOYALTY_ITEM,
        AddRatingLoyaltyItemResponse::class.java, listener, errorListener
    ) {
}

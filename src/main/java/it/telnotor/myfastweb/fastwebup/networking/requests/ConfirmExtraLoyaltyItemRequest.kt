/*
 * Confirms a single extra loyalty item for a billing account. Both values are named JSON fields.
 * The base request is given the confirm-extra service, ConfirmExtraLoyaltyItemResponse and the
 * Volley listeners, typed on ConfirmExtraLoyaltyItemData.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmExtraLoyaltyItemData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.ConfirmExtraLoyaltyItemResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The item id goes under the singular key loyaltyItemId, unlike the id list sent by the
 * composed-package request.
 */
class ConfirmExtraLoyaltyItemRequest (
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("loyaltyItemId")
    val loyaltyItemId: Int,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) :
    BaseTelnotorUPRequest<ConfirmExtraLoyaltyItemData>(
        Services.SERVICE_FASTWEBUP_CONFIRM_EXTRA_LOYALTY_ITEM,
        ConfirmExtraLoyaltyItemResponse::class.java, listener, errorListener
    ) {
}

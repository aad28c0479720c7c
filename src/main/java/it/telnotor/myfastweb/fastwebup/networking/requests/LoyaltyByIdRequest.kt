/*
 * Describes the JSON body of a Volley request that fetches one loyalty item by id for a master
 * billing account. LoyaltyByIdResponse is passed to the base request for the reply.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.LoyaltyByIdData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.LoyaltyByIdResponse
import it.telnotor.myfastweb.networking.Services

class LoyaltyByIdRequest(masterBillingAccount: String, loyaltyId: Int, isRedeemed: Boolean, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseTelnotorUPRequest<LoyaltyByIdData>(Services.SERVICE_FASTWEBUP_LOYALTY_BY_ID, LoyaltyByIdResponse::class.java, listener, errorListener) {
    /**
     * Inside this initializer the name refers to the constructor parameter, not to the property
     * being declared.
     */
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount = masterBillingAccount

    @Expose
    @SerializedName("loyaltyId")
    val loyaltyId = loyaltyId

    /**
     * Gson writes this as a JSON boolean, true or false, not as a string.
     */
    @Expose
    @SerializedName("isRedeemed")
    val isRedeemed = isRedeemed
}

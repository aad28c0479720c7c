/*
 * Describes the JSON body of a Volley request that updates account fields for a master billing
 * account. Here that means only the mailAdvice flag, with UpdateAccountFieldsResponse passed to
 * the base request for the reply.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.UpdateAccountFieldsData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.UpdateAccountFieldsResponse
import it.telnotor.myfastweb.networking.Services

class UpdateAccountFieldsRequest(masterBillingAccount: String, mailAdvice: Boolean, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseTelnotorUPRequest<UpdateAccountFieldsData>(Services.SERVICE_FASTWEBUP_UPDATE_ACCOUNT_FIELDS, UpdateAccountFieldsResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount = masterBillingAccount

    /**
     * Serialized as a JSON boolean, so every request states the flag explicitly as true or false.
     */
    @Expose
    @SerializedName("mailAdvice")
    val mailAdvice = mailAdvice
}

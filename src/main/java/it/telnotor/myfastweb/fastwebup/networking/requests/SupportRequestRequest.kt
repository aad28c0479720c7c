/*
 * Describes the JSON body of a Volley request that submits a support message for a master billing
 * account. It carries contact details, a subject and a message text, and SupportRequestResponse is
 * passed to the base request for the reply.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.SupportRequestData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.SupportRequestResponse
import it.telnotor.myfastweb.networking.Services

class SupportRequestRequest(masterBillingAccount: String, name: String?, surname: String?, email: String, phoneNumber: String, subject: String, message: String, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseTelnotorUPRequest<SupportRequestData>(Services.SERVICE_FASTWEBUP_SUPPORT_REQUEST, SupportRequestResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount = masterBillingAccount

    /**
     * Only name and surname accept null. With Gson's default settings a null value is left out of
     * the JSON rather than written as null.
     */
    @Expose
    @SerializedName("name")
    val name = name

    @Expose
    @SerializedName("surname")
    val surname = surname

    /**
     * Email, phone number, subject and message are non-null Kotlin strings. Callers must always
     * pass a value, although an empty string is still accepted here.
     */
    @Expose
    @SerializedName("email")
    val email = email

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber = phoneNumber

    @Expose
    @SerializedName("subject")
    val subject = subject

    @Expose
    @SerializedName("message")
    val message = message
}

/*
 * Confirms a package assembled from several loyalty items. It sends the billing account and the
 * list of chosen item ids as named JSON fields. The base request gets the composed-package
 * service, ConfirmPackageComposedResponse and the listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.ConfirmPackageComposedResponse
import it.telnotor.myfastweb.networking.Services

/**
 * The list is stored by reference, so later changes the caller makes to it show up in this
 * request. An empty list is not rejected here.
 */
class ConfirmPackageComposedRequest(
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("loyaltyItemsIds")
    val loyaltyItemsIds: MutableList<Int>,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) :
    BaseTelnotorUPRequest<ConfirmPackageData>(
        Services.SERVICE_FASTWEBUP_CONFIRM_PACKAGE_COMPOSED,
        ConfirmPackageComposedResponse::class.java, listener, errorListener
    ) {
}

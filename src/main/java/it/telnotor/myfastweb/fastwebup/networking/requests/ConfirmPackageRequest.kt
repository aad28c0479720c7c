/*
 * Confirms one ready-made package, picked by packageId, for a billing account.
 * BaseTelnotorUPRequest receives the confirm-package service, ConfirmPackageResponse and the
 * Volley listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.ConfirmPackageResponse
import it.telnotor.myfastweb.networking.Services

/**
 * Shares ConfirmPackageData as base type with the composed variant, which sends a list of item ids
 * instead of a single package id.
 */
class ConfirmPackageRequest(
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String,
    @Expose
    @SerializedName("packageId")
    val packageId: Int,
    listener: Response.Listener<*>, errorListener: Response.ErrorListener
) :
    BaseTelnotorUPRequest<ConfirmPackageData>(
        Services.SERVICE_FASTWEBUP_CONFIRM_PACKAGE,
        ConfirmPackageResponse::class.java, listener, errorListener
    ) {
}

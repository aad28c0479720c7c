/*
 * Fetches or confirms a single package for the master billing account in FastwebupManager.
 * doSettingsRequest checks the account and builds a FastwebupListener tagged with the request
 * type. handleRequests then picks the request from that type: BASE fetches the package by id and
 * CONFIRM confirms it. Both read the package id from data.data.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.ConfirmPackageRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetPackageByIdRequest
import it.telnotor.myfastweb.utils.DLog

class PackListDetailsBL(callback: BaseFastwebupCallbacks) : BaseFastwebupBL(callback) {

    companion object {
        private val TAG = PackListDetailsBL::class.simpleName
    }

    private fun handleRequests(masterBillingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        when(data.type) {
            RequestType.BASE -> {
                // data.data must be a non-null Int here. Any other value, or null, throws at this
                // cast before any request is queued.
                val packageId = data.data as Int
                DLog.d(TAG, "GetPackageById -> $packageId")

                val request = GetPackageByIdRequest(masterBillingAccount, packageId, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, GetPackageByIdRequest::class.simpleName)
            }

            RequestType.CONFIRM -> {
                val packageId = data.data as Int
                DLog.d(TAG, "ConfirmPackage -> $packageId")

                val request = ConfirmPackageRequest(masterBillingAccount, packageId, listener, listener)
                // The tag uses the Java simple name, which for this class gives the same text as
                // the Kotlin form used for BASE.
                MyTelnotor.getNetworkManger().addToRequestQueue(request, ConfirmPackageRequest::class.java.simpleName)
            }

            else -> {
                // Other types only log an error. No request is sent and no callback fires, so the
                // caller never hears back.
                DLog.e(TAG, "Not handled")
            }
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount = FastwebupManager.masterBillingAccount
        // An empty master account sends nothing and is reported as an expired session with code 4.
        if (masterBillingAccount.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($masterBillingAccount, ${data.type})")

            handleRequests(masterBillingAccount, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.generic_error_session), null)
        }
    }

}

/*
 * Queues a HomeRequest for the master billing account held in FastwebupManager, with a
 * FastwebupListener that reports the reply back to this object tagged with the request type. If
 * that account is empty, nothing is sent and an expired session is reported instead.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.networking.requests.HomeRequest
import it.telnotor.myfastweb.utils.DLog

class HomeBL(callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object {
        private val TAG = HomeBL::class.simpleName
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount = FastwebupManager.masterBillingAccount
        if (masterBillingAccount.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($masterBillingAccount, ${data.type})")

            val listener = FastwebupListener(this, data.type)

            val request = HomeRequest(masterBillingAccount, listener, listener)
            MyTelnotor.getNetworkManger().addToRequestQueue(request, HomeRequest::class.simpleName)
        } else {
            // Code 4 is the same result code that ProfileBL's listener treats as a server-side
            // session expiry. An empty local account therefore reaches the caller the same way as
            // an expiry reported by the server.
            handleSessionExpired("", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.generic_error_session), null)
        }
    }

}

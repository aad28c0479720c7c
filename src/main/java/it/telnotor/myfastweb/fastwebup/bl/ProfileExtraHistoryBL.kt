/*
 * Requests the extra history for the master billing account in FastwebupManager, filtered by the
 * event types the caller puts in data.data. Only RequestType.BASE sends anything. The reply
 * returns through a FastwebupListener tagged with that type. An empty master account is reported
 * as an expired session with code 4.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.GetExtraHistoryRequest
import it.telnotor.myfastweb.utils.DLog

class ProfileExtraHistoryBL(callback: BaseFastwebupCallbacks) : BaseFastwebupBL(callback) {

    companion object {
        private val TAG = ProfileExtraHistoryBL::class.simpleName
    }

    private fun handleRequests(masterBillingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        when (data.type) {
            RequestType.BASE -> {
                DLog.d(TAG, "GetExtraHistory request")

                // Only the list itself is checked; its elements go to GetExtraHistoryRequest as
                // they are. A payload that is not a list, or is null, throws here.
                val eventTypes = data.data as List<*>

                val request = GetExtraHistoryRequest(masterBillingAccount, eventTypes, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, GetExtraHistoryRequest::class.java.simpleName)
            }

            else -> {
                // Other types log and return without a request or a callback.
                DLog.e(TAG, "Not handled type")
            }
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount = FastwebupManager.masterBillingAccount
        if (masterBillingAccount.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($masterBillingAccount, ${data.type})")

            handleRequests(masterBillingAccount, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.generic_error_session), null)
        }
    }

}

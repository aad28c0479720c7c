/*
 * Fetches the history of unexpected charges for the master billing account over a given number of
 * past days. doSettingsRequest reads that account from FastwebupManager. If the account is
 * non-empty, it passes the account, the request data and a new FastwebupListener built from the
 * request type to handleRequests, which queues a GetUnexpectedHistoryRequest on the shared network
 * manager. If the account is empty, it calls handleSessionExpired with a generic error string.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.GetUnexpectedHistoryRequest
import it.telnotor.myfastweb.utils.DLog

class ProfileUnexpectedHistoryBL(callback: BaseFastwebupCallbacks) : BaseFastwebupBL(callback) {


    /**
     * BASE and GET are handled the same way, and data.data must hold an Int day count or the cast
     * throws ClassCastException. The same listener is passed twice to the request constructor, and
     * the request's simple class name is its queue tag. Any other type is only logged as an error
     * and nothing is queued.
     */
    private fun handleRequests(billingAccount: String, data: FastwebupData, listener : FastwebupListener){
        when (data.type){
            RequestType.BASE, RequestType.GET ->{
                DLog.d(TAG, "GetUnexpectedHistoryRequest")
                val lastDaysToShowTemp = data.data as Int
                val getComsumeRequest = GetUnexpectedHistoryRequest(billingAccount, lastDaysToShowTemp, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(getComsumeRequest, GetUnexpectedHistoryRequest::class.java.simpleName)
            }
            else ->{
                DLog.e(TAG, "Not handled type")
            }
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        // Without a master billing account the session is treated as expired
        val billingAccountTemp: String = FastwebupManager.getMasterBillingAccount()
        if (billingAccountTemp.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($billingAccountTemp, ${data.type})")
            handleRequests(billingAccountTemp, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.myfastweb_generic_error), null)
        }
    }

    companion object{
        private val TAG = ProfileUnexpectedHistoryBL::class.simpleName
    }

}

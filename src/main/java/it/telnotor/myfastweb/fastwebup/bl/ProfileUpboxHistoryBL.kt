/*
 * Fetches paged history lists for the master billing account. BASE queues a
 * GetPackagesHistoryRequest and GET queues a GetContestHistoryRequest. doSettingsRequest first
 * checks that the account from FastwebupManager is non-empty, then hands it, the data and a
 * FastwebupListener built from the request type to handleRequests. An empty account goes to
 * handleSessionExpired with a generic error message instead. Both request kinds take their two
 * page values from a GetPackagesModel carried in data.data.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.GetContestHistoryRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetPackagesHistoryRequest
import it.telnotor.myfastweb.utils.DLog

class ProfileUpboxHistoryBL(callback: BaseFastwebupCallbacks) : BaseFastwebupBL(callback) {

    /**
     * Both branches need data.data to be a GetPackagesModel, and any other payload makes the cast
     * throw ClassCastException. Each request is tagged with its own class simple name, so the two
     * kinds carry different tags in the queue. Unknown types are logged as errors and nothing is
     * queued.
     */
    private fun handleRequests(billingAccount: String, data: FastwebupData, listener : FastwebupListener){
        when (data.type){
            RequestType.BASE -> {
                DLog.d(TAG, "GetPackagesHistory request")
                val getPackagesModel = data.data as GetPackagesModel
                val requestGetDataTraffic = GetPackagesHistoryRequest(billingAccount, getPackagesModel.recentPageToShow, getPackagesModel.otherPageToShow, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(requestGetDataTraffic, GetPackagesHistoryRequest::class.java.simpleName)
            }
            RequestType.GET -> {
                DLog.d(TAG, "GetContestHistory request")
                val getPackagesModel = data.data as GetPackagesModel
                val requestGetContestHistory = GetContestHistoryRequest(billingAccount, getPackagesModel.recentPageToShow, getPackagesModel.otherPageToShow, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(requestGetContestHistory, GetContestHistoryRequest::class.java.simpleName)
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

    /**
     * Payload for both BASE and GET. Its fields are passed unchanged as the second and third
     * request arguments, so GetPackagesModel(1, 2) sends 1 as the recent value and 2 as the other.
     */
    data class GetPackagesModel(val recentPageToShow: Int, val otherPageToShow: Int)

    companion object{
        private val TAG = ProfileUpboxHistoryBL::class.simpleName
    }
}

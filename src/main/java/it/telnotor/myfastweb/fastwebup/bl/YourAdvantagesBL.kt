/*
 * Requests the list of redeemed packages for the master billing account. doSettingsRequest fetches
 * the account from FastwebupManager. If the account is non-empty, it builds a FastwebupListener
 * for the request type and calls handleRequests. Otherwise it reports a generic error through
 * handleSessionExpired. Only BASE queues a network request, and data.data is never read, so the
 * payload is not checked.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.GetPackagesRedeemedRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetPackagesRequest
import it.telnotor.myfastweb.utils.DLog

class YourAdvantagesBL(callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object{
        private val TAG = YourAdvantagesBL::class.simpleName
    }

    /**
     * BASE needs only the billing account, and its queue tag is GetPackagesRequest's simple name.
     * Every other type, GET and CONFIRM included, is only logged at debug level and queues
     * nothing.
     */
    private fun handleRequests(billingAccount: String, data: FastwebupData, listener : FastwebupListener){
        when (data.type){
            RequestType.BASE ->{
                DLog.d(TAG, "GetPackagesRedeemed")
                MyTelnotor.getNetworkManger().addToRequestQueue(GetPackagesRedeemedRequest(billingAccount, listener, listener),
                        GetPackagesRequest::class.simpleName)
            }
            RequestType.GET ->{
                DLog.d(TAG, "RequestType.GET")
            }
            RequestType.CONFIRM -> {
                DLog.d(TAG, "RequestType.CONFIRM")
            }
            else ->{
                DLog.d(TAG, data.type.toString())
            }
        }
    }

    /**
     * The empty-string check is the only guard on the account, which is then passed on exactly as
     * read.
     */
    override fun doSettingsRequest(data: FastwebupData) {
        // Without a master billing account the session is treated as expired
        val billingAccountTemp = FastwebupManager.getMasterBillingAccount()
        if (billingAccountTemp.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($billingAccountTemp, ${data.type})")
            handleRequests(billingAccountTemp, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.myfastweb_generic_error), null)
        }
    }

}

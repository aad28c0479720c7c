/*
 * Queues the FAQ-and-support fetch and the support-request submission for the master billing
 * account. doSettingsRequest reports an expired session when FastwebupManager holds no account.
 * Otherwise handleRequests chooses by type and queues the request under its class name, with a
 * FastwebupListener for this object and the type.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.GetFaqsAndSupportRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.SupportRequestRequest
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 * callbacks is exposed as a public property as well as being handed to the base class.
 */
class FaqContactsBL(val callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object {
        private val TAG = FaqContactsBL::class.simpleName
    }

    /**
     * Carries the six form fields of a support request. CONFIRM needs one as its payload.
     */
    data class SupportRequestModel(val name: String, val surname: String, val email: String, val phoneNumber: String, val subject: String, val message: String)

    private fun handleRequests(billingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        /**
         * Only BASE and CONFIRM are handled. Any other type is logged as an error and nothing is
         * queued.
         */
        when (data.type) {
            RequestType.BASE -> {
                DLog.d(TAG, "GetFaqsAndSupportRequest")

                // The app version and the fixed platform string "Android" are sent along with the
                // account.
                MyTelnotor.getNetworkManger()
                        .addToRequestQueue(
                                GetFaqsAndSupportRequest(billingAccount, Utils.getAppVersion(MyTelnotor.getGlobalContext()), "Android", listener, listener),
                                GetFaqsAndSupportRequest::class.simpleName
                        )
            }
            RequestType.CONFIRM -> {
                DLog.d(TAG, "SupportRequestRequest")

                // Any other payload type makes this cast throw. The fields go to the request in
                // declaration order.
                val model: SupportRequestModel = data.data as SupportRequestModel

                MyTelnotor.getNetworkManger()
                        .addToRequestQueue(
                                SupportRequestRequest(billingAccount, model.name, model.surname, model.email, model.phoneNumber, model.subject, model.message, listener, listener),
                                SupportRequestRequest::class.simpleName
                        )
            }
            else -> DLog.e(TAG, "Not handled type")
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount: String = FastwebupManager.masterBillingAccount
        if (masterBillingAccount.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($masterBillingAccount, ${data.type})")
            handleRequests(masterBillingAccount, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.session_expired_message), null)
        }
    }
}

/*
 * Queues one of three loyalty item requests, always for the master billing account kept in
 * FastwebupManager. doSettingsRequest treats an empty account as an expired session. Otherwise
 * handleRequests picks a request by type and casts the payload to the argument that request needs.
 * It then queues the request under its class name, with a FastwebupListener for this object and
 * the type.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.ConfirmExtraLoyaltyItemRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetExtraLoyaltyItemsRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.LoyaltyByIdRequest
import it.telnotor.myfastweb.utils.DLog

class DedicatedItemsBL(callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object {
        private val TAG = DedicatedItemsBL::class.simpleName
    }

    /**
     * In every handled type, a null payload is reported as an expired session, just like a missing
     * account. Unhandled types are only logged at debug level.
     */
    private fun handleRequests(billingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        when (data.type) {
            // GET expects a String payload, which becomes the request's second argument.
            RequestType.GET -> {
                data.data?.run {
                    MyTelnotor.getNetworkManger()
                            .addToRequestQueue(
                                    GetExtraLoyaltyItemsRequest(billingAccount, this as String, listener, listener),
                                    GetExtraLoyaltyItemsRequest::class.simpleName
                            )
                } ?: run { handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.session_expired_message), null) }
            }
            // CONFIRM and SPOT_OPERATION expect an Int payload. SPOT_OPERATION also passes true to
            // LoyaltyByIdRequest.
            RequestType.CONFIRM -> {
                data.data?.run {
                    MyTelnotor.getNetworkManger()
                            .addToRequestQueue(
                                    ConfirmExtraLoyaltyItemRequest(billingAccount, this as Int, listener, listener),
                                    ConfirmExtraLoyaltyItemRequest::class.simpleName
                            )
                } ?: run { handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.session_expired_message), null) }
            }
            RequestType.SPOT_OPERATION -> {
                data.data?.run {
                    MyTelnotor.getNetworkManger()
                            .addToRequestQueue(
                                    LoyaltyByIdRequest(billingAccount, this as Int, true, listener, listener),
                                    LoyaltyByIdRequest::class.simpleName
                            )
                } ?: run { handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.session_expired_message), null) }
            }
            else -> DLog.d(TAG, "${data.type}")
        }
    }

    /**
     * Reads the account at call time, so it uses whatever FastwebupManager holds at that moment.
     * clearData empties it.
     */
    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount: String = FastwebupManager.masterBillingAccount
        if (masterBillingAccount.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($masterBillingAccount, ${data.type})")
            handleRequests(masterBillingAccount, data, FastwebupListener(this, data.type))
        } else {
            // Takes the same session-expired path as a null payload, before any request is built.
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.session_expired_message), null)
        }
    }
}

/*
 * Turns contest actions into network requests for the master billing account. doSettingsRequest
 * first checks that FastwebupManager holds an account and reports an expired session when it is
 * empty. Otherwise it hands the request type and payload to handleRequests. That method builds one
 * request per type, taking the tier and the cached contest item from FastwebupManager. It queues
 * the request under the request's class name, with a FastwebupListener bound to this object and
 * the type.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.fragments.ContestProductRedeemFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.ConfirmContestRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetContestItemByIdRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetContestRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.PlayContestRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.RefuseContestRequest
import it.telnotor.myfastweb.utils.DLog

class ContestBL(callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object {
        private val TAG = ContestBL::class.simpleName
    }

    /**
     * The payload's type depends on the request type and is cast without checks, so a payload of
     * another type throws. The same listener fills both listener arguments of each request.
     */
    private fun handleRequests(billingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        when (data.type) {
            // BASE loads a single contest item, and its payload must be the item's Int id.
            RequestType.BASE -> {
                DLog.d(TAG, "getContestItemById")
                MyTelnotor.getNetworkManger()
                        .addToRequestQueue(
                                GetContestItemByIdRequest(billingAccount, data.data as Int, listener, listener),
                                GetContestItemByIdRequest::class.simpleName
                        )
            }
            RequestType.GET -> {
                DLog.d(TAG, "getContest")
                MyTelnotor.getNetworkManger()
                        .addToRequestQueue(
                                GetContestRequest(billingAccount, FastwebupManager.tier, listener, listener),
                                GetContestRequest::class.simpleName
                        )
            }
            RequestType.CONFIRM -> {
                DLog.d(TAG, "confirmContest")
                val redeemData: ContestProductRedeemFragment.RedeemData = data.data as ContestProductRedeemFragment.RedeemData

                // A null email falls back to the mail of the session's favourite billing account.
                val mail: String = redeemData.email ?: SessionManager.getInstance().favBillingAccount.telnotorUPAccessInfo.mail

                // The id comes from the redeem data, otherwise from the cached contest item,
                // otherwise 0.
                val id: Int = redeemData.contestId ?: (FastwebupManager.contestData?.contestItem?.id ?: 0)

                MyTelnotor.getNetworkManger()
                        .addToRequestQueue(
                                ConfirmContestRequest(billingAccount, id, mail, listener, listener),
                                ConfirmContestRequest::class.simpleName
                        )
            }
            RequestType.PLAY -> {
                DLog.d(TAG, "playContest")
                // With a null payload nothing is queued. Otherwise the payload must be an Int.
                data.data?.let {
                    MyTelnotor.getNetworkManger()
                            .addToRequestQueue(
                                    PlayContestRequest(billingAccount, it as Int, FastwebupManager.tier, listener, listener),
                                    PlayContestRequest::class.simpleName
                            )
                }
            }
            RequestType.DELETE -> {
                DLog.d(TAG, "refuseContest")
                // Refusing takes no payload and uses the cached contest item id, or 0 when nothing
                // is cached.
                MyTelnotor.getNetworkManger()
                        .addToRequestQueue(
                                RefuseContestRequest(billingAccount, FastwebupManager.contestData?.contestItem?.id ?: 0, listener, listener),
                                RefuseContestRequest::class.simpleName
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
            // With no account stored, this reports an expired session, passing 4 and the localized
            // message, instead of sending anything.
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.session_expired_message), null)
        }
    }
}

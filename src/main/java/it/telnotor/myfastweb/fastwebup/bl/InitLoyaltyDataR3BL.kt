/*
 * Fetches loyalty init data through the favourite billing account from SessionManager. On success
 * it copies masterBillingAccount and howItWorks into FastwebupManager, then runs the normal
 * settings handling. The other BL classes here read FastwebupManager.masterBillingAccount and
 * report an expired session when it is empty. This is the one place shown that fills it.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.InitLoyaltyDataR3Data
import it.telnotor.myfastweb.fastwebup.networking.requests.InitLoyaltyDataR3Request
import it.telnotor.myfastweb.utils.DLog

class InitLoyaltyDataR3BL(callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object {
        private val TAG = InitLoyaltyDataR3BL::class.simpleName
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val favBillingAccount = SessionManager.getInstance().favBillingAccount
        if (favBillingAccount != null) {
            DLog.d(TAG, "doSettingsRequest(${favBillingAccount.id}, ${data.type})")

            // A missing favourite account and a null telnotorUPAccessInfo both fall through to the
            // session-expired call below.
            favBillingAccount.telnotorUPAccessInfo?.let {
                val listener = FastwebupListener(this, data.type)

                val request = InitLoyaltyDataR3Request(it, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, InitLoyaltyDataR3Request::class.simpleName)
                // Returning here is what skips the session-expired report on the success path.
                return
            }
        }
        handleSessionExpired("", 4,
                MyTelnotor.getGlobalContext().getString(R.string.generic_error_session), null)
    }

    override fun handleSettings(data: FastwebupData) {
        // A payload of any other type, or null, leaves FastwebupManager unchanged, but the base
        // handling still runs.
        if (data.data != null && data.data is InitLoyaltyDataR3Data) {
            with(FastwebupManager) {
                masterBillingAccount = (data.data as InitLoyaltyDataR3Data).masterBillingAccount
                howItWorks = (data.data as InitLoyaltyDataR3Data).howItWorks
            }
        }

        // This runs after the FastwebupManager update, so anything the base handling triggers
        // already sees the new master account.
        super.handleSettings(data)
    }

}

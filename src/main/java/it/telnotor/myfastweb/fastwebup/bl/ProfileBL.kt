/*
 * Loads the profile page and updates an account field for the master billing account in
 * FastwebupManager, reporting update outcomes to ProfileCallbacks. BASE goes through the shared
 * FastwebupListener. The SPOT_OPERATION update uses the private FastwebupProfileListener, which
 * maps the result code to success, failure, session expiry or maintenance handling. That listener
 * holds ProfileBL only weakly, so a reply that arrives after ProfileBL is gone is logged and
 * dropped.
 */
package it.telnotor.myfastweb.fastwebup.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.callbacks.ProfileCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.GetUserProfilePageRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.UpdateAccountFieldsRequest
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

class ProfileBL(private val mCallbacks: ProfileCallbacks) : BaseFastwebupBL(mCallbacks) {

    companion object {
        private val TAG = ProfileBL::class.simpleName
        private const val ON_ERROR_RESPONSE = "onErrorResponse: "
    }

    /**
     * Volley success and error listener for the account-field update. requestType is kept so that
     * a code 0 reply counts as success only for SPOT_OPERATION.
     */
    private class FastwebupProfileListener(profileBL: ProfileBL, private val requestType: RequestType) : BaseListener(),
            Response.Listener<BaseResponse<*>>, Response.ErrorListener {
        /**
         * A weak reference lets a queued request avoid keeping ProfileBL and its callbacks
         * reachable. Both handlers check for null before use.
         */
        private val mListenerRef: WeakReference<ProfileBL> = WeakReference(profileBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, ON_ERROR_RESPONSE + error.message)

            val pBL = mListenerRef.get()

            if (pBL != null) {
                // -99 when no network response is available
                val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else -99
                // The message defaults to the generic error text, and a NoConnectionError switches
                // it to the network error text.
                var errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error)
                if (error is NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error_network)
                }

                // BaseListener's shared error check runs before the BL-specific handling below.
                super.checkError(error, pBL, false)

                pBL.handleSettingsError(statusCode, error.message, errorMessage)
                // One failed request reports both a settings error and an update failure, so
                // callbacks receive two calls.
                pBL.handleAccountFieldsUpdateFailed()
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response, result code: ${response.result.code}, result message: ${response.result.message}")

            val profileBL = mListenerRef.get()
            if (profileBL != null) {
                // 0: success, 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> {
                        // Code 0 on any type other than SPOT_OPERATION is still reported as a
                        // failed update.
                        when (requestType) {
                            RequestType.SPOT_OPERATION -> profileBL.handleAccountFieldsUpdate()
                            else -> profileBL.handleAccountFieldsUpdateFailed()
                        }
                    }
                    // The server's own code and message are passed on here, not the fixed session
                    // text used in doSettingsRequest.
                    4 -> profileBL.handleSessionExpired("", response.result.code,
                            response.result.message, null)
                    54, 55 -> {
                        val lastMaintenance = Maintenance(response.result.code, response.result.message).apply {
                            // Start time of the maintenance, in milliseconds since the epoch.
                            initTime = System.currentTimeMillis()
                        }
                        val isFirstMaintenance = profileBL.handleFirstMaintenance(lastMaintenance)

                        // The maintenance is reported as a settings error only when
                        // handleFirstMaintenance returns false. Neither branch fires the
                        // update-failed callback, so a code 54 reply never calls
                        // onAccountFieldsUpdateFailed.
                        if (!isFirstMaintenance) {
                            profileBL.handleSettingsError(lastMaintenance.code, lastMaintenance.message)
                        }
                    }
                    else -> profileBL.handleAccountFieldsUpdateFailed()
                }
            }
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount = FastwebupManager.masterBillingAccount
        if (masterBillingAccount.isNotEmpty()) {
            // This listener is built for every type, but only BASE uses it; SPOT_OPERATION creates
            // its own FastwebupProfileListener.
            val listener = FastwebupListener(this, data.type)
            handleRequests(masterBillingAccount, data, listener)
        } else {
            handleSessionExpired("", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.generic_error_session), null)
        }
    }

    private fun handleRequests(masterBillingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        when (data.type) {
            RequestType.BASE -> {
                val request = GetUserProfilePageRequest(masterBillingAccount, null, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, GetUserProfilePageRequest::class.java.simpleName)
            }

            RequestType.SPOT_OPERATION -> {
                val value = data.data
                // Only a Boolean payload sends the update. Anything else, including null, sends
                // nothing and fires no callback.
                if (value is Boolean) {
                    val profileListener = FastwebupProfileListener(this, data.type)
                    val updateRequest = UpdateAccountFieldsRequest(masterBillingAccount, value,
                            profileListener, profileListener)
                    MyTelnotor.getNetworkManger().addToRequestQueue(updateRequest, UpdateAccountFieldsRequest::class.java.simpleName)
                }
            }

            else -> {
                DLog.e(TAG, "Not handled type of Request")
            }
        }
    }

    /**
     * Both forwarders are private and are called only from FastwebupProfileListener, which reaches
     * them as a nested class.
     */
    private fun handleAccountFieldsUpdate() {
        mCallbacks.onAccountFieldsUpdated()
    }

    private fun handleAccountFieldsUpdateFailed() {
        mCallbacks.onAccountFieldsUpdateFailed()
    }

}

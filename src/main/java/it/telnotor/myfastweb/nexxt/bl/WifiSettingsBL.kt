/*
 * Sends the Wi-Fi WPS requests (read settings, change settings, start pairing) and reports their
 * outcome to the WifiSettingsCallbacks passed in. The entry point is doWpsSettingsRequest, which
 * reads the billing account id, CPE IP and IMSI from the session and picks one of the three
 * request builders from the request type. Each request is queued with a SettingsListener, which
 * holds the BL weakly and remembers the request type. The listener turns a response into success,
 * session expiry, maintenance or a settings error, and turns any Volley failure into a localized
 * message. Apart from the callbacks object, the class keeps no state between calls.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSettingsCallbacks
import it.telnotor.myfastweb.nexxt.model.GetWpsSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.GetWpsSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetWpsSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.TriggerWpsRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import java.lang.ref.WeakReference

class WifiSettingsBL(private val mCallbacks: WifiSettingsCallbacks) :
    NetworkSettingsBaseBL(mCallbacks) {

    /*****************************************************************************************************************/
    /*                                             CALL NETWORK REQUESTS                                             */
    /*****************************************************************************************************************/

    /**
     * Perform a GetWpsSettings request. When the response is
     * received, the listener handles it.
     *
     * @param billingAccountId the current billing account id
     * @param cpeIp the current cpeIp (null for FWA User)
     * @param imsi The cpe phone imsi (null or empty for FD user)
     */
    private fun doGetWpsSettings(billingAccountId: String, cpeIp: String?, imsi: String?, listener: SettingsListener){
        DLog.d(TAG, "doGetWpsSettings($billingAccountId, $cpeIp, $imsi)")
        // The same SettingsListener is passed as both the success and the error listener, since it
        // implements both Volley interfaces.
        val request = GetWpsSettingsRequest(billingAccountId, cpeIp, imsi,listener,listener)
        // The queue tag is the request class's simple name, so every GetWps request carries the
        // same tag.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetWpsSettingsRequest::class.java.simpleName)
    }

    /**
     * Perform a SetWpsSettings request. When the response is
     * received, the listener handles it.
     *
     * @param billingAccountId the current billing account id
     * @param cpeIp the current cpeIp (null for FWA User)
     * @param imsi The cpe phone imsi (null or empty for FD user)
     * @param data the NexxtData with the request settings to send
     */
    private fun doSetWpsSettings(
        billingAccountId: String,
        cpeIp: String?,
        imsi: String?,
        data: NexxtData,
        listener: SettingsListener
    ) {
        // This cast requires a SET's payload to be a GetWpsSettingsData; any other payload type
        // throws ClassCastException here, because the caller checks only for null.
        val wpsSettings = (data.data as GetWpsSettingsData)
        DLog.d(TAG, "doSetWpsSettings($billingAccountId, $cpeIp)")
        // Only the enabled flag is taken from the settings; nothing else in the payload is sent.
        val request = SetWpsSettingsRequest(
            billingAccountId,
            cpeIp,
            imsi,
            wpsSettings.enabled,
            listener,
            listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetWpsSettingsRequest::class.java.simpleName)
    }

    /**
     * Starts WPS pairing; unlike a SET, this request carries no settings, only the account, CPE
     * and IMSI identifiers.
     */
    private fun doTriggerWps(
        billingAccountId: String,
        cpeIp: String?,
        imsi: String?,
        listener: SettingsListener
    ) {
        DLog.d(TAG, "doTriggerWps($billingAccountId)")
        val request = TriggerWpsRequest(billingAccountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, TriggerWpsRequest::class.java.simpleName)
    }

    /*****************************************************************************************************************/
    /*                                                   HANDLE RESPONSES                                            */
    /*****************************************************************************************************************/

    private fun handleWpsSettings(data: NexxtData) {
        // The NexxtData keeps the original request type, so the receiver can tell GET, SET and
        // TRIGGER results apart; the counter is incremented only on this success path.
        mCallbacks.onWpsSettingsReceived(data)

        //increment the counter:
        mCallbacks.incrementCounter()
    }

    /**
     * Reached for any Volley failure whatever the request type, so a failed GET or TRIGGER also
     * arrives at onSetWpsSettingsFailed.
     */
    private fun handleWpsSettingsError(message: String) {
        mCallbacks.onSetWpsSettingsFailed(message)
    }

    /*****************************************************************************************************************/
    /*                                               OTHER FUNCTIONS                                                 */
    /*****************************************************************************************************************/

    /**
     * Perform a network request of GetWpsSettings, SetWpsSettings or TriggerWps,
     * depending on the request type of the data (a SET needs non-null data)
     *
     * @param data the NexxtData with the request type and the settings to send
     */
    fun doWpsSettingsRequest(data: NexxtData){
        // The listener is built before the account check and carries data.type, so every response
        // is tagged with the type that started it.
        val listener = SettingsListener(this, data.type)

        val isFwa: Boolean = SessionManager.getInstance().isFwaUser
        val billingAccount = SessionManager.getInstance().currentBillingAccount
        // FWA users get the id from SessionManagerFwa; other users get the current billing
        // account's id, which is null when there is no current account.
        val billingAccountId = if (isFwa) SessionManagerFwa.billingAccountId else billingAccount?.id
        if (billingAccountId != null) {
            // cpeIp comes from the current billing account even for FWA users, and is null without
            // one; imsi is read from SessionManagerFwa for every user type.
            val cpeIp = billingAccount?.cpeIp
            val imsi = SessionManagerFwa.imsi

            // Only the WPS fragment type dispatches a request; any other type is logged and
            // nothing is sent.
            when (callback.type) {
                FragmentType.WPS -> {
                    // A SET with null data, or any request type other than GET, SET and TRIGGER,
                    // sends nothing and produces no callback.
                    if (data.type == RequestType.GET) {
                        doGetWpsSettings(billingAccountId, cpeIp, imsi, listener)
                    } else if (data.type == RequestType.SET && data.data != null) {
                        doSetWpsSettings(billingAccountId, cpeIp, imsi, data, listener)
                    } else if (data.type == RequestType.TRIGGER) {
                        doTriggerWps(billingAccountId, cpeIp, imsi, listener)
                    }
                }
                else -> DLog.e(
                    TAG,
                    "Type " + callback.type + " not handled"
                )
            }
        } else {
            // With no billing account id, no request is sent; the case is handled as an expired
            // session with RESULT_CODE_SESSION_EXPIRED and the not_billingaccount_message text.
            val message = MyTelnotor.getGlobalContext().getString(R.string.not_billingaccount_message)
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, message, null)
        }
    }

    /*****************************************************************************************************************/
    /*                                               LISTENER FOR NETWORK                                            */
    /*****************************************************************************************************************/

    private class SettingsListener(wifiSettingsBL: WifiSettingsBL, private val requestType:RequestType) : BaseListener()
        , Response.Listener<BaseResponse<*>>, Response.ErrorListener {
        /**
         * The weak reference lets the BL be collected while a request is queued; after that, the
         * bl?.let blocks below drop the response silently.
         */
        private val mListenerRef = WeakReference(wifiSettingsBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            val bl = mListenerRef.get()
            bl?.let {
                // When there is no HTTP response (for example no connection),
                // ERRORCODE_NETWORK_PROBLEM stands in for the status code; here it is only logged.
                val statusCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                DLog.d(TAG, "error $statusCode")

                // NoConnectionError gets the no-network text; every other VolleyError, such as a
                // timeout or an HTTP error, gets the generic server error text.
                val errorMessage = when(error) {
                    is NoConnectionError -> MyTelnotor.getGlobalContext().getString(R.string.no_network_connection_error_message)
                    else -> MyTelnotor.getGlobalContext().getString(R.string.server_error_message)
                }

                // The base listener's check runs before the fragment's error callback, with false
                // as its last argument.
                super.checkError(error, bl, false)
                bl.handleWpsSettingsError(errorMessage)
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")
            val bl = mListenerRef.get()
            bl?.let {
                // A result code of 0 means success; session expiry and the two maintenance codes
                // have their own branches, and every other code is a settings error.
                val rc = response.result.code
                if (rc == 0) {

                    //wps request succeeded
                    bl.handleWpsSettings(NexxtData(requestType, response.data))
                } else if(rc == BaseResponse.RESULT_CODE_SESSION_EXPIRED) {
                    //session expired
                    bl.handleSessionExpired("", response.result.code, response.result.message, null)
                } else if (rc == BaseResponse.RESULT_CODE_MANUTENTION_1 || rc == BaseResponse.RESULT_CODE_MANUTENTION_2) {
                    //maintenance codes
                    val maintenance = Maintenance(response.result.code, response.result.message)
                    // The maintenance start time is stamped with the current time before it is
                    // handed to handleFirstMaintenance.
                    maintenance.initTime = System.currentTimeMillis()
                    // When handleFirstMaintenance returns true, no error is reported; only later
                    // maintenance responses reach handleSettingsError.
                    val isFirstMaintenanceMessage = bl.handleFirstMaintenance(maintenance)
                    //report the error only if this maintenance message is not the first:
                    if (!isFirstMaintenanceMessage) {
                        bl.handleSettingsError(
                            maintenance.code,
                            maintenance.message
                        )
                    }
                } else {
                    val result = response.result
                    // Non-zero server codes go through handleSettingsError with the server's code
                    // and message, not through handleWpsSettingsError, which is used only for
                    // Volley failures.
                    bl.handleSettingsError(result.code, result.message)
                }
            }
        }

    }

    companion object {
        /**
         * The nested SettingsListener also logs under this tag, since it can read the companion's
         * private members.
         */
        private val TAG = WifiSettingsBL::class.java.simpleName
    }
}

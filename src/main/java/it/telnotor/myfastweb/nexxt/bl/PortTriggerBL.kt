/*
 * Sends port-trigger get, add, delete and edit requests for the current billing account through
 * the shared Volley queue and routes the replies back to PortMappingCallbacks.
 * doPortTriggerRequest finds the billing account id from the FWA or the standard session and picks
 * one of four private senders from the NexxtData request type. It hands each sender a
 * SettingsListener built for that type. The listener holds this object weakly and turns a success
 * into a NexxtData delivered through handlePortTriggerData. Maintenance, session-expired and other
 * result codes, and Volley errors, go to handlers inherited from NetworkSettingsBaseBL.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.PortMappingCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.AddPortTriggerRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeletePortTriggerRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditPortTriggerRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetPortTriggerRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

/**
 * callbacks is passed to the base class and also kept here, where only handlePortTriggerData uses
 * it.
 */
class PortTriggerBL(private val callbacks: PortMappingCallbacks) : NetworkSettingsBaseBL(callbacks) {
    companion object {
        private val TAG = PortTriggerBL::class.java.simpleName
    }

    /**
     * Each sender passes the same listener as both success and error listener, so one
     * SettingsListener sees every outcome of its call; add, delete and edit send the whole
     * NexxtData, get sends none.
     */
    private fun doAddPortTrigger(billingAcId: String, cpeIp: String?, imsi: String?, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doAddPortTriggerData($billingAcId, $cpeIp, $imsi)")
        val request = AddPortTriggerRequest(billingAcId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AddPortTriggerRequest::class.java.simpleName)
    }

    private fun doDeletePortTrigger(billingAcId: String, cpeIp: String?, imsi: String?, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doDeletePortTriggerData($billingAcId, $cpeIp, $imsi)")
        val request = DeletePortTriggerRequest(billingAcId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeletePortTriggerRequest::class.java.simpleName)
    }

    private fun doEditPortTrigger(billingAcId: String, cpeIp: String?, imsi: String?, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doEditPortTriggerData($billingAcId, $cpeIp, $imsi)")
        val request = EditPortTriggerRequest(billingAcId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditPortTriggerRequest::class.java.simpleName)
    }

    private fun doGetPortTriggerData(billingAcId: String, cpeIp: String?, imsi: String?, listener: SettingsListener) {
        DLog.d(TAG, "doGetPortTriggerData($billingAcId, $cpeIp, $imsi)")
        val request = GetPortTriggerRequest(billingAcId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetPortTriggerRequest::class.java.simpleName)
    }

    /**
     * Runs on result code 0; the data reaches the callbacks before incrementCounter is called on
     * them.
     */
    private fun handlePortTriggerData(data: NexxtData) {
        callbacks.onTriggerDataReceived(data)
        callbacks.incrementCounter()
    }

    /**
     * The listener is created with data.type so the reply is rewrapped under the same request
     * type, e.g. an EDIT request yields NexxtData(EDIT, response.data).
     */
    fun doPortTriggerRequest(data: NexxtData) {
        val listener = SettingsListener(this, data.type)
        var billingAcId: String? = null

        // Non-FWA users take the id from the current billing account, so the id stays null when
        // there is no current account.
        if (SessionManager.getInstance().isFwaUser)
            billingAcId = SessionManagerFwa.getBillingAccountId()
        else{
            SessionManager.getInstance().currentBillingAccount?.let{
                billingAcId = it.id
            }
        }

        // A missing id stops here: no request is queued and session expiry is reported with an
        // empty first argument and a null last one.
        if (billingAcId == null){
            // 4: session expired
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.session_closed), null)
        }else {
            // The CPE address always comes from the standard session's billing account, even for
            // FWA users, and may be null; the IMSI is always read from SessionManagerFwa.
            val cpeIp: String? = SessionManager.getInstance().getCurrentBillingAccount()?.cpeIp
            val imsi = SessionManagerFwa.getImsi()

            // Only a PORT_MAPPING callback type dispatches a request; any other type is only
            // logged.
            when (callback.type) {
                FragmentType.PORT_MAPPING -> {
                    // An ADD with null payload, or any type outside these four, matches no branch,
                    // so nothing is sent and no callback fires. The !! cannot fail because the
                    // null case took the other branch; no smart cast is possible since billingAcId
                    // is assigned inside a lambda.
                    if (data.type == RequestType.GET) {
                        doGetPortTriggerData(billingAcId!!, cpeIp, imsi, listener)
                    } else if (data.type == RequestType.ADD && data.data != null) {
                        doAddPortTrigger(billingAcId!!, cpeIp, imsi, data, listener)
                    } else if (data.type == RequestType.DELETE) {
                        doDeletePortTrigger(billingAcId!!, cpeIp, imsi, data, listener)
                    } else if (data.type == RequestType.EDIT) {
                        doEditPortTrigger(billingAcId!!, cpeIp, imsi, data, listener)
                    }
                }
                else -> {
                    DLog.d(TAG, "Request not handled")
                }
            }
        }
    }

    /**
     * One listener per request, carrying the request type so the success path can label the
     * returned data.
     */
    private class SettingsListener(portTriggerBL: PortTriggerBL, private val requestType: RequestType)
        : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {
        /**
         * A queued request does not keep the BL alive through this reference; once it is
         * collected, both callbacks only log.
         */
        private val mListenerRef: WeakReference<PortTriggerBL> = WeakReference(portTriggerBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)
            val bl = mListenerRef.get()

            bl?.let {
                // -99 when no HTTP response was received
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                // The generic unexpected-error text is replaced by the disconnected text only for
                // NoConnectionError; e.g. a reply with status 500 gives code 500 and the
                // unexpected-error text.
                var errorMsg = MyTelnotor.getGlobalContext().getString(R.string.error_unexpected)
                if(error is NoConnectionError){
                    errorMsg = MyTelnotor.getGlobalContext().getString(R.string.info_internet_disconnected)
                }
                // checkError runs before the error is reported with the status or fallback code,
                // Volley's message and the chosen user text.
                super.checkError(error, bl, false)
                bl.handleSettingsError(errorCode, error.message, errorMsg)
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n" + response)
            val bl = mListenerRef.get()

            bl?.let {
                // 0: success, 54/55: maintenance, 4: session expired
                when(response.result.code){
                    // E.g. a GET listener wraps response.data as NexxtData(GET, data) and hands it
                    // to handlePortTriggerData.
                    0 -> bl.handlePortTriggerData(NexxtData(requestType, response.data))
                    // Both maintenance codes are handled the same way: a Maintenance stamped with
                    // the current time is offered to handleFirstMaintenance, and only if that
                    // returns false is it reported as a settings error.
                    BaseResponse.RESULT_CODE_MANUTENTION_1 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        if (!bl.handleFirstMaintenance(maintenance))
                            bl.handleSettingsError(maintenance.code, maintenance.message)
                    }
                    BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        if (!bl.handleFirstMaintenance(maintenance))
                            bl.handleSettingsError(maintenance.code, maintenance.message)
                    }
                    // Unlike the no-account path, the message here is the server's, not the local
                    // session-closed string.
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> {bl.handleSessionExpired("", response.result.code, response.result.message, null)}
                    else -> {
                        // Any other code, unknown ones included, is passed on with the server's
                        // message.
                        bl.handleSettingsError(response.result.code, response.result.message)
                    }
                }
            }
        }
    }
}

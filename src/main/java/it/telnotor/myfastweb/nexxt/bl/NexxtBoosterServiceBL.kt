/*
 * Checks a booster identified by a MAC address. One request lists the EasyMesh nodes to see
 * whether the booster is present, and the other reads its LED settings. Each do method takes the
 * line parameters from the FWA session or from the current billing account, queues a Volley
 * request and passes a listener that holds this instance only weakly. The listeners sort replies
 * by result code into success, session expiry, maintenance or error, then call the handle methods,
 * which reduce each outcome to a single callback. The isLedPolling flag travels with the node
 * request and chooses whether the booster or the booster-LED callbacks receive the result.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtBoosterServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.ExtenderLedInfo
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.GetExtenderLedSettingsData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.GetEasyMeshNodesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetExtenderLedSettingsRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

/**
 * mMacAddress is compared by exact string equality against node MAC addresses and is also sent
 * with the LED request.
 */
class NexxtBoosterServiceBL(
    private val mMacAddress: String,
    val callbacks: NexxtBoosterServiceCallbacks
) : SessionManagementBL(callbacks) {

    companion object {
        private val TAG = NexxtBoosterServiceBL::class.java.name
    }

    /**
     * A missing FWA billing account id or a missing current billing account sends no request and
     * goes straight to the session-expired handling.
     */
    fun doGetMeshInstallRequest(isLedPolling: Boolean) {
        if (SessionManager.instance.isFwaUser) {
            val sessionManagerFwa = SessionManagerFwa
            sessionManagerFwa.billingAccountId?.let {
                val listener = BoosterGetServiceListener(this, RequestType.GET, isLedPolling)
                val imsi = sessionManagerFwa.imsi
                // The FWA form sends the FWA billing account id, a null CPE IP and the FWA IMSI.
                val request = GetEasyMeshNodesRequest(it, null, imsi, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(
                    request,
                    GetEasyMeshNodesRequest::class.java.simpleName
                )
            } ?: run {
                handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
            }
        } else {
            SessionManager.instance.currentBillingAccount?.let {
                val listener = BoosterGetServiceListener(this, RequestType.GET, isLedPolling)
                // The regular form sends the account id and its CPE IP, with an empty string in
                // place of the IMSI.
                val request = GetEasyMeshNodesRequest(it.id, it.cpeIp, "", listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(
                    request,
                    GetEasyMeshNodesRequest::class.java.simpleName
                )
            } ?: run {
                handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
            }
        }
    }

    /**
     * Follows the same FWA/regular parameter choice as doGetMeshInstallRequest, adding the booster
     * MAC address, and reports through the LED listener.
     */
    fun doGetLedRequest() {
        if (SessionManager.instance.isFwaUser) {
            val sessionManagerFwa = SessionManagerFwa
            sessionManagerFwa.billingAccountId?.let {
                val listener = BoosterGetLedListener(this, RequestType.GET)
                val imsi = sessionManagerFwa.imsi
                val request = GetExtenderLedSettingsRequest(it, null, imsi, mMacAddress, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(
                    request,
                    GetExtenderLedSettingsRequest::class.java.simpleName
                )
            } ?: run {
                handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
            }
        } else {
            SessionManager.instance.currentBillingAccount?.let {
                val listener = BoosterGetLedListener(this, RequestType.GET)
                val request = GetExtenderLedSettingsRequest(it.id, it.cpeIp, "", mMacAddress, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(
                    request,
                    GetExtenderLedSettingsRequest::class.java.simpleName
                )
            } ?: run {
                handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
            }
        }
    }

    fun handleGetError(code: Int, message: String?, requestType: RequestType, isLedPolling: Boolean) {
        handleGetError(code, message, message, requestType, isLedPolling)
    }

    /**
     * Code, messages and request type do not influence the outcome; only isLedPolling selects
     * onGetBoosterLedError or onGetBoosterError.
     */
    fun handleGetError(code: Int, message: String?, displayMessage: String?, requestType: RequestType, isLedPolling: Boolean) {
        if (isLedPolling) {
            callbacks.onGetBoosterLedError()
        } else {
            callbacks.onGetBoosterError()
        }
    }

    /**
     * Installation counts as successful only when the node list contains the booster's MAC, and
     * LED polling also needs that node to be active.
     */
    fun handleGetSuccess(data: GetEasyMeshNodesData, isLedPolling: Boolean) {
        if (isLedPolling) {
            // active must be exactly true, so a null or false value is reported as a LED error
            // even when the MAC matches; find returns the first node with that MAC.
            data.nodes.find {
                it.macAddress == mMacAddress && it.active == true
            }?.let {
                DLog.d(TAG, "Installation success")
                callbacks.onGetBoosterLedSuccess()
            } ?: run {
                DLog.d(TAG, "Installation failure")
                callbacks.onGetBoosterLedError()
            }
        } else {
            // Without LED polling, any node with the matching MAC counts, whatever its active
            // state; an empty node list gives onGetBoosterError.
            data.nodes.find {
                it.macAddress == mMacAddress
            }?.let {
                DLog.d(TAG, "Installation success")
                callbacks.onGetBoosterSuccess()
            } ?: run {
                DLog.d(TAG, "Installation failure")
                callbacks.onGetBoosterError()
            }
        }
    }

    /**
     * Handles the LED-settings reply; like the node listener, it drops the reply if the
     * business-logic object has been collected.
     */
    private class BoosterGetLedListener(boosterServiceBL: NexxtBoosterServiceBL, private val requestType: RequestType) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef = WeakReference(boosterServiceBL)

        override fun onErrorResponse(error: VolleyError) {

            DLog.d(TAG, "onErrorResponse() " + error.message)
            mListenerRef.get()?.let { bl ->
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var displayMessage = MyTelnotor.getGlobalContext().getString(R.string.subtitle_newfw_noresponse)
                if (error is NoConnectionError) {
                    displayMessage = MyTelnotor.getGlobalContext().getString(R.string.toast_connection_error)
                }
                super.checkError(error, bl, false)
                bl.handleLedError(errorCode, error.message, displayMessage, requestType)
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")

            mListenerRef.get()?.let { bl ->
                // 0 = success, 4 = session expired, 54/55 = maintenance
                when (response.result.code) {
                    0 -> {
                        when (requestType) {
                            // The payload is cast to GetExtenderLedSettingsData, so a payload of
                            // another type throws here instead of reaching an error callback.
                            RequestType.GET -> bl.handleLedSuccess(response.data as GetExtenderLedSettingsData)
                            else -> DLog.e(TAG, "Unknown request Type")
                        }
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        Maintenance(response.result.code, response.result.message).let { maintenance ->
                            maintenance.initTime = System.currentTimeMillis()
                            if (!bl.handleFirstMaintenance(maintenance)) {
                                bl.handleLedError(maintenance.code, maintenance.message, requestType)
                            }
                        }
                    }
                    else -> bl.handleLedError(response.result.code, response.result.message, requestType)
                }
            }
        }
    }


    /**
     * Carries isLedPolling from the request to the reply, so both success and every error path
     * reach the callback pair the caller chose.
     */
    private class BoosterGetServiceListener(boosterServiceBL: NexxtBoosterServiceBL, private val requestType: RequestType, val isLedPolling: Boolean) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef = WeakReference(boosterServiceBL)

        override fun onErrorResponse(error: VolleyError) {

            DLog.d(TAG, "onErrorResponse() " + error.message)
            mListenerRef.get()?.let { bl ->
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var displayMessage = MyTelnotor.getGlobalContext().getString(R.string.subtitle_newfw_noresponse)
                if (error is NoConnectionError) {
                    displayMessage = MyTelnotor.getGlobalContext().getString(R.string.toast_connection_error)
                }
                super.checkError(error, bl, false)
                bl.handleGetError(errorCode, error.message, displayMessage, requestType, isLedPolling)
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")
            mListenerRef.get()?.let { bl ->
                // 0 = success, 4 = session expired, 54/55 = maintenance
                when (response.result.code) {
                    0 -> {
                        when (requestType) {
                            // A successful reply is cast to GetEasyMeshNodesData and checked
                            // against the MAC in handleGetSuccess.
                            RequestType.GET -> bl.handleGetSuccess(response.data as GetEasyMeshNodesData, isLedPolling)
                            else -> DLog.e(TAG, "Unknown request Type")
                        }
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        Maintenance(response.result.code, response.result.message).let { maintenance ->
                            maintenance.initTime = System.currentTimeMillis()
                            if (!bl.handleFirstMaintenance(maintenance)) {
                                bl.handleGetError(maintenance.code, maintenance.message, requestType, isLedPolling)
                            }
                        }
                    }
                    else -> bl.handleGetError(response.result.code, response.result.message, requestType, isLedPolling)
                }
            }
        }
    }

    /**
     * Only the first LED named exactly "SingleLED" is examined, and every string comparison is
     * case-sensitive.
     */
    fun handleLedSuccess(extenderLedSettingsData: GetExtenderLedSettingsData) {
        var ledInfo: ExtenderLedInfo? = null
        for (extenderLed in extenderLedSettingsData.leds) {
            if (extenderLed.name == "SingleLED") {
                ledInfo = extenderLed
                break
            }
        }
        if (ledInfo != null) {
            // The LED must be "White": "On" gives onLedSuccess(false), "SlowBlinking" gives
            // onLedSuccess(true), and any other status or colour, or no SingleLED entry, gives
            // onLedError.
            if (ledInfo.color == "White") {
                when (ledInfo.status) {
                    "On" -> {
                        callbacks.onLedSuccess(false)
                    }
                    "SlowBlinking" -> {
                        callbacks.onLedSuccess(true)
                    }
                    else -> {
                        callbacks.onLedError()
                    }
                }
            } else {
                callbacks.onLedError()
            }
        } else {
            callbacks.onLedError()
        }
    }

    fun handleLedError(code: Int, message: String?, requestType: RequestType) {
        handleLedError(code, message, message, requestType)
    }

    /**
     * Every LED failure, whether network error, maintenance that is not handled or an unknown
     * result code, ends in the same onLedError with no arguments.
     */
    fun handleLedError(code: Int, message: String?, displayMessage: String?, requestType: RequestType) {
        callbacks.onLedError()
    }
}

/*
 * Runs two network calls for the smart power feature, an eligibility check and an activation-key
 * submission, and turns their results into calls on the SmartPowerConsumptionCallbacks passed in
 * at construction. Each public do method builds a new listener that serves as both the success and
 * the error listener of its request, then queues the request on the app's network manager. A
 * delivered response is routed by result code: 0 passes the result on, 4 goes to session-expiry
 * handling, 54 and 55 record a maintenance state, and any other code becomes a failure. Transport
 * errors go through manageOnErrorResponse and end in the separate ErrorResponse callbacks.
 * Listeners hold the BL only weakly, so once it is collected a late reply is dropped.
 */
package it.telnotor.myfastweb.powercontrol.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.MaintenanceManager
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.powercontrol.bl.callbacks.SmartPowerConsumptionCallbacks
import it.telnotor.myfastweb.powercontrol.networking.request.GetSpsEligibilityRequest
import it.telnotor.myfastweb.powercontrol.networking.request.SendActivationKeyRequest
import it.telnotor.myfastweb.powercontrol.networking.response.GetSpsEligibilityResponse
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils

import java.lang.ref.WeakReference

class SmartPowerConsumptionBL(
    private val serviceCallbacks: SmartPowerConsumptionCallbacks
) : SessionManagementBL(serviceCallbacks) {

    companion object {
        private val TAG = SmartPowerConsumptionBL::class.simpleName
    }

    // region private methods

    private fun getMappedErrorMessage(): String {
        // This is used whenever no message came back. FWA users get a smart-power text, and
        // everyone else gets the generic unreachable text. The user type is read on each call and
        // is not cached.
        return if (SessionManager.getInstance().isFwaUser) MyTelnotor.getGlobalContext().getString(R.string.nexxt_unreachable_message_fwa_smart_power) else MyTelnotor.getGlobalContext().getString(R.string.nexxt_unreachable_message)
    }

    // region handleResponse

    private fun handleGetSpsEligibilityData(response: GetSpsEligibilityResponse) {
        // If the data is null, no callback fires at all, neither success nor failure.
        response.getData()?.let {
            serviceCallbacks.onGetSpsEligibilityDataSuccess(it)
        }
    }

    /**
     * This handles failures signalled inside a delivered response. Dynatrace is told first, then
     * the caller, and a null message shown to the caller falls back to getMappedErrorMessage.
     */
    private fun handleGetSpsEligibilityError(errorCode: Int, errorMessage: String?, dynatraceErrorMessage: String) {
        DynatraceUtils.reportError("Smart Power Consumption - Get SPS Eligibility", dynatraceErrorMessage, errorMessage, errorCode)
        serviceCallbacks.onGetSpsEligibilityFailed(errorCode, errorMessage ?: getMappedErrorMessage())
    }

    /**
     * This handles transport failures. It ends in onGetSpsEligibilityFailedErrorResponse, so
     * callers get the two kinds of failure through different callbacks.
     */
    private fun handleGetSpsEligibilityErrorOnErrorResponse(errorCode: Int, errorMessage: String?, dynatraceErrorMessage: String) {
        DynatraceUtils.reportError("Smart Power Consumption - Get SPS Eligibility", dynatraceErrorMessage, errorMessage, errorCode)
        serviceCallbacks.onGetSpsEligibilityFailedErrorResponse(errorCode, errorMessage ?: getMappedErrorMessage())
    }

    private fun handleSendActivationKeyData() {
        serviceCallbacks.onSendActivationKeyDataSuccess()
    }

    /**
     * This follows the same pattern as the eligibility handlers, under the Send Activation Key
     * label in the Dynatrace report.
     */
    private fun handleSendActivationKeyError(errorCode: Int, errorMessage: String?, dynatraceErrorMessage: String) {
        DynatraceUtils.reportError("Smart Power Consumption - Send Activation Key", dynatraceErrorMessage, errorMessage, errorCode)
        serviceCallbacks.onSendActivationKeyFailed(errorCode, errorMessage ?: getMappedErrorMessage())
    }

    private fun handleSendActivationKeyErrorOnErrorResponse(errorCode: Int, errorMessage: String?, dynatraceErrorMessage: String) {
        DynatraceUtils.reportError("Smart Power Consumption - Send Activation Key", dynatraceErrorMessage, errorMessage, errorCode)
        serviceCallbacks.onSendActivationKeyFailedErrorResponse(errorCode, errorMessage ?: getMappedErrorMessage())
    }

    // endregion

    private fun manageOnErrorResponse(
        ref: WeakReference<SmartPowerConsumptionBL>,
        error: VolleyError,
        onFailure: (VolleyError, SmartPowerConsumptionBL, Boolean) -> Unit,
        onFailureResponse: (Int, String?, String) -> Unit
    ) {
        // If the BL has already been collected, the error is ignored entirely: nothing is checked,
        // reported or passed on.
        ref.get()?.let { smartPowerConsumptionBL ->
            val statusCode = error.networkResponse?.statusCode ?: -99
            var dynatraceErrorMessage: String = MyTelnotor.getGlobalContext().getString(R.string.generic_error_message)
            if (error is NoConnectionError) dynatraceErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.no_connection_error_message)
            // The base error check always runs before the feature callback, with false as its
            // flag. Both listeners ignore the lambda's VolleyError and Boolean and use the error
            // they captured.
            onFailure.invoke(error, smartPowerConsumptionBL, false)
            onFailureResponse.invoke(statusCode, error.message, dynatraceErrorMessage)
        }
    }

    // endregion

    // region public methods

    fun doGetSpsEligibility() {
        DLog.d(TAG, "doGetSpsEligibility()")
        // Each call gets its own listener, used for both success and error, so overlapping calls
        // answer through separate listeners.
        val spsEligibilityListener = GetSpsEligibilityListener(this)
        val spsEligibilityRequest = GetSpsEligibilityRequest(spsEligibilityListener, spsEligibilityListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(spsEligibilityRequest, GetSpsEligibilityRequest::class.java.name, false)
    }

    fun doSendActivationKey(
        activationKey: String
    ) {
        DLog.d(TAG, "doSendActivationKey()")
        val sendActivationKeyListener = SendActivationKeyListener(this)
        val sendActivationKeyRequest = SendActivationKeyRequest(
            activationKey,
            sendActivationKeyListener,
            sendActivationKeyListener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(sendActivationKeyRequest, SendActivationKeyRequest::class.java.name, false)
    }

    // endregion

    // region listener classes

    private inner  class GetSpsEligibilityListener(smartPowerConsumptionBL: SmartPowerConsumptionBL): BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {

        /**
         * This is dereferenced on every callback, and a null result turns the callback into a
         * no-op.
         */
        private val mRef = WeakReference(smartPowerConsumptionBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            manageOnErrorResponse(
                mRef,
                error,
                { _, smartPowerConsumptionBL, _ ->
                    super.checkError(error, smartPowerConsumptionBL, false)
                },
                { errorCode, errorMessage, dynatraceErrorMessage->
                    handleGetSpsEligibilityErrorOnErrorResponse(errorCode, errorMessage, dynatraceErrorMessage)
                }
            )
        }

        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")
            mRef.get()?.let { smartPowerConsumptionBL ->
                when (response.getResult().getCode()) {
                    0 -> {
                        // A code-0 reply of any other response type is dropped without any
                        // callback.
                        if (response.getType() == ResponseType.SPC_GET_SPS_ELIGIBILITY)
                            // The cast relies on the type check above.
                            smartPowerConsumptionBL.handleGetSpsEligibilityData(response as GetSpsEligibilityResponse)
                    }
                    4 -> {
                        // Session expiry is handed to the base class with this operation's label
                        // and the server's code and message. This branch calls no
                        // SmartPowerConsumptionCallbacks method itself.
                        smartPowerConsumptionBL.handleSessionExpired("Smart Power Consumption - Get SPS Eligibility", response.getResult().getCode(), response.getResult().getMessage(), null)
                    }
                    // Codes 54 and 55 become a Maintenance stamped with the current time, and it
                    // is stored in MaintenanceManager before anything else happens.
                    54, 55 -> {
                        val maintenance = Maintenance(response.getResult().getCode(), response.getResult().getMessage()).apply {
                            initTime = System.currentTimeMillis()
                        }
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance)
                        // Only when handleFirstMaintenance returns false does the caller get an
                        // eligibility failure. The maintenance message is then used as both the
                        // user text and the Dynatrace text.
                        if (!smartPowerConsumptionBL.handleFirstMaintenance(maintenance)) {
                            smartPowerConsumptionBL.handleGetSpsEligibilityError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> {
                        // Any other code is a failure. For example, result code 12 with message m
                        // leads to onGetSpsEligibilityFailed(12, m), with m also sent to
                        // Dynatrace.
                        smartPowerConsumptionBL.handleGetSpsEligibilityError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage())
                    }
                }
            }
        }
    }

    /**
     * Mirrors GetSpsEligibilityListener for the activation-key request, with its own response type
     * and callbacks.
     */
    private inner  class SendActivationKeyListener(smartPowerConsumptionBL: SmartPowerConsumptionBL): BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {

        private val mRef = WeakReference(smartPowerConsumptionBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            manageOnErrorResponse(
                mRef,
                error,
                { _, smartPowerConsumptionBL, _ ->
                    super.checkError(error, smartPowerConsumptionBL, false)
                },
                { errorCode, errorMessage, dynatraceErrorMessage->
                    handleSendActivationKeyErrorOnErrorResponse(errorCode, errorMessage, dynatraceErrorMessage)
                }
            )
        }

        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")
            mRef.get()?.let { smartPowerConsumptionBL ->
                when (response.getResult().getCode()) {
                    0 -> {
                        // A success carries no payload, so only this type check decides whether
                        // onSendActivationKeyDataSuccess fires.
                        if (response.getType() == ResponseType.SPC_SEND_ACTIVATION_KEY)
                            smartPowerConsumptionBL.handleSendActivationKeyData()
                    }
                    4 -> {
                        smartPowerConsumptionBL.handleSessionExpired("Smart Power Consumption - Send Activation Key", response.getResult().getCode(), response.getResult().getMessage(), null)
                    }
                    54, 55 -> {
                        val maintenance = Maintenance(response.getResult().getCode(), response.getResult().getMessage()).apply {
                            initTime = System.currentTimeMillis()
                        }
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance)
                        // As in the eligibility listener, a failure is reported only when
                        // handleFirstMaintenance returns false.
                        if (!smartPowerConsumptionBL.handleFirstMaintenance(maintenance)) {
                            smartPowerConsumptionBL.handleSendActivationKeyError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> {
                        // Unlisted codes end in onSendActivationKeyFailed, with the server
                        // message, or the mapped text if it is null.
                        smartPowerConsumptionBL.handleSendActivationKeyError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage())
                    }
                }
            }
        }
    }

    // endregion
}

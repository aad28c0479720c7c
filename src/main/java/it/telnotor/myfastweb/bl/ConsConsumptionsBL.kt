/*
 * Fetches CONS consumption data for a billing account and line, and routes the result to
 * ConsConsumptionsCallbacks. getConsConsumptions queues a request whose listener holds the BL
 * through a weak reference. onResponse dispatches on the result code: 0 for data, 54 or 55 for
 * maintenance, 4 for session expiry, and anything else for an error. onErrorResponse goes through
 * manageOnErrorResponse, which derives an HTTP code and a user-facing message. Failures end in
 * handleGetConsConsumptionsError, which reports the error before notifying the callbacks, except
 * for session expiry and a maintenance notice that the superclass handles.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.ConsConsumptionsCallbacks
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.request.GetConsConsumptionsRequest
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsResponse
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils
import java.lang.ref.WeakReference

class ConsConsumptionsBL(private val consConsumptionsCallbacks: ConsConsumptionsCallbacks) :
    SessionManagementBL(consConsumptionsCallbacks) {
    private fun handleGetConsConsumptionsData(data: GetConsConsumptionsData?) {
        consConsumptionsCallbacks.onConsConsumptionsAvailable(data)
    }

    /**
     * cause is the only text the callbacks receive, while errorCode and message go only to the
     * report. For a network error, cause is the generic or no-connection string and message is
     * VolleyError.message; for a server result, both are result.message.
     */
    private fun handleGetConsConsumptionsError(errorCode: Int, message: String?, cause: String) {
        DynatraceUtils.reportError("Get CONS consumptions", cause, message, errorCode)
        consConsumptionsCallbacks.onConsConsumptionsFailed(cause)
    }

    fun getConsConsumptions(billingAccountId: String, customerId: String?, imsi: String, line: Line) {
        DLog.d(TAG, "getConsConsumptions(billingAccountId: $billingAccountId, line: $line)")
        // A fresh listener is created for each call and is passed as both the success and the
        // error listener of the request.
        val consConsumptionListener = ConsConsumptionListener(this)
        val request = GetConsConsumptionsRequest(billingAccountId, line, consConsumptionListener,
            consConsumptionListener)
        MyTelnotor.getNetworkManger()
            .addToRequestQueue(
                request, GetConsConsumptionsRequest::class.java.name, false)
    }

    private inner class ConsConsumptionListener(consConsumptionBL: ConsConsumptionsBL) : BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {
        private val mRef : WeakReference<ConsConsumptionsBL>
        /**
         * Network failures are delegated to manageOnErrorResponse, which does nothing once the
         * weak reference has been cleared.
         */
        override fun onErrorResponse(error : VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            manageOnErrorResponse(
                mRef,
                error,
                {
                        // This lambda lets manageOnErrorResponse, which lives on the BL, run the
                        // listener's BaseListener.checkError, since that super call can only be
                        // made from inside the listener.
                        error: VolleyError, listener: ConsConsumptionsBL, showError: Boolean ->
                    super.checkError(error, listener, showError)
                },
                {
                        // The network failure is routed to the same error handler that server
                        // result codes use.
                        errorCode: Int, message: String?, errorMessage: String ->
                    handleGetConsConsumptionsError(errorCode, message, errorMessage)
                }
            )
        }

        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")
            val consConsumptionsBL = mRef.get()
            if (consConsumptionsBL != null) {
                val result = response.result.code
                if (result == 0) {
                    // A code of 0 with any other response type fires no callback at all.
                    if (response.type === ResponseType.GET_CONSCONSUMPTIONS) {
                        val data =
                            (response as GetConsConsumptionsResponse).data
                        consConsumptionsBL.handleGetConsConsumptionsData(data)
                    }
                } else if (result == 54 || result == 55) {
                    // Service under maintenance
                    val maintenance = Maintenance(response.result.code, response.result.message)
                    // The start time is stamped before the maintenance is stored in
                    // MaintenanceManager, so the stored object carries it.
                    maintenance.initTime = System.currentTimeMillis()
                    MaintenanceManager.getInstance()
                        .setCheckMaintenanceStatus(maintenance)
                    // A true result means the superclass has handled this maintenance; only on
                    // false is it reported as an ordinary error, with the server message as both
                    // message and cause.
                    if (!consConsumptionsBL.handleFirstMaintenance(maintenance)) {
                        consConsumptionsBL.handleGetConsConsumptionsError(
                            maintenance.code,
                            maintenance.message,
                            maintenance.message
                        )
                    }
                } else if (result == 4) {
                    // Code 4 is handed to the superclass session-expiry path, with this
                    // operation's label and no extra data.
                    consConsumptionsBL.handleSessionExpired(
                        "Get CONS consumptions",
                        response.result.code, response.result.message, null)
                } else {
                    consConsumptionsBL.handleGetConsConsumptionsError(
                        response.result.code,
                        response.result.message, response.result.message)
                }
            }
        }

        init {
            mRef = WeakReference(consConsumptionBL)
        }
    }

    /**
     * If the BL is still reachable, checkError always runs with showError false before the error
     * callback. For example, a 503 reply gives errorCode 503 and the generic message, while a
     * NoConnectionError with no network response gives -99 and the no-connection message.
     */
    private fun manageOnErrorResponse(
        consCallback: WeakReference<ConsConsumptionsBL>,
        error: VolleyError,
        genericError: (VolleyError, ConsConsumptionsBL, Boolean) -> Unit,
        loginError: (Int, String?, String) -> Unit
    ) {
        val bl = consCallback.get()
        if(bl != null) {
            val networkResponse = error.networkResponse
            // -99 when no HTTP status is available
            val errorCode = if (networkResponse != null) networkResponse.statusCode else -99
            var disclaimer = MyTelnotor.getGlobalContext()
                .getString(R.string.fw_error_generic)
            if (error is NoConnectionError) {
                disclaimer = MyTelnotor.getGlobalContext().getString(R.string.fw_no_connection_error)
            }
            genericError.invoke(error, bl, false)
            loginError.invoke(
                errorCode,
                error.message, disclaimer
            )
        }
    }



    companion object {
        private val TAG = ConsConsumptionsBL::class.simpleName
    }
}

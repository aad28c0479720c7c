/*
 * Fetches and updates the parental control setting of the current billing account and reports the
 * outcome through ParentalControlCallback. Each public method reads the session's billing account,
 * builds a request whose listener is also its error listener, and either answers from the fallback
 * cache or queues the request on the network manager. Replies come back on the private listeners,
 * which sort result codes into success, expired session, maintenance or error. Every path ends in
 * the private handle methods, which turn null or negative data into the default error message. The
 * listeners hold the business logic only weakly.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.ParentalControlCallback
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.GetParentalControlRequest
import it.telnotor.myfastweb.networking.request.SetParentalControlRequest
import it.telnotor.myfastweb.networking.response.GetParentalControlData
import it.telnotor.myfastweb.networking.response.GetParentalControlResponse
import it.telnotor.myfastweb.networking.response.ParentalControlItem
import it.telnotor.myfastweb.networking.response.SetParentalControlData
import it.telnotor.myfastweb.networking.response.SetParentalControlResponse
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils
import java.lang.ref.WeakReference

/**
 * Parental Control Business Logic
 * <p>
 * Manages the Parental Control APIs calls
 * </p>
 *
 * @property mCallbacks the caller
 */
class ParentalControlBL(private val mCallbacks: ParentalControlCallback) : SessionManagementBL(mCallbacks) {

    companion object {
        private val TAG = ParentalControlBL::class.java.name
    }

    /**
     * Handle the error response
     */
    private fun handleGetParentalControlError(message : String) {
        mCallbacks.onGetParentalControlError(message)
    }

    /**
     * Handle the success response
     */
    private fun handleGetParentalControlResponse(responseLines: List<ParentalControlItem>?) {
        // A successful reply whose list is null is still reported as an error with the default
        // message, so the success callback never receives null.
        if (responseLines != null) {
            mCallbacks.onGetParentalControlSuccess(responseLines)
        } else {
            DLog.e(TAG, "Received a null ParentalControlItem list")
            mCallbacks.onGetParentalControlError(MyTelnotor.getGlobalContext().getString(R.string.error_message_default))
        }
    }

    /**
     * Handle the error response
     */
    private fun handleSetParentalControlError(message : String) {
        mCallbacks.onSetParentalControlError(message)
    }

    /**
     * Handle response
     */
    private fun handleSetParentalControlResponse(waitTime: Int) {
        // Zero counts as success, so a wait time of 0 reaches onSetParentalControlSuccess. A value
        // of -1 is logged and turned into the default error message.
        if (waitTime >= 0) {
            mCallbacks.onSetParentalControlSuccess(waitTime)
        } else {
            DLog.e(TAG, "Received a negative Parental Control wait time")
            mCallbacks.onSetParentalControlError(MyTelnotor.getGlobalContext().getString(R.string.error_message_default))
        }
    }

    /**
     * Creates a Get Parental Control request, add it to the request queue
     */
    fun doGetParentalControlRequest() {
        val billingAccount = SessionManager.getInstance().getCurrentBillingAccount()
        // With no billing account there is no session to act on, so no request is built.
        if (billingAccount != null) {
            val responseListener = GetParentalControlListener(this)
            val request = GetParentalControlRequest(billingAccount.getId(), null, responseListener, responseListener)

            // When the request asks for the fallback cache, nothing is sent over the network. The
            // reply comes only from a cached copy, and a maintenance error is reported otherwise.
            if (request.shouldCallFromFallbackCache()) {
                val maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus()

                // Check if response for request is in cache, if so parse response and handle
                val cached = MyTelnotor.getNetworkManger().getFallbackResponse(request.cacheKey)
                // A missing cache entry, missing data or data that does not parse all fall through
                // to the maintenance error below.
                if (cached?.data != null) {
                    val response = request.getCachedData(cached.data) as GetParentalControlData?
                    if (response != null) {
                        // The cache hit is reported together with the current maintenance message
                        // and code before the cached list is delivered.
                        DynatraceUtils.reportErrorCacheHit("Login FastCloud", true, maintenance.message, maintenance.code, request.url)
                        handleGetParentalControlResponse(response.lines)
                        return
                    }
                }

                // The user sees the message from the maintenance status, not a generic network
                // error.
                handleGetParentalControlError(maintenance.message)
                return
            }
            // The class name is passed as the queue tag, so every request of this type shares one
            // tag.
            MyTelnotor.getNetworkManger().addToRequestQueue(request, GetParentalControlRequest::class.java.name)
        } else {
            // Code 4 is the same code the listeners treat as an expired session, so a missing
            // account and a server-side expiry take the same path.
            handleSessionExpired(Services.SERVICE_GET_PARENTAL_CONTROL, 4,
                MyTelnotor.getGlobalContext().getString(R.string.error_message_default), null)
        }
    }

    /**
     * Creates a Set Parental Control request, add it to the request queue
     */
    fun doSetParentalControlRequest(line: Line, enabled: Boolean) {
        val billingAccount = SessionManager.getInstance().getCurrentBillingAccount()
        if (billingAccount != null) {
            val responseListener = SetParentalControlListener(this)
            val request = SetParentalControlRequest(billingAccount.getId(), line, enabled, responseListener, responseListener)
            if (request.shouldCallFromFallbackCache()) {
                val maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus()

                // Check if response for request is in cache, if so parse response and handle
                val cached = MyTelnotor.getNetworkManger().getFallbackResponse(request.cacheKey)
                if (cached?.data != null) {
                    val response = request.getCachedData(cached.data) as SetParentalControlData?
                    if (response != null) {
                        DynatraceUtils.reportErrorCacheHit("Login FastCloud", true, maintenance.message, maintenance.code, request.url)
                        // A cached reply with no wait time counts as 0, which passes the check in
                        // handleSetParentalControlResponse and is reported as success.
                        handleSetParentalControlResponse(response.waitTime ?: 0)
                        return
                    }
                }

                handleSetParentalControlError(maintenance.message)
                return
            }
            // The reply reaches SetParentalControlListener, which handles both the result and
            // transport errors.
            MyTelnotor.getNetworkManger().addToRequestQueue(request, SetParentalControlRequest::class.java.name)
        } else {
            handleSessionExpired(Services.SERVICE_SET_PARENTAL_CONTROL, 4,
                MyTelnotor.getGlobalContext().getString(R.string.error_message_default), null)
        }
    }

    /**
     * Listener for Get Parental Control request.
     * Handle the response.
     */
    private inner class GetParentalControlListener(callbacks: ParentalControlBL) : BaseListener(),
        Response.Listener<BaseResponse<GetParentalControlData>>, Response.ErrorListener {

        // Weak reference to the business logic
        private val mListenerRef = WeakReference(callbacks)

        /**
         * If the business logic has already been collected, the weak reference is empty and the
         * error is dropped without any callback.
         */
        override fun onErrorResponse(error: VolleyError) {
            val callbacks = mListenerRef.get()
            callbacks?.let {
                // Only a NoConnectionError gets the no-connection text; every other Volley error,
                // timeouts included, gets the server-connection text.
                val message: String =
                    if (error is NoConnectionError) MyTelnotor.getGlobalContext().getString(R.string.error_message_no_connection)
                    else MyTelnotor.getGlobalContext().getString(R.string.error_message_server_connection)
                // The inherited error check runs before the caller is told of the failure.
                super.checkError(error, callbacks, false)
                callbacks.handleGetParentalControlError(message)
            }
        }

        override fun onResponse(response: BaseResponse<GetParentalControlData>) {
            DLog.d(TAG, "onResponse() get parental control \n$response")
            val callbacks = mListenerRef.get()
            callbacks?.let {
                // Result codes: 0 delivers the data, 4 starts session-expiry handling, 54 and 55
                // are treated as maintenance, and any other code passes the server message to the
                // caller.
                when (response.result.code) {
                    // The cast assumes a code-0 reply is always the concrete
                    // GetParentalControlResponse.
                    0 -> callbacks.handleGetParentalControlResponse((response as GetParentalControlResponse).data.lines)
                    4 -> {
                        callbacks.handleSessionExpired(
                            Services.SERVICE_GET_PARENTAL_CONTROL,
                            response.result.code,
                            response.result.message,
                            null
                        )
                        return
                    }
                    54, 55 -> {
                        // The Maintenance record is stamped with the current time before it is
                        // passed to handleFirstMaintenance.
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        // The caller gets an error only when handleFirstMaintenance returns false.
                        // When it returns true, this listener sends no callback.
                        if (!handleFirstMaintenance(maintenance)) {
                            callbacks.handleGetParentalControlError(response.result.message)
                            return
                        }
                    }
                    else -> {
                        callbacks.handleGetParentalControlError(response.result.message)
                        return
                    }
                }
            }
        }
    }

    /**
     * Listener for Set Parental Control request.
     * Handle the response.
     */
    private inner class SetParentalControlListener(callbacks: ParentalControlBL) : BaseListener(),
        Response.Listener<BaseResponse<SetParentalControlData>>, Response.ErrorListener {

        // Weak reference to the business logic
        private val mListenerRef = WeakReference(callbacks)

        /**
         * Same error handling as the get listener, but reported through the set error callback.
         */
        override fun onErrorResponse(error: VolleyError) {
            val callbacks = mListenerRef.get()
            callbacks?.let {
                val message: String =
                    if (error is NoConnectionError) MyTelnotor.getGlobalContext().getString(R.string.error_message_no_connection)
                    else MyTelnotor.getGlobalContext().getString(R.string.error_message_server_connection)
                super.checkError(error, callbacks, false)
                callbacks.handleSetParentalControlError(message)
            }
        }

        override fun onResponse(response: BaseResponse<SetParentalControlData>) {
            DLog.d(TAG, "onResponse() set parental control \n$response")
            val callbacks = mListenerRef.get()
            callbacks?.let {
                when (response.result.code) {
                    // Unlike the cache path, the wait time is passed as received, so a negative
                    // value still becomes an error in handleSetParentalControlResponse.
                    0 -> callbacks.handleSetParentalControlResponse((response as SetParentalControlResponse).data.waitTime)
                    4 -> {
                        // This session expiry is reported with the set service id.
                        callbacks.handleSessionExpired(
                            Services.SERVICE_SET_PARENTAL_CONTROL,
                            response.result.code,
                            response.result.message,
                            null
                        )
                        return
                    }
                    54, 55 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        // As in the get listener, the set error callback fires only when
                        // handleFirstMaintenance returns false.
                        if (!handleFirstMaintenance(maintenance)) {
                            callbacks.handleSetParentalControlError(response.result.message)
                            return
                        }
                    }
                    else -> {
                        // Any unlisted result code passes the server's own message on to the
                        // caller.
                        callbacks.handleSetParentalControlError(response.result.message)
                        return
                    }
                }
            }
        }
    }
}

/*
 * Sends an app-rating score, or a score with optional free text, to the server and maps the
 * outcome onto RatingAppCallbacks. It reuses SessionManagementBL for session expiry and
 * maintenance. Both public entry points first require a current billing account in SessionManager;
 * without one they report an expired session locally with code 4 and send nothing. Sent requests
 * use SaveFeedbackListener, which routes result codes to success, session expiry, maintenance or a
 * generic failure. Every failure that reaches handleSaveFeedbackError is reported to
 * DynatraceUtils before the callback runs.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.RatingAppCallbacks
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.request.SaveFeedbackRequest
import it.telnotor.myfastweb.networking.request.SaveWowfiFeedbackRequest
import it.telnotor.myfastweb.networking.response.SaveFeedbackResponse
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils
import java.lang.ref.WeakReference

class RatingAppBL(private val mCallbacks: RatingAppCallbacks) : SessionManagementBL(mCallbacks) {

    companion object {
        private val TAG = RatingAppBL::class.simpleName
    }

    private fun handleSaveFeedbackSuccess() {

        mCallbacks.onSaveFeedbackSuccess()
    }

    /**
     * Uses the same text both as the reported error message and as the detail passed to the
     * callback.
     */
    private fun handleSaveFeedbackError(codeError: Int, errorMessage: String) {

        this.handleSaveFeedbackError(codeError, errorMessage, errorMessage)
    }

    /**
     * errorMessage goes only to the Dynatrace report, while the callback receives eventDetail; for
     * transport errors the caller therefore gets a localized connection or server message rather
     * than Volley's raw text.
     */
    private fun handleSaveFeedbackError(codeError: Int, errorMessage: String, eventDetail: String) {

        DynatraceUtils.reportError("App evaluation survey", errorMessage, eventDetail, codeError)

        mCallbacks.onSaveFeedbackFailed(errorMessage = eventDetail)

    }

    fun doSaveFeedback(score: Int) {

        // Without a billing account no request is made; handleSessionExpired gets code 4 and the
        // timeout error body, the same code that onResponse routes to session expiry.
        if (SessionManager.getInstance().currentBillingAccount != null) {
            val listener = SaveFeedbackListener(this)

            val request = SaveFeedbackRequest(score, listener, listener)

            MyTelnotor.getNetworkManger().addToRequestQueue(request,
                    SaveFeedbackRequest::class.java.simpleName)
        } else
            handleSessionExpired("App evaluation survey", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.error_timeout_error_body),
                    null)
    }

    /**
     * Same session check and flow as doSaveFeedback; only the request carries the optional free
     * text as well.
     */
    fun doSaveWowfiFeedback(score: Int, freeText: String?) {

        if (SessionManager.getInstance().currentBillingAccount != null) {
            val listener = SaveFeedbackListener(this)

            val request = SaveWowfiFeedbackRequest(score, freeText, listener, listener)

            MyTelnotor.getNetworkManger().addToRequestQueue(request,
                    SaveFeedbackRequest::class.java.simpleName)
        } else
            handleSessionExpired("App evaluation survey", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.error_timeout_error_body),
                    null)
    }


    private class SaveFeedbackListener(ratingAppBL: RatingAppBL) : BaseListener(),
            Response.Listener<SaveFeedbackResponse>, Response.ErrorListener {

        /**
         * Weak reference: if the BL has been collected, responses and errors are only logged and
         * otherwise ignored.
         */
        private val mRef: WeakReference<RatingAppBL> = WeakReference<RatingAppBL>(ratingAppBL)

        override fun onErrorResponse(error: VolleyError?) {
            DLog.e(TAG, "onErrorResponse: $error")
            val ratingAppBL = mRef.get()

            if (ratingAppBL != null) {
                // -99 stands in for the status when Volley has no network response, for example on
                // a lost connection, so Dynatrace still receives a numeric code.
                val statusCode = error?.networkResponse?.statusCode ?: -99
                val eventDetail = if (error is NoConnectionError)
                    MyTelnotor.getGlobalContext().getString(R.string.error_connection) else
                    MyTelnotor.getGlobalContext().getString(R.string.error_server_generic)

                // Base-class error checking runs before the failure callback, with false as its
                // third argument.
                super.checkError(error, ratingAppBL, false)
                ratingAppBL.handleSaveFeedbackError(statusCode,
                        error?.message ?: "", eventDetail)
            }
        }

        override fun onResponse(response: SaveFeedbackResponse?) {
            DLog.d(TAG, "onResponse: $response")
            val ratingAppBL = mRef.get()

            if (ratingAppBL != null) {

                val result = response?.result

                when {
                    result?.code == 0 -> {
                        ratingAppBL.handleSaveFeedbackSuccess()
                    }
                    result?.code == 4 -> ratingAppBL.handleSessionExpired("App evaluation survey",
                            result.code, result.message, null)
                    // For codes 54 and 55 a Maintenance stamped with the current time goes to
                    // handleFirstMaintenance; only if that returns false does the rating flow get
                    // an ordinary failure with the server code and message.
                    result?.code == 54 || result?.code == 55 -> {
                        val maintenance = Maintenance(result!!.code, result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        if (!ratingAppBL.handleFirstMaintenance(maintenance)) {
                            ratingAppBL.handleSaveFeedbackError(result.code,
                                    result.message)
                        }
                    }

                    else -> {
                        // A null response or result also lands here and is reported as code -1
                        // with an empty message, which is also the event detail the callback
                        // receives.
                        val code: Int = result?.code ?: -1
                        val error: String = result?.message ?: ""
                        ratingAppBL.handleSaveFeedbackError(code, error)
                    }
                }

            }
        }


    }
}

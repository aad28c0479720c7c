/*
 * Renames a line on the server for the current billing account and reports success or failure
 * through LineChangeNameCallback. doSetLineNameRequest reads the current billing account and its
 * segment name from SessionManager. If either is missing, it reports session expiry with code 4
 * and sends nothing. Replies go to a listener that holds the BL weakly and maps result code 0 to
 * success, 4 to session expiry, 54 or 55 to maintenance, and anything else, including a null
 * response, to an error message for the callbacks.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.LineChangeNameCallback
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.SetLineNameRequest
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.DLog
import java.lang.ref.WeakReference

class LineChangeNameBL(mCallbacks: LineChangeNameCallback) : SessionManagementBL(mCallbacks) {
    /**
     * Assigned in the init block at the end of the class; kept as its own typed property so the
     * set-line-name callbacks can be called.
     */
    private val mCallbacks: LineChangeNameCallback
    private fun handleSetLineNameError(message: String?) {
        mCallbacks.onSetLineNameError(message)
    }

    private fun handleSetLineNameResponse() {
        mCallbacks.onSetLineNameSuccess()
    }

    fun doSetLineNameRequest(line: Line) {
        val billingAccount = SessionManager.getInstance().currentBillingAccount
        val segment = billingAccount?.segment
        val segmentName = segment?.name
        // The request needs both the account id and the segment name, so a null account, segment
        // or segment name is treated as a missing session.
        if (billingAccount != null && segmentName != null) {
            val setLineNameListener = SetLineNameListener(this)
            val setLineNameRequest = SetLineNameRequest(
                billingAccount.id, line,
                segmentName, setLineNameListener, setLineNameListener)
            MyTelnotor.getNetworkManger().addToRequestQueue(
                setLineNameRequest, SetLineNameRequest::class.java.name)
        } else {
            // Code 4 with the fw_error_session text mirrors a server session-expiry reply, so both
            // cases go through the same superclass path.
            handleSessionExpired(Services.SERVICE_SET_LINE_NAME,
                4, MyTelnotor.getGlobalContext().getString(R.string.fw_error_session),
                null)
        }
    }

    private inner class SetLineNameListener(lineChangeNameBL: LineChangeNameBL) : BaseListener(),
        Response.Listener<BaseResponse<*>?>, Response.ErrorListener {
        private val mListenerRef: WeakReference<LineChangeNameBL>
        override fun onErrorResponse(error: VolleyError) {
            val lineChangeNameBL = mListenerRef.get()
            if (lineChangeNameBL != null) {
                // Network errors never show the server text: the message is the generic string, or
                // the no-connection string for a NoConnectionError.
                var genericError : String = MyTelnotor.getGlobalContext()
                    .getString(R.string.fw_error_generic)
                if (error is NoConnectionError) {
                    genericError = MyTelnotor.getGlobalContext()
                        .getString(R.string.fw_no_connection_error)
                }
                // The shared check runs with showError false before this flow's own error
                // callback.
                super.checkError(error, lineChangeNameBL, false)
                lineChangeNameBL.handleSetLineNameError(genericError)
            }
        }

        override fun onResponse(response: BaseResponse<*>?) {
            DLog.d(TAG, "onResponse()")
            val lineChangeNameBL = mListenerRef.get()
            if (lineChangeNameBL != null) {
                val code = response?.result?.code
                // code is null when response or result is null; such replies fall through to the
                // last branch, which can pass a null message to onSetLineNameError.
                if (null != code && code == 0) {
                    lineChangeNameBL.handleSetLineNameResponse()
                } else if (null != code && code == 4) {
                    lineChangeNameBL.handleSessionExpired(
                        Services.SERVICE_SET_LINE_NAME,
                        response!!.result.code, response.result.message, null)
                } else if (null != code && (code == 54 || code == 55)) {
                    // Service under maintenance
                    val maintenance = Maintenance(response!!.result.code, response.result.message)
                    maintenance.initTime = System.currentTimeMillis()
                    // A true result means the superclass handled the maintenance; otherwise the
                    // server message is shown as an error. Unlike ConsConsumptionsBL, this path
                    // does not store the maintenance in MaintenanceManager.
                    if (!handleFirstMaintenance(maintenance)) {
                        lineChangeNameBL.handleSetLineNameError(response.result.message)
                    }
                } else {
                    val message : String? = response?.result?.message
                    lineChangeNameBL.handleSetLineNameError(message)
                }
            }
        }

        init {
            mListenerRef = WeakReference(lineChangeNameBL)
        }
    }

    companion object {
        private val TAG = LineChangeNameBL::class.java.name
    }

    /**
     * Runs after the property declarations and gives mCallbacks the constructor argument.
     */
    init {
        this.mCallbacks = mCallbacks
    }
}

/*
 * Runs the SHP backup settings requests for the current billing account's CPE and reports results
 * through ShpCallbacks. doSettingsRequest reads the account id and CPE IP from SessionManager,
 * creates an ShpListener tagged with the request type, and handleRequestTypes maps GET, EDIT and
 * SET to reading the backup, sending PIN/PUK codes, or enabling backup. Each request is queued on
 * the app's network manager. The listener, holding the BL weakly, turns transport errors into
 * onShpResponseFailure and sorts server replies by result code into success, session expiry,
 * maintenance or settings error.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.ShpCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.GetShpBackupRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetShpBackupCodesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetShpBackupRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import java.lang.ref.WeakReference

class ShpBL(private val mCallbacks: ShpCallbacks) : NetworkSettingsBaseBL(mCallbacks) {

    /**
     * Payload expected in NexxtData.data for EDIT requests; a null pin or puk is sent as "".
     */
    data class PinPukModel (
        val pin: String? = null,
        val puk: String? = null
    )

    companion object {

        private val TAG = ShpBL::class.java.simpleName

    }

    private fun doGetShpBackup(id: String, cpeIp: String, listener: ShpListener) {
        DLog.d(TAG, "doGetShpBackup($id, $cpeIp)")
        val request = GetShpBackupRequest(id, cpeIp, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetShpBackupRequest::class.java.simpleName)
    }

    private fun doSetShpBackup(id: String, cpeIp: String, listener: ShpListener) {
        // SET always sends true, so this path can only switch the backup on.
        val value = true
        DLog.d(TAG, "doSetShpBackup($id, $cpeIp, $value)")
        val request = SetShpBackupRequest(id, cpeIp, value, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetShpBackupRequest::class.java.simpleName)
    }

    private fun doSetShpBackupCodes(id: String, cpeIp: String, data: NexxtData, listener: ShpListener) {
        // When data.data is not a PinPukModel nothing is queued and no callback fires, so the
        // caller gets no reply.
        if (data.data is PinPukModel) {
            val model = data.data as PinPukModel
            var pin = model.pin
            var puk = model.puk
            if (pin == null) {
                pin = ""
            }
            if (puk == null) {
                puk = ""
            }
            DLog.d(TAG, "doSetShpBackupCodes($id, $cpeIp)")
            val request = SetShpBackupCodesRequest(id, cpeIp, pin, puk, listener, listener)
            MyTelnotor.getNetworkManger().addToRequestQueue(
                request,
                SetShpBackupCodesRequest::class.java.simpleName
            )
        }
    }

    private fun handleRequestTypes(data: NexxtData, id: String, cpeIp: String, listener: ShpListener) {
        // Any other RequestType is only logged; no request or callback follows.
        when (data.type) {
            RequestType.GET -> {
                doGetShpBackup(id, cpeIp, listener)
            }
            RequestType.EDIT -> {
                doSetShpBackupCodes(id, cpeIp, data, listener)
            }
            RequestType.SET -> {
                doSetShpBackup(id, cpeIp, listener)
            }
            else -> {
                DLog.e(TAG, "Not handled request type")
            }
        }
    }

    private fun handleShpData(data: NexxtData) {
        this.mCallbacks.onShpResponseSuccess(data)
    }

    private fun handleShpError(code: Int, message: String?, genericMessage: String) {
        this.mCallbacks.onShpResponseFailure(code, message, genericMessage)
    }

    override fun doSettingsRequest(data: NexxtData) {
        val billingAccount = SessionManager.getInstance().currentBillingAccount
        if (billingAccount != null) {
            val id = billingAccount.id
            val cpeIp = billingAccount.cpeIp
            // The listener keeps data.type so a successful payload is returned wrapped with the
            // type the caller asked for.
            val listener = ShpListener(this, data.type)
            // cpeIp must be non-null here; the !! throws NullPointerException otherwise.
            handleRequestTypes(data, id, cpeIp!!, listener)
        } else {
            // Without a billing account no request is sent and session expiry is reported with
            // RESULT_CODE_SESSION_EXPIRED and the localized message.
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null)
        }
    }

    private inner class ShpListener(bl: ShpBL, private val requestType: RequestType) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef: WeakReference<ShpBL> = WeakReference(bl)

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)
            mListenerRef.get()?.let {
                // The HTTP status is used when the error carries a network response, otherwise
                // Constants.ERRORCODE_NETWORK_PROBLEM; a 503 reply gives 503, an error with no
                // response gives the constant.
                val responseCode = error.networkResponse?.let { error.networkResponse.statusCode } ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorMessage = MyTelnotor.getGlobalContext().getString(R.string.text_generic_error)
                if (error is NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.snackbar_no_connection)
                }
                super.checkError(error, it, false)
                // error.message is the raw detail, errorMessage the user-facing generic or
                // no-connection text.
                it.handleShpError(responseCode, error.message, errorMessage)
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")
            mListenerRef.get()?.let {
                // 0: success, 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> {
                        // Success is decided by result code 0, and response.data is passed on
                        // untyped for the callback to interpret by request type.
                        it.handleShpData(NexxtData(requestType, response.data))
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> {
                        it.handleSessionExpired("", response.result.code, response.result.message, null)
                    }
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        // The maintenance is stamped with the current time; if
                        // handleFirstMaintenance returns false, it is reported as an ordinary
                        // settings error with the same code and message.
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        if (!it.handleFirstMaintenance(maintenance)) {
                            it.handleSettingsError(maintenance.code, maintenance.message)
                        }
                    }
                    else -> {
                        // Any other result code goes to handleSettingsError with the server's code
                        // and message.
                        it.handleSettingsError(response.result.code, response.result.message)
                    }
                }
            }

        }

    }

}

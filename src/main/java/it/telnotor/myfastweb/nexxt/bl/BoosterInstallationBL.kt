/*
 * Sends the mesh install for one booster and turns the reply into callbacks.
 * doSetMeshInstallRequest builds a SetNexxtMeshInstall, fills the account fields by user kind and
 * queues a SetMeshInstallRequest. SetMeshInstallListener holds the BL only weakly and sorts each
 * reply by result code into success, session expiry, maintenance or failure. When the needed
 * account is missing, nothing is sent and the session is handled as expired.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.BoosterInstallationCallbacks
import it.telnotor.myfastweb.nexxt.model.GetMeshInstallData
import it.telnotor.myfastweb.nexxt.model.SetNexxtMeshInstall
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.SetMeshInstallRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils

import java.lang.ref.WeakReference

/**
 * Business logic for adding a booster to the mesh with the data read from its QR code. A failed
 * call is reported as a SET failure; a reply without the installed node means the router did not
 * find the booster and is reported as a TRIGGER failure. Both carry the booster's MAC address.
 */
class BoosterInstallationBL(private val callbacks: BoosterInstallationCallbacks) : SessionManagementBL(callbacks) {

    companion object {
        private val TAG = BoosterInstallationBL::class.simpleName
    }

    fun doSetMeshInstallRequest(modelName: String, serialNumber: String, macAddress: String) {
        DLog.d(TAG, "doSetMeshInstallRequest($modelName, $serialNumber, $macAddress)")
        val meshInstall = SetNexxtMeshInstall(macAddress, serialNumber, modelName, true)
        // One listener object takes both success and error, and carries the MAC so each failure
        // path can report it.
        val listener = SetMeshInstallListener(this, macAddress)
        // FWA users take the account and IMSI from SessionManagerFwa and send no CPE IP; the others
        // take account and CPE IP from the current billing account and send an empty IMSI.
        if (SessionManager.getInstance().isFwaUser) {
            val billingAccountId = SessionManagerFwa.getBillingAccountId()
            if (billingAccountId != null) {
                val request = SetMeshInstallRequest(billingAccountId, null, SessionManagerFwa.getImsi(), meshInstall, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, SetMeshInstallRequest::class.simpleName)
                // Returning here skips the session-expired fallback at the end.
                return
            }
        } else {
            val billingAccount = SessionManager.getInstance().currentBillingAccount
            if (billingAccount != null) {
                val request = SetMeshInstallRequest(billingAccount.id, billingAccount.cpeIp, "", meshInstall, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, SetMeshInstallRequest::class.simpleName)
                return
            }
        }
        // Reached only when the account source for the user's kind gave null.
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.session_expired), null)
    }

    /**
     * A success reply with no data or no install node ends here as a TRIGGER failure with null
     * detail.
     */
    private fun handleMeshInstallData(data: GetMeshInstallData?, macAddress: String) {
        val install = data?.install
        if (install != null) {
            callbacks.onInstallationSuccess(install)
        } else {
            callbacks.onInstallationFailure(macAddress, null, RequestType.TRIGGER)
        }
    }

    private fun handleMeshInstallError(code: Int, message: String?, detail: String?, macAddress: String) {
        // Each SET failure goes to Dynatrace before the callback.
        DynatraceUtils.reportError("Booster mesh install", detail, message, code)
        callbacks.onInstallationFailure(macAddress, detail, RequestType.SET)
    }

    private class SetMeshInstallListener(bl: BoosterInstallationBL, private val macAddress: String) : BaseListener(),
        Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        /**
         * A weak reference, so a pending request does not keep the BL alive; once the BL is
         * collected, replies are dropped.
         */
        private val mRef: WeakReference<BoosterInstallationBL> = WeakReference(bl)

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")
            val bl = mRef.get() ?: return
            // Code 0 means success and RESULT_CODE_SESSION_EXPIRED goes to the inherited handler.
            // Either maintenance code goes to maintenance handling. Any other code is a SET
            // failure with the envelope message as both message and detail.
            when (response.result.code) {
                // Assumes the parsed data is a GetMeshInstallData or null; another type would
                // throw ClassCastException.
                0 -> bl.handleMeshInstallData(response.data as GetMeshInstallData?, macAddress)
                BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Booster mesh install", response.result.code, response.result.message, null)
                BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                    val maintenance = Maintenance(response.result.code, response.result.message)
                    maintenance.initTime = System.currentTimeMillis()
                    // If handleFirstMaintenance returns false, the maintenance is reported as a
                    // SET failure with its message as both message and detail.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleMeshInstallError(maintenance.code, maintenance.message, maintenance.message, macAddress)
                    }
                }
                else -> bl.handleMeshInstallError(response.result.code, response.result.message, response.result.message, macAddress)
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            val bl = mRef.get() ?: return
            // With no HTTP reply, as with no connection, the code falls back to
            // Constants.ERRORCODE_NETWORK_PROBLEM; with one, it is the HTTP status, e.g. 500.
            val statusCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
            var detailError = MyTelnotor.getGlobalContext().getString(R.string.error_system)
            // Only NoConnectionError gets the no-connection text; any other error keeps the
            // generic system error.
            if (error is NoConnectionError) {
                detailError = MyTelnotor.getGlobalContext().getString(R.string.no_connection_error)
            }
            // The inherited check runs first, with false as its last argument; the failure is
            // reported after it in any case.
            super.checkError(error, bl, false)
            bl.handleMeshInstallError(statusCode, error.message, detailError, macAddress)
        }
    }
}

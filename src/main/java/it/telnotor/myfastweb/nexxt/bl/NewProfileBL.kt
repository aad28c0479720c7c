/*
 * Sends a set-profile request for the new-profile screen and routes its outcome back through
 * NewProfileCallbacks. doSetProfileRequest is the entry point: it picks a CPE box id, CPE IP and
 * IMSI from the session state. handleRequests then checks that id and the fragment and request
 * types before doSetProfile queues a SetProfileRequest on the app's network queue. The Volley
 * reply reaches SettingsListener, which sorts it by result code into success, session expiry,
 * maintenance or settings error, and calls back into the owning instance through a weak reference.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.NewProfileCallbacks
import it.telnotor.myfastweb.nexxt.model.DspCpeSecondary
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.SetProfileRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

class NewProfileBL(
    private val callbacks: NewProfileCallbacks,
) : NetworkSettingsBaseBL(callbacks) {

    companion object {
        private val TAG = NewProfileBL::class.java.simpleName
    }

    private fun handleRequests(cpeBoxId: String, data: NexxtData, cpeIp: String?, imsi: String) {
        // An empty cpeBoxId means no CPE box id was found for the user; that case is treated as an
        // expired session with code 4 and no request is sent.
        if (cpeBoxId.isNotEmpty()) {
            // The listener keeps data.type so that a successful reply is wrapped in a NexxtData
            // with the same request type that was sent.
            val listener = SettingsListener(this, data.type)
            // Only the NEW_PROFILE fragment with a SET request and a non-null payload leads to a
            // network call; other request types on that fragment return without a callback, and
            // other fragments are only logged.
            when (callback.type) {
                FragmentType.NEW_PROFILE -> {
                    when (data.type) {
                        RequestType.SET -> {
                            val dataRequest = data.data
                            // This null check keeps the cast in doSetProfile from failing on a
                            // missing payload.
                            if (dataRequest != null) {
                                doSetProfile(cpeBoxId, data, cpeIp, imsi, listener)
                            }
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    DLog.d(TAG, "Request not handled")
                }
            }
        } else {
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
        }
    }



    /**
     * Holds the business-logic object only weakly, so a pending request does not keep it alive; if
     * it has already been collected, both the reply and the error are dropped without any
     * callback.
     */
    private class SettingsListener(
        newProfileBL: NewProfileBL,
        private val requestType: RequestType,
    ) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef = WeakReference(newProfileBL)

        override fun onErrorResponse(error: VolleyError) {

            DLog.d(TAG, "onErrorResponse() " + error.message)
            mListenerRef.get()?.let { bl ->
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                DLog.d(TAG, "errorCode -> $errorCode")
                // Starts with the generic no-response text and switches to the connection-error
                // text only for NoConnectionError; that string is all that onSetProfileFailed
                // receives.
                var displayMessage = MyTelnotor.getGlobalContext().getString(R.string.subtitle_newfw_noresponse)
                if (error is NoConnectionError) {
                    displayMessage = MyTelnotor.getGlobalContext().getString(R.string.toast_connection_error)
                }
                super.checkError(error, bl, false)
                bl.handleSetProfileError(displayMessage)
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")

            mListenerRef.get()?.let { bl ->
                // 0 = success, 4 = session expired, 54/55 = maintenance
                when (response.result.code) {
                    // Code 0 passes the raw response payload on, re-wrapped with the request type
                    // captured when the listener was built.
                    0 -> bl.handleSetProfileData(NexxtData(requestType, response.data))
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        Maintenance(response.result.code, response.result.message).let { maintenance ->
                            maintenance.initTime = System.currentTimeMillis()
                            // When handleFirstMaintenance returns false, the maintenance code and
                            // message are reported as a settings error instead.
                            if (!bl.handleFirstMaintenance(maintenance)) {
                                bl.handleSettingsError(maintenance.code, maintenance.message)
                            }
                        }
                    }
                    else -> bl.handleSettingsError(response.result.code, response.result.message)
                }
            }
        }
    }

    private fun handleSetProfileData(data: NexxtData) {
        callbacks.onSetProfileDataReceived(data)
    }

    private fun handleSetProfileError(error: String) {
        callbacks.onSetProfileFailed(error)
    }

    /**
     * Resolves the CPE box id, CPE IP and IMSI for the user's line type: secondary, FWA or regular
     * billing account.
     */
    fun doSetProfileRequest(data: NexxtData) {
        // Empty strings are the "not found" values; any branch below that leaves cpeBoxId empty
        // ends in the session-expired path inside handleRequests.
        var cpeBoxId = ""
        var cpeIp: String? = null
        var imsi = ""
        if (SessionManager.instance.isSecondaryUser) {
            val dspCpeSecondary: DspCpeSecondary? = DspManager.secondaryUser
            if (dspCpeSecondary != null) {
                // A missing secondary-user record or a null box id both leave cpeBoxId empty, so
                // only the later session-expired call fires for secondary users.
                cpeBoxId = dspCpeSecondary.cpeBoxId ?: ""
            }
        } else {
            if (SessionManager.instance.isFwaUser) {
                // FWA users take both the box id and the IMSI from SessionManagerFwa and send no
                // CPE IP.
                cpeBoxId = SessionManagerFwa.cpeBoxId
                imsi = SessionManagerFwa.imsi
            } else {
                SessionManager.instance.getCurrentBillingAccount()?.let { billingAccount ->
                    cpeIp = billingAccount.cpeIp
                    billingAccount.cpeBoxId?.let {
                        // The loop does not break, so the last admin role wins: for roles [user X,
                        // admin Y, admin Z] cpeBoxId becomes Z's id, and with no admin role it
                        // stays empty.
                        for (role in it) {
                            if (role.userRole == DspUserRole.admin) {
                                cpeBoxId = role.cpeBoxId
                            }
                        }
                    } ?: run {
                        // A missing box id list or a missing billing account each triggers a
                        // session-expired callback here, and handleRequests then triggers it a
                        // second time because cpeBoxId is still empty.
                        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
                    }
                } ?: run {
                    handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.empty_err_descr), null)
                }
            }
        }
        handleRequests(cpeBoxId, data, cpeIp, imsi)
    }

    private fun doSetProfile(cpeBoxId: String, data: NexxtData, cpeIp: String?, imsi: String, listener: SettingsListener) {
        // The payload must be a DspSetProfile or this cast throws; its cpeBoxId is overwritten
        // with the resolved one before sending.
        val setProfile: DspSetProfile = data.data as DspSetProfile
        // The outgoing payload object itself is changed, so the caller's NexxtData also carries
        // the resolved box id afterwards.
        setProfile.cpeBoxId = cpeBoxId
        DLog.d(TAG, "doSetProfile($cpeBoxId, )")
        val request = SetProfileRequest(setProfile, cpeIp, imsi, listener, listener)
        // The listener serves as both success and error handler, and the request is tagged with
        // the SetProfileRequest class name.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetProfileRequest::class.java.simpleName)
    }
}

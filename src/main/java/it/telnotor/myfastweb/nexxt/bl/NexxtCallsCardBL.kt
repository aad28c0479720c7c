/*
 * Reads and writes the Nexxt calls-card HFC setting. doSettingsRequest takes the billing account
 * id, CPE IP and IMSI from the current session. handleRequestTypes then sends a GET to a read
 * request and a SET to a write request, and both go onto the shared network manager's queue. A
 * single SettingsListener, built with the request type, serves as both the success listener and
 * the error listener of whichever request is queued. If the session has no billing account, no
 * request is sent and the inherited session-expired handling runs instead.
 */
package it.telnotor.myfastweb.nexxt.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.GetHfcSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetHfcSettingsRequest
import it.telnotor.myfastweb.utils.DLog

class NexxtCallsCardBL(mCallback: NetworkSettingsBaseCallbacks) : NetworkSettingsBaseBL(mCallback) {

    companion object {

        private val TAG = NexxtCallsCardBL::class.simpleName
    }

    private fun doGetHfcSettings(billingAccountId: String, cpeIp: String?, imsi: String?,
                                 listener: SettingsListener) {
        DLog.d(TAG, "doGetHfcSettings($billingAccountId, $cpeIp)")
        // The same listener object is passed twice: once as the response listener and once as the
        // error listener.
        val request = GetHfcSettingsRequest(billingAccountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetHfcSettingsRequest::class.simpleName)
    }

    private fun doSetHfcSettings(data: NexxtData, billingAccountId: String,
                                 cpeIp: String?, imsi: String?, listener: NetworkSettingsBaseBL.SettingsListener) {
        DLog.d(TAG, "doSetHfcSettings($billingAccountId, $cpeIp)")
        // A SET carries its new on/off state in data.data. The cast throws ClassCastException when
        // that value is not a Boolean, so callers must store a Boolean there.
        val hfcEnabled: Boolean = data.data as Boolean
        val request = SetHfcSettingsRequest(billingAccountId, cpeIp, imsi, hfcEnabled, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetHfcSettingsRequest::class.simpleName)
    }

    private fun handleRequestTypes(data: NexxtData, billingAccountId: String,
                                   cpeIp: String?, imsi: String?, listener: NetworkSettingsBaseBL.SettingsListener) {
        // Any request type other than GET or SET is only logged. No request is queued and the
        // listener is never called.
        when (data.type) {
            RequestType.GET -> doGetHfcSettings(billingAccountId, cpeIp, imsi, listener)
            RequestType.SET -> doSetHfcSettings(data, billingAccountId, cpeIp, imsi, listener)
            else -> DLog.e(TAG, "Not handled request type")
        }
    }

    override fun doSettingsRequest(data: NexxtData) {
        val listener = SettingsListener(this, data.type)
        // FWA users take their ids from SessionManagerFwa and send no CPE IP. All other users send
        // the current billing account's id and CPE IP, with an empty string as IMSI.
        if (SessionManager.getInstance().isFwaUser) {
            val fwa = SessionManagerFwa
            val billingAccountId = fwa.billingAccountId
            if (billingAccountId != null) {
                handleRequestTypes(data, billingAccountId, null, fwa.imsi, listener)
            } else {
                // Without a billing account id nothing is queued. The session-expired handler
                // receives an empty tag, RESULT_CODE_SESSION_EXPIRED and the localized
                // session_expired text.
                handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED,
                        MyTelnotor.getGlobalContext().getString(R.string.session_expired), null)
            }
        } else {
            val billingAccount = SessionManager.getInstance().currentBillingAccount
            if (billingAccount != null) {
                handleRequestTypes(data, billingAccount.id, billingAccount.cpeIp, "", listener)
            } else {
                handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED,
                        MyTelnotor.getGlobalContext().getString(R.string.session_expired), null)
            }
        }
    }
}

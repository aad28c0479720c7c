/*
 * Turns a settings request from the digital wellness screens into one queued network call.
 * doSettingsRequest first finds the CPE box id for the kind of logged-in user. It then dispatches
 * on the fragment type reported by the callbacks, and within that on the request type carried by
 * the NexxtData. Each path ends in a do* method that builds a request object and adds it to the
 * app's network queue. Create, edit and delete take the profile uuid from DspManager, so that
 * profile should be set before those calls.
 */
package it.telnotor.myfastweb.nexxt.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.DigitalWellnessCallbacks
import it.telnotor.myfastweb.nexxt.model.DeleteDigitalWellness
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.CreateDigitalWellnessRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteDigitalWellnessRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditDigitalWellnessRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetDigitalWellnessRequest
import it.telnotor.myfastweb.nexxt.networking.requests.OrderDigitalWellnessRequest
import it.telnotor.myfastweb.utils.DLog

class DigitalWellnessBL(private val mCallbacks: DigitalWellnessCallbacks) : NetworkSettingsBaseBL(mCallbacks) {

    companion object {
        private val TAG = DigitalWellnessBL::class.java.simpleName
    }

    private fun doCreateDigitalWellness(cpeBoxId: String, nexxtData: NexxtData, listener: SettingsListener) {
        // With no profile, or a profile whose uuid is null, the request is still sent, with an
        // empty profile uuid.
        val profile = DspManager.getProfile()
        var profileUuid = ""
        if (profile != null) {
            profileUuid = profile.profileUuid ?: ""
        }

        DLog.d(TAG, "doCreateDigitalWellness ($profileUuid, $cpeBoxId)")

        // The one listener is passed in both listener positions of the request, and the request's
        // class name becomes its queue tag.
        val req = CreateDigitalWellnessRequest(
            profileUuid,
            cpeBoxId, nexxtData, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(req, CreateDigitalWellnessRequest::class.java.simpleName)
    }

    private fun doDeleteDigitalWellness(cpeBoxId: String, nexxtData: NexxtData, listener: SettingsListener) {
        val profile = DspManager.getProfile()
        var profileUuid = ""

        if (profile != null) {
            profileUuid = profile.profileUuid ?: ""
        }

        DLog.d(TAG, "doDeleteDigitalWellness ($profileUuid, $cpeBoxId)")

        val req = DeleteDigitalWellnessRequest(
            profileUuid,
            cpeBoxId, nexxtData, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(req, DeleteDigitalWellness::class.java.simpleName)
    }

    private fun doEditDigitalWellness(cpeBoxId: String, nexxtData: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doEditDigitalWellness ($cpeBoxId)")

        val profile = DspManager.getProfile()
        var profileUuid = ""
        if (profile != null) {
            profileUuid = profile.profileUuid ?: ""
        }

        val req = EditDigitalWellnessRequest(
            profileUuid,
            cpeBoxId, nexxtData, listener, listener
        )

        MyTelnotor.getNetworkManger().addToRequestQueue(req, EditDigitalWellnessRequest::class.java.simpleName)
    }

    private fun doGetDigitalWellness(nexxtData: NexxtData, listener: SettingsListener) {
        // Precondition: nexxtData.data must hold the target uuid as a String, because a null or
        // non-String value makes this cast throw. Neither the DspManager profile nor the box id is
        // used on this path.
        val uuid = nexxtData.data as String

        DLog.d(TAG, "doGetDigitalWellnessRequest ($uuid)")

        val req = GetDigitalWellnessRequest(uuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(req, GetDigitalWellnessRequest::class.java.simpleName)
    }

    private fun doOrderDigitalWellness(nexxtData: NexxtData, listener: SettingsListener) {
        // The organizer's EDIT path expects nexxtData.data to be a ready
        // OrderDigitalWellnessRequest.RequestData, which already carries the profile uuid. Any
        // other value makes the cast throw.
        val requestData = nexxtData.data as OrderDigitalWellnessRequest.RequestData

        DLog.d(TAG, "doOrderDigitalWellness (" + requestData.profileUuid + ")")

        val req = OrderDigitalWellnessRequest(
            requestData,
            listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(req, OrderDigitalWellnessRequest::class.java.simpleName)
    }

    private fun handleDigitalWellness(cpeBoxId: String, nexxtData: NexxtData, listener: SettingsListener) {
        // SET maps to create. Any other request type is only logged, and no request is queued for
        // it.
        when (nexxtData.type) {
            RequestType.GET -> doGetDigitalWellness(nexxtData, listener)
            RequestType.SET -> doCreateDigitalWellness(cpeBoxId, nexxtData, listener)
            RequestType.EDIT -> doEditDigitalWellness(cpeBoxId, nexxtData, listener)
            RequestType.DELETE -> doDeleteDigitalWellness(cpeBoxId, nexxtData, listener)
            else -> DLog.e(TAG, "handleDigitalWellness: ${nexxtData.type} not handled")
        }
    }

    private fun handleDigitalWellnessCards(nexxtData: NexxtData, listener: SettingsListener) {
        // Cards only read data: a request type other than GET is dropped without even a log line.
        if (nexxtData.type === RequestType.GET) {
            doGetDigitalWellness(nexxtData, listener)
        }
    }

    private fun handleOrganizerRequests(nexxtData: NexxtData, listener: SettingsListener) {
        // For the organizer, EDIT sends an order request rather than an edit request. Types other
        // than GET and EDIT are dropped silently.
        if (nexxtData.type === RequestType.GET) {
            doGetDigitalWellness(nexxtData, listener)
        } else if (nexxtData.type === RequestType.EDIT) {
            doOrderDigitalWellness(nexxtData, listener)
        }
    }

    /**
     * Only the DIGITAL_WELLNESS path uses cpeBoxId; the other paths take their
     * ids from nexxtData.
     */
    private fun handleRequestTypes(nexxtData: NexxtData, listener: SettingsListener, cpeBoxId: String) {
        // The fragment type is read from the callbacks on each call, so the screen type those
        // callbacks report decides the handler.
        when (mCallbacks.getType()) {
            FragmentType.DW_ORGANIZER -> handleOrganizerRequests(nexxtData, listener)
            FragmentType.DW_CARDS -> handleDigitalWellnessCards(nexxtData, listener)
            FragmentType.DIGITAL_WELLNESS -> handleDigitalWellness(cpeBoxId, nexxtData, listener)
            else -> DLog.e(TAG, "handleRequestTypes: Fragment ${mCallbacks.getType()} not handled in this BL")
        }
    }

    override fun doSettingsRequest(data: NexxtData) {
        // Secondary-user status is checked before FWA status, so a user flagged as both takes the
        // box id from DspManager.secondaryUser.
        val isSecondaryUser = SessionManager.getInstance().isSecondaryUser
        val isFwaUser = SessionManager.getInstance().isFwaUser
        val cpeBoxId: String?
        if (isSecondaryUser) {
            cpeBoxId = DspManager.secondaryUser?.cpeBoxId
        } else if (isFwaUser) {
            cpeBoxId = SessionManagerFwa.cpeBoxId
        } else {
            val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
            cpeBoxId = if (currentBillingAccount != null) getCpeBoxId(currentBillingAccount) else null
        }

        // A null box id from any branch is reported through handleSessionExpired with the
        // billing-accounts error text. Examples are a secondary user whose
        // DspManager.secondaryUser is null, or a user with no current billing account. This
        // happens even for GET requests, which never use the id.
        if (cpeBoxId != null) {
            // A fresh listener is created for each request, carrying this BL and the request type.
            handleRequestTypes(data, SettingsListener(this, data.type), cpeBoxId)
        } else {
            handleSessionExpired("",BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_get_billing_accounts),null )
        }
    }
}

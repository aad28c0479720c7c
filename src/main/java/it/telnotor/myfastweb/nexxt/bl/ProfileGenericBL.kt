/*
 * Turns a NexxtData request from a profile-settings screen into one queued network request, and
 * routes the outcome back to the callbacks. doSettingsRequest resolves the CPE box id from the
 * session, creates a ProfileListener for the request type, and then picks a check method by the
 * screen's FragmentType. That check method picks a do method by RequestType, which casts data.data
 * to the model that request needs and queues it. ProfileListener reports success through
 * handleProfileData; failures, session expiry and maintenance go through the base-class handlers.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.model.DspEditProfile
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.SendInvitationModel
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.ADD
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.DELETE
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.EDIT
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.GET
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.RESET
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.SET
import it.telnotor.myfastweb.nexxt.model.enums.RequestType.TRIGGER
import it.telnotor.myfastweb.nexxt.networking.requests.AssociateDeviceRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AssociateDevicesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteDeviceRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteInvitationMailRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteInvitationRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteProfileRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DspEditProfileRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditDeviceRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditMasterProfileNotificationRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditProfileNotificationRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetProfileRequest
import it.telnotor.myfastweb.nexxt.networking.requests.ResendInvitationRequest
import it.telnotor.myfastweb.nexxt.networking.requests.ResetDspProfileRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SendInvitationRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

/**
 * Keeps the callbacks it also hands to the base class, and uses them directly only for successful
 * results. It holds no per-request state, so each request stands on its own.
 */
class ProfileGenericBL(private val callbacks: NetworkSettingsBaseCallbacks) : NetworkSettingsBaseBL(callbacks) {

    /**
     * Serves as both the success and the error listener of one queued request. requestType is
     * stamped onto the success NexxtData so the receiver can tell which operation finished.
     */
    private class ProfileListener(profileGenericBL: ProfileGenericBL, private val requestType: RequestType) : BaseListener(),
        Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        /**
         * Held weakly so a pending request does not keep the business object alive. If it has been
         * collected, both callbacks drop the result and report nothing.
         */
        private val mListenerRef: WeakReference<ProfileGenericBL>

        init {
            this.mListenerRef = WeakReference(profileGenericBL)
        }

        override fun onErrorResponse(volleyError: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + volleyError.message)
            val profileGenericBL = this.mListenerRef.get()
            if (profileGenericBL != null) {
                // A VolleyError without networkResponse has no HTTP status, so the fixed
                // network-problem code is reported instead. A timeout or missing connection are
                // examples of this.
                val code = if (volleyError.networkResponse != null) volleyError.networkResponse!!.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
                var message = MyTelnotor.getGlobalContext().getString(R.string.generic_error)
                // Only NoConnectionError gets the dedicated message. Every other error, including
                // HTTP error statuses, shows the generic one.
                if (volleyError is NoConnectionError) {
                    message = MyTelnotor.getGlobalContext().getString(R.string.no_connection_error)
                }
                // The base listener's own error check runs before the settings error is handed to
                // the business object.
                super.checkError(volleyError, profileGenericBL, false)
                profileGenericBL.handleSettingsError(code, volleyError.message, message)
            }
        }

        override fun onResponse(baseResponse: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$baseResponse")
            val profileGenericBL = mListenerRef.get()
            if (profileGenericBL != null) {
                // Result code 0 is the only success path. For example, code 0 on a GET listener
                // delivers NexxtData(GET, data) to onSettingsReceived.
                when (baseResponse.result.code) {
                    0 -> profileGenericBL.handleProfileData(NexxtData(requestType, baseResponse.data))
                    // Session expiry is passed on with an empty first argument, the server's code
                    // and message, and a null last argument.
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> profileGenericBL.handleSessionExpired("", baseResponse.result.code, baseResponse.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(baseResponse.result.code, baseResponse.result.message)
                        // The maintenance event is stamped with the current time before it is
                        // handed on.
                        maintenance.initTime = System.currentTimeMillis()
                        // When the first-maintenance handler returns false, it falls back to a
                        // plain settings error with the same code and message. Any other result
                        // code also becomes a plain settings error.
                        if (!profileGenericBL.handleFirstMaintenance(maintenance)) {
                            profileGenericBL.handleSettingsError(maintenance.code, maintenance.message)
                        }
                    }
                    else -> profileGenericBL.handleSettingsError(baseResponse.result.code, baseResponse.result.message)
                }
            }
        }
    }

    /**
     * Dispatcher for the bound-devices screen. DELETE removes a device, EDIT edits one, SET edits
     * master profile notifications and ADD associates devices. With a null payload or any other
     * type, nothing is queued and no callback fires.
     */
    private fun checkBoundDevicesRequestType(data: NexxtData, cpeBoxId: String, listener: ProfileListener) {
        if (data.data != null) {
            when (data.type) {
                DELETE -> doDeleteDeviceRequest(cpeBoxId, data, listener)
                EDIT -> doEditDeviceRequest(cpeBoxId, data, listener)
                SET -> doEditMasterProfileNotificationRequest(cpeBoxId, data, listener)
                ADD -> doAssociateDeviceRequest(cpeBoxId, data, listener)
                else -> DLog.d(TAG, "checkBoundDevicesRequestType: request type " + data.type + " not handled")
            }
        }
    }

    /**
     * Dispatcher for the edit-profile and profile-content screens. Here TRIGGER deletes an
     * invitation, SET deletes the invitation mail and ADD resends an invitation, so the same enum
     * values mean different operations than on other screens. A null payload queues nothing and
     * fires no callback.
     */
    private fun checkEditProfileRequestType(data: NexxtData, cpeBoxId: String, listener: ProfileListener) {
        if (data.data != null) {
            when (data.type) {
                DELETE -> doDeleteProfileRequest(data, cpeBoxId, listener)
                GET -> doGetProfileRequest(data, listener)
                EDIT -> doEditProfileRequest(data, listener)
                RESET -> doResetProfileRequest(cpeBoxId, data, listener)
                TRIGGER -> doDeleteInvitationRequest(data, listener)
                SET -> doDeleteInvitationMailRequest(cpeBoxId, data, listener)
                ADD -> doResendInvitationRequest(data, listener)
                else -> DLog.d(TAG, "checkEditProfileRequestType: request type " + data.type + " not handled")
            }
        }
    }

    /**
     * Only EDIT is served here, and it does not use the CPE box id. Other types are only logged.
     */
    private fun checkProfileTypeContentModeRequestType(data: NexxtData, listener: ProfileListener) {
        if (data.data != null) {
            when (data.type) {
                EDIT -> doEditProfileRequest(data, listener)
                else -> DLog.d(TAG, "checkProfileTypeContentModeRequestType: request type " + data.type + " not handled")
            }
        }
    }

    /**
     * Dispatcher for the content-security screen. EDIT sends the profile edit, and SET sends the
     * profile's notification settings together with the box id.
     */
    private fun checkProfileTypeContentSecurityRequestType(data: NexxtData, cpeBoxId: String, listener: ProfileListener) {
        if (data.data != null) {
            when (data.type) {
                EDIT -> doEditProfileRequest(data, listener)
                SET -> doEditProfileNotificationRequest(cpeBoxId, data, listener)
                else -> DLog.d(TAG, "checkProfileTypeContentSecurityRequestType: request type " + data.type + " not handled")
            }
        }
    }

    /**
     * Dispatcher for the user-powers screen. SET sends a new invitation for the box, and ADD
     * resends an existing one by id.
     */
    private fun checkUserPowersRequestType(data: NexxtData, cpeBoxId: String, listener: ProfileListener) {
        if (data.data != null) {
            when (data.type) {
                SET -> doSendInvitationRequest(cpeBoxId, data, listener)
                ADD -> doResendInvitationRequest(data, listener)
                else -> DLog.d(TAG, "checkUserPowersRequestType: request type " + data.type + " not handled")
            }
        }
    }

    /**
     * Expects a HashMap with Int keys 0 and 1. Key 0 holds a value sent as a nullable String, and
     * key 1 holds a list of MAC address Strings.
     */
    private fun doAssociateDeviceRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        val associationDevices = data.data as HashMap<*, *>
        DLog.d(TAG, "doAssociateDeviceRequest($cpeBoxId, $associationDevices)")
        // If key 1 is missing or its value is not a List, nothing is queued and no callback fires.
        val devices = associationDevices[1]
        if (devices is List<*>) {
            // send only when every entry of the list is a String
            val macAddresses = devices.filterIsInstance<String>()
            // The list is sent only if no element was filtered out. For example, ["a", 3] filters
            // to size 1 against 2, so nothing is queued and no callback fires.
            if (macAddresses.size == devices.size) {
                val request = AssociateDevicesRequest(cpeBoxId, associationDevices[0] as String?, macAddresses, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, AssociateDeviceRequest::class.java.simpleName)
            }
        }
    }

    private fun doDeleteDeviceRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        // Each do method casts the payload without a check, so a payload of the wrong type throws
        // here. The dispatchers guarantee only that it is non-null.
        val deviceData = data.data as DeleteDeviceRequest.DeleteDeviceModel
        DLog.d(TAG, "doDeleteDevice($cpeBoxId, ${deviceData.profileUuid}, ${deviceData.deviceUuid})")
        val request = DeleteDeviceRequest(cpeBoxId, deviceData, listener, listener)
        // The request's simple class name is the queue tag, so all requests of one kind share a
        // tag.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteDeviceRequest::class.java.simpleName)
    }

    private fun doDeleteInvitationMailRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        // For SET on the edit-profile screens, the payload is the profile UUID string.
        val profileUuid = data.data as String
        DLog.d(TAG, "doDeleteInvitationMailRequest($cpeBoxId)")
        val request = DeleteInvitationMailRequest(cpeBoxId, profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteInvitationMailRequest::class.java.simpleName)
    }

    private fun doDeleteInvitationRequest(data: NexxtData, listener: ProfileListener) {
        val invitationId = (data.data as DspProfileCompleteResponse).invitationId
        // When the invitation id is absent, no request is made and the error path is driven
        // directly. That VolleyError has no networkResponse, so the callbacks receive the
        // network-problem code with the generic message.
        if (invitationId != null) {
            DLog.d(TAG, "doDeleteInvitationRequest($invitationId)")
            val request = DeleteInvitationRequest(invitationId, listener, listener)
            MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteInvitationRequest::class.java.simpleName)
        } else {
            listener.onErrorResponse(VolleyError(MyTelnotor.getGlobalContext().getString(R.string.generic_error)))
        }
    }

    private fun doDeleteProfileRequest(data: NexxtData, cpeBoxId: String, listener: ProfileListener) {
        // The payload is the UUID of the profile to delete. The box id goes along with it.
        val profileUuid = data.data as String
        DLog.d(TAG, "doDeleteProfileRequest($profileUuid, $cpeBoxId)")
        val request = DeleteProfileRequest(profileUuid, cpeBoxId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteProfileRequest::class.java.simpleName)
    }

    private fun doEditDeviceRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        // The payload is the EditDeviceModel itself, sent with the box id.
        val deviceModel = data.data as EditDeviceRequest.EditDeviceModel
        DLog.d(TAG, "doEditDeviceRequest($cpeBoxId, $deviceModel)")
        val request = EditDeviceRequest(cpeBoxId, deviceModel, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditDeviceRequest::class.java.simpleName)
    }

    private fun doEditMasterProfileNotificationRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        // The payload is the devices data whose master notification settings are sent with the box
        // id.
        val devices = data.data as DspGetDevicesData
        DLog.d(TAG, "doEditMasterProfileNotificationRequest($cpeBoxId, $devices)")
        val request = EditMasterProfileNotificationRequest(cpeBoxId, devices, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditMasterProfileNotificationRequest::class.java.simpleName)
    }

    private fun doEditProfileNotificationRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        // The payload is the whole profile, passed to the request by named arguments, with the
        // same listener for success and errors.
        val profileData = data.data as DspProfileCompleteResponse
        DLog.d(TAG, "doEditProfileNotificationRequest(${profileData.profileUuid})")
        val request = EditProfileNotificationRequest(cpeBoxId, profile = profileData, listener = listener, errorListener = listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditProfileNotificationRequest::class.java.simpleName)
    }

    private fun doEditProfileRequest(data: NexxtData, listener: ProfileListener) {
        val editData = data.data as DspEditProfile
        // For a secondary user with the DSP role user, the role is cleared on the payload object
        // before sending. The caller's DspEditProfile therefore changes too, since the cast does
        // not copy it.
        if (SessionManager.getInstance().isSecondaryUser &&
            DspUserRole.user == DspManager.getDspUserRole()
        ) {
            //secondaria che modifica profilo: USER non mette role
            editData.profile.userRole = null
        }
        DLog.d(TAG, "doEditProfileRequest(${editData.profileUuid})")
        val request = DspEditProfileRequest(editData, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DspEditProfileRequest::class.java.simpleName)
    }

    private fun doGetProfileRequest(data: NexxtData, listener: ProfileListener) {
        // For GET, the payload is the UUID of the profile to fetch, and no box id is used.
        val profileUuid = data.data as String
        DLog.d(TAG, "doGetProfileRequest($profileUuid)")
        val request = GetProfileRequest(profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetProfileRequest::class.java.simpleName)
    }

    private fun doResendInvitationRequest(data: NexxtData, listener: ProfileListener) {
        // On both the edit-profile and user-powers screens, ADD carries the invitation id string
        // as its payload.
        val invitationId = data.data as String
        DLog.d(TAG, "doResendInvitationRequest($invitationId)")
        val request = ResendInvitationRequest(invitationId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, ResendInvitationRequest::class.java.simpleName)
    }

    private fun doResetProfileRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        val profileData = data.data as DspProfileCompleteResponse
        DLog.d(TAG, "doResetProfileRequest(" + profileData.profileUuid + ")")
        // Only the profile UUID and the box id are sent; the rest of the profile payload is not
        // used.
        val request = ResetDspProfileRequest(cpeBoxId, profileData.profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, ResetDspProfileRequest::class.java.simpleName)
    }

    private fun doSendInvitationRequest(cpeBoxId: String, data: NexxtData, listener: ProfileListener) {
        val invitationData = data.data as SendInvitationModel
        DLog.d(TAG, "doSendInvitationRequest($cpeBoxId, $invitationData)")
        // The role, mail and profile UUID are taken from the invitation model and sent with the
        // box id.
        val request = SendInvitationRequest(cpeBoxId, invitationData.role, invitationData.mail, invitationData.profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SendInvitationRequest::class.java.simpleName)
    }

    /**
     * Success relay: the NexxtData already carries the request type and the raw response data.
     */
    private fun handleProfileData(nexxtData: NexxtData) {
        callbacks.onSettingsReceived(nexxtData)
    }

    override fun doSettingsRequest(data: NexxtData) {
        // The box id comes first from the secondary user, then from the FWA session, and otherwise
        // from the current billing account. A user flagged as both secondary and FWA takes the
        // secondary path.
        val isSecondaryUser = SessionManager.getInstance().isSecondaryUser
        val isFwaUser = SessionManager.getInstance().isFwaUser
        val cpeBoxId = when {
            isSecondaryUser -> DspManager.getSecondaryUser()?.cpeBoxId
            isFwaUser -> SessionManagerFwa.getCpeBoxId()
            else -> SessionManager.getInstance().currentBillingAccount?.let { getCpeBoxId(it) }
        }
        // Without a box id no request is sent, whatever the screen.
        if (cpeBoxId != null) {
            // A new listener is created for every request, so requests running at the same time
            // each report their own type.
            val listener = ProfileListener(this, data.type)
            // Dispatch goes by the screen type of the base class's callback, not by the data.
            // Unknown screens fall back to the base implementation, which is reached only when a
            // box id exists.
            when (callback.type) {
                FragmentType.EDIT_PROFILE, FragmentType.PROFILE_TYPE_CONTENT -> checkEditProfileRequestType(data, cpeBoxId, listener)
                FragmentType.PROFILE_TYPE_CONTENT_SECURITY -> checkProfileTypeContentSecurityRequestType(data, cpeBoxId, listener)
                FragmentType.PROFILE_TYPE_BOUND_DEVICES -> checkBoundDevicesRequestType(data, cpeBoxId, listener)
                FragmentType.PROFILE_TYPE_CONTENT_MODE, FragmentType.PROFILE_TYPE_CONTENT_INNER -> checkProfileTypeContentModeRequestType(
                    data,
                    listener
                )
                FragmentType.USER_POWERS -> checkUserPowersRequestType(data, cpeBoxId, listener)
                else -> super.doSettingsRequest(data)
            }
        } else {
            // A missing box id is reported as a session expiry, with the fixed expired code and a
            // message from a string resource.
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(2132017252), null)
        }
    }

    companion object {
        /**
         * TAG is the simple class name and is used for every debug log line in this class and its
         * listener.
         */
        private val TAG = ProfileGenericBL::class.java.simpleName
    }

}

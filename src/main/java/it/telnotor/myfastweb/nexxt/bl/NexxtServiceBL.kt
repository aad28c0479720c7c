/*
 * Fetches Nexxt device information, the profile list for a CPE box and a single profile by UUID,
 * and passes results to NexxtServiceCallbacks. Each public do* method builds a private listener,
 * hands it to a request as both response and error listener, and queues the request on the shared
 * network manager. Every listener reaches this object through a WeakReference and splits outcomes
 * into transport errors (onErrorResponse) and server result codes (onResponse). In onResponse, 0
 * means success, session expiry goes to the inherited session handling, and the two maintenance
 * codes go through MaintenanceManager. The profile error handlers only log or report to Dynatrace;
 * they do not call nexxtServiceCallbacks.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.MaintenanceManager
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.networking.requests.DeviceInfoRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetAllProfilesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetProfileRequest
import it.telnotor.myfastweb.nexxt.networking.response.DeviceInfoResponse
import it.telnotor.myfastweb.nexxt.networking.response.GetAllProfilesResponse
import it.telnotor.myfastweb.nexxt.networking.response.GetProfileResponse
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils

import java.lang.ref.WeakReference

class NexxtServiceBL(private val nexxtServiceCallbacks: NexxtServiceCallbacks) : SessionManagementBL(nexxtServiceCallbacks) {

    companion object {

        private val TAG = NexxtServiceBL::class.simpleName
    }

    private fun handleDeviceInfoData(data: DeviceInfoData) {
        DLog.d(TAG, "deviceInfoData: $data")
        nexxtServiceCallbacks.onDeviceInfoSuccess(data)
    }

    /**
     * Handles non-zero result codes inside a parsed response. The message and detail go only to
     * Dynatrace, while the user text is a fixed resource string chosen by whether the user is FWA.
     * The flag passed to onDeviceInfoFailed is true only when code equals
     * DeviceInfoResponse.NO_INFORMATION_AVAILABLE, which lets the callback tell that case apart
     * from every other failure.
     */
    private fun handleDeviceInfoError(code: Int, message: String?, detail: String) {
        DynatraceUtils.reportError("Nexxt device Info", detail, message, code)
        val userErrorMsg: String
        if (SessionManager.getInstance().isFwaUser) {
            userErrorMsg = MyTelnotor.getGlobalContext().getString(R.string.error_nexxt_device_info_fwa)
        } else {
            userErrorMsg = MyTelnotor.getGlobalContext().getString(R.string.error_nexxt_device_info)
        }
        nexxtServiceCallbacks.onDeviceInfoFailed(code == DeviceInfoResponse.NO_INFORMATION_AVAILABLE, userErrorMsg)
    }

    /**
     * Handles transport-level failures that never produced a parsed response. It makes the same
     * Dynatrace report and the same FWA-based message choice as handleDeviceInfoError, but the
     * callback receives no no-information flag.
     */
    private fun handleDeviceInfoErrorOnErrorResponse(statusCode: Int, message: String?, detail: String) {
        DynatraceUtils.reportError("Nexxt device Info", detail, message, statusCode)
        val userErrorMsg: String
        if (SessionManager.getInstance().isFwaUser) {
            userErrorMsg = MyTelnotor.getGlobalContext().getString(R.string.error_nexxt_device_info_fwa)
        } else {
            userErrorMsg = MyTelnotor.getGlobalContext().getString(R.string.error_nexxt_device_info)
        }
        nexxtServiceCallbacks.onDeviceInfoFailedErrorResponse(userErrorMsg)
    }

    /**
     * Only reports to Dynatrace. This handler does not call nexxtServiceCallbacks, so
     * onGetAllProfilesSuccess is simply never invoked for this request.
     */
    private fun handleGetAllProfilesOnErrorResponse(statusCode: Int, message: String?, detail: String) {
        DynatraceUtils.reportError("Get All profiles", detail, message, statusCode)
    }

    private fun handleGetAllProfilesSuccess(data: GetAllProfilesData) {
        nexxtServiceCallbacks.onGetAllProfilesSuccess(data)
    }

    /**
     * Only writes a debug log. The message argument is ignored and nexxtServiceCallbacks is not
     * called.
     */
    private fun handleGetProfileOnErrorResponse(code: Int, message: String?, detail: String) {
        DLog.d(TAG, "doGetProfile error: $code + $detail")
    }

    private fun handleGetProfileSuccess(data: GetProfileData) {
        nexxtServiceCallbacks.onGetProfileSuccess(data)
    }

    fun doGetAllProfiles(cpeBoxId: String) {
        DLog.d(TAG, "doGetAllProfiles($cpeBoxId)")
        val listener = GetAllProfilesListener(this)
        val request = GetAllProfilesRequest(cpeBoxId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetAllProfilesRequest::class.simpleName)
    }

    fun doGetProfile(profileUuid: String) {
        DLog.d(TAG, "doGetProfile($profileUuid)")
        val listener = GetProfileListener(this)
        val request = GetProfileRequest(profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetProfileRequest::class.simpleName)
    }

    fun doNexxtDeviceInfo(billingAccountId: String, cpeIp: String?, imsi: String) {
        DLog.d(TAG, "doNexxtDeviceInfo(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi)")
        val listener = DeviceInfoListener(this)
        val request = DeviceInfoRequest(billingAccountId, cpeIp, imsi, listener, listener)
        // Unlike the profile requests, this one is tagged with the class's full Java name rather
        // than its simple name, and is queued with an extra false argument.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeviceInfoRequest::class.java.name, false)
    }

    /**
     * Holds the BL only weakly. If the BL has been garbage-collected before the reply arrives,
     * both callbacks return without doing anything.
     */
    private inner class DeviceInfoListener(nexxtServiceBL: NexxtServiceBL) : BaseListener(), Response.Listener<BaseResponse<DeviceInfoData>>, Response.ErrorListener {

        private val mRef: WeakReference<NexxtServiceBL> = WeakReference(nexxtServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            val nexxtServiceBL = mRef.get()
            if (nexxtServiceBL != null) {
                // Errors that carry no HTTP response, such as NoConnectionError, are reported with
                // Constants.ERRORCODE_NETWORK_PROBLEM. An HTTP reply with status 500 yields
                // statusCode 500.
                val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
                var detailError = MyTelnotor.getGlobalContext().getString(R.string.error_system)
                // The detail text defaults to the generic system error and switches to the
                // no-connection text only for NoConnectionError. This detail goes to Dynatrace;
                // the user sees the resource message chosen by the handler.
                if (error is NoConnectionError) {
                    detailError = MyTelnotor.getGlobalContext().getString(R.string.no_connection_error)
                }
                // The inherited BaseListener check runs first, and only afterwards the device-info
                // error handler.
                super.checkError(error, nexxtServiceBL, false)
                nexxtServiceBL.handleDeviceInfoErrorOnErrorResponse(statusCode, error.message, detailError)
            }
        }

        override fun onResponse(response: BaseResponse<DeviceInfoData>) {
            DLog.d(TAG, "onResponse() \n$response")
            val nexxtServiceBL = mRef.get()
            if (nexxtServiceBL != null) {
                // The result code in the response body picks the branch, not the HTTP status. Zero
                // is success, RESULT_CODE_SESSION_EXPIRED goes to the inherited session handling,
                // the two maintenance codes start the maintenance flow, and every other code
                // becomes a device-info error.
                when (response.result.code) {
                    0 -> {
                        // A zero-code response whose type is not NEXXT_DSP_DEVICE_INFO is dropped
                        // with no callback. The type check also guards the cast to
                        // DeviceInfoResponse.
                        if (response.type === ResponseType.NEXXT_DSP_DEVICE_INFO) {
                            nexxtServiceBL.handleDeviceInfoData((response as DeviceInfoResponse).data)
                        }
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> nexxtServiceBL.handleSessionExpired("Nexxt device Info", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        // The maintenance record is stamped with the current time and stored in
                        // MaintenanceManager before handleFirstMaintenance runs. When that returns
                        // false, the code and message are reported. For example,
                        // RESULT_CODE_MANUTENTION_1 with message m becomes
                        // handleDeviceInfoError(code, m, m).
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance)
                        if (!nexxtServiceBL.handleFirstMaintenance(maintenance)) {
                            nexxtServiceBL.handleDeviceInfoError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> nexxtServiceBL.handleDeviceInfoError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Uses the same weak reference and the same error mapping as DeviceInfoListener, here for the
     * profile list of one CPE box.
     */
    private inner class GetAllProfilesListener(nexxtServiceBL: NexxtServiceBL) : BaseListener(), Response.Listener<BaseResponse<GetAllProfilesData>>, Response.ErrorListener {

        private val mRef: WeakReference<NexxtServiceBL> = WeakReference(nexxtServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            val nexxtServiceBL = mRef.get()
            if (nexxtServiceBL != null) {
                // The status code and detail text are computed as in DeviceInfoListener, but the
                // handler they feed only sends them to Dynatrace.
                val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
                var detailError = MyTelnotor.getGlobalContext().getString(R.string.error_system)
                if (error is NoConnectionError) {
                    detailError = MyTelnotor.getGlobalContext().getString(R.string.no_connection_error)
                }
                super.checkError(error, nexxtServiceBL, false)
                nexxtServiceBL.handleGetAllProfilesOnErrorResponse(statusCode, error.message, detailError)
            }
        }

        override fun onResponse(response: BaseResponse<GetAllProfilesData>) {
            val nexxtServiceBL = mRef.get()
            if (nexxtServiceBL != null) {
                when (response.result.code) {
                    0 -> {
                        // Success is delivered only when the response type is
                        // NEXXT_DSP_GET_ALL_PROFILES; otherwise nothing happens. This check also
                        // guards the cast.
                        if (response.type === ResponseType.NEXXT_DSP_GET_ALL_PROFILES) {
                            nexxtServiceBL.handleGetAllProfilesSuccess((response as GetAllProfilesResponse).data)
                        }
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> nexxtServiceBL.handleSessionExpired("Nexxt device Info", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        // This maintenance branch is identical to DeviceInfoListener's, including
                        // its fallback through handleDeviceInfoError.
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance)
                        if (!nexxtServiceBL.handleFirstMaintenance(maintenance)) {
                            nexxtServiceBL.handleDeviceInfoError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> nexxtServiceBL.handleGetAllProfilesOnErrorResponse(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Same pattern again, for a single profile fetched by UUID. Its failures end in
     * handleGetProfileOnErrorResponse, which only logs.
     */
    private inner class GetProfileListener(nexxtServiceBL: NexxtServiceBL) : BaseListener(), Response.Listener<BaseResponse<GetProfileData>>, Response.ErrorListener {

        private val mRef: WeakReference<NexxtServiceBL> = WeakReference(nexxtServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")
            val nexxtServiceBL = mRef.get()
            if (nexxtServiceBL != null) {
                // The status code and detail text are derived as in the other listeners, but the
                // handler only logs them.
                val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
                var detailError = MyTelnotor.getGlobalContext().getString(R.string.error_system)
                if (error is NoConnectionError) {
                    detailError = MyTelnotor.getGlobalContext().getString(R.string.no_connection_error)
                }
                super.checkError(error, nexxtServiceBL, false)
                nexxtServiceBL.handleGetProfileOnErrorResponse(statusCode, error.message, detailError)
            }
        }

        override fun onResponse(response: BaseResponse<GetProfileData>) {
            val nexxtServiceBL = mRef.get()
            if (nexxtServiceBL != null) {
                when (response.result.code) {
                    0 -> {
                        // Success is delivered only when the response type is
                        // NEXXT_DSP_GET_PROFILE, which guards the cast to GetProfileResponse.
                        if (response.type === ResponseType.NEXXT_DSP_GET_PROFILE) {
                            nexxtServiceBL.handleGetProfileSuccess((response as GetProfileResponse).data)
                        }
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> nexxtServiceBL.handleSessionExpired("Nexxt device Info", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        // This follows the same maintenance flow as the other two listeners: store
                        // the stamped record, then fall back to handleDeviceInfoError when
                        // handleFirstMaintenance returns false.
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance)
                        if (!nexxtServiceBL.handleFirstMaintenance(maintenance)) {
                            nexxtServiceBL.handleDeviceInfoError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> {
                        // Unrecognized result codes are only logged, with the server message
                        // passed as the detail.
                        nexxtServiceBL.handleGetProfileOnErrorResponse(response.result.code, response.result.message, response.result.message)
                    }
                }
            }
        }
    }
}

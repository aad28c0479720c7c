/*
 * Turns a screen's settings request into a network call to the home gateway and sends the answer
 * back to that screen. doSettingsRequest first picks a box id and account fields from the session:
 * one path for secondary users, one for FWA users and one for regular billing-account holders. It
 * then creates one SettingsListener for the call. Dispatch happens in two steps: callback.type
 * (the screen asking) chooses a handler, and data.type (GET, SET, EDIT, ADD, DELETE, TRIGGER or
 * RESET) chooses a do* method, which builds a request and queues it on the shared network manager.
 * Replies return through SettingsListener, or GetPdfListener for PDF downloads, and those
 * listeners forward them to the callback via handleSettings, handleSettingsError,
 * handlePdfDownloaded or handlePdfDownloadError.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.livefast.networking.request.DownloadLfPdfRequest
import it.telnotor.myfastweb.livefast.networking.response.DownloadLfPdfResponse
import it.telnotor.myfastweb.model.BillingAccount
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.request.GetSpeedTestResultRequest
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.model.DspDeviceInfo
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GetWifiScheduleData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.requests.AddMacFilteringRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AddPortMappingRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AddPowerSettingsRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaDeviceInfoRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AssociateDeviceRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteMacFilteringRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteModeRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeletePortMappingRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeletePowerSettingsRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteVoipCallRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DspGetDevicesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditDeviceRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditEasyMeshNodesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditMacFilteringRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditModeRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditPortMappingRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditPowerSettingsRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetAllProfilesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetCallHistoryRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetCategoriesReportRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetDegradationReportRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetDeviceDataRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetDmzSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetEasyMeshNodesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetLanSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetLedStatusRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetMacFilteringSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetModesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetNetworkDegradationSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetNetworkTopologyRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetOverviewRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetPortMappingRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetPowerSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetProfileOnlineActivitiesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetProfileRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetSevenWifiAdvancedSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetSmartPrioritiesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetTrafficReportRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetUPnPSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetUsbSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetVulnerabilitiesReportRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetWifiSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.IncreaseWlmCounterRequest
import it.telnotor.myfastweb.nexxt.networking.requests.RebootNexxtRequest
import it.telnotor.myfastweb.nexxt.networking.requests.ResetAllProfilesRequest
import it.telnotor.myfastweb.nexxt.networking.requests.ResetNexxtRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetBoostRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetDmzSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetLanSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetLedStatusRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetMacFilteringSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetModeRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetNetworkDegradationSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetPowerSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetSevenWifiAdvancedSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetSmartPriorityRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetUPnPSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetUsbSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetWifiSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.TriggerWpsRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Business logic shared by the settings screens. The constructor callback is passed to
 * SessionManagementBL for session handling and also receives every result from this class. Its
 * type field decides which family of requests a call can produce, so one instance serves exactly
 * one screen type. The class and doSettingsRequest are open, so subclasses can extend the
 * dispatch.
 */
open class NetworkSettingsBaseBL(val callback: NetworkSettingsBaseCallbacks) : SessionManagementBL(callback) {

    /**
     * Entry point for every settings call. The box id is looked up in a fixed priority: secondary
     * user first, then FWA, then the current billing account. A session flagged as both secondary
     * and FWA therefore takes the secondary path. Only a null box id ends the call early, with a
     * session-expired report. In that case no request is queued and no listener is created.
     */
    open fun doSettingsRequest(data: NexxtData) {
        // Both flags are read once from the session singleton, and the same values drive the id
        // lookup below and the choice of handler after it, so the two stay consistent within one
        // call.
        val isSecondaryNexxtUser = SessionManager.getInstance().isSecondaryUser
        val isFwaUser = SessionManager.getInstance().isFwaUser
        val cpeBoxId: String?
        cpeBoxId = if (isSecondaryNexxtUser) {
            val secondary = DspManager.getSecondaryUser()
            secondary?.cpeBoxId
        } else if (isFwaUser) {
            // FWA users read the box id from SessionManagerFwa. A null here also leads to the
            // session-expired branch.
            SessionManagerFwa.getCpeBoxId()
        } else {
            // For regular users, a missing billing account gives null. getCpeBoxId never returns
            // null: it returns an empty string when no admin entry exists, and that still passes
            // the null check below and reaches dispatch.
            val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
            if (currentBillingAccount != null) getCpeBoxId(currentBillingAccount) else null
        }
        if (cpeBoxId != null) {
            // One listener per call. It carries data.type, so the reply is wrapped in a NexxtData
            // with the same request type, and handleSettings uses that type to decide whether to
            // advance the counter.
            val listener = SettingsListener(this, data.type)
            if (isSecondaryNexxtUser) {
                // Secondary users send no account id, IP or imsi. The three-argument overload
                // fills all three with empty strings, so only cpeBoxId identifies the gateway for
                // box-based handlers.
                handleRequestTypes(data, listener, cpeBoxId)
            } else if (isFwaUser) {
                // FWA calls pass a null cpeIp and the session's imsi. A missing FWA billing
                // account id becomes an empty string.
                handleFwaRequestTypes(data, SessionManagerFwa.getBillingAccountId() ?: "", SessionManagerFwa.getImsi(), listener, cpeBoxId)
            } else {
                // The billing account is read from the session again here instead of reusing the
                // value from the lookup above.
                val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
                // A null account id or IP becomes an empty string, and imsi is always empty on
                // this path. Example: an account with id "A1" and a null cpeIp gives accountId
                // "A1", cpeIp "" and imsi "".
                handleRequestTypes(data, currentBillingAccount?.id ?: "", currentBillingAccount?.cpeIp ?: "", "", listener, cpeBoxId)
            }
        } else {
            // Reported through the inherited session-expired handler with the standard expired
            // result code and a localized message from app resources. The screen therefore reacts
            // as it would to a server-side expiry.
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(2132017252), null)
        }
    }

    /**
     * Downloads a PDF to a local file and reports the outcome through GetPdfListener. If a file
     * already exists at the request's target path, it is removed first.
     */
    fun downloadPdf(pdfUrl: String, filename: String) {
        val listener = GetPdfListener(this)
        val request = DownloadLfPdfRequest(pdfUrl, filename, listener, listener)
        if (request.fileExists()) {
            val filePath = request.filePath
            // The delete result is only logged. The download is queued whether or not the old file
            // could be removed.
            val isDeletedPreviousFile = deleteFile(filePath)
            DLog.d(TAG, "Delete result: $isDeletedPreviousFile")
        }
        // Queued under the request class's fully qualified name, whereas the settings requests
        // below use the simple class name as their tag.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DownloadLfPdfRequest::class.java.name)
    }

    /**
     * Receives both the success and the failure of one PDF download. It holds the business object
     * only through a weak reference, so a pending download does not keep it alive. If the object
     * has already been collected, the reply is dropped without any callback.
     */
    private class GetPdfListener(networkSettingsBaseBL: NetworkSettingsBaseBL) : Response.Listener<DownloadLfPdfResponse>, Response.ErrorListener {

        private val mListenerRef: WeakReference<NetworkSettingsBaseBL>

        /**
         * A response with a null result object counts as success, and its data string is handed
         * on. A non-null result is treated as a failure and reported with its own code and
         * message.
         */
        override fun onResponse(response: DownloadLfPdfResponse) {
            DLog.d(TAG, "onResponse() \n$response")
            val networkSettingsBaseBL = mListenerRef.get()
            if (networkSettingsBaseBL != null) {
                val result = response.result
                if (result == null) {
                    // The return keeps a successful download from also reaching the error call
                    // below.
                    networkSettingsBaseBL.handlePdfDownloaded(response.data)
                    return
                }
                // Uses the two-argument variant, so the server message is reported both as the raw
                // message and as the text shown to the user.
                networkSettingsBaseBL.handlePdfDownloadError(result.code, result.message)
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse()" + error.localizedMessage)
            val networkSettingsBaseBL = mListenerRef.get()
            if (networkSettingsBaseBL != null) {
                // Uses the HTTP status when the server answered, for example 404. Otherwise it
                // uses the app's network-problem constant, because a timeout or dropped connection
                // carries no networkResponse.
                val code = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
                // A generic localized failure text is shown by default.
                var message = MyTelnotor.getGlobalContext().getString(2132017238)
                // A NoConnectionError gets a connectivity-specific text instead. Volley's own
                // message is still passed separately for reporting.
                if (error is NoConnectionError) {
                    message = MyTelnotor.getGlobalContext().getString(2132017246)
                }
                networkSettingsBaseBL.handlePdfDownloadError(code, error.message, message)
            }
        }

        init {
            // The listener is created in downloadPdf before the request exists, so the weak
            // reference is in place before any reply can arrive.
            mListenerRef = WeakReference(networkSettingsBaseBL)
        }
    }

    /**
     * Returns true when there is nothing to delete, so a missing file counts as success. Otherwise
     * it returns what File.delete reports.
     */
    private fun deleteFile(path: String): Boolean {
        val file = File(path)
        return if (file.exists()) {
            file.delete()
        } else true
    }

    /**
     * First-level dispatch. It branches on the screen type held by the callback, not on the
     * payload, and each handler then examines data.type. Account-based handlers get accountId,
     * cpeIp and imsi, while reset, smart priority and deterioration use cpeBoxId. Types not listed
     * fall through to handleProfileRequestType. Example: callback.type USB with data.type SET and
     * a non-null payload ends in doSetUsbSettings.
     */
    private fun handleRequestTypes(data: NexxtData, accountId: String, cpeIp: String? = null, imsi: String = "", listener: SettingsListener, cpeBoxId: String) {
        when (callback.type) {
            FragmentType.OVERVIEW -> handleOverviewRequests(data, accountId, cpeIp, imsi, listener)
            // Three screen types share one Wi-Fi handler, so guest Wi-Fi, main Wi-Fi and
            // credential screens send identical requests, and the payload alone tells them apart.
            FragmentType.WIFI_GUEST_SETTINGS, FragmentType.WIFI_SETTINGS, FragmentType.CREDENTIAL_ACCESS -> handleWifiSettingsRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.SEVEN_ADVANCED_SETTINGS -> handleSevenWifiAdvancedSettingsRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.WPS -> {}
            FragmentType.WIFI_SCHEDULING -> handleWifiSchedulingRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.USB -> handleUsbRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.LED -> handleLedRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.NETWORK_TOPOLOGY_DEVICE_DETAILS -> handleLedRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.LAN -> handleLanRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.PORT_MAPPING -> handlePortMappingRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.DMZ -> handleDmzRequests(data, accountId, cpeIp, imsi, listener)
            // Reset is box-based: it ignores the account fields and sends only cpeBoxId.
            FragmentType.RESET -> handleResetRequests(data, cpeBoxId, listener)
            FragmentType.UPNP -> handleUpnpRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.REBOOT -> handleRebootRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.MAC_FILTER -> handleMacFilterRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.NETWORK_DEGRADATION -> handleNetworkDegradationRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.CALL_HISTORY -> handleCallHistoryRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.ALEXA -> handleAlexaRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.BOOSTER_INSTALLATION -> handleBoosterInstallationRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.CONNECTION_DEVICES -> handleConnectionDevicesRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.EASY_MESH_DIAGRAM -> handleEasyMeshDiagramRequests(data, accountId, cpeIp, imsi, listener)
            FragmentType.BOOSTER_INSTALLATION_CARD -> handleBoosterSignalRequests(data, accountId, cpeIp, imsi, listener)
            // This handler takes cpeBoxId as its first parameter, unlike its neighbours, which
            // take data first.
            FragmentType.SMART_PRIORITY -> handleSmartPrioritiesRequests(cpeBoxId, data, listener)
            // The speed-test result request takes no account or box fields at all.
            FragmentType.NETWORK_STATUS_SPEEDTEST -> handleNetworkStatusSpeedtest(data, listener)
            FragmentType.NETWORK_STATUS_DETERIORATION -> handleNetworkStatusDeteriorationRequests(data, cpeBoxId, listener)
            else -> handleProfileRequestType(data, listener, cpeBoxId)
        }
    }

    /**
     * Second-level dispatch for profile and online-activity screens, all of which address the
     * gateway by cpeBoxId. A type that matches nothing here is only logged as an error. No
     * callback is made, so the screen receives neither data nor a failure.
     */
    private fun handleProfileRequestType(data: NexxtData, listener: SettingsListener, cpeBoxId: String) {
        when (callback.type) {
            FragmentType.PROFILE_DEVICES -> handleProfileDevicesRequests(data, cpeBoxId, listener)
            FragmentType.PROFILE_TYPE_BOUND_DEVICES -> handleProfileTypeBoundDevicesRequests(data, cpeBoxId, listener)
            // The inner profile screen and the online-activity user list both only need the full
            // profile list.
            FragmentType.PROFILE_INNER, FragmentType.ONLINE_ACTIVITIES_USERS_LIST -> handleProfileInnerRequests(data, cpeBoxId, listener)
            FragmentType.PROFILES -> handleProfilesRequests(data, cpeBoxId, listener)
            FragmentType.PROFILE_TYPE_CONTENT_ACTIVITIES -> handleProfileTypeContentActivities(data, cpeBoxId, listener)
            // Two card variants and the network status report share the traffic-report request.
            // Each expects an OnlineActivitiesModel payload.
            FragmentType.CARD_ONLINE_ACTIVITIES, FragmentType.CARD_ONLINE_ACTIVITIES_TOTAL_DATA, FragmentType.NETWORK_STATUS_REPORT -> handleCardOnlineActivitiesRequests(data, cpeBoxId, listener)
            FragmentType.CARD_ONLINE_ACTIVITIES_PROFILE -> handleCardOnlineActivitiesProfileRequests(data, cpeBoxId, listener)
            FragmentType.CARD_ONLINE_ACTIVITIES_PIE -> handleCardOnlineActivitiesPieRequests(data, cpeBoxId, listener)
            FragmentType.CARD_ONLINE_ACTIVITIES_VULNERABILITIES -> handleCardOnlineActivitiesVulnerabilities(data, cpeBoxId, listener)
            FragmentType.PROFILE_TYPE_CONTENT_DEVICES -> handleProfileTypeContentDevices(data, cpeBoxId, listener)
            FragmentType.PROFILE_TYPE_CONTENT_MODE -> handleProfileTypeContentModeRequests(data, cpeBoxId, listener)
            FragmentType.PROFILE_TYPE_CONTENT_MODIFY_MODE -> handleProfileTypeContentModifyMode(data, cpeBoxId, listener)
            else -> DLog.e(TAG, "Unknown fragment type " + callback.type)
        }
    }

    /**
     * GET needs no payload, while SET is ignored when data.data is null. Any other request type is
     * dropped without a call or callback, as in most handlers here.
     */
    private fun handleWifiSettingsRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetWifiSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetWifiSettings(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * Only GET is handled. Any other type on the speed-test screen produces nothing.
     */
    private fun handleNetworkStatusSpeedtest(data: NexxtData, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetSpeedTestResult(listener)
        }
    }

    /**
     * On the overview screen, SET changes the LED status and GET loads the whole overview.
     */
    private fun handleOverviewRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String = "", listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetOverview(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET) {
            doSetLedStatus(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * EDIT passes the payload to doEditMode, which casts it to DspMode. DELETE expects the mode id
     * as a String, and SET expects a DspMode. These casts are to non-null types, so a null or
     * differently typed payload throws at the cast.
     */
    private fun handleProfileTypeContentModifyMode(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.EDIT) {
            doEditMode(cpeBoxId, data, listener)
        } else if (data.type === RequestType.DELETE) {
            doDeleteMode(cpeBoxId, data.data as String, listener)
        } else if (data.type === RequestType.SET) {
            doSetMode(cpeBoxId, data.data as DspMode, listener)
        }
    }

    /**
     * Only GET is handled. It lists the modes defined on the box.
     */
    private fun handleProfileTypeContentModeRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetModes(cpeBoxId, listener)
        }
    }

    /**
     * GET requires a payload, which doGetDegradationReport casts to TimeInterval. TRIGGER sends
     * the counter-increment request, which carries no box id or payload.
     */
    private fun handleNetworkStatusDeteriorationRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET && data.data != null) {
            doGetDegradationReport(cpeBoxId, data, listener)
        } else if (data.type === RequestType.TRIGGER) {
            doIncreaseWlmCounter(listener)
        }
    }

    /**
     * GET expects a DspProfileBaseResponse and SET expects a DspDeviceInfo. Neither is
     * null-checked here, so a null payload makes the cast in the do* method throw.
     */
    private fun handleProfileTypeContentDevices(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetProfile(data, listener)
        } else if (data.type === RequestType.SET) {
            doSetBoost(cpeBoxId, data, listener)
        }
    }

    /**
     * GET expects an OnlineActivitiesModel, which the vulnerabilities request reads for profile id
     * and interval.
     */
    private fun handleCardOnlineActivitiesVulnerabilities(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetVulnerabilitiesReport(cpeBoxId, data, listener)
        }
    }

    /**
     * GET expects an OnlineActivitiesModel, which the categories request reads for profile id and
     * interval.
     */
    private fun handleCardOnlineActivitiesPieRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetCategoriesReport(cpeBoxId, data, listener)
        }
    }

    /**
     * GET expects the payload to be a bare TimeInterval, not an OnlineActivitiesModel.
     */
    private fun handleCardOnlineActivitiesProfileRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetProfileOnlineActivities(cpeBoxId, data, listener)
        }
    }

    /**
     * GET expects an OnlineActivitiesModel. The same request also serves
     * handleProfileTypeContentActivities below.
     */
    private fun handleCardOnlineActivitiesRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetTrafficReport(cpeBoxId, data, listener)
        }
    }

    /**
     * Sends the same traffic-report request as the card handler above. It differs only in the
     * screen type that routes here.
     */
    private fun handleProfileTypeContentActivities(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetTrafficReport(cpeBoxId, data, listener)
        }
    }

    /**
     * Queues two requests at once on the same listener. The screen therefore gets two separate
     * onSettingsReceived calls, in whatever order the replies arrive, and incrementCounter runs
     * twice. data.data may be null here, because doDspGetDevices casts to String?.
     */
    private fun handleProfilesRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetAllProfiles(cpeBoxId, listener)
            doDspGetDevices(cpeBoxId, data, listener)
        }
    }

    /**
     * Only GET is handled. Only the profile list is loaded, without devices.
     */
    private fun handleProfileInnerRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetAllProfiles(cpeBoxId, listener)
        }
    }

    /**
     * GET lists devices. A null payload is allowed here and reaches the request as a null profile
     * id.
     */
    private fun handleProfileTypeBoundDevicesRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doDspGetDevices(cpeBoxId, data, listener)
        }
    }

    /**
     * Every branch except TRIGGER needs a non-null payload. ADD and DELETE both go to
     * doAssociateDeviceRequest, which reads a list of at least two elements. TRIGGER reloads the
     * full profile list and needs no payload.
     */
    private fun handleProfileDevicesRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.GET && data.data != null) {
            doDspGetDevices(cpeBoxId, data, listener)
        } else if (data.type === RequestType.EDIT && data.data != null) {
            doEditDeviceRequest(cpeBoxId, data, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetBoost(cpeBoxId, data, listener)
        } else if (data.type === RequestType.DELETE && data.data != null) {
            doAssociateDeviceRequest(cpeBoxId, data, listener)
        } else if (data.type === RequestType.ADD && data.data != null) {
            doAssociateDeviceRequest(cpeBoxId, data, listener)
        } else if (data.type === RequestType.TRIGGER) {
            doGetAllProfiles(cpeBoxId, listener)
        }
    }

    /**
     * GET loads the call history. DELETE passes the payload unchecked to the delete request.
     */
    private fun handleCallHistoryRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetCallHistory(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.DELETE) {
            doDeleteVoipCall(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * GET needs nothing. Any other type is handled only when a payload is present, and with a null
     * payload it is ignored.
     */
    private fun handleMacFilterRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetMacFilteringSettings(accountId, cpeIp, imsi, listener)
        } else if (data.data != null) {
            // SET, EDIT, DELETE and ADD each map to one request. Any other type that arrives with
            // a payload fails locally, without a network call.
            when (data.type) {
                RequestType.SET -> doSetMacFilteringSettings(accountId, cpeIp, imsi, data, listener)
                RequestType.EDIT -> doEditMacFilteringRule(accountId, cpeIp, imsi, data, listener)
                RequestType.DELETE -> doDeleteMacFilteringRule(accountId, cpeIp, imsi, data, listener)
                RequestType.ADD -> doAddMacFilteringRule(accountId, cpeIp, imsi, data, listener)
                else -> {
                    val message = MyTelnotor.getGlobalContext().getString(2132017236)
                    // Reported straight to the callback with the fixed code 4 and a localized
                    // message, going through the same monitoring path as server errors.
                    handleSettingsError(4, message)
                }
            }
        }
    }

    /**
     * GET loads the degradation settings. SET is sent only with a payload.
     */
    private fun handleNetworkDegradationRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetNetworkDegradationSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetNetworkDegradationSettings(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * GET loads the UPnP settings. SET is sent only with a payload.
     */
    private fun handleUpnpRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetUPnPSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetUPnPSettings(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * GET loads the USB settings. SET is sent only with a payload.
     */
    private fun handleUsbRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetUsbSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetUsbSettings(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * GET loads the LED status. SET is sent only with a payload.
     */
    private fun handleLedRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetLedStatus(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetLedStatus(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * Only GET is handled. The request loads device information and nothing can be changed from
     * this screen.
     */
    private fun handleAlexaRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doAlexaDeviceInfo(accountId, cpeIp, imsi, listener)
        }
    }

    /**
     * Rules change one at a time. ADD, DELETE and EDIT each send a single PowerRule taken from the
     * payload, while GET loads the whole power schedule.
     */
    private fun handleWifiSchedulingRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetWifiSchedule(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.ADD && data.data != null) {
            doAddPowerRule(accountId, cpeIp, imsi, data, listener)
        } else if (data.type === RequestType.DELETE && data.data != null) {
            doDeletePowerRule(accountId, cpeIp, imsi, data, listener)
        } else if (data.type === RequestType.EDIT && data.data != null) {
            doEditPowerRule(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * Only TRIGGER is handled. GET or SET on the reboot screen sends nothing.
     */
    private fun handleRebootRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.TRIGGER) {
            doRebootNexxt(accountId, cpeIp, imsi, listener)
        }
    }

    /**
     * GET loads device data. EDIT casts the payload to NexxtEasyMeshNode with no null or type
     * check, so a wrong payload throws.
     */
    private fun handleBoosterInstallationRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetDeviceData(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.EDIT) {
            doEditEasyMeshNodes(accountId, cpeIp, imsi, data.data as NexxtEasyMeshNode, listener)
        }
    }

    /**
     * Only GET is handled. It loads the EasyMesh node list.
     */
    private fun handleBoosterSignalRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetEasyMeshNodes(accountId, cpeIp, imsi, listener)
        }
    }

    /**
     * GET loads the DMZ settings. SET is sent only with a payload.
     */
    private fun handleDmzRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetDmzSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetDmzSettings(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * GET loads the node list. EDIT goes through an is test, so a null or foreign payload falls
     * through to the RESET test instead of throwing. RESET on this screen resets the gateway
     * itself, not the profiles.
     */
    private fun handleConnectionDevicesRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetEasyMeshNodes(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.EDIT && data.data is NexxtEasyMeshNode) {
            doEditEasyMeshNodes(accountId, cpeIp, imsi, data.data as NexxtEasyMeshNode, listener)
        } else if (data.type === RequestType.RESET) {
            doResetNexxt(accountId, cpeIp, imsi, listener)
        }
    }

    /**
     * GET loads the topology. EDIT casts the payload to NexxtEasyMeshNode without checking it, so
     * a wrong payload throws.
     */
    private fun handleEasyMeshDiagramRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetNetworkTopology(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.EDIT) {
            doEditEasyMeshNodes(accountId, cpeIp, imsi, data.data as NexxtEasyMeshNode, listener)
        }
    }

    /**
     * ADD requires a payload. DELETE and EDIT hand data to their request constructors without a
     * null check.
     */
    private fun handlePortMappingRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetPortMappingData(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.ADD && data.data != null) {
            doAddPortMapping(accountId, cpeIp, imsi, data, listener)
        } else if (data.type === RequestType.DELETE) {
            doDeletePortMapping(accountId, cpeIp, imsi, data, listener)
        } else if (data.type === RequestType.EDIT) {
            doEditPortMapping(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * This screen only reacts to RESET, which clears all profiles on the box identified by
     * cpeBoxId.
     */
    private fun handleResetRequests(data: NexxtData, cpeBoxId: String, listener: SettingsListener) {
        if (data.type === RequestType.RESET) {
            doResetAllProfiles(cpeBoxId, listener)
        }
    }

    /**
     * GET and SET cover the advanced Wi-Fi settings. TRIGGER on this same screen starts WPS
     * instead.
     */
    private fun handleSevenWifiAdvancedSettingsRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetSevenWifiAdvancedSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetSevenWifiAdvancedSettings(accountId, cpeIp, imsi, data, listener)
        } else if (data.type === RequestType.TRIGGER) {
            doTriggerWps(accountId, cpeIp, imsi, listener)
        }
    }

    /**
     * GET loads the LAN settings. SET is sent only with a payload.
     */
    private fun handleLanRequests(data: NexxtData, accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetLanSettings(accountId, cpeIp, imsi, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetLanSettings(accountId, cpeIp, imsi, data, listener)
        }
    }

    /**
     * Scans the account's box entries in list order and returns the id of the first entry whose
     * role is admin. Example: entries [user(X), admin(A), admin(B)] give A. A null list or a list
     * with no admin entry gives an empty string, never null.
     */
    protected fun getCpeBoxId(billingAccount: BillingAccount): String {
        if (billingAccount.cpeBoxId != null) {
            for (details in billingAccount.cpeBoxId) {
                if (details.userRole == DspUserRole.admin) {
                    return details.cpeBoxId
                }
            }
        }
        return ""
    }

    /**
     * Used for secondary users. accountId, cpeIp and imsi all become empty strings, so
     * account-based handlers get "" rather than null for the IP.
     */
    private fun handleRequestTypes(data: NexxtData, listener: SettingsListener, cpeBoxId: String) {
        handleRequestTypes(data, "", "", "", listener, cpeBoxId)
    }

    private fun handleSmartPrioritiesRequests(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        if (data.type === RequestType.GET) {
            doGetSmartPriorities(cpeBoxId, listener)
        } else if (data.type === RequestType.SET && data.data != null) {
            doSetSmartPriority(cpeBoxId, data, listener)
        }
    }

    /**
     * Used for FWA users. cpeIp is passed as null, unlike the other two paths, while accountId and
     * imsi come from the FWA session.
     */
    private fun handleFwaRequestTypes(data: NexxtData, accountId: String, imsi: String, listener: SettingsListener, cpeBoxId: String) {
        handleRequestTypes(data, accountId, null, imsi, listener, cpeBoxId)
    }

    /**
     * Called only from GetPdfListener. It forwards the downloaded data string unchanged.
     */
    private fun handlePdfDownloaded(pdfData: String) {
        callback.onPdfDownloaded(pdfData)
    }

    /**
     * Public so SettingsListener and subclasses can call it. The callback always receives the
     * data, but the counter only advances for GET replies. Example: a PROFILES GET produces two
     * replies and two increments, while a SET reply produces none.
     */
    fun handleSettings(data: NexxtData) {
        callback.onSettingsReceived(data)
        if (data.type === RequestType.GET) {
            callback.incrementCounter()
        }
    }

    /**
     * Uses the same text as both the raw and the shown message.
     */
    private fun handlePdfDownloadError(code: Int, message: String) {
        handlePdfDownloadError(code, message, message)
    }

    /**
     * Public shortcut used for server-side result errors and local validation errors. The same
     * text serves as both raw and shown message.
     */
    fun handleSettingsError(code: Int, message: String) {
        handleSettingsError(code, message, message)
    }

    /**
     * Reports the failure to the monitoring hook under a fixed download label, with both Volley's
     * raw message and the shown text and code. Only the shown text then reaches the callback.
     */
    private fun handlePdfDownloadError(code: Int, volleyMessage: String?, message: String) {
        DynatraceUtils.reportError("Portal - Download PDF", volleyMessage, message, code)
        callback.onPdfDownloadFailed(message)
    }

    /**
     * Every settings failure, from any screen, is reported to the monitoring hook under the same
     * fixed label with both messages and the code. The callback then receives only the shown text,
     * not the code.
     */
    fun handleSettingsError(code: Int, volleyMessage: String?, message: String) {
        DynatraceUtils.reportError("NeXXt - WiFi settings loading", volleyMessage, message, code)
        callback.onSettingsLoadingFailed(message)
    }

    /**
     * Same pattern as every do* method below. It logs, builds one request whose success and error
     * listeners are the same SettingsListener, and queues it tagged with the request's simple
     * class name. The reply arrives later on the listener, never as a return value here.
     */
    private fun doSetWifiSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetWifiConfigRequest($accountId, $cpeIp, $imsi)")
        val request = SetWifiSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetWifiSettingsRequest::class.java.simpleName)
    }

    /**
     * The GET request carries no payload, only the account triple.
     */
    private fun doGetWifiSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetWifiConfigRequest($accountId, $cpeIp, $imsi)")
        val request = GetWifiSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetWifiSettingsRequest::class.java.simpleName)
    }

    /**
     * The payload must be the new state as a String. The cast throws on null or on any other type,
     * although the handler already filters out null.
     */
    private fun doSetSmartPriority(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val smartPriorityState = data.data as String
        DLog.d(TAG, "doSetSmartPriority($cpeBoxId, $smartPriorityState)")
        val request = SetSmartPriorityRequest(cpeBoxId, smartPriorityState, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetSmartPriorityRequest::class.java.simpleName)
    }

    /**
     * Takes no account, box id or payload; only the listener is passed.
     */
    private fun doIncreaseWlmCounter(listener: SettingsListener) {
        DLog.d(TAG, "doIncreaseWlmCounter()")
        val request = IncreaseWlmCounterRequest(listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, IncreaseWlmCounterRequest::class.java.simpleName)
    }

    private fun doGetSpeedTestResult(listener: SettingsListener) {
        DLog.d(TAG, "doGetSpeedTestResult")
        // Uses a fixed identifier here rather than any value from the session or the payload.
        val request = GetSpeedTestResultRequest("00000000-0000-0000-0000-000000000000", listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetSpeedTestResultRequest::class.java.simpleName)
    }

    private fun doSetSevenWifiAdvancedSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetSevenWifiAdvancedSettingsRequest($accountId, $cpeIp, $imsi)")
        val request = SetSevenWifiAdvancedSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetSevenWifiAdvancedSettingsRequest::class.java.simpleName)
    }

    /**
     * Starts WPS on the gateway. It sends only the account triple and no payload.
     */
    private fun doTriggerWps(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doTriggerWps($accountId)")
        val request = TriggerWpsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, TriggerWpsRequest::class.java.simpleName)
    }

    private fun doGetSevenWifiAdvancedSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetSevenWifiAdvancedSettingsRequest($accountId, $cpeIp, $imsi)")
        val request = GetSevenWifiAdvancedSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetSevenWifiAdvancedSettingsRequest::class.java.simpleName)
    }

    private fun doGetPortMappingData(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetPortMappingData($accountId, $cpeIp, $imsi)")
        val request = GetPortMappingRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetPortMappingRequest::class.java.simpleName)
    }

    /**
     * The whole NexxtData is passed on, so the request constructor decides how to read the
     * payload.
     */
    private fun doDeletePortMapping(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doDeletePortMappingData($accountId, $cpeIp, $imsi)")
        val request = DeletePortMappingRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeletePortMappingRequest::class.java.simpleName)
    }

    private fun doEditPortMapping(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doEditPortMappingData($accountId, $cpeIp, $imsi)")
        val request = EditPortMappingRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditPortMappingRequest::class.java.simpleName)
    }

    private fun doAddPortMapping(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doAddPortMappingData($accountId, $cpeIp, $imsi)")
        val request = AddPortMappingRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AddPortMappingRequest::class.java.simpleName)
    }

    /**
     * Addresses the box by id only, and all profiles on that box are affected in one request.
     */
    private fun doResetAllProfiles(cpeBoxId: String, listener: SettingsListener) {
        DLog.d(TAG, "doResetAllProfiles($cpeBoxId)")
        val request = ResetAllProfilesRequest(cpeBoxId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, ResetAllProfilesRequest::class.java.simpleName)
    }

    private fun doSetUsbSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetUsbConfigRequest($accountId, $cpeIp, $imsi)")
        val request = SetUsbSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetUsbSettingsRequest::class.java.simpleName)
    }

    private fun doGetUsbSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetUsbConfigRequest($accountId, $cpeIp, $imsi)")
        val request = GetUsbSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetUsbSettingsRequest::class.java.simpleName)
    }

    /**
     * The box id parameter is named cpeId here, but it is the same cpeBoxId the dispatch passes
     * everywhere else.
     */
    private fun doGetAllProfiles(cpeId: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetAllProfiles($cpeId)")
        val request = GetAllProfilesRequest(cpeId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetAllProfilesRequest::class.java.simpleName)
    }

    private fun doGetDeviceData(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetDeviceData($accountId, $cpeIp)")
        val request = GetDeviceDataRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetDeviceDataRequest::class.java.simpleName)
    }

    /**
     * The handler already cast the payload to DspMode, so this method receives the mode directly.
     */
    private fun doSetMode(cpeBoxId: String, mode: DspMode, listener: SettingsListener) {
        DLog.d(TAG, "doSetMode($cpeBoxId, $mode)")
        val request = SetModeRequest(cpeBoxId, mode, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetModeRequest::class.java.simpleName)
    }

    private fun doGetNetworkTopology(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetNetworkTopology($accountId, $cpeIp, $imsi)")
        val request = GetNetworkTopologyRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetNetworkTopologyRequest::class.java.simpleName)
    }

    private fun doGetModes(cpeBoxId: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetModes($cpeBoxId)")
        val request = GetModesRequest(cpeBoxId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetModesRequest::class.java.simpleName)
    }

    /**
     * The payload must be a list with at least two elements. The first is cast to String, and the
     * second is converted with toString. Example: ["p-1", 7] sends "p-1" and "7". A shorter list
     * throws IndexOutOfBoundsException, and a non-String first element throws ClassCastException.
     */
    private fun doAssociateDeviceRequest(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val associationData = data.data as ArrayList<*>
        DLog.d(TAG, "doAssociateDeviceRequest($cpeBoxId, $associationData)")
        val request = AssociateDeviceRequest(cpeBoxId, associationData[0] as String,
                associationData[1].toString(), listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AssociateDeviceRequest::class.java.simpleName)
    }

    /**
     * Resets the gateway itself, unlike doResetAllProfiles, which works on profiles by box id.
     */
    private fun doResetNexxt(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doResetNexxt($accountId, $cpeIp, $imsi)")
        val request = ResetNexxtRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, ResetNexxtRequest::class.java.simpleName)
    }

    /**
     * Reboot is sent with the account triple only and carries no payload.
     */
    private fun doRebootNexxt(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doRebootNexxt($accountId, $cpeIp, $imsi)")
        val request = RebootNexxtRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, RebootNexxtRequest::class.java.simpleName)
    }

    private fun doSetLanSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetLanSettings($accountId, $cpeIp, $imsi)")
        val request = SetLanSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetLanSettingsRequest::class.java.simpleName)
    }

    private fun doGetLanSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetLanSettings($accountId, $cpeIp, $imsi)")
        val request = GetLanSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetLanSettingsRequest::class.java.simpleName)
    }

    /**
     * Reads profileUuid and timeInterval from an OnlineActivitiesModel payload. The interval's
     * enum name only appears in the log line.
     */
    private fun doGetTrafficReport(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val activitiesData = data.data as OnlineActivitiesModel
        DLog.d(TAG, "doGetTrafficReport($cpeBoxId, " + activitiesData.profileUuid + ", " + activitiesData.timeInterval.name + ")")
        val request = GetTrafficReportRequest(cpeBoxId, activitiesData.profileUuid, activitiesData.timeInterval, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetTrafficReportRequest::class.java.simpleName)
    }

    private fun doGetVulnerabilitiesReport(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val activitiesData = data.data as OnlineActivitiesModel
        DLog.d(TAG, "doGetVulnerabilitiesReport($cpeBoxId, " + activitiesData.profileUuid + ", " + activitiesData.timeInterval.name + ")")
        // This constructor takes the interval before the profile id, which is the reverse of the
        // traffic and categories report requests.
        val request = GetVulnerabilitiesReportRequest(cpeBoxId, activitiesData.timeInterval, activitiesData.profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetVulnerabilitiesReportRequest::class.java.simpleName)
    }

    private fun doGetEasyMeshNodes(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetEasyMeshNodesRequest($accountId, $cpeIp, $imsi)")
        val request = GetEasyMeshNodesRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetEasyMeshNodesRequest::class.java.simpleName)
    }

    /**
     * Sends one node per request, so editing several nodes takes one call each, with one reply
     * each.
     */
    private fun doEditEasyMeshNodes(accountId: String, cpeIp: String?, imsi: String, node: NexxtEasyMeshNode, listener: SettingsListener) {
        DLog.d(TAG, "doEditEasyMeshNodesRequest($accountId, $cpeIp)")
        val request = EditEasyMeshNodesRequest(accountId, cpeIp, imsi, node, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditEasyMeshNodesRequest::class.java.simpleName)
    }

    /**
     * The payload is the TimeInterval itself. Sending an OnlineActivitiesModel here throws at the
     * cast.
     */
    private fun doGetProfileOnlineActivities(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val timeInterval = data.data as TimeInterval
        DLog.d(TAG, "doGetProfileOnlineActivities($cpeBoxId, ${timeInterval.name})")
        val request = GetProfileOnlineActivitiesRequest(cpeBoxId, timeInterval, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetProfileOnlineActivitiesRequest::class.java.simpleName)
    }

    /**
     * Only the profile uuid from the payload is sent. Neither the box id nor the account fields
     * reach this request.
     */
    private fun doGetProfile(data: NexxtData, listener: SettingsListener) {
        val profileData = data.data as DspProfileBaseResponse
        DLog.d(TAG, "doGetProfile(${profileData.profileUuid})")
        val request = GetProfileRequest(profileData.profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetProfileRequest::class.java.simpleName)
    }

    /**
     * Sends the device's profileUuid and boost value. Both the SET on profile devices and the SET
     * on profile content devices end here.
     */
    private fun doSetBoost(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val deviceInfo = data.data as DspDeviceInfo
        DLog.d(TAG, "doSetBoost($cpeBoxId, ${deviceInfo.profileUuid}, ${deviceInfo.boost})")
        val request = SetBoostRequest(cpeBoxId, deviceInfo.profileUuid, deviceInfo.boost, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetBoostRequest::class.java.simpleName)
    }

    private fun doEditMode(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val mode = data.data as DspMode
        DLog.d(TAG, "doEditMode($cpeBoxId, $mode)")
        val request = EditModeRequest(cpeBoxId, mode, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditModeRequest::class.java.simpleName)
    }

    private fun doEditDeviceRequest(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        // The payload type is the model nested in EditDeviceRequest, so callers must build that
        // model before dispatching an EDIT.
        val deviceData = data.data as EditDeviceRequest.EditDeviceModel
        DLog.d(TAG, "doEditDeviceRequest($cpeBoxId, $deviceData)")
        val request = EditDeviceRequest(cpeBoxId, deviceData, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditDeviceRequest::class.java.simpleName)
    }

    /**
     * Receives the mode id that the handler already cast from the payload.
     */
    private fun doDeleteMode(cpeBoxId: String, modeId: String, listener: SettingsListener) {
        DLog.d(TAG, "doDeleteMode($cpeBoxId, $modeId)")
        val request = DeleteModeRequest(cpeBoxId, modeId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteModeRequest::class.java.simpleName)
    }

    /**
     * One request returns the data for the whole overview screen.
     */
    private fun doGetOverview(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetOverviewRequest($accountId, $cpeIp, $imsi)")
        val request = GetOverviewRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetOverviewRequest::class.java.simpleName)
    }

    private fun doGetUPnPSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetUPnPSettings($accountId, $cpeIp, $imsi)")
        val request = GetUPnPSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetUPnPSettingsRequest::class.java.simpleName)
    }

    private fun doAlexaDeviceInfo(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doAlexaDeviceInfo($accountId, $cpeIp, $imsi)")
        val request = AlexaDeviceInfoRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaDeviceInfoRequest::class.java.simpleName)
    }

    private fun doGetSmartPriorities(cpeBoxId: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetSmartPriorities($cpeBoxId)")
        val request = GetSmartPrioritiesRequest(cpeBoxId, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetSmartPrioritiesRequest::class.java.simpleName)
    }

    private fun doSetUPnPSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetUPnPSettings($accountId, $cpeIp, $imsi)")
        val request = SetUPnPSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetUPnPSettingsRequest::class.java.simpleName)
    }

    private fun doGetNetworkDegradationSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetNetworkDegradationSettings($accountId, $cpeIp, $imsi)")
        val request = GetNetworkDegradationSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetNetworkDegradationSettingsRequest::class.java.simpleName)
    }

    private fun doSetNetworkDegradationSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetNetworkDegradationSettings($accountId, $cpeIp, $imsi)")
        val request = SetNetworkDegradationSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetNetworkDegradationSettingsRequest::class.java.simpleName)
    }

    private fun doGetCallHistory(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetCallHistory($accountId, $cpeIp, $imsi)")
        val request = GetCallHistoryRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetCallHistoryRequest::class.java.simpleName)
    }

    private fun doDeleteVoipCall(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doDeleteVoipCall($accountId, $cpeIp, $imsi)")
        val request = DeleteVoipCallRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteVoipCallRequest::class.java.simpleName)
    }

    private fun doGetLedStatus(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetLedStatus($accountId, $cpeIp, $imsi)")
        val request = GetLedStatusRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetLedStatusRequest::class.java.simpleName)
    }

    private fun doSetLedStatus(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetLedStatusRequest($accountId, $cpeIp, $imsi, $data)")
        val request = SetLedStatusRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetLedStatusRequest::class.java.simpleName)
    }

    /**
     * Expects a bare TimeInterval payload, the same shape as doGetProfileOnlineActivities.
     */
    private fun doGetDegradationReport(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val timeInterval = data.data as TimeInterval
        DLog.d(TAG, "doGetDegradationReport($cpeBoxId, ${timeInterval.name})")
        val request = GetDegradationReportRequest(cpeBoxId, timeInterval, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetDegradationReportRequest::class.java.simpleName)
    }

    /**
     * Reads the same OnlineActivitiesModel fields as the traffic report and passes them in the
     * same order.
     */
    private fun doGetCategoriesReport(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val activitiesData = data.data as OnlineActivitiesModel
        DLog.d(TAG, "doGetCategoriesReport($cpeBoxId, " + activitiesData.profileUuid + ", " + activitiesData.timeInterval.name + ")")
        val request = GetCategoriesReportRequest(cpeBoxId, activitiesData.profileUuid, activitiesData.timeInterval, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetCategoriesReportRequest::class.java.simpleName)
    }

    private fun doGetMacFilteringSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetMacFilteringSettings($accountId, $cpeIp, $imsi)")
        val request = GetMacFilteringSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetMacFilteringSettingsRequest::class.java.simpleName)
    }

    /**
     * The payload goes to the request untouched. Edits, deletes and additions of single rules use
     * the separate requests below.
     */
    private fun doSetMacFilteringSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetMacFilteringSettings($accountId, $cpeIp, $imsi)")
        val request = SetMacFilteringSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetMacFilteringSettingsRequest::class.java.simpleName)
    }

    private fun doEditMacFilteringRule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doEditMacFilteringRuleData($accountId, $cpeIp, $imsi)")
        val request = EditMacFilteringRuleRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditMacFilteringRuleRequest::class.java.simpleName)
    }

    private fun doDeleteMacFilteringRule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doDeleteMacFilteringRuleData($accountId, $cpeIp, $imsi)")
        val request = DeleteMacFilteringRuleRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteMacFilteringRuleRequest::class.java.simpleName)
    }

    private fun doAddMacFilteringRule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doAddMacFilteringRuleData($accountId, $cpeIp, $imsi)")
        val request = AddMacFilteringRuleRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AddMacFilteringRuleRequest::class.java.simpleName)
    }

    private fun doGetDmzSettings(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetDmzSettings($accountId, $cpeIp, $imsi)")
        val request = GetDmzSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetDmzSettingsRequest::class.java.simpleName)
    }

    private fun doSetDmzSettings(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doSetDmzSettings($accountId, $cpeIp, $imsi)")
        val request = SetDmzSettingsRequest(accountId, cpeIp, imsi, data, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetDmzSettingsRequest::class.java.simpleName)
    }

    /**
     * The Wi-Fi schedule is loaded through the power-settings request, so the reply holds the
     * power rules that ADD, DELETE and EDIT change.
     */
    private fun doGetWifiSchedule(accountId: String, cpeIp: String?, imsi: String, listener: SettingsListener) {
        DLog.d(TAG, "doGetWifiScheduleRequest($accountId, $cpeIp, $imsi)")
        val request = GetPowerSettingsRequest(accountId, cpeIp, imsi, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetPowerSettingsRequest::class.java.simpleName)
    }

    private fun doSetWifiSchedule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        val wifiSchedulingData = data.data as GetWifiScheduleData
        DLog.d(TAG, "doSetWifiScheduleRequest($accountId, $cpeIp)")
        val request = SetPowerSettingsRequest(accountId, cpeIp, imsi, wifiSchedulingData.power, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetPowerSettingsRequest::class.java.simpleName)
    }

    /**
     * The payload must be a single PowerRule. Add, delete and edit each cast it the same way, and
     * a wrong type throws.
     */
    private fun doAddPowerRule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doAddPowerRule($accountId, $cpeIp, $imsi)")
        val powerRule = data.data as PowerRule
        val request = AddPowerSettingsRuleRequest(accountId, cpeIp, imsi, powerRule, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AddPowerSettingsRuleRequest::class.java.simpleName)
    }

    private fun doDeletePowerRule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doDeletePowerRule($accountId, $cpeIp, $imsi)")
        val powerRule = data.data as PowerRule
        val request = DeletePowerSettingsRuleRequest(accountId, cpeIp, imsi, powerRule, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeletePowerSettingsRuleRequest::class.java.simpleName)
    }

    private fun doEditPowerRule(accountId: String, cpeIp: String?, imsi: String, data: NexxtData, listener: SettingsListener) {
        DLog.d(TAG, "doEditPowerRule($accountId, $cpeIp, $imsi)")
        val powerRule = data.data as PowerRule
        val request = EditPowerSettingsRuleRequest(accountId, cpeIp, imsi, powerRule, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditPowerSettingsRuleRequest::class.java.simpleName)
    }

    /**
     * The nullable cast lets a null payload through, and it reaches the request as a null profile
     * id. A non-String payload still throws.
     */
    private fun doDspGetDevices(cpeBoxId: String, data: NexxtData, listener: SettingsListener) {
        val profileUuid = data.data as String?
        DLog.d(TAG, "doDspGetDevices($cpeBoxId, $profileUuid)")
        val request = DspGetDevicesRequest(cpeBoxId, profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DspGetDevicesRequest::class.java.simpleName)
    }

    /**
     * Receives one settings reply and also acts as its error listener. It keeps the request type
     * of the call so the data can be wrapped back into NexxtData with that type. It holds the
     * business object weakly, so an abandoned screen's logic can be collected; in that case the
     * reply is dropped.
     */
    class SettingsListener(
            networkSettingsBaseBL: NetworkSettingsBaseBL,
            private val requestType: RequestType
    ) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        /**
         * The only link back to the business object. Every handler below first checks that it is
         * still alive.
         */
        private val mListenerRef: WeakReference<NetworkSettingsBaseBL> = WeakReference(networkSettingsBaseBL)

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n$response")
            val networkSettingsBaseBL = mListenerRef.get()
            if (networkSettingsBaseBL != null) {
                // A result code of 0 is success, and the data is wrapped and delivered. Any other
                // code is sorted into session expiry, maintenance or a plain error.
                if (response.result.code != 0) {
                    // 4: session expired
                    if (response.result.code == BaseResponse.RESULT_CODE_SESSION_EXPIRED) {
                        // Hands over to the inherited session-expired handling with the server's
                        // code and message. The return keeps the generic error path from also
                        // firing.
                        networkSettingsBaseBL.handleSessionExpired("", response.result.code, response.result.message, null)
                        return
                    }
                    // 54 and 55: maintenance codes
                    if (response.result.code == BaseResponse.RESULT_CODE_MANUTENTION_1 || response.result.code == BaseResponse.RESULT_CODE_MANUTENTION_2) {
                        // Builds a Maintenance record from the server's code and message and
                        // stamps it with the current time before handing it to the base class.
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        // When handleFirstMaintenance returns false, the maintenance code and
                        // message are reported as a settings error. When it returns true, this
                        // listener sends nothing more to the callback.
                        if (!networkSettingsBaseBL.handleFirstMaintenance(maintenance)) {
                            networkSettingsBaseBL.handleSettingsError(maintenance.code, maintenance.message)
                            return
                        }
                    } else {
                        // Any other non-zero code goes to the callback as a settings error. The
                        // server message serves as both raw and shown text.
                        networkSettingsBaseBL.handleSettingsError(response.result.code, response.result.message)
                        return
                    }
                } else {
                    // Successful data is re-wrapped with the original request type. Example: a GET
                    // reply becomes NexxtData(GET, data), so handleSettings advances the counter.
                    networkSettingsBaseBL.handleSettings(NexxtData(requestType, response.data))
                }
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)
            val base = mListenerRef.get()
            if (base != null) {
                // Same code choice as the PDF listener: the HTTP status if the server answered,
                // otherwise the network-problem constant.
                val code = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
                // The default text differs from the PDF listener's default. A NoConnectionError
                // switches to the same connectivity text that the PDF listener uses.
                var message = MyTelnotor.getGlobalContext().getString(2132017236)
                if (error is NoConnectionError) {
                    message = MyTelnotor.getGlobalContext().getString(2132017246)
                }
                // The inherited error check runs before the callback hears of the failure and
                // receives this business object and false.
                super.checkError(error, base, false)
                // The raw Volley message goes to monitoring, and the chosen localized text goes to
                // the screen.
                base.handleSettingsError(code, error.message, message)
            }
        }

    }

    companion object {

        /**
         * A single tag shared by the outer class and both nested listeners, so all their log lines
         * appear under the outer class name.
         */
        private val TAG = NetworkSettingsBaseBL::class.java.simpleName
        const val ON_ERROR_RESPONSE = "onErrorResponse() "
    }
}

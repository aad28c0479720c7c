/*
 * Wraps the ecomode and CPE schedule-rule endpoints behind six public do… methods, each of which
 * builds a Volley request, pairs it with its own listener and puts it on the shared network queue.
 * Each listener holds the business-logic object only through a WeakReference, so results that
 * arrive after that object has been collected are dropped. Successful replies with result code 0
 * and the expected ResponseType go to a success handler. Session expiry, maintenance and other
 * result codes, and transport errors, go to private handlers that report the failure under an
 * operation label and then call the matching SevenServiceCallbacks method.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.SevenServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRuleData
import it.telnotor.myfastweb.nexxt.model.EcoSettingsData
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.nexxt.networking.requests.AddCpeScheduleRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.CpeEditScheduleRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.CpeScheduleRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteCpeScheduleRuleRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EcomodeSetSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EcomodeSettingsRequest
import it.telnotor.myfastweb.nexxt.networking.response.CpeScheduleRuleResponse
import it.telnotor.myfastweb.nexxt.networking.response.EcomodeSettingsResponse
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils
import java.lang.ref.WeakReference
import java.util.Locale

class SevenServiceBL(private val serviceCallbacks: SevenServiceCallbacks) : SessionManagementBL(serviceCallbacks) {
    /**
     * Chooses the user-facing fallback text from the session singleton: FWA users get
     * fwa_error_message and everyone else gets fw_error_message. Most error handlers below use it
     * whenever the server or Volley gave no message, and some use it unconditionally.
     */
    private fun getMappedErrorMessage(): String {
        return if (SessionManager.getInstance().isFwaUser) {
            MyTelnotor.getGlobalContext().getString(R.string.fwa_error_message)
        } else {
            MyTelnotor.getGlobalContext().getString(R.string.fw_error_message)
        }
    }

    /**
     * Success for an add carries no payload, so the callback only signals completion.
     */
    private fun handleAddCpeScheduleRuleData() {
        serviceCallbacks.onCpeAddScheduleRuleDataSuccess()
    }

    /**
     * Used for Volley transport errors on the add call. The callback gets the real code and the
     * Volley message, or the mapped FWA/FW text when that message is null; for example, a 500
     * response with no message yields (500, fw_error_message) for a non-FWA user.
     */
    private fun handleAddCpeScheduleRuleErrorOnErrorResponse(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Add Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeAddScheduleRuleFailedErrorResponse(code, message ?: getMappedErrorMessage())
    }

    /**
     * Used for non-zero result codes, and for maintenance that handleFirstMaintenance did not
     * handle, on the add call. The server message is preferred, and the mapped text is used only
     * when it is null.
     */
    private fun handleCpeAddScheduleRuleError(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Add Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeAddScheduleRuleFailed(code, message ?: getMappedErrorMessage())
    }

    /**
     * The delete failure callback receives only the mapped FWA/FW text. The code and server
     * message go to error reporting but never reach the callback.
     */
    private fun handleCpeDeleteScheduleRuleError(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Delete Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeDeleteScheduleRuleFailed(getMappedErrorMessage())
    }

    /**
     * The edit failure path keeps both the code and the server message, falling back to the mapped
     * text only for a null message.
     */
    private fun handleCpeEditScheduleRuleError(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Edit Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeEditScheduleRuleFailed(code, message ?: getMappedErrorMessage())
    }

    /**
     * Forwards the parsed schedule-rule payload unchanged. GetCpeScheduleRuleListener extracts it
     * from CpeScheduleRuleResponse before calling this.
     */
    private fun handleCpeScheduleRuleData(cpeScheduleRuleData: CpeScheduleRuleData) {
        serviceCallbacks.onCpeScheduleRuleDataSuccess(cpeScheduleRuleData)
    }

    /**
     * For a failed schedule-rule read from a result code, the callback always gets the mapped
     * text, whatever the server sent.
     */
    private fun handleCpeScheduleRuleError(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeScheduleRuleFailed(getMappedErrorMessage())
    }

    /**
     * For a transport error on the schedule-rule read, the Volley message is preferred over the
     * mapped text. This differs from the result-code path above, which always maps.
     */
    private fun handleCpeScheduleRuleErrorOnErrorResponse(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeScheduleRuleFailedErrorResponse(message ?: getMappedErrorMessage())
    }

    private fun handleDeleteCpeScheduleRuleData() {
        serviceCallbacks.onCpeDeleteScheduleRuleDataSuccess()
    }

    /**
     * Builds the same FWA/FW choice as getMappedErrorMessage inline. The Volley message is only
     * reported and is never shown, so the delete callback always receives mapped text.
     */
    private fun handleDeleteCpeScheduleRuleErrorOnErrorResponse(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Delete Cpe Schedule", errorMessage, message, code)

        val mappedMessage: String = if (SessionManager.getInstance().isFwaUser) {
            MyTelnotor.getGlobalContext().getString(R.string.fwa_error_message)
        } else {
            MyTelnotor.getGlobalContext().getString(R.string.fw_error_message)
        }

        serviceCallbacks.onCpeDeleteScheduleRuleFailedErrorResponse(mappedMessage)
    }

    private fun handleEcoSetSettingsData() {
        serviceCallbacks.onEcoSetSettingsSuccess()
    }

    private fun handleEcoSetSettingsError(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Set Settings", errorMessage, message, code)

        serviceCallbacks.onEcoSettingsFailed(getMappedErrorMessage())
    }

    /**
     * On a transport error for set-settings, only the mapped text reaches the callback, while the
     * code and Volley message go to reporting.
     */
    private fun handleEcoSetSettingsErrorOnErrorResponse(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Set Settings", errorMessage, message, code)

        serviceCallbacks.onEcoSetSettingsFailedErrorResponse(getMappedErrorMessage())
    }

    /**
     * The settings payload comes from EcomodeSettingsResponse.data, which GetEcoSettingsListener
     * casts out after checking the response type.
     */
    private fun handleEcoSettingsData(ecoSettingsData: EcoSettingsData) {
        serviceCallbacks.onEcoSettingsSuccess(ecoSettingsData)
    }

    /**
     * Read-settings failures from result codes always surface the mapped text. The server message
     * is used only for reporting.
     */
    private fun handleEcoSettingsError(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Settings", errorMessage, message, code)

        serviceCallbacks.onEcoSettingsFailed(getMappedErrorMessage())
    }

    /**
     * Transport errors on read-settings also always surface the mapped text, so both failure kinds
     * look the same to the UI apart from which callback fires.
     */
    private fun handleEcoSettingsErrorOnErrorResponse(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Settings", errorMessage, message, code)

        serviceCallbacks.onEcoSettingsFailedErrorResponse(getMappedErrorMessage())
    }

    private fun handleEditCpeScheduleRuleData() {
        serviceCallbacks.onCpeEditScheduleRuleDataSuccess()
    }

    /**
     * Edit transport errors keep the HTTP code and the Volley message, with the mapped text as the
     * null fallback, matching handleCpeEditScheduleRuleError.
     */
    private fun handleEditCpeScheduleRuleErrorOnErrorResponse(code: Int, message: String?, errorMessage: String) {
        DynatraceUtils.reportError("Ecomode Edit Cpe Schedule", errorMessage, message, code)

        serviceCallbacks.onCpeEditScheduleRuleFailedErrorResponse(code, message ?: getMappedErrorMessage())
    }

    /**
     * Shared by every listener's onErrorResponse. It returns silently if the weak reference has
     * been cleared. Otherwise it derives the code from the HTTP status when a network response
     * exists, picks a generic or connection-specific errorMessage, runs the supplied checkError
     * and finally the supplied operation handler. The checkError lambda is passed in because it is
     * the listener's inherited BaseListener method, which this class cannot call directly.
     */
    private fun manageOnErrorResponse(reference: WeakReference<SevenServiceBL>, error: VolleyError, checkError: (VolleyError, SevenServiceBL, Boolean) -> Unit, onError: (Int, String?, String) -> Unit) {
        val bl = reference.get()

        if (bl != null) {
            // -99 when the error carries no network response
            val code = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM

            // errorMessage is the text handed to error reporting, not to the callback. It starts
            // as the generic error string and is replaced only when Volley signals no connection.
            var errorMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message)

            // NoConnectionError usually arrives without a networkResponse, so in that case the
            // code falls back to the network-problem constant and the message becomes the
            // connection string.
            if (error is NoConnectionError)
                errorMessage = MyTelnotor.getGlobalContext().getString(R.string.error_connection)

            // The inherited check runs before the operation handler, so anything it does happens
            // before the UI callback fires.
            checkError(error, bl, false)

            // error.message may be null. Each onError handler decides whether that null falls back to
            // the mapped FWA/FW message.
            onError(code, error.message, errorMessage)
        }
    }

    /**
     * A new listener instance is created per call and serves as both success and error listener
     * for the request. Concurrent adds therefore do not share state here, and each gets its own
     * reply.
     */
    fun doAddCpeScheduleRule(billingAccountId: String, cpeIp: String?, imsi: String, cpeScheduleRule: CpeScheduleRule) {
        DLog.d(TAG, "doAddCpeScheduleRule(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi, cpeScheduleRule: $cpeScheduleRule)")

        val addCpeScheduleRuleListener = AddCpeScheduleRuleListener(this)
        val addCpeScheduleRuleRequest = AddCpeScheduleRuleRequest(billingAccountId, cpeIp, imsi, cpeScheduleRule, addCpeScheduleRuleListener, addCpeScheduleRuleListener)
        // The request class name is passed as the queue tag, so all requests of one operation
        // share a tag.
        MyTelnotor.getNetworkManger().addToRequestQueue(addCpeScheduleRuleRequest, AddCpeScheduleRuleRequest::class.java.name, false)
    }

    /**
     * Same flow as the add call. The full rule is sent so that the request can identify which rule
     * to remove.
     */
    fun doDeleteCpeScheduleRule(billingAccountId: String, cpeIp: String?, imsi: String, cpeScheduleRule: CpeScheduleRule) {
        DLog.d(TAG, "doDeleteCpeScheduleRule(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi, cpeScheduleRule: $cpeScheduleRule)")

        val deleteCpeScheduleRuleListener = DeleteCpeScheduleRuleListener(this)
        val deleteCpeScheduleRuleRequest = DeleteCpeScheduleRuleRequest(billingAccountId, cpeIp, imsi, cpeScheduleRule, deleteCpeScheduleRuleListener, deleteCpeScheduleRuleListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(deleteCpeScheduleRuleRequest, DeleteCpeScheduleRuleRequest::class.java.name, false)
    }

    /**
     * The two predefined-rule flags default to null and the rule itself may be null, so a caller
     * can send only the parts it wants changed. All values are passed to the request as given.
     */
    fun doEditCpeScheduleRule(billingAccountId: String, cpeIp: String?, imsi: String, predefinedNightRuleEnabled: Boolean? = null, predefinedWeekendRuleEnabled: Boolean? = null, cpeScheduleRule: CpeScheduleRule?) {
        DLog.d(TAG, "doEditCpeScheduleRule(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi, predefinedNightRuleEnabled: $predefinedNightRuleEnabled, predefinedWeekendRuleEnabled: $predefinedWeekendRuleEnabled, cpeScheduleRule: $cpeScheduleRule)")

        val editCpeScheduleRuleListener = EditCpeScheduleRuleListener(this)
        val editCpeScheduleRuleRequest = CpeEditScheduleRuleRequest(billingAccountId, cpeIp, imsi, predefinedNightRuleEnabled, predefinedWeekendRuleEnabled, cpeScheduleRule, editCpeScheduleRuleListener, editCpeScheduleRuleListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(editCpeScheduleRuleRequest, CpeEditScheduleRuleRequest::class.java.name, false)
    }

    /**
     * Reads the schedule rules. The result arrives through GetCpeScheduleRuleListener as
     * CpeScheduleRuleData, or through a failure callback.
     */
    fun doGetCpeScheduleRule(billingAccountId: String, cpeIp: String?, imsi: String) {
        DLog.d(TAG, "doGetCpeScheduleRule(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi)")

        val cpeScheduleRuleListener = GetCpeScheduleRuleListener(this)
        val cpeScheduleRuleRequest = CpeScheduleRuleRequest(billingAccountId, cpeIp, imsi, cpeScheduleRuleListener, cpeScheduleRuleListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(cpeScheduleRuleRequest, CpeScheduleRuleRequest::class.java.name, false)
    }

    /**
     * Reads the current ecomode settings. The result arrives through GetEcoSettingsListener as
     * EcoSettingsData.
     */
    fun doGetEcoSettings(billingAccountId: String, cpeIp: String?, imsi: String) {
        DLog.d(TAG, "doGetEcoSettings(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi)")

        val ecoSettingsListener = GetEcoSettingsListener(this)
        val ecoSettingsRequest = EcomodeSettingsRequest(billingAccountId, cpeIp, imsi, ecoSettingsListener, ecoSettingsListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(ecoSettingsRequest, EcomodeSettingsRequest::class.java.name, false)
    }

    /**
     * mode is lowercased with the default locale only for the log line, and a null mode logs as
     * null. The request receives the EcoMode value itself.
     */
    fun doSetEcoSettings(billingAccountId: String, cpeIp: String?, imsi: String, enabled: Boolean, mode: EcoMode?) {
        DLog.d(TAG, "doSetEcoSettings(billingAccountId: $billingAccountId, cpeIp: $cpeIp, imsi: $imsi enabled: $enabled, mode: ${mode?.name?.lowercase(Locale.getDefault())})")

        val ecoSettingsListener = SetEcoSettingsListener(this)
        val ecoSettingsRequest = EcomodeSetSettingsRequest(billingAccountId, cpeIp, imsi, enabled, mode, ecoSettingsListener, ecoSettingsListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(ecoSettingsRequest, EcomodeSetSettingsRequest::class.java.name, false)
    }

    /**
     * Receives the add reply. The success type is BaseResponse<Any> because the add call returns
     * no data that this class reads.
     */
    private inner class AddCpeScheduleRuleListener
    internal constructor(sevenServiceBL: SevenServiceBL) : BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {
        // The weak reference lets the queued request outlive the business-logic object without
        // keeping it reachable through this field. A cleared reference makes both callbacks do
        // nothing.
        private val mRef: WeakReference<SevenServiceBL> = WeakReference(sevenServiceBL)

        // Transport failures go through manageOnErrorResponse with this operation's
        // transport-error handler.
        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")

            manageOnErrorResponse(mRef, error, { e, b, r -> super.checkError(e, b, r) },
                    { code, message, errorMessage -> handleAddCpeScheduleRuleErrorOnErrorResponse(code, message, errorMessage) })
        }

        // A result code is chosen in order: 0 means success, then session expiry, then the two
        // maintenance codes, and any other code means failure.
        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")

            val bl = mRef.get()
            if (bl != null) {
                // 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    // A code of 0 with any other response type matches this branch but calls
                    // nothing, so the caller receives no callback at all.
                    0 -> if (response.type == ResponseType.CPE_ADD_SCHEDULE_RULE) {
                        bl.handleAddCpeScheduleRuleData()
                    }
                    // The label passed here is the same one used for error reporting, so session
                    // expiry and failures of one operation share a name.
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Ecomode Add Cpe Schedule", response.result.code, response.result.message, null)
                    // The maintenance record is timestamped and stored in the MaintenanceManager
                    // singleton before handleFirstMaintenance is asked, so that state is set
                    // whether or not the handler takes over.
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().checkMaintenanceStatus = maintenance
                        // When handleFirstMaintenance returns false, the maintenance is reported
                        // as an ordinary add failure, with its message used both as the callback
                        // text and as the reporting message.
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleCpeAddScheduleRuleError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> bl.handleCpeAddScheduleRuleError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Mirrors the add listener for deletions. Every failure route ends in a delete callback that
     * receives only mapped text.
     */
    private inner class DeleteCpeScheduleRuleListener
    internal constructor(sevenServiceBL: SevenServiceBL) : BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {
        private val mRef: WeakReference<SevenServiceBL> = WeakReference(sevenServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")

            manageOnErrorResponse(mRef, error, { e, b, r -> super.checkError(e, b, r) },
                    { code, message, errorMessage -> handleDeleteCpeScheduleRuleErrorOnErrorResponse(code, message, errorMessage) })
        }

        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")

            val bl = mRef.get()
            if (bl != null) {
                // 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> if (response.type == ResponseType.CPE_DELETE_SCHEDULE_RULE) {
                        bl.handleDeleteCpeScheduleRuleData()
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Ecomode Delete Cpe Schedule", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().checkMaintenanceStatus = maintenance
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleCpeDeleteScheduleRuleError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> bl.handleCpeDeleteScheduleRuleError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Mirrors the add listener for edits. Its failure routes keep the code and the server message.
     */
    private inner class EditCpeScheduleRuleListener
    internal constructor(sevenServiceBL: SevenServiceBL) : BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {
        private val mRef: WeakReference<SevenServiceBL> = WeakReference(sevenServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")

            manageOnErrorResponse(mRef, error, { e, b, r -> super.checkError(e, b, r) },
                    { code, message, errorMessage -> handleEditCpeScheduleRuleErrorOnErrorResponse(code, message, errorMessage) })
        }

        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")

            val bl = mRef.get()
            if (bl != null) {
                // 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> if (response.type == ResponseType.CPE_EDIT_SCHEDULE_RULE) {
                        bl.handleEditCpeScheduleRuleData()
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Ecomode Edit Cpe Schedule", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().checkMaintenanceStatus = maintenance
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleCpeEditScheduleRuleError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> bl.handleCpeEditScheduleRuleError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Unlike the write listeners, this one is typed with CpeScheduleRuleData because the read
     * returns the rule set.
     */
    private inner class GetCpeScheduleRuleListener
    internal constructor(sevenServiceBL: SevenServiceBL) : BaseListener(), Response.Listener<BaseResponse<CpeScheduleRuleData>>, Response.ErrorListener {
        private val mRef: WeakReference<SevenServiceBL> = WeakReference(sevenServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")

            manageOnErrorResponse(mRef, error, { e, b, r -> super.checkError(e, b, r) },
                    { code, message, errorMessage -> handleCpeScheduleRuleErrorOnErrorResponse(code, message, errorMessage) })
        }

        override fun onResponse(response: BaseResponse<CpeScheduleRuleData>) {
            DLog.d(TAG, "onResponse() \n$response")

            val bl = mRef.get()
            if (bl != null) {
                // 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> if (response.type == ResponseType.CPE_SCHEDULE_RULE) {
                        // The cast is reached only after the type check, and the reply must
                        // actually be a CpeScheduleRuleResponse, otherwise the cast throws.
                        bl.handleCpeScheduleRuleData((response as CpeScheduleRuleResponse).cpeScheduleRuleData)
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Ecomode Cpe Schedule", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().checkMaintenanceStatus = maintenance
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleCpeScheduleRuleError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> bl.handleCpeScheduleRuleError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Handles the ecomode settings read. Its success path unwraps the settings data, and every
     * failure path shows mapped text.
     */
    private inner class GetEcoSettingsListener
    internal constructor(sevenServiceBL: SevenServiceBL) : BaseListener(), Response.Listener<BaseResponse<EcoSettingsData>>, Response.ErrorListener {
        private val mRef: WeakReference<SevenServiceBL> = WeakReference(sevenServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")

            manageOnErrorResponse(mRef, error, { e, b, r -> super.checkError(e, b, r) },
                    { code, message, errorMessage -> handleEcoSettingsErrorOnErrorResponse(code, message, errorMessage) })
        }

        override fun onResponse(response: BaseResponse<EcoSettingsData>) {
            DLog.d(TAG, "onResponse() \n$response")

            val bl = mRef.get()
            if (bl != null) {
                // 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> if (response.type == ResponseType.SEVEN_ECOMODE_SETTINGS) {
                        // The type check guards the cast, and the reply must be an
                        // EcomodeSettingsResponse so that its data can be taken.
                        bl.handleEcoSettingsData((response as EcomodeSettingsResponse).data)
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Ecomode Settings", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().checkMaintenanceStatus = maintenance
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleEcoSettingsError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> bl.handleEcoSettingsError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * Handles the set-settings reply, which carries no payload. Success is signalled only when the
     * type is SEVEN_ECOMODE_SET_SETTINGS.
     */
    private inner class SetEcoSettingsListener
    internal constructor(sevenServiceBL: SevenServiceBL) : BaseListener(), Response.Listener<BaseResponse<Any>>, Response.ErrorListener {
        private val mRef: WeakReference<SevenServiceBL> = WeakReference(sevenServiceBL)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "onErrorResponse() \n$error")

            manageOnErrorResponse(mRef, error, { e, b, r -> super.checkError(e, b, r) },
                    { code, message, errorMessage -> handleEcoSetSettingsErrorOnErrorResponse(code, message, errorMessage) })
        }

        override fun onResponse(response: BaseResponse<Any>) {
            DLog.d(TAG, "onResponse() \n$response")

            val bl = mRef.get()
            if (bl != null) {
                // 4: session expired, 54/55: maintenance
                when (response.result.code) {
                    0 -> if (response.type == ResponseType.SEVEN_ECOMODE_SET_SETTINGS) {
                        bl.handleEcoSetSettingsData()
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED -> bl.handleSessionExpired("Ecomode Set Settings", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime = System.currentTimeMillis()
                        MaintenanceManager.getInstance().checkMaintenanceStatus = maintenance
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleEcoSetSettingsError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }
                    else -> bl.handleEcoSetSettingsError(response.result.code, response.result.message, response.result.message)
                }
            }
        }
    }

    /**
     * TAG comes from the class's simple name and is used for every debug and error log line in
     * this file, the inner listeners included.
     */
    companion object {
        private val TAG = SevenServiceBL::class.simpleName
    }
}

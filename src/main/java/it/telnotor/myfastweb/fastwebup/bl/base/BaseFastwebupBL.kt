/*
 * Base business logic for settings requests and PDF downloads, reporting every outcome through the
 * BaseFastwebupCallbacks passed in. Settings responses arrive in FastwebupListener, which picks a
 * path by result code: handleSettings, session expiry, a maintenance check, or
 * handleSettingsError. PDF responses arrive in GetPdfListener, which ends in onPdfDownloaded or
 * onPdfDownloadFailed. Both listeners hold the BL only through a WeakReference, so a response that
 * arrives after the BL has been garbage-collected is dropped without any callback.
 */
package it.telnotor.myfastweb.fastwebup.bl.base

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.livefast.networking.request.DownloadLfPdfRequest
import it.telnotor.myfastweb.livefast.networking.response.DownloadLfPdfResponse
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils

import java.io.File
import java.lang.ref.WeakReference

@Suppress("kotlin:S3740")
open class BaseFastwebupBL(private val callbacks: BaseFastwebupCallbacks) : SessionManagementBL(callbacks) {


    /**
     * The base version sends no request. With a non-empty master billing account it only logs a
     * reminder to override. With an empty one it reports session expiry instead.
     */
    open fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount = FastwebupManager.getMasterBillingAccount()
        if (masterBillingAccount.isNotEmpty()) {
            DLog.e(TAG, "doSettingsRequest($masterBillingAccount, ${data.type}) NOTE: you have to override this method!")
        } else {
            // Code 4 is the same code that FastwebupListener routes to handleSessionExpired.
            handleSessionExpired(
                "",
                4,
                MyTelnotor.getGlobalContext().getString(R.string.message_server_error_failed), null)
        }
    }

    open fun handleSettings(data: FastwebupData) {
        callbacks.onSettingsReceived(data)
    }

    /**
     * The server message is passed as both the HTTP error text and the user-facing message.
     */
    open fun handleSettingsError(responseCode: Int, responseMessage: String) {
        handleSettingsError(responseCode, responseMessage, responseMessage)
    }

    open fun handleSettingsError(
        responseCode: Int,
        httpError: String?,
        errorUserMessage: String
    ) {
        callbacks.onSettingsLoadingFailed(errorUserMessage)
    }

    /**
     * requestType is copied into each FastwebupData, so handleSettings can tell which request the
     * data answers.
     */
    class FastwebupListener(
        fastwebupBL: BaseFastwebupBL,
        private val requestType: RequestType
    ) : BaseListener(),
        Response.Listener<BaseResponse<*>>,
        Response.ErrorListener {
        /**
         * Held weakly so that a queued request does not keep the BL alive. A null get() means the
         * response is ignored.
         */
        private val mListenerRef: WeakReference<BaseFastwebupBL> = WeakReference(fastwebupBL)
        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(
                TAG,
                "onResponse() \n$response, result code: ${response.result.code}, result message: ${response.result.message}")
            val bl = mListenerRef.get()
            if (bl != null) {
                // 0 means success, 4 means session expired, and 54 or 55 means maintenance. Any
                // other code is an ordinary failure. For example, code 55 with message "M" becomes
                // Maintenance(55, "M") stamped with the current time.
                when (response.result.code) {
                    0 -> bl.handleSettings(
                        FastwebupData(
                            requestType,
                            response.data
                        )
                    )
                    4 ->
                        bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    54, 55 -> {
                        val maintenance = Maintenance(
                            response.result.code,
                            response.result.message
                        )
                        maintenance.initTime = System.currentTimeMillis()
                        // The maintenance code reaches handleSettingsError as a normal failure
                        // only when handleFirstMaintenance returns false.
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleSettingsError(maintenance.code, maintenance.message)
                        }
                    }
                    else -> bl.handleSettingsError(response.result.code, response.result.message)
                }
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)
            val bl = mListenerRef.get()
            if (bl != null) {
                // This is the HTTP status when a network response exists, otherwise -99 (for
                // example, with no connection at all).
                val code = error.networkResponse?.statusCode ?: -99
                // The user sees the no-connection text for NoConnectionError and the generic
                // server error text for anything else.
                var errorUserMessage = MyTelnotor.getGlobalContext().getString(R.string.message_server_error_generic)
                if (error is NoConnectionError) {
                    errorUserMessage = MyTelnotor.getGlobalContext().getString(R.string.message_server_error_no_connection)
                }
                // BaseListener.checkError sees the error before the BL's own error handling runs.
                super.checkError(error, bl, false)
                bl.handleSettingsError(code, error.message, errorUserMessage)
            }
        }

    }

    /**
     * Any file already at the request's path is deleted first, so a stale copy is not reused. The
     * delete result is only logged, and the request is queued either way, tagged with the request
     * class name.
     */
    fun downloadPdf(pdfUrl: String, filename: String) {
        val listener = GetPdfListener(this)
        val request = DownloadLfPdfRequest(pdfUrl, filename, listener, listener)
        if (request.fileExists()) {
            val deleteResult = deleteFile(request.getFilePath())
            DLog.d(TAG, "Delete result: $deleteResult")
        }
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DownloadLfPdfRequest::class.java.name)
    }

    private fun handlePdfDownloaded(pdfPath: String) {
        callbacks.onPdfDownloaded(pdfPath)
    }

    private fun handlePdfDownloadError(responseCode: Int, responseMessage: String) {
        handlePdfDownloadError(responseCode, responseMessage, responseMessage)
    }

    /**
     * The failure is reported to Dynatrace under a fixed label with the HTTP text, user message
     * and code before the callbacks are told.
     */
    private fun handlePdfDownloadError(responseCode: Int, httpError: String?, errorUserMessage: String) {
        DynatraceUtils.reportError(
            "TelnotorUp - Download PDF",
            httpError,
            errorUserMessage,
            responseCode
        )
        callbacks.onPdfDownloadFailed(errorUserMessage)
    }

    /**
     * This returns true when no file exists, so "nothing to delete" counts as success.
     */
    private fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            file.delete()
        } else true
    }

    private class GetPdfListener(baseFastwebupBL: BaseFastwebupBL) : BaseListener(),
        Response.Listener<DownloadLfPdfResponse>, Response.ErrorListener {

        private val mListenerRef: WeakReference<BaseFastwebupBL> = WeakReference(baseFastwebupBL)

        override fun onResponse(response: DownloadLfPdfResponse) {
            DLog.d(TAG, "onResponse() \n$response")
            val pdfBl = mListenerRef.get()
            if (pdfBl != null) {
                // A null result marks success, and data then holds the downloaded file's path. A
                // non-null result carries the server's error code and message.
                if (response.result == null) {
                    pdfBl.handlePdfDownloaded(response.data)
                } else {
                    pdfBl.handlePdfDownloadError(
                        response.result.code,
                        response.result.message
                    )
                }
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse()" + error.localizedMessage)
            val bl = mListenerRef.get()
            if (bl != null) {
                val code = error.networkResponse?.statusCode ?: -99
                // A PDF-specific default message replaces the generic one used for settings
                // errors.
                var errorUserMessage = MyTelnotor.getGlobalContext().getString(R.string.message_server_error_livefast_pdf)
                if (error is NoConnectionError) {
                    errorUserMessage = MyTelnotor.getGlobalContext().getString(R.string.message_server_error_no_connection)
                }
                super.checkError(error, bl, false)
                bl.handlePdfDownloadError(code, error.message, errorUserMessage)
            }
        }

    }

    companion object {
        private const val ON_ERROR_RESPONSE = "onErrorResponse() "
        private val TAG = BaseFastwebupBL::class.java.simpleName
    }
}

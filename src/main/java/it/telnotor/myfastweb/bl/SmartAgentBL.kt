/*
 * Asks the server for a URL for a named file and returns either the URL or an error message with a
 * numeric code to SmartAgentCallbacks. doSmartAgentURLRequest rejects a null file name at once
 * with code 3. Otherwise it creates a SmartAgentListener bound to that file name and queues a
 * SmartAgentURLRequest carrying the token and optional MIME type. The listener passes the file
 * name back in every callback and converts Volley errors and non-zero result codes into localized
 * messages.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.SmartAgentCallbacks
import it.telnotor.myfastweb.model.SmartAgentURLData
import it.telnotor.myfastweb.networking.request.SmartAgentURLRequest
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.DLog
import java.lang.ref.WeakReference

class SmartAgentBL(private val mCallbacks: SmartAgentCallbacks) {

    companion object {
        private val TAG = SmartAgentBL::class.simpleName
    }

    private fun handleSmartAgentURLError(fileName: String, message: String, code: Int?) {

        // A null code is reported as 0.
        mCallbacks.returnError(fileName, message, code ?: 0)
    }

    private fun handleSmartAgentURLResponse(url: String?, fileName: String) {

        mCallbacks.returnURL(url, fileName)
    }

    fun doSmartAgentURLRequest(fileName: String?, token: String, fileMimeType: String?) {

        if (fileName != null)
            handleSmartAgentURLRequest(fileName, token, fileMimeType,
                    SmartAgentListener(fileName, this))
        else
            mCallbacks.returnError("", MyTelnotor.getGlobalContext()
                    .getString(R.string.smartagent_error_missing_file), 3)
    }

    private fun handleSmartAgentURLRequest(fileName: String, token: String,
                                             fileMimeType: String?,
                                             smartAgentListener: SmartAgentListener) {
        DLog.d(TAG, "smartAgentURLRequest($fileName)")

        val request = SmartAgentURLRequest(fileName, token, fileMimeType,
                smartAgentListener, smartAgentListener)

        val tag = SmartAgentURLRequest::class.java.simpleName

        MyTelnotor.getNetworkManger().addToRequestQueue(request, tag)
    }

    /**
     * Keeps the file name so each URL or error callback can name the file it answers for; the BL
     * is held weakly, so results arriving after it is collected are dropped.
     */
    private class SmartAgentListener(val fileName: String,
                                     networkSettingsBaseBL: SmartAgentBL) :
            Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef: WeakReference<SmartAgentBL> =
                WeakReference<SmartAgentBL>(networkSettingsBaseBL)

        override fun onErrorResponse(error: VolleyError?) {

            DLog.d(TAG, error?.message)

            val smartAgentBL = mListenerRef.get()

            var toastMessage = error?.message
            // Starts as the HTTP status code, which is null when Volley received no response at
            // all.
            var errorResult = error?.networkResponse?.statusCode

            // error code
            if (error is TimeoutError) {
                // A timeout replaces the code with -54 and the message with the server error
                // string, so a TimeoutError is reported as (-54, error_server).
                errorResult = -54

                toastMessage = MyTelnotor.getGlobalContext().getString(R.string.error_server)
            }

            if (error is NoConnectionError) {
                toastMessage = MyTelnotor.getGlobalContext().getString(R.string.error_connection)
            }

            // A status of 1 swaps in the preview error message, the same message onResponse uses
            // for result code 1.
            if (errorResult == 1){
                toastMessage = MyTelnotor.getGlobalContext().getString(R.string.smartagent_error_get_preview_message)
            }

            if (smartAgentBL != null) {
                // If no message survived, the generic error body is used; a null code becomes 0 in
                // handleSmartAgentURLError, so a NoConnectionError without a response is reported
                // as (connection message, 0).
                smartAgentBL.handleSmartAgentURLError(fileName,
                        toastMessage ?: MyTelnotor.getGlobalContext().getString(R.string.error_generic_error_body),
                        errorResult ?: error?.networkResponse?.statusCode)
            }

        }

        override fun onResponse(response: BaseResponse<*>?) {

            DLog.d(TAG, "onResponse() \n$response")

            val smartAgentBL = mListenerRef.get()

            if (smartAgentBL != null) {

                val errorResult = response?.result?.code

                if (errorResult == 0) {
                    val smartAgentURLData = response?.data

                    // A zero code counts as success only when the payload is typed SMART_AGENT_URL
                    // and holds SmartAgentURLData; otherwise it is reported as a generic error
                    // with code 0. The preSignedUrl may itself be null and is passed on unchanged.
                    if (response?.type == ResponseType.SMART_AGENT_URL && smartAgentURLData is SmartAgentURLData) {
                        smartAgentBL.handleSmartAgentURLResponse(smartAgentURLData.preSignedUrl, fileName)

                    } else {
                        smartAgentBL.handleSmartAgentURLError(fileName,
                                MyTelnotor.getGlobalContext().getString(R.string.error_generic_error_body),
                                response?.result?.code)
                    }
                } else if(errorResult == 1){
                    smartAgentBL.handleSmartAgentURLError(fileName,
                            MyTelnotor.getGlobalContext().getString(R.string.smartagent_error_get_preview_message),
                            response?.result?.code)
                }
                else {

                    // Any other code, including null when the response or result is missing, uses
                    // the server message if present; a missing code reaches the callback as 0.
                    smartAgentBL.handleSmartAgentURLError(fileName,
                            response?.result?.message ?:
                            MyTelnotor.getGlobalContext().getString(R.string.error_generic_error_body),
                            response?.result?.code)
                }

            }
        }
    }
}

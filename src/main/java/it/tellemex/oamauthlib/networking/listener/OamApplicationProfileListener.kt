/*
 * Receives the Volley outcome of the application-profile request and reports it to an
 * initialization listener. For every outcome the core first records the time through
 * measureAndWriteToFile. On success the parsed profile is stored on the core before the listener
 * is told. A missing listener ends in a log line only, while a missing core is reported to the
 * listener as ERROR_INTERNAL_NULL_ELEMENT.
 */
package it.tellemex.oamauthlib.networking.listener

import app.util.AppLog
import com.android.volley.Response
import com.android.volley.VolleyError
import it.tellemex.oamauthlib.R
import it.tellemex.oamauthlib.core.OamAuthLibCore
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.OamAuthErrorMessages
import it.tellemex.oamauthlib.model.itf.OamInitializationListener
import it.tellemex.oamauthlib.networking.response.OamApplicationProfileResponse
import org.json.JSONException

class OamApplicationProfileListener(
    core: OamAuthLibCore?,
    listener: OamInitializationListener?
) : Response.Listener<OamApplicationProfileResponse>, Response.ErrorListener {

    companion object {
        private val TAG: String = OamApplicationProfileListener::class.java.simpleName
    }

    private val core: OamAuthLibCore?
    private val listener: OamInitializationListener?
    init {
        this.core = core
        this.listener = listener
    }

    /**
     * The error code comes from OamAuthErrorCodes.mapErrorCode, and the message from the string
     * resource mapped to that code; a null error falls back to ERROR_GENERIC with the generic
     * profile message. The message is null when the core has no context.
     */
    override fun onErrorResponse(error: VolleyError?) {
        listener?.let {
            core?.let {
                it.measureAndWriteToFile(System.currentTimeMillis())
                val errorCode: Int
                val errorMessage: String?
                if (error != null) {
                    errorCode = OamAuthErrorCodes.mapErrorCode(error)
                    errorMessage = it.mContext?.getString(OamAuthErrorMessages.mapErrorMessages(errorCode))
                } else {
                    errorCode = OamAuthErrorCodes.ERROR_GENERIC
                    errorMessage = it.mContext?.getString(R.string.error_profile_generic_message)
                }
                listener.onInitializationFailure(errorCode, errorMessage)
            } ?: run {
                AppLog.error(TAG, "Core weak references is null")
                listener?.onInitializationFailure(OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, "Core weak references is null")
            }
        } ?: run {
            AppLog.error(TAG, "Listener weak references is null")
        }
    }

    override fun onResponse(response: OamApplicationProfileResponse?) {
        listener?.let { listener ->
            core?.let {
                it.measureAndWriteToFile(System.currentTimeMillis())
                // mOamApplicationProfile is set before onInitializationSuccess, so the profile is
                // already in place when the listener's callback runs; a null response gives
                // ERROR_GENERIC with no message.
                response?.let {
                    try {
                        core.mOamApplicationProfile = response
                        listener.onInitializationSuccess()
                    } catch (e: JSONException) {
                        listener.onInitializationFailure(OamAuthErrorCodes.ERROR_JSON_MALFORMED, core.mContext?.getString(R.string.error_profile_generic_message))
                    }
                } ?: listener.onInitializationFailure(OamAuthErrorCodes.ERROR_GENERIC, null)

            } ?: run {
                AppLog.error(TAG, "Core weak references is null")
                listener.onInitializationFailure(OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, "Core weak references is null")
            }
        } ?: run {
            AppLog.error(TAG, "Listener weak references is null")
        }
    }
}

/*
 * Handles the reply to a registration call: on success it takes the token from the response and
 * passes it to core.login, along with the device profile, username, password and rememberMe flag
 * kept from construction and the same authentication listener. On failure it maps the Volley error
 * to an error code and a localized message for that listener. Both paths first call
 * core.measureAndWriteToFile with the current time. A null listener means nothing is reported,
 * only logged.
 */
package it.tellemex.oamauthlib.networking.listener

import android.content.Context

import app.util.AppLog

import com.android.volley.Response
import com.android.volley.VolleyError

import it.tellemex.oamauthlib.R
import it.tellemex.oamauthlib.core.OamAuthLibCore
import it.tellemex.oamauthlib.model.DeviceProfile
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.OamAuthErrorMessages
import it.tellemex.oamauthlib.model.itf.OamAuthenticationListener
import it.tellemex.oamauthlib.networking.response.OamRegisterResponse

/**
 * Listener class to respond to a [OamRegisterResponse]
 */
internal class OamRegisterListener(
        private val core: OamAuthLibCore?,
        private val listener: OamAuthenticationListener?,
        private val deviceProfile: DeviceProfile,
        private val username: String,
        private val password: String,
        private val rememberMe: Boolean
) : Response.Listener<OamRegisterResponse>, Response.ErrorListener {

    /**
     * Reports a failure with a message picked by code: ERROR_GENERIC gets the localized generic
     * profile string, or null if context is null, and every other code gets the fixed core-null
     * text.
     */
    private fun launchError(listener: OamAuthenticationListener, errorCode: Int, context: Context?) {
        listener.onAuthenticationFailure(
                errorCode,
                if (errorCode == OamAuthErrorCodes.ERROR_GENERIC)
                    context?.getString(R.string.error_profile_generic_message)
                else
                    "Core weak references is null"
        )
    }

    override fun onErrorResponse(error: VolleyError?) {
        val weakListener = listener

        if (weakListener != null) {
            // The block runs only when core is non-null and measureAndWriteToFile returns a
            // non-null value; otherwise the run branch below reports ERROR_INTERNAL_NULL_ELEMENT.
            core?.measureAndWriteToFile(System.currentTimeMillis())?.let {
                error?.let {
                    error ->
                    OamAuthErrorCodes.mapErrorCode(error).let {
                        weakListener.onAuthenticationFailure(
                                it,
                                core.mContext?.getString(OamAuthErrorMessages.mapErrorMessages(it))
                        )
                    }
                } ?: launchError(weakListener, OamAuthErrorCodes.ERROR_GENERIC, core.mContext)
            } ?: run {
                AppLog.error(TAG, "Core weak references is null")
                launchError(weakListener, OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, core?.mContext)
            }
        } else {
            AppLog.error(TAG, "Listener weak references is null")
        }
    }

    override fun onResponse(response: OamRegisterResponse?) {
        val weakListener = listener

        if (weakListener != null) {
            core?.measureAndWriteToFile(System.currentTimeMillis())?.let {
                if (response != null) {
                    AppLog.debug(TAG, "onResponse: $response")

                    // A response without tokenValue is handled like a null response, as a generic
                    // failure with no login attempt.
                    response.tokenValue?.let {
                        core.login(
                                deviceProfile,
                                it,
                                username,
                                password,
                                rememberMe,
                                weakListener
                        )
                    } ?: launchError(weakListener, OamAuthErrorCodes.ERROR_GENERIC, core.mContext)
                } else {
                    launchError(weakListener, OamAuthErrorCodes.ERROR_GENERIC, core.mContext)
                }
            } ?: run {
                AppLog.error(TAG, "Core weak references is null")
                launchError(weakListener, OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, core?.mContext)
            }
        } else {
            AppLog.error(TAG, "Listener weak references is null")
        }
    }

    companion object {
        private val TAG = OamRegisterListener::class.java.simpleName
    }
}

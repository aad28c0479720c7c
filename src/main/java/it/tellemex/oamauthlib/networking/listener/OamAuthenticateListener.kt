/*
 * Handles the Volley outcome of a username and password authentication and reports it to an
 * authentication listener. On success it injects the returned tokens into the core as cookies,
 * saves the credentials when rememberMe is set, and passes a token map built from the same tokens
 * to the listener. Every failure goes through onAuthenticationFailure, and a missing listener is
 * only logged.
 */
package it.tellemex.oamauthlib.networking.listener

import app.util.AppLog
import com.android.volley.Response
import com.android.volley.VolleyError
import it.tellemex.oamauthlib.R
import it.tellemex.oamauthlib.core.OamAuthLibCore
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.OamAuthErrorMessages
import it.tellemex.oamauthlib.model.itf.OamAuthenticationListener
import it.tellemex.oamauthlib.networking.response.OamAuthenticateResponse

/**
 * username and password are used only by storeCredentials, and only when rememberMe is true.
 */
class OamAuthenticateListener(
    private val username: String,
    private val password: String,
    private val rememberMe: Boolean,
    core: OamAuthLibCore?,
    listener: OamAuthenticationListener?
) : Response.Listener<OamAuthenticateResponse>, Response.ErrorListener {

    companion object {
        private val TAG: String = OamAuthenticateListener::class.java.simpleName
    }

    private val core: OamAuthLibCore?
    private val listener: OamAuthenticationListener?

    init {
        this.core = core
        this.listener = listener
    }

    /**
     * A null error maps to ERROR_GENERIC with the generic profile message; otherwise the code
     * comes from mapErrorCode and the message from its mapped resource, which is null if the core
     * has no context.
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
                listener.onAuthenticationFailure(errorCode, errorMessage)
            } ?: run {
                AppLog.error(TAG, "Core weak references is null")
                listener?.onAuthenticationFailure(OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, "Core weak references is null")
            }
        } ?: run {
            AppLog.error(TAG, "Listener weak references is null")
        }
    }

    override fun onResponse(response: OamAuthenticateResponse?) {
        listener?.let { listener ->
            core?.let {
                core.measureAndWriteToFile(System.currentTimeMillis())
                // A null response is reported as ERROR_AUTHENTICATE_NO_RESPONSE, distinct from the
                // generic code used when processing fails.
                response?.let { oamAuthenticateResponse ->

                    AppLog.info(TAG, "onResponse: response != null")

                    // Cookies are injected before credentials are stored, so an exception from
                    // injectCookies leaves nothing saved. Any exception here, including one from
                    // buildTokensMap after the credentials are saved, is reported as ERROR_GENERIC
                    // with no message.
                    try {
                        core.injectCookies(response.tokens, null)

                        if (rememberMe)
                            core.storeCredentials(username, password)

                        listener.onAuthenticationSuccess(core.buildTokensMap(oamAuthenticateResponse.tokens))
                    } catch (e: Exception) {
                        AppLog.error(TAG, e.message ?: "Error injecting Cookies")
                        listener.onAuthenticationFailure(OamAuthErrorCodes.ERROR_GENERIC, null)
                        return
                    }

                } ?: listener.onAuthenticationFailure(OamAuthErrorCodes.ERROR_AUTHENTICATE_NO_RESPONSE, null)
            } ?: run {
                AppLog.error(TAG, "Core weak references is null")
                listener.onAuthenticationFailure(OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, "Core weak references is null")
            }
        } ?: run {
            AppLog.error(TAG, "Listener weak references is null")
        }
    }
}

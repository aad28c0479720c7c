/*
 * Handles the raw string body of an email authentication request and reports the result to an
 * access listener. A successful body is injected into the core as cookies, and credentials are
 * saved when rememberMe is set. The same body is then parsed with Gson, either as a master
 * response or as an access response, chosen by isMasterRequest. Master results go to
 * listener.onResponse and access results to onAuthenticationEmailSuccess. Failures, parse errors
 * included, reach onAuthenticationFailure with a mapped or fixed code.
 */
package it.tellemex.oamauthlib.networking.listener

import app.util.AppLog
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import it.tellemex.oamauthlib.R
import it.tellemex.oamauthlib.core.OamAuthLibCore
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.OamAuthErrorMessages
import it.tellemex.oamauthlib.model.itf.OamAccessListener
import it.tellemex.oamauthlib.networking.response.OamEmailAccessResponse
import it.tellemex.oamauthlib.networking.response.OamEmailMasterResponse

/**
 * isMasterRequest is fixed for each instance, so one listener object handles only one kind of
 * response body.
 */
class OamEmailAuthenticateListener(private val username: String,
                                   private val password: String,
                                   private val rememberMe: Boolean,
                                   core: OamAuthLibCore?,
                                   private val isMasterRequest:Boolean,
                                   listener: OamAccessListener?)
    : Response.Listener<String>, Response.ErrorListener {

    private val core: OamAuthLibCore?
    private val listener: OamAccessListener? = listener

    init {
        this.core = core
    }

    companion object {
        private val TAG: String = OamEmailAuthenticateListener::class.java.simpleName
    }

    /**
     * The error is logged before any null checks, so it is recorded even when the listener is
     * absent. A null error then gives ERROR_GENERIC with the generic profile message; otherwise
     * the code comes from mapErrorCode and the message from its mapped resource.
     */
    override fun onErrorResponse(error: VolleyError?) {
        AppLog.error(TAG, "onErrorResponse: $error")

        listener?.let {
            core?.let {
                AppLog.error(TAG, "onErrorResponse: core != null")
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

    override fun onResponse(responseOam: String?) {
        // The raw response carries the session tokens, so only its length is logged
        AppLog.info(TAG,"onResponse -> ${responseOam?.length ?: 0} chars")
        listener?.let { listener ->
            core?.let {
                AppLog.info(TAG, "onResponse: core != null")
                core.measureAndWriteToFile(System.currentTimeMillis())
                responseOam?.let {
                    AppLog.info(TAG, "onResponse: responseOam != null")
                    try {
                        // The whole raw body is passed as the second argument to injectCookies,
                        // with no parsed tokens as the first.
                        core.injectCookies(null,responseOam)

                        if (rememberMe)
                            core.storeCredentials(username, password)

                        // The return keeps a master request from also being parsed as an access
                        // response.
                        if(isMasterRequest){
                            val emailMasterResponse: OamEmailMasterResponse =
                                Gson().fromJson<OamEmailMasterResponse>(responseOam,  OamEmailMasterResponse::class.java)
                            listener.onResponse(core.buildReturnMasterToken(emailMasterResponse))

                            return
                        }

                        // Parsing happens after cookie injection and credential storage, so a body
                        // Gson cannot map still leaves those in place while the listener receives
                        // ERROR_GENERIC.
                        val emailAccessResponse: OamEmailAccessResponse =
                            Gson().fromJson<OamEmailAccessResponse>(responseOam,  OamEmailAccessResponse::class.java)

                        listener.onAuthenticationEmailSuccess(core.buildTokensMap(emailAccessResponse))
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

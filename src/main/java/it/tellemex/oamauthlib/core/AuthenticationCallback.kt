/*
 * Turns the result of reading stored credentials into a login attempt. On successful decryption
 * the core splits the plain text and registers the two parts with the listener. Any other result
 * reports a failure code to the listener instead.
 */
package it.tellemex.oamauthlib.core

import app.util.AppLog
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.itf.OamAuthenticationListener

internal class AuthenticationCallback(private val core: OamAuthLibCore?, private val listener: OamAuthenticationListener?) : SecureStorage.RetrieveCallback {

    companion object {
        private val logTag = AuthenticationCallback::class.java.simpleName
    }

    override fun onDecipherSuccessful(cipherText: String?, plainText: String?) {
        AppLog.debug(logTag,"onDecipherSuccessful")

        listener ?: run {
            AppLog.error(logTag, "Listener weak references is null")
            return
        }

        core?.let {
            // The timing is written before the split, and onError writes one too, so both outcomes
            // record a measurement.
            it.measureAndWriteToFile(System.currentTimeMillis())
            val splittedCreds = it.splitCredentials(plainText)

            // Any part count other than two, such as one or three, fails with ERROR_NO_REMEMBERME
            // and never registers.
            if (splittedCreds.size == 2) {
                it.register(splittedCreds[0], splittedCreds[1], true, listener)
            } else {
                listener.onAuthenticationFailure(OamAuthErrorCodes.ERROR_NO_REMEMBERME, null)
            }
        }?: run {
            AppLog.error(logTag, "Core weak references is null")
            listener?.onAuthenticationFailure(OamAuthErrorCodes.ERROR_INTERNAL_NULL_ELEMENT, "Core weak references is null")
        }
    }

    override fun onError(e: Exception?) {
        AppLog.debug(logTag,"onError")
        listener?.onAuthenticationFailure(OamAuthErrorCodes.ERROR_NO_REMEMBERME, null)
        core?.measureAndWriteToFile(System.currentTimeMillis())
    }

}

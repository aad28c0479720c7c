/*
 * Turns the result of reading stored credentials into a direct answer. Two parts from the core's
 * split go to onCredentialsObtained. Any other part count, or a storage error, reports
 * ERROR_NO_REMEMBERME.
 */
package it.tellemex.oamauthlib.core

import app.util.AppLog
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener

internal class CredentialsCallback(private val core: OamAuthLibCore?, private val listener: OamCredentialsListener?) : SecureStorage.RetrieveCallback {

    companion object {
        private val logTag = AuthenticationCallback::class.java.simpleName
    }


    override fun onDecipherSuccessful(cipherText: String?, plainText: String?) {
        AppLog.debug(logTag,"onDecipherSuccessful")

        listener ?: run {
            AppLog.error(logTag, "Listener weak references is null")
            return
        }

        // With a null core this returns after logging and never calls the listener, so the caller
        // gets no answer in that case.
        core ?: run {
            AppLog.error(logTag, "Core weak references is null")
            return

        }

        val splittedCreds = core.splitCredentials(plainText)

        // For example, one or three parts from the split fall to the failure branch.
        if (splittedCreds.size == 2) {
            listener.onCredentialsObtained(splittedCreds[0], splittedCreds[1])
        } else {
            listener.onCredentialsFailure(OamAuthErrorCodes.ERROR_NO_REMEMBERME, null)
        }
    }

    override fun onError(e: Exception?) {
        AppLog.debug(logTag,"onError")
        listener?.onCredentialsFailure(OamAuthErrorCodes.ERROR_NO_REMEMBERME, null)
    }

}

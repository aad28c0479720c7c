/*
 * Store callback that only logs the result of an encryption: debug on success, error on failure.
 * Nothing is passed on.
 */
package it.tellemex.oamauthlib.core

import app.util.AppLog

internal class CipherLogCallback : SecureStorage.StoreCallback {

    companion object {
        private val logTag = CipherLogCallback::class.java.simpleName
    }

    override fun onCipherSuccessful(plainText: String, cipherText: String?) {
        AppLog.debug(logTag,"onCipherSuccessful")
    }

    override fun onError(e: Exception?) {
        AppLog.error(logTag,"onError")
    }
}

package it.tellemex.oamauthlib.core

/**
 * Told whether [SecureStorage.storeCipherData] stored the value.
 */
interface CipherCallback {

    fun onSuccess()

    fun onError(e: Exception)
}

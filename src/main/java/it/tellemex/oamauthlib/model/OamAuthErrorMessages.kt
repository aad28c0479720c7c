/*
 * Turns an error code from the login library into the id of a string resource to show, through one
 * `when` whose branches are tried in order.
 */
package it.tellemex.oamauthlib.model

import it.tellemex.oamauthlib.AppResources

/**
 * The string resource shown for each error code of [OamAuthErrorCodes].
 */
class OamAuthErrorMessages {
    companion object {

        /**
         * A code in `arrayCodes` gets the credentials message even if a later branch also lists
         * it. Any code not listed, unknown codes included, falls to the generic profile message.
         */
        fun mapErrorMessages(errorCode: Int): Int {
            return when (errorCode) {
                // codes the server gives for the user's credentials
                in OamAuthErrorCodes.arrayCodes -> AppResources.string.error_credentials
                OamAuthErrorCodes.ERROR_INVALID_INITIALIZATION,
                OamAuthErrorCodes.ERROR_INTERNAL_INIT_FAILED,
                OamAuthErrorCodes.ERROR_NO_SETUP -> AppResources.string.error_internal_init_failed
                OamAuthErrorCodes.ERROR_INTERNAL_CIPHER_NOT_INIT -> AppResources.string.error_internal_cipher_not_init
                // Unreachable host, timeout, both SSL errors, no connection and malformed JSON all
                // share one message.
                OamAuthErrorCodes.ERROR_HOST_NOT_REACHABLE,
                OamAuthErrorCodes.ERROR_TIMEOUT,
                OamAuthErrorCodes.ERROR_SSL_EXCEPTION,
                OamAuthErrorCodes.ERROR_SSL_HANDSHAKE_EXCEPTION,
                OamAuthErrorCodes.ERROR_NO_CONNECTION_FAILED,
                OamAuthErrorCodes.ERROR_JSON_MALFORMED -> AppResources.string.error_oic_generic_message
                else -> AppResources.string.error_profile_generic_message
            }
        }
    }
}

/*
 * Holds process-wide mutable settings in a companion object: logging and test flags, plus the
 * endpoint parts, which stay empty until set. validateConfig checks baseUrl, cookieName and
 * authHandle in that order. It reports only the first empty one to the listener and returns false,
 * or returns true when all three are set.
 */
package it.tellemex.oamauthlib.core

import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.itf.OamInitializationListener

abstract class OamConfig {

    companion object {

        /**
         * SecureStorage reads this directly to decide whether caught exceptions print stack
         * traces.
         */
        var loggingEnabled:Boolean = false

        var testMode = false

        fun isLoggingEnabled(): Boolean = loggingEnabled

        fun isTestMode(): Boolean = testMode

        var protocol = "https"
        var baseUrl = ""
        var path = ""
        var serviceDomain = ""
        var cookieName = ""
        var authHandle = ""

        fun validateConfig(listener : OamInitializationListener) : Boolean {
            if(baseUrl.isEmpty())
                listener.onInitializationFailure(OamAuthErrorCodes.ERROR_INVALID_INITIALIZATION, "baseURL is not a valid URL")
            else if(cookieName.isEmpty())
                listener.onInitializationFailure(OamAuthErrorCodes.ERROR_INVALID_INITIALIZATION, "path is not valid")
            else if(authHandle.isEmpty())
                listener.onInitializationFailure(OamAuthErrorCodes.ERROR_INVALID_INITIALIZATION, "serviceDomain is not"+"valid")
            else {
                return true
            }
            return false
        }
    }
}

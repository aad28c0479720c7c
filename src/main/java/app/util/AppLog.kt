/*
 * Sends app log messages to android.util.Log at debug, error, info and warn priority, but only
 * while OamConfig.isLoggingEnabled() is true. The flag is read on every call, so switching it
 * affects the next message. All four levels share one private writer that caps message length
 * before printing.
 */
package app.util

import android.util.Log
import it.tellemex.oamauthlib.core.OamConfig

abstract class AppLog
{
    companion object {
        /**
         * Cap in characters: a 12000-character message prints only its first 10000 characters, and
         * one of exactly 10000 prints whole.
         */
        private const val MAX_LENGTH = 10000

        // Messages longer than MAX_LENGTH are truncated, not split
        private fun logChunked(
            priority: Int,
            tag: String,
            msg: String
        ) {
            if (msg.length > MAX_LENGTH) {
                Log.println(priority, tag, msg.substring(0, MAX_LENGTH))
            } else {
                Log.println(priority, tag, msg)
            }
        }

        fun debug(
            tag: String,
            msg: String
        ) {
            if (OamConfig.isLoggingEnabled()) {
                logChunked(Log.DEBUG, tag, msg)
            }
        }

        fun error(
            tag: String,
            msg: String
        ) {
            if (OamConfig.isLoggingEnabled()) {
                logChunked(Log.ERROR, tag, msg)
            }
        }

        fun info(
            tag: String,
            msg: String
        ) {
            if (OamConfig.isLoggingEnabled()) {
                logChunked(Log.INFO, tag, msg)
            }
        }

        fun warn(
            tag: String,
            msg: String
        ) {
            if (OamConfig.isLoggingEnabled()) {
                logChunked(Log.WARN, tag, msg)
            }
        }
    }
}

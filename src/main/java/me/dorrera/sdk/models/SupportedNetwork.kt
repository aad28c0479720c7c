/*
 * Sorts Wi-Fi scan results into three network kinds and turns lists of kinds to and from comma
 * separated strings. Declaration order sets priority, so OPEN ranks before PASSWORD, and PASSWORD
 * before ENTERPRISE.
 */
package me.dorrera.sdk.models

import android.net.wifi.ScanResult
import java.util.Locale
import kotlin.comparisons.compareValues
import me.dorrera.sdk.utils.isOpen
import me.dorrera.sdk.utils.isWpa2Eap
import me.dorrera.sdk.utils.isWpa2Psk

/**
 * Specifiers for supported DORRERA networks
 */
enum class SupportedNetwork {

    /**
     * Open DORRERA network
     */
    OPEN {
        override fun test(scanResult: ScanResult) = scanResult.isOpen()
    },

    /**
     * Password protected DORRERA network
     */
    PASSWORD {
        override fun test(scanResult: ScanResult) = scanResult.isWpa2Psk()
    },

    /**
     * Enterprise DORRERA network
     */
    ENTERPRISE {
        override fun test(scanResult: ScanResult) = scanResult.isWpa2Eap()
    };

    abstract fun test(scanResult: ScanResult): Boolean

    companion object {

        private const val DELIMITER = ","

        @JvmStatic
        fun comparePriority(s1: ScanResult, s2: ScanResult): Int {
            // Takes the ordinal of the first kind whose test matches, or null if no kind matches.
            val priority1 = values().find { it.test(s1) }?.ordinal
            val priority2 = values().find { it.test(s2) }?.ordinal

            // compareValues puts null before any value, so an unmatched result sorts first; OPEN
            // (0) against ENTERPRISE (2) gives a negative number.
            return compareValues(priority1, priority2)
        }

        /**
         * Parses a comma separated string into a list of [SupportedNetwork]
         */
        @JvmStatic
        fun fromString(supportedNetworks: String) =
                supportedNetworks.split(DELIMITER)
                        .mapNotNull {
                            try {
                                // " open" parses as OPEN; an unknown name, or the single empty
                                // piece from an empty input, makes valueOf throw.
                                SupportedNetwork.valueOf(it.trim().uppercase(Locale.ROOT))
                            } catch (e: Exception) {
                                null
                            }
                        }

        /**
         * Converts a list of [SupportedNetwork] to a comma separated string
         */
        @JvmStatic
        fun toString(supportedNetworks: List<SupportedNetwork>) =
            if (supportedNetworks.isNotEmpty()) {
                // The isNotEmpty check is needed because reduce throws on an empty list; [OPEN,
                // ENTERPRISE] gives "OPEN,ENTERPRISE".
                supportedNetworks.map { it.name }
                        .reduce { result, value -> "$result$DELIMITER$value" }
            } else ""
    }
}

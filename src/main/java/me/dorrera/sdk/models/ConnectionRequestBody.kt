/*
 * Builds request bodies that report a connection. A base body carries auth, MAC address, network
 * (with optional position), start time and user id. toStart and toEnd copy those five fields into
 * a subclass: Start adds the SDK key, and End adds end time, byte counts and duration. Timestamps
 * are plain strings, which getFormattedDate produces from epoch milliseconds.
 */
package me.dorrera.sdk.models

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

open class ConnectionRequestBody(
    @JvmField val auth: Int,
    @JvmField val macAddress: String?,
    @JvmField val network: NetworkField?,
    @JvmField val startDatetime: String?,
    @JvmField val dorreraUserId: String?
) {
    fun toStart(sdkKey: String?): Start {
        return Start(this, SdkField(sdkKey))
    }

    /**
     * Passes each base field to the superclass constructor, so a Start exposes them directly
     * alongside sdk instead of holding the base object.
     */
    class Start(
        base: ConnectionRequestBody,
        @JvmField val sdk: SdkField
    ) : ConnectionRequestBody(base.auth, base.macAddress, base.network, base.startDatetime, base.dorreraUserId)

    fun toEnd(endDatetime: String?, bytesIn: Long, duration: Long): End {
        return End(this, endDatetime, bytesIn, 0L, duration)
    }

    class End(
        base: ConnectionRequestBody,
        @JvmField val endDatetime: String?,
        @JvmField val bytesIn: Long,
        @JvmField val bytesOut: Long,
        @JvmField val duration: Long
    ) : ConnectionRequestBody(base.auth, base.macAddress, base.network, base.startDatetime, base.dorreraUserId)

    data class NetworkField(
        @JvmField val ssid: String?,
        @JvmField val bssid: String?,
        @JvmField val position: PositionField?
    )

    data class PositionField(
        @JvmField val latitude: Float,
        @JvmField val longitude: Float
    )

    /**
     * name and description fall back to "1" when only a key is given, as toStart does.
     */
    data class SdkField(
        @JvmField val key: String?,
        @JvmField val name: String? = "1",
        @JvmField val description: String? = "1"
    )

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so getFormattedDate uses this single shared
         * instance under its lock. Output is always in UTC.
         */
        private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ITALY).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * The argument is epoch milliseconds formatted in UTC. For example, 0 gives
         * "1970-01-01T00:00:00.000" followed by the zone offset.
         */
        @JvmStatic
        fun getFormattedDate(date: Long): String {
            return synchronized(formatter) { formatter.format(date).toString() }
        }
    }
}

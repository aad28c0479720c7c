package me.dorrera.sdk.models

import android.os.Bundle
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Holds info about a WiFi network
 */
data class DorreraWifi @JvmOverloads constructor(
    @JvmField
    val bssid: String,
    @JvmField
    val ssid: String,
    @JvmField
    val rssi: Int,
    @JvmField
    val networkId: Int,
    @JvmField
    val authMethod: Int,
    @JvmField
    val latitude: Float,
    @JvmField
    val longitude: Float,
    @JvmField
    val enabledAt: Long = DEFAULT_STATE_AT,
    @JvmField
    val connectedAt: Long = DEFAULT_STATE_AT,
    @JvmField
    val removedAt: Long = DEFAULT_STATE_AT,
    @JvmField
    val startStats: Stats? = null,
    @JvmField
    val endStats: Stats? = null
) {
    /**
     * Get the bytes used by this WiFi.
     *
     * @return bytes used by this wifi
     */
    fun getBytesTotal(): Long {
        // Missing stats, or a total that getTotal rejects as negative, count as zero usage rather
        // than an error.
        val end = endStats?.getTotal() ?: return 0
        val start = startStats?.getTotal() ?: return 0
        // A counter that went backwards or stayed equal gives 0 instead of a negative count. For
        // example, start 500 and end 2000 give 1500.
        return if (start < end) end - start else 0
    }

    /**
     * Get the amount of time this WiFi has been connected to
     *
     * @return seconds connected to this wifi.
     */
    fun getDuration(): Long {
        // Any removedAt not after connectedAt, including the -1 sentinel, yields 0. The division
        // turns milliseconds into whole seconds, so connectedAt 1000 and removedAt 6500 give 5.
        return if (connectedAt != DEFAULT_STATE_AT && removedAt > connectedAt)
            (removedAt - connectedAt) / 1000
        else 0
    }

    /**
     * Get the state of the wifi network
     *
     * @return resolve state integer.
     */
    fun getState(): Int = when {
        // The order of the checks matters. A network with removedAt set reports STATE_REMOVED even
        // if it also has connectedAt or enabledAt set.
        removedAt != DEFAULT_STATE_AT -> STATE_REMOVED
        // A network that is connected but not removed reports STATE_CONNECTED whatever enabledAt
        // holds.
        connectedAt != DEFAULT_STATE_AT -> STATE_CONNECTED
        enabledAt != DEFAULT_STATE_AT -> STATE_ENABLED
        else -> STATE_UNKNOWN
    }

    /**
     * Converts the DorreraWifi object to a bundle
     *
     * @return a bundle of all the parceled contents of the DorreraWifi
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            // Each key written here must match the key and type that fromBundle reads. A key that
            // is absent or has the wrong type falls back to that field's DEFAULT_* value.
            putString(EXTRA_BSSID, bssid)
            putString(EXTRA_SSID, ssid)
            putInt(EXTRA_RSSI, rssi)
            putInt(EXTRA_NETWORK_ID, networkId)
            putInt(EXTRA_AUTH_METHOD, authMethod)
            putFloat(EXTRA_LATITUDE, latitude)
            putFloat(EXTRA_LONGITUDE, longitude)
            putLong(EXTRA_ENABLED_AT, enabledAt)
            putLong(EXTRA_CONNECTED_AT, connectedAt)
            putLong(EXTRA_REMOVED_AT, removedAt)
            // Null stats are stored as null bundles, so fromBundle reads them back as null through
            // getBundle.
            putBundle(EXTRA_START_STATS, startStats?.toBundle())
            putBundle(EXTRA_END_STATS, endStats?.toBundle())
        }

    /**
     * Class for stats that are returned with a DorreraWiFi
     */
    data class Stats(
        @JvmField
        val rxBytes: Long,
        @JvmField
        val txBytes: Long
    ) {


        /**
         * Get TX + RX in bytes
         *
         * @return TX + RX in bytes, null if negative.
         */
        fun getTotal(): Long? {
            // If a counter is negative, or the sum overflows Long and wraps, the total is negative
            // and null is returned.
            val total = rxBytes + txBytes
            return if (total >= 0) total else null
        }

        /**
         * Converts the Stats object to a bundle
         *
         * @return a bundle of rxBytes and txBytes
         */
        fun toBundle(): Bundle = Bundle().apply {
            putLong(EXTRA_RX_BYTES, rxBytes)
            putLong(EXTRA_TX_BYTES, txBytes)
        }

        /**
         * fromBundle has no defaults, so missing keys read as 0 through Bundle.getLong.
         */
        companion object {
            /**
             * Create Stats from bundle
             *
             * @param b Source bundle
             * @return new Stats instance
             */
            @JvmStatic
            fun fromBundle(b: Bundle): Stats =
                Stats(b.getLong(EXTRA_RX_BYTES), b.getLong(EXTRA_TX_BYTES))


            /**
             * These keys live in a nested bundle, so they cannot collide with the outer DorreraWifi
             * keys.
             */
            private const val EXTRA_RX_BYTES = "rxBytes"
            private const val EXTRA_TX_BYTES = "txBytes"
        }

    }

    /**
     * The DEFAULT_* values double as "unset" markers. Code that compares against them, such as
     * getState and getDuration, relies on the exact values.
     */
    companion object {

        /**
         * Default bssid value if one cannot be parsed
         */
        const val DEFAULT_BSSID = ""

        /**
         * Default ssid value if one cannot be found.
         */
        const val DEFAULT_SSID = ""

        /**
         * The default rssi of a `DorreraWifi` if an
         * invalid bundle is passed into [.fromBundle].
         */
        const val DEFAULT_RSSI = -127

        /**
         * The default networkId of a `DorreraWifi` if an
         * invalid bundle is passed into [.fromBundle].
         */
        const val DEFAULT_NETWORK_ID = -1

        /**
         * The default authMethod of a `DorreraWifi` if an
         * invalid bundle is passed into [.fromBundle].
         */
        const val DEFAULT_AUTH_METHOD = -1

        /**
         * Default value for latitude and longitude.
         */
        const val DEFAULT_LAT_LNG = 0f

        /**
         * Default value for any of the state *_AT parameters.
         */
        const val DEFAULT_STATE_AT = -1L

        /**
         * No authentication method available @hide
         */
        const val AUTH_NONE = -1
        /**
         * EAP authentication method. @hide
         */
        const val AUTH_PEAP = 0
        /**
         * EAP authentication using the AKA SIM service. @hide
         */
        const val AUTH_AKA = 1
        /**
         * Username / password authentication. @hide
         */
        const val AUTH_PSK = 2

        /**
         * Network state is unknown. @hide
         */
        const val STATE_UNKNOWN = 0
        /**
         * Network is known but disconnected. @hide
         */
        const val STATE_ENABLED = 1
        /**
         * Device is connected to this network. @hide
         */
        const val STATE_CONNECTED = 2
        /**
         * Dorrera's records mark that this network has been
         * ignored or removed though it still stuck to the phone
         * and may even be connected. @hide
         */
        const val STATE_REMOVED = 3

        /**
         * Parses a `DorreraWifi` from a bundle
         *
         * @param b Bundle to read from
         * @return new DorreraWifi
         */
        @JvmStatic
        fun fromBundle(b: Bundle): DorreraWifi =
            DorreraWifi(
                b.getString(EXTRA_BSSID, DEFAULT_BSSID),
                b.getString(EXTRA_SSID, DEFAULT_SSID),
                b.getInt(EXTRA_RSSI, DEFAULT_RSSI),
                b.getInt(EXTRA_NETWORK_ID, DEFAULT_NETWORK_ID),
                b.getInt(EXTRA_AUTH_METHOD, DEFAULT_AUTH_METHOD),
                b.getFloat(EXTRA_LATITUDE, DEFAULT_LAT_LNG),
                b.getFloat(EXTRA_LONGITUDE, DEFAULT_LAT_LNG),
                b.getLong(EXTRA_ENABLED_AT, DEFAULT_STATE_AT),
                b.getLong(EXTRA_CONNECTED_AT, DEFAULT_STATE_AT),
                b.getLong(EXTRA_REMOVED_AT, DEFAULT_STATE_AT),
                b.getBundle(EXTRA_START_STATS)?.let { Stats.fromBundle(it) },
                b.getBundle(EXTRA_END_STATS)?.let { Stats.fromBundle(it) }
            )


        private const val EXTRA_BSSID = "bssid"
        private const val EXTRA_SSID = "ssid"
        private const val EXTRA_RSSI = "rssi"
        private const val EXTRA_NETWORK_ID = "networkId"
        private const val EXTRA_AUTH_METHOD = "authMethod"
        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_LONGITUDE = "longitude"
        /**
         * The stored key names differ from the property names. Renaming these strings would break
         * bundles that were already written with the old keys.
         */
        private const val EXTRA_ENABLED_AT = "stateEnabledAt"
        private const val EXTRA_CONNECTED_AT = "stateConnectedAt"
        private const val EXTRA_REMOVED_AT = "stateRemovedAt"
        private const val EXTRA_START_STATS = "startStats"
        private const val EXTRA_END_STATS = "endStats"

    }

}

package me.dorrera.sdk.core

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiEnterpriseConfig
import android.os.Bundle
import me.dorrera.sdk.models.DorreraWifi

/**
 * What the SDK needs to join a Wi-Fi network.
 */
object Credentials {

    /**
     * A network (SSID, BSSID, signal when seen) with its authentication: open, WPA2 password,
     * enterprise PEAP with username and password, or enterprise EAP-AKA with the SIM.
     */
    class WifiCredentials private constructor(
        @JvmField val ssid: String,
        @JvmField val bssid: String,
        @JvmField val rssi: Int,
        @JvmField val authMethod: Int,
        private val identity: String?,
        private val password: String?
    ) {

        fun toBundle(): Bundle = Bundle().apply {
            putString(EXTRA_SSID, ssid)
            putString(EXTRA_BSSID, bssid)
            putInt(EXTRA_RSSI, rssi)
            putInt(EXTRA_AUTH_METHOD, authMethod)
            putString(EXTRA_IDENTITY, identity)
            putString(EXTRA_PASSWORD, password)
        }

        @Suppress("DEPRECATION")
        fun toWifiConfiguration(): WifiConfiguration = WifiConfiguration().also { c ->
            c.SSID = "\"" + ssid + "\""
            c.BSSID = bssid
            when (authMethod) {
                DorreraWifi.AUTH_PSK -> {
                    c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                    c.preSharedKey = "\"" + password + "\""
                }
                DorreraWifi.AUTH_PEAP, DorreraWifi.AUTH_AKA -> {
                    c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                    c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X)
                    c.enterpriseConfig = WifiEnterpriseConfig().apply {
                        if (authMethod == DorreraWifi.AUTH_AKA) {
                            eapMethod = WifiEnterpriseConfig.Eap.AKA
                        } else {
                            eapMethod = WifiEnterpriseConfig.Eap.PEAP
                            phase2Method = WifiEnterpriseConfig.Phase2.MSCHAPV2
                            identity = this@WifiCredentials.identity
                            password = this@WifiCredentials.password
                        }
                    }
                }
                else -> c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
        }

        override fun toString(): String = "WifiCredentials(ssid=$ssid, bssid=$bssid, authMethod=$authMethod)"

        companion object {
            private const val EXTRA_SSID = "credentials_ssid"
            private const val EXTRA_BSSID = "credentials_bssid"
            private const val EXTRA_RSSI = "credentials_rssi"
            private const val EXTRA_AUTH_METHOD = "credentials_auth_method"
            private const val EXTRA_IDENTITY = "credentials_identity"
            private const val EXTRA_PASSWORD = "credentials_password"

            @JvmStatic
            fun open(scanResult: ScanResult) =
                WifiCredentials(scanResult.SSID, scanResult.BSSID, scanResult.level, DorreraWifi.AUTH_NONE, null, null)

            /** Null for a password WPA2 does not take (8 to 63 characters). */
            @JvmStatic
            fun psk(scanResult: ScanResult, password: String): WifiCredentials? =
                if (password.length in 8..63) {
                    WifiCredentials(scanResult.SSID, scanResult.BSSID, scanResult.level, DorreraWifi.AUTH_PSK, null, password)
                } else {
                    null
                }

            @JvmStatic
            fun eap(scanResult: ScanResult, username: String, password: String) =
                WifiCredentials(scanResult.SSID, scanResult.BSSID, scanResult.level, DorreraWifi.AUTH_PEAP, username, password)

            @JvmStatic
            fun aka(scanResult: ScanResult) =
                WifiCredentials(scanResult.SSID, scanResult.BSSID, scanResult.level, DorreraWifi.AUTH_AKA, null, null)

            /** Null for a bundle that holds no credentials. */
            @JvmStatic
            fun fromBundle(b: Bundle): WifiCredentials? {
                val ssid = b.getString(EXTRA_SSID) ?: return null
                val bssid = b.getString(EXTRA_BSSID) ?: return null
                return WifiCredentials(ssid, bssid, b.getInt(EXTRA_RSSI, DorreraWifi.DEFAULT_RSSI),
                    b.getInt(EXTRA_AUTH_METHOD, DorreraWifi.AUTH_NONE), b.getString(EXTRA_IDENTITY), b.getString(EXTRA_PASSWORD))
            }
        }
    }
}

/*
 * Stateless helpers that read the OS version, mobile operator name and Wi-Fi link state from
 * Android system services, and encode text as Base64.
 */
package app.util

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64

abstract class DeviceInfo {
    companion object {
        fun getOsVersion(): String {
            return Build.VERSION.RELEASE
        }

        fun getOperatorName(context: Context): String {
            return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        }

        /**
         * Encodes the bytes of the string; NO_WRAP keeps the result on one line, e.g. "ab" gives
         * "YWI=".
         */
        fun base64Encode(text: String): String {
            // Kotlin's toByteArray() uses UTF-8, so each non-ASCII character becomes two or more
            // bytes before encoding.
            val bytes = text.toByteArray()
            return Base64.encodeToString(bytes, 0, bytes.size, Base64.NO_WRAP)
        }

        fun isWifiConnected(context: Context): Boolean {
            // Asks the application context for WifiManager rather than the caller's context.
            val manager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Wi-Fi being enabled is not enough. The supplicant must also have reached COMPLETED,
            // so the result is false while Wi-Fi is off, toggling or still associating.
            if (manager.wifiState == WifiManager.WIFI_STATE_ENABLED)
            {
                val wifiInfo = manager.connectionInfo
                return wifiInfo.supplicantState == SupplicantState.COMPLETED
            }
            return false
        }
    }
}

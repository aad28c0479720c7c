package me.dorrera.sdk.services

import android.net.Network
import me.dorrera.sdk.core.Logger
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks, off the calling thread, that the given network reaches the internet: a request through
 * it to a "204 No Content" address must get exactly that answer (a captive portal answers
 * otherwise). The result goes to the callback.
 */
class InternetChecker(private val network: Network, private val callback: (Boolean) -> Unit) {

    init {
        Thread({ callback(check()) }, "InternetChecker").start()
    }

    private fun check(): Boolean = try {
        val connection = network.openConnection(URL(CHECK_URL)) as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.useCaches = false
            connection.responseCode == HttpURLConnection.HTTP_NO_CONTENT
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Logger.e("InternetChecker", "check failed", e)
        false
    }

    companion object {
        const val CHECK_URL = "http://connectivitycheck.gstatic.com/generate_204"
        private const val TIMEOUT_MILLIS = 10_000
    }
}

package me.dorrera.sdk.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Watches Wi-Fi networks becoming available. After [reset] (the SDK's network connected) the
 * listener hears the network once it is available, or a timeout when it does not come.
 */
class ConnectionMonitor(private val listener: Listener) {

    interface Listener {
        fun onTimeout()

        fun onNetworkAvailable(network: Network)
    }

    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var available: Network? = null
    @Volatile
    private var armed = false

    private val timeout = Runnable {
        synchronized(this@ConnectionMonitor) {
            if (armed) {
                armed = false
                listener.onTimeout()
            }
        }
    }

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = synchronized(this@ConnectionMonitor) {
            available = network
            if (armed) {
                armed = false
                handler.removeCallbacks(timeout)
                listener.onNetworkAvailable(network)
            }
        }

        override fun onLost(network: Network) {
            if (available == network) available = null
        }
    }

    fun register(context: Context) {
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        context.getSystemService(ConnectivityManager::class.java)?.registerNetworkCallback(request, callback)
    }

    fun unregister(context: Context) {
        handler.removeCallbacks(timeout)
        try {
            context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
    }

    @Synchronized
    fun reset() {
        handler.removeCallbacks(timeout)
        val network = available
        if (network != null) {
            armed = false
            listener.onNetworkAvailable(network)
        } else {
            armed = true
            handler.postDelayed(timeout, TIMEOUT_MILLIS)
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 30_000L
    }
}

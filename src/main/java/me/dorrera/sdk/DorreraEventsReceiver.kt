package me.dorrera.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiInfo
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import me.dorrera.sdk.core.Logger
import me.dorrera.sdk.models.Error
import me.dorrera.sdk.models.DorreraWifi

/**
 * Receives the SDK's events through LocalBroadcastManager only, so they stay inside this app's
 * process; subclasses override the on* hooks they need.
 */
open class DorreraEventsReceiver : BroadcastReceiver() {

    companion object {
        private const val EXTRA_ERROR_CODE = "errorCode"
        private const val EXTRA_WIFI_INFO = "wifiInfo"
        const val ACTION_ADDED = "me.dorrera.sdk.ADDED"
        const val ACTION_ONLINE = "me.dorrera.sdk.ONLINE"
        const val ACTION_CONNECTED = "me.dorrera.sdk.CONNECTED"
        const val ACTION_CONNECTED_TO_OTHER = "me.dorrera.sdk.CONNECTED_TO_OTHER"
        const val ACTION_DISCONNECTED = "me.dorrera.sdk.DISCONNECTED"
        const val ACTION_ERROR = "me.dorrera.sdk.ERROR"

        /**
         * Returns false when no receiver is registered for the action; the event is then dropped
         * after logging, not queued.
         */
        private fun send(context: Context, intentAction: String, intentExtras: Bundle?): Boolean {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val intent = Intent()
            intent.action = intentAction
            if (intentExtras != null) {
                intent.putExtras(intentExtras)
            }
            return localBroadcastManager.sendBroadcast(intent).also { sent ->
                if (!sent) Logger.log("DorreraEventsReceiver", "no receiver registered to $intentAction")
            }
        }

        /**
         * A null wifi sends the broadcast with no extras, which onReceive turns back into a null
         * wifi for onAdded.
         */
        fun sendAdded(context: Context, wifi: DorreraWifi?) {
            send(context, ACTION_ADDED, wifi?.toBundle())
        }

        fun sendOnline(context: Context, wifi: DorreraWifi) {
            send(context, ACTION_ONLINE, wifi.toBundle())
        }

        fun sendConnected(context: Context, wifi: DorreraWifi) {
            send(context, ACTION_CONNECTED, wifi.toBundle())
        }

        fun sendConnectedToOther(context: Context, wifi: WifiInfo) {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_WIFI_INFO, wifi)
            send(context, ACTION_CONNECTED_TO_OTHER, bundle)
        }

        fun sendDisconnected(context: Context, wifi: DorreraWifi) {
            send(context, ACTION_DISCONNECTED, wifi.toBundle())
        }

        /**
         * The error travels as its ordinal, so reordering or inserting Error constants changes
         * what receivers decode.
         */
        fun sendError(context: Context, wifi: DorreraWifi, error: Error) {
            val bundle = wifi.toBundle()
            bundle.putInt(EXTRA_ERROR_CODE, error.ordinal)
            send(context, ACTION_ERROR, bundle)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The hooks always get the application context; a null context drops the event.
        val appContext = context?.applicationContext ?: return
        when(intent?.action) {
            ACTION_ADDED -> {
                val wifi = intent.extras?.let { DorreraWifi.fromBundle(it) }
                onAdded(appContext, wifi)
            }

            // Apart from ACTION_ADDED, an intent without extras is dropped silently instead of
            // reaching its hook.
            ACTION_ONLINE -> {
                val bundle = intent.extras ?: return
                onOnline(appContext, DorreraWifi.fromBundle(bundle))

            }

            ACTION_CONNECTED -> {
                val bundle = intent.extras ?: return
                onConnected(appContext, DorreraWifi.fromBundle(bundle))
            }

            ACTION_CONNECTED_TO_OTHER -> {
                val bundle = intent.extras ?: return
                // A missing or mistyped WifiInfo parcelable also drops the event.
                val wifiInfo = bundle.getParcelable<WifiInfo>(EXTRA_WIFI_INFO) ?: return
                onConnectedToOther(appContext, wifiInfo)
            }

            ACTION_DISCONNECTED -> {
                val bundle = intent.extras ?: return
                onDisconnected(appContext, DorreraWifi.fromBundle(bundle))
            }

            ACTION_ERROR -> {
                val bundle = intent.extras ?: return
                // An ordinal outside Error.values() throws here; a bundle without the key reads 0
                // and maps to the first constant.
                onError(appContext,
                    DorreraWifi.fromBundle(bundle),
                    Error.values()[bundle.getInt(EXTRA_ERROR_CODE)])
            }
        }
    }

    /**
     * Registering the same instance again adds another filter, so registerTo followed by
     * registerToAll can deliver an action twice.
     */
    fun registerTo(context: Context, vararg action: String) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intentFilter = IntentFilter()
        action.forEach {
            intentFilter.addAction(it)
        }
        localBroadcastManager.registerReceiver(this, intentFilter)
    }

    fun registerToAll(context: Context) {
        registerTo(context,
            ACTION_ADDED,
            ACTION_ONLINE,
            ACTION_CONNECTED,
            ACTION_CONNECTED_TO_OTHER,
            ACTION_DISCONNECTED,
            ACTION_ERROR)
    }

    /**
     * Removes every filter this instance registered, whatever actions they held.
     */
    fun unregister(context: Context) {
        LocalBroadcastManager
            .getInstance(context)
            .unregisterReceiver(this)
    }

    /**
     * Called each time a dorrera wifi was added.
     *
     * @param context   The application context
     * @param wifi      The added dorrera wifi, null if the intent carried no extras
     */
    open fun onAdded(context: Context, wifi: DorreraWifi?) { }

    /**
     * Called each time a dorrera wifi is online.
     *
     * @param context   The application context
     * @param wifi      The online dorrera wifi
     */
    open fun onOnline(context: Context, wifi: DorreraWifi) { }

    /**
     * Called each time the user connects to a dorrera wifi.
     *
     * @param context   The application context
     * @param wifi      The dorrera wifi connected to
     */
    open fun onConnected(context: Context, wifi: DorreraWifi) { }

    /**
     * Called each time the user connects to another wifi.
     *
     * @param context   The application context
     * @param wifi      The info of the wifi connected to
     */
    open fun onConnectedToOther(context: Context, wifi: WifiInfo) { }

    /**
     * Called each time the user disconnects from a dorrera wifi.
     *
     * @param context   The application context
     * @param wifi      The dorrera wifi disconnected from
     */
    open fun onDisconnected(context: Context, wifi: DorreraWifi) { }

    /**
     * Called each time an error is reported for a dorrera wifi, with the error decoded from the
     * broadcast.
     */
    open fun onError(context: Context, wifi: DorreraWifi, error: Error) { }
}

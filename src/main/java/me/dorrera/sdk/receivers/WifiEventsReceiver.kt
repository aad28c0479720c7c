/*
 * Forwards each of four Wi-Fi broadcast actions, unchanged and tagged with the sender name
 * "WifiEventsReceiver", to DorreraService.dispatchIntent. register builds the matching filter and
 * registers a new instance on the given context.
 */
package me.dorrera.sdk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import me.dorrera.sdk.services.DorreraService

/**
 * Forwards the Wi-Fi broadcasts (scan results, network state, signal, Wi-Fi on/off) to the
 * service, which registers it while it runs.
 */
class WifiEventsReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    // A broadcast that arrives with a null context or intent is dropped.
    if (context == null || intent == null) return
    DorreraService.dispatchIntent(context, "WifiEventsReceiver", intent)
  }

  companion object {
    @JvmStatic
    fun register(context: Context): WifiEventsReceiver {
      val receiver = WifiEventsReceiver()
      val filter = IntentFilter()
      filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
      filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
      filter.addAction(WifiManager.RSSI_CHANGED_ACTION)
      filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
      // The receiver is registered with no permission or handler, so onReceive runs on the main
      // thread.
      context.registerReceiver(receiver, filter)
      return receiver
    }
  }
}

/*
 * Forwards location-provider change broadcasts to DorreraService.dispatchIntent, tagged with the
 * receiver's name. register builds an instance and registers it at runtime for
 * PROVIDERS_CHANGED_ACTION, returning it so the caller can unregister it later.
 */
package me.dorrera.sdk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import me.dorrera.sdk.services.DorreraService

class LocationProvidersReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null || intent == null) return
    DorreraService.dispatchIntent(
      context,
      "LocationProvidersReceiver",
      intent
    )
  }

  companion object {
    @JvmStatic
    fun register(context: Context): LocationProvidersReceiver {
      val receiver = LocationProvidersReceiver()
      val filter = IntentFilter()
      filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
      context.registerReceiver(receiver, filter)
      return receiver
    }
  }
}

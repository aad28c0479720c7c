/*
 * Restarts DorreraService after this app is updated, provided Preferences reports autoconnect
 * enabled.
 */
package me.dorrera.sdk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import me.dorrera.sdk.core.Preferences
import me.dorrera.sdk.services.DorreraService

class PackageReplacedReceiver : BroadcastReceiver() {

  companion object {
    private const val TAG = "PackageReplacedReceiver"
  }

  override fun onReceive(ctx: Context?, intent: Intent?) {
    if (ctx == null) return
    when (intent?.action) {
      // The platform delivers this action only for this app's own package, so other apps' updates
      // do not reach here.
      Intent.ACTION_MY_PACKAGE_REPLACED -> {
        if (Preferences.getInstance(ctx).isAutoconnectEnabled()) {
          Log.d(TAG, "package replaced and autoconnect enabled: starting DorreraService")
          DorreraService.start(ctx)
        }
      }
    }
  }
}

/*
 * Starts DorreraService after the device boots or reboots, but only when Preferences reports
 * autoconnect enabled; a null context or any other action does nothing.
 */
package me.dorrera.sdk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import me.dorrera.sdk.core.Preferences
import me.dorrera.sdk.services.DorreraService

class BootCompletedReceiver : BroadcastReceiver() {

  companion object {
    private const val TAG = "BootCompletedReceiver"
  }

  override fun onReceive(ctx: Context?, intent: Intent?) {
    if (ctx == null) return
    when (intent?.action) {
      // Two vendor quick-boot action strings are matched alongside the standard boot and reboot
      // actions.
      Intent.ACTION_BOOT_COMPLETED,
      Intent.ACTION_REBOOT,
      "com.htc.intent.action.QUICKBOOT_POWERON",
      "android.intent.action.QUICKBOOT_POWERON" -> {
        if (Preferences.getInstance(ctx).isAutoconnectEnabled()) {
          Log.d(TAG, "boot completed and autoconnect enabled: starting DorreraService")
          DorreraService.start(ctx)
        }
      }
    }
  }
}

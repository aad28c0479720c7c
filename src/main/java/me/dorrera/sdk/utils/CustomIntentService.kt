package me.dorrera.sdk.utils

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.annotation.WorkerThread

/**
 * A HandlerThread-based service that runs intents one at a time on a single background thread.
 */
abstract class CustomIntentService(
  private val name: String,
  private val autoStopSelf: Boolean = true,
  private val redelivery: Boolean = false // in unforced stops service will not be restarted
) : Service() {

  @Volatile
  private var serviceLooper: Looper? = null

  @Volatile
  private var serviceHandler: ServiceHandler? = null

  override fun onCreate() {
    HandlerThread("IntentService[$name]").apply {
      start()
      // The looper and handler are read from other threads, hence the volatile fields.
      serviceLooper = looper
      serviceHandler = ServiceHandler(looper)
    }
  }

  override fun onDestroy() { serviceLooper?.quit() }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Messages are handled in arrival order. startId goes along so stopSelf(startId) stops the
    // service only after its latest start.
    serviceHandler?.apply { sendMessage(obtainMessage().apply {
      arg1 = startId
      obj = intent
    })}

    /**
     * START_STICKY -> will not redeliver intent. calls onStartCommand with intent null, and value START_STICKY.
     * This should be used for services that explicitly manage their start and stop
     *
     * START_REDELIVER_INTENT -> it will redeliver the same intent you originally sent
     * to it in onStartCommand() (through the Intent parameter).
     * This should be used for services that are actively performing a job that should be immediately
     *
     * START_NOT_STICKY -> won't redeliver intent, and will not restart service until it is told to start again using start service
     */
    return when {
      // Without automatic stopping the service manages its own lifetime, so it is sticky.
      !autoStopSelf -> START_STICKY
      redelivery -> START_REDELIVER_INTENT
      else -> Service.START_NOT_STICKY
    }
  }

  inner class ServiceHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
      // A restart after START_STICKY delivers a null intent, so implementations have to accept
      // null.
      onHandleIntent(msg.obj as Intent?)
      if (autoStopSelf) stopSelf(msg.arg1)
    }
  }

  @WorkerThread
  protected abstract fun onHandleIntent(intent: Intent?)
}

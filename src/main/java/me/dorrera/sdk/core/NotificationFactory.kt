package me.dorrera.sdk.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import me.dorrera.sdk.models.DorreraNotification

/**
 * The service's ongoing notification: the one the app set for each state (connected, Wi-Fi off,
 * location off, default), or the SDK's own, in the channel the app named.
 */
object NotificationFactory {

    private const val CHANNEL_ID = "me.dorrera.sdk.channel"

    fun setup(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = Preferences.getInstance(context).getNotificationChannel()
            val notificationChannel = NotificationChannel(CHANNEL_ID, channel.name, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = channel.description
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)
        }
    }

    fun create(context: Context, type: DorreraNotification.Type): Notification {
        val notification = Preferences.getInstance(context).getNotification(type)?.takeIf { it.isValid() }
            ?: DorreraNotification.fallbackNotification
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(notification.smallIcon)
            .setContentTitle(notification.contentTitle)
            .setContentText(notification.contentText)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .apply { type.getAction(context, notification.actionText)?.let { addAction(it) } }
            .build()
    }

    fun show(context: Context, id: Int, notification: Notification) {
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            Logger.e("NotificationFactory", "notification not allowed", e)
        }
    }
}

package me.dorrera.sdk.models

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import me.dorrera.sdk.R

data class DorreraNotification @JvmOverloads constructor(
        /**
         * Resource for the small icon of the notification
         */
        @DrawableRes @JvmField val smallIcon: Int,

        /**
         * String for content title of the notification
         */
        @JvmField val contentTitle: String?,

        /**
         * String for content text of the notification
         */
        @JvmField val contentText: String?,

        /**
         * String for the action text of the notification
         */
        @JvmField val actionText: String? = null
) {
    companion object {
        /**
         * Sentinels that isValid rejects; an empty title or text is treated as not provided.
         */
        const val NO_SMALL_ICON = -1
        const val NO_CONTENT_TITLE = ""
        const val NO_CONTENT_TEXT = ""

        /**
         * Used in place of a notification that fails isValid.
         */
        @JvmField
        val fallbackNotification = DorreraNotification(
                R.drawable.ic_wifi,
                "Dorrera SDK",
                "Dorrera Service is running"
        )
    }

    /**
     * A null title or text still counts as valid; only the sentinel values fail the check.
     */
    fun isValid() =
        smallIcon != NO_SMALL_ICON &&
                contentTitle != NO_CONTENT_TITLE &&
                contentText != NO_CONTENT_TEXT

    /**
     * Notification types
     * @param actionIntent will create an action corresponding to an intent
     * @param actionTextDefault is the default action text
     */
    enum class Type(
            private val actionIntent: Intent? = null,
            private val actionTextDefault: String = ""
    ) {
        DEFAULT,
        CONNECTED,
        GPS_OFF(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                "Go to settings"
        ),
        WIFI_OFF(
                Intent(Settings.ACTION_WIFI_SETTINGS),
                "Go to settings"
        );

        /**
         * Returns an action for the notification
         * @param context for creation of PendingIntent
         * @param text if specified, will be used for the text of the action
         */
        fun getAction(context: Context, text: String?): NotificationCompat.Action? {
            // DEFAULT and CONNECTED carry no intent, so they get no action button.
            if (actionIntent == null) return null

            // A null text falls back to the type's default label. Request code 0 means types
            // sharing an intent share one PendingIntent.
            return NotificationCompat.Action(
                            0, text
                            ?: actionTextDefault, PendingIntent.getActivity(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE))
        }
    }
}

package me.dorrera.sdk.models

import kotlin.jvm.JvmField

data class DorreraNotificationChannel(
        /**
         * The name of the notification channel
         */
        @JvmField val name: String?,

        /**
         * The description of the notification channel
         */
        @JvmField val description: String?
) {
    /**
     * Used for any channel field left null.
     */
    companion object {
        const val DEFAULT_NAME = "Dorrera channel"
        const val DEFAULT_DESCRIPTION = "Provides updates about the Dorrera SDK activity"
    }
}

package me.dorrera.sdk.core

import android.content.Context
import android.content.SharedPreferences
import android.net.NetworkInfo
import com.google.gson.Gson
import me.dorrera.sdk.models.DorreraNotification
import me.dorrera.sdk.models.DorreraNotificationChannel
import me.dorrera.sdk.models.EapOptions
import me.dorrera.sdk.utils.SingletonHolder
import me.dorrera.sdk.utils.fromJsonTo
import me.dorrera.sdk.utils.getStringOrNull

/**
 * The SDK's settings, kept in its own private preferences: the key, autoconnect, the user id, the
 * enterprise (EAP) options, the notifications and the last Wi-Fi state seen.
 */
class Preferences private constructor(context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences("dorrera_sdk_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun setKey(key: String) = sp.edit().putString(KEY_SDK_KEY, key).apply()

    fun getKey(): String? = sp.getStringOrNull(KEY_SDK_KEY)

    fun setEapAkaAuthEnabled(enabled: Boolean) = sp.edit().putBoolean(KEY_EAP_AKA, enabled).apply()

    fun setAutoconnect(enabled: Boolean) = sp.edit().putBoolean(KEY_AUTOCONNECT, enabled).apply()

    fun isAutoconnectEnabled(): Boolean = sp.getBoolean(KEY_AUTOCONNECT, false)

    fun setDorreraUserId(dorreraUserId: String?) = sp.edit().putString(KEY_USER_ID, dorreraUserId).apply()

    /** The user id, or "" where none was set. */
    fun getDorreraUserId(): String = userId ?: ""

    val userId: String?
        get() = sp.getStringOrNull(KEY_USER_ID)

    fun setEnterpriseCredentials(username: String, password: String) =
        sp.edit().putString(KEY_EAP_USERNAME, username).putString(KEY_EAP_PASSWORD, password).apply()

    fun setEnterpriseSsid(ssid: String?) = sp.edit().putString(KEY_EAP_SSID, ssid).apply()

    fun getEapOptions(): EapOptions = EapOptions(
        sp.getStringOrNull(KEY_EAP_SSID),
        sp.getStringOrNull(KEY_EAP_USERNAME),
        sp.getStringOrNull(KEY_EAP_PASSWORD),
        sp.getBoolean(KEY_EAP_AKA, EapOptions.DEFAULT_USE_AKA)
    )

    /** A null type sets the notification of every type; a null notification removes it. */
    fun setNotification(type: DorreraNotification.Type?, notification: DorreraNotification?) {
        val types = if (type != null) listOf(type) else DorreraNotification.Type.values().toList()
        val editor = sp.edit()
        types.forEach { editor.putString(KEY_NOTIFICATION + it.name, notification?.let { n -> gson.toJson(n) }) }
        editor.apply()
    }

    fun getNotification(type: DorreraNotification.Type): DorreraNotification? =
        sp.getStringOrNull(KEY_NOTIFICATION + type.name)?.fromJsonTo<DorreraNotification>(gson)

    fun setNotificationChannel(name: String, description: String?) =
        sp.edit().putString(KEY_CHANNEL_NAME, name).putString(KEY_CHANNEL_DESCRIPTION, description).apply()

    fun getNotificationChannel(): DorreraNotificationChannel = DorreraNotificationChannel(
        sp.getStringOrNull(KEY_CHANNEL_NAME) ?: DorreraNotificationChannel.DEFAULT_NAME,
        sp.getStringOrNull(KEY_CHANNEL_DESCRIPTION) ?: DorreraNotificationChannel.DEFAULT_DESCRIPTION
    )

    /** The last detailed Wi-Fi state the service saw, or null before the first one. */
    var state: NetworkInfo.DetailedState?
        get() = sp.getStringOrNull(KEY_STATE)?.let { name ->
            NetworkInfo.DetailedState.values().firstOrNull { it.name == name }
        }
        set(value) = sp.edit().putString(KEY_STATE, value?.name).apply()

    companion object : SingletonHolder<Preferences, Context>({ Preferences(it.applicationContext) }) {
        private const val KEY_SDK_KEY = "sdk_key"
        private const val KEY_EAP_AKA = "eap_aka_enabled"
        private const val KEY_AUTOCONNECT = "autoconnect"
        private const val KEY_USER_ID = "dorrera_user_id"
        private const val KEY_EAP_USERNAME = "eap_username"
        private const val KEY_EAP_PASSWORD = "eap_password"
        private const val KEY_EAP_SSID = "eap_ssid"
        private const val KEY_NOTIFICATION = "notification_"
        private const val KEY_CHANNEL_NAME = "notification_channel_name"
        private const val KEY_CHANNEL_DESCRIPTION = "notification_channel_description"
        private const val KEY_STATE = "wifi_state"
    }
}

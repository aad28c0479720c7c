package me.dorrera.sdk.core

import android.content.Context
import com.google.gson.Gson
import me.dorrera.sdk.models.Config
import me.dorrera.sdk.utils.SingletonHolder
import me.dorrera.sdk.utils.fromJsonTo

/**
 * Keeps the SDK's configuration (and whether it may be replaced by the remote one) across
 * restarts; without one stored, the defaults of [Config].
 */
class ConfigRepository private constructor(context: Context) {

    private val sp = context.getSharedPreferences("dorrera_sdk_config", Context.MODE_PRIVATE)
    private val gson = Gson()

    val config: Config
        get() = sp.getString(KEY_CONFIG, null)?.fromJsonTo<Config>(gson) ?: Config()

    fun setConfig(config: Config) = sp.edit().putString(KEY_CONFIG, gson.toJson(config)).apply()

    fun setRemoteConfigEnabled(enabled: Boolean) = sp.edit().putBoolean(KEY_REMOTE_ENABLED, enabled).apply()

    fun isRemoteConfigEnabled(): Boolean = sp.getBoolean(KEY_REMOTE_ENABLED, false)

    companion object : SingletonHolder<ConfigRepository, Context>({ ConfigRepository(it.applicationContext) }) {
        private const val KEY_CONFIG = "config"
        private const val KEY_REMOTE_ENABLED = "remote_config_enabled"
    }
}

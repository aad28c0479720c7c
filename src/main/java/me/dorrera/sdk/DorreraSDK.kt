/*
 * Exposes the SDK's public entry points as static methods on a singleton object. Each method looks
 * up the singleton it needs (Preferences, ConfigRepository, JwtProvider or SdkDatabase) by context
 * and delegates to it. initialize stores the API key in Preferences and stores the Config and
 * remote-config flag in ConfigRepository, while start and stop hand off to DorreraService.
 * Changing the EAP-AKA setting, the user id or the enterprise credentials also empties the
 * black-listed wifi table; the other setters leave that table alone.
 */
package me.dorrera.sdk

import android.content.Context
import me.dorrera.sdk.core.ConfigRepository
import me.dorrera.sdk.core.JwtProvider
import me.dorrera.sdk.core.Logger
import me.dorrera.sdk.core.Preferences
import me.dorrera.sdk.database.SdkDatabase
import me.dorrera.sdk.models.Config
import me.dorrera.sdk.models.EapOptions
import me.dorrera.sdk.models.DorreraNotification
import me.dorrera.sdk.services.DorreraService

object DorreraSDK {

    private const val TAG = "DorreraSDK"

    /**
     * Uses a default Config that supports enterprise networks, with remote config turned on.
     */
    @JvmStatic
    fun initialize(context: Context, key: String) {
        // Delegates to the four-argument overload, naming only supportedNetworks, so every other
        // Config parameter keeps its declared default.
        initialize(context, key, Config(
            supportedNetworks = "enterprise"
        ), true)
    }

    @JvmStatic
    fun initialize(context: Context, key: String, config: Config, remoteConfigEnabled: Boolean) {
        // The key goes into Preferences, separately from the ConfigRepository that holds the
        // config and remote-config flag.
        Preferences.getInstance(context).setKey(key)
        // apply runs both setters on one repository instance, so the config and the remote-config
        // flag are written together.
        ConfigRepository.getInstance(context).apply {
            setConfig(config)
            setRemoteConfigEnabled(remoteConfigEnabled)
        }
    }

    /**
     * Launching goes through DorreraService; initialize is expected to have run first so
     * key and config are stored.
     */
    @JvmStatic
    fun start(context: Context) {
        DorreraService.start(context)
    }

    @JvmStatic
    fun stop(context: Context) {
        DorreraService.stop(context)
    }

    @JvmStatic
    fun setRemoteConfigEnabled(context: Context, enabled: Boolean) {
        ConfigRepository.getInstance(context).setRemoteConfigEnabled(enabled)
    }

    @JvmStatic
    fun getConfig(context: Context): Config {
        return ConfigRepository.getInstance(context).config
    }

    @JvmStatic
    fun setConfig(context: Context, config: Config) {
        ConfigRepository.getInstance(context).setConfig(config)
    }

    @JvmStatic
    fun enableEapAkaAuth(context: Context, enabled: Boolean) {
        Logger.log(TAG, "enableAkaAuth: $enabled")
        val preferences = Preferences.getInstance(context)
        preferences.setEapAkaAuthEnabled(enabled)
        // Deletes every row of black_listed_wifi, so no BSSID recorded under the previous EAP-AKA
        // setting stays listed.
        val blackListedWifiDao = SdkDatabase.getInstance(context).blackListedWifiDao()
        blackListedWifiDao.deleteAll()
    }

    @JvmStatic
    fun setLogListener(listener: LogListener) {
        Logger.setLogListener(listener)
    }

    @JvmStatic
    fun removeLogListener() {
        Logger.removeLogListener()
    }

    @JvmStatic
    fun setAutoconnect(context: Context, enabled: Boolean) {
        Logger.log(TAG, "setAutoconnect: enabled = $enabled")
        Preferences.getInstance(context).setAutoconnect(enabled)
    }

    @JvmStatic
    fun isAutoconnectEnabled(context: Context): Boolean {
        return Preferences.getInstance(context).isAutoconnectEnabled()
    }

    @JvmStatic
    fun setDorreraUserId(context: Context, dorreraUserId: String?) {
        Logger.log(TAG, "setDorreraUserId: dorreraUserId = $dorreraUserId")
        Preferences.getInstance(context).setDorreraUserId(dorreraUserId)
        // The same full wipe as in enableEapAkaAuth runs here, after the new user id has been
        // stored.
        val blackListedWifiDao = SdkDatabase.getInstance(context).blackListedWifiDao()
        blackListedWifiDao.deleteAll()
    }

    @JvmStatic
    fun getDorreraUserId(context: Context): String {
        return Preferences.getInstance(context).getDorreraUserId()
    }

    @JvmStatic
    fun getJWT(context: Context, body: String?): String {
        // The body may be null; it is passed as is to createJwt on the JwtProvider singleton.
        return JwtProvider.getInstance(context).createJwt(body)
    }

    @JvmStatic
    fun setEnterpriseCredentials(context: Context, username: String, password: String) {
        // The username is logged as given, and the password is replaced by a fixed mask.
        Logger.log(TAG, "setEnterpriseCredentials: username = $username, password = ***")
        Preferences.getInstance(context).setEnterpriseCredentials(username, password)
        val blackListedWifiDao = SdkDatabase.getInstance(context).blackListedWifiDao()
        blackListedWifiDao.deleteAll()
    }

    @JvmStatic
    fun setEnterpriseSsid(context: Context, ssid: String?) {
        Logger.log(TAG, "setEapSsid: ssid = $ssid")
        // Unlike setEnterpriseCredentials, changing the SSID keeps the black-listed wifi table as
        // it is.
        Preferences.getInstance(context).setEnterpriseSsid(ssid)
    }

    @JvmStatic
    fun setNotification(context: Context, type: DorreraNotification.Type?, notification: DorreraNotification?) {
        Logger.log(TAG, "setNotification: type = $type, notification = $notification")
        Preferences.getInstance(context)
            .setNotification(type, notification)
    }

    @JvmStatic
    fun getEapOptions(context: Context): EapOptions {
        return Preferences.getInstance(context).getEapOptions()
    }

    @JvmStatic
    fun setNotificationChannel(context: Context, name: String, description: String?) {
        Logger.log(TAG, "setNotificationChannel: name = $name, description = $description")
        Preferences.getInstance(context).setNotificationChannel(name, description)
    }

    /**
     * Implemented by callers and passed to setLogListener, which registers it with Logger;
     * removeLogListener clears it through Logger.
     */
    interface LogListener {

        /**
         * @param level     Log level
         * @param timestamp Log timestamp
         * @param tag       Log tag
         * @param msg       Actual log message
         * @param tr        Throwable, maybe null
         */
        fun onLogMessage(
            level: Int,
            timestamp: String,
            tag: String,
            msg: String,
            tr: Throwable?
        )
    }
}

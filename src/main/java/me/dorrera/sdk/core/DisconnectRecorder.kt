package me.dorrera.sdk.core

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import me.dorrera.sdk.database.ConnectionRequest
import me.dorrera.sdk.database.SdkDatabase
import me.dorrera.sdk.models.ConnectionRequestBody
import me.dorrera.sdk.models.DorreraWifi

/**
 * Keeps the record of a finished connection (start, end, traffic, place) as a connection request
 * that RetryRequestsJob sends to the server's "connections" endpoint when the device is online.
 */
object DisconnectRecorder {

    private const val TAG = "DisconnectRecorder"

    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
        .create()

    fun record(context: Context, wifi: DorreraWifi) {
        if (wifi.connectedAt == DorreraWifi.DEFAULT_STATE_AT || wifi.removedAt == DorreraWifi.DEFAULT_STATE_AT) {
            Logger.d(TAG, "not recorded: ${wifi.ssid} was never connected")
            return
        }
        val apiUrl = ConfigRepository.getInstance(context).config.apiUrl
        val url = apiUrl?.let { ApiClient.buildUrl(it, "connections", emptyMap()) }
        if (url == null) {
            Logger.warn(TAG, "apiUrl not provided: connection not recorded")
            return
        }
        val preferences = Preferences.getInstance(context)
        val body = ConnectionRequestBody(
            wifi.authMethod,
            wifi.bssid,
            ConnectionRequestBody.NetworkField(wifi.ssid, wifi.bssid, ConnectionRequestBody.PositionField(wifi.latitude, wifi.longitude)),
            ConnectionRequestBody.getFormattedDate(wifi.connectedAt),
            preferences.userId
        )
        val start = gson.toJson(body.toStart(preferences.getKey()))
        val end = gson.toJson(body.toEnd(ConnectionRequestBody.getFormattedDate(wifi.removedAt), wifi.getBytesTotal(), wifi.getDuration()))
        SdkDatabase.getInstance(context).connectionRequestDao().insert(ConnectionRequest(url, "POST", start, 0L, 0, end))
        Logger.d(TAG, "recorded connection to ${wifi.ssid}")
    }
}

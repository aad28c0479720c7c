/*
 * Small helpers: synchronous OkHttp calls and Gson parsing that return null instead of throwing,
 * nullable SharedPreferences reads, string tidying and Wi-Fi scan result checks.
 */
package me.dorrera.sdk.utils

import android.content.SharedPreferences
import android.net.wifi.ScanResult
import com.dynatrace.android.callback.OkCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

fun OkHttpClient.Builder.addHttpLoggingInterceptor(level: HttpLoggingInterceptor.Level): OkHttpClient.Builder {
  return addInterceptor(HttpLoggingInterceptor().setLevel(level))
}

/**
 * To avoid too frequent try-catch.
 * Get, for example, response and use double-bang (!!) or optional chaining (?.) to avoid null pointer exception
 * according to whether or not there is some connectivity
 */
fun Request.doAndGetResponse(client: OkHttpClient): Response? {
  return try {
    // Only IOException becomes null; for a non-null response the caller must close the body.
    OkCallback.execute(client.newCall(this))
  } catch (ignored: IOException) {
    null
  }
}

inline fun <reified T : Any> String.fromJsonTo(gson: Gson): T? {
  return fromJsonTo(gson, T::class.java)
}

/**
 * Malformed JSON yields null; Gson can also return null itself, e.g. for the JSON text null.
 */
fun <T : Any> String.fromJsonTo(gson: Gson, type: Type): T? {
  return try {
    gson.fromJson<T>(this, type)
  } catch (ignored: JsonSyntaxException) {
    null
  }
}

fun SharedPreferences.getStringOrNull(key: String): String? {
  return getString(key, null)
}

fun SharedPreferences.getStringOrDefault(key: String, defValue: String): String {
  return getStringOrNull(key) ?: defValue
}

fun SharedPreferences.getLongIfExists(key: String): Long? {
  // contains is checked first so that a stored 0 can be told apart from a missing key.
  return if (contains(key)) getLong(key, 0) else null
}

fun SharedPreferences.getBooleanIfExists(key: String): Boolean? {
  return if (contains(key)) getBoolean(key, false) else null
}

fun String.subFirstAndLastChars(): String {
  // Strips one char from each end, e.g. a quoted SSID becomes the bare name; input shorter than
  // two chars yields an empty string.
  return if (length < 2) "" else substring(1, length - 1)
}

fun String.replaceColonsWithDashesToUpperCase(): String {
  return replace(":", "-").uppercase(Locale.ROOT)
}

fun ScanResult.isOpen(): Boolean {
  // Exact match: any security flag in the capabilities string makes this false.
  return capabilities == "[ESS]"
}

fun ScanResult.isWpa2Psk(): Boolean {
  return capabilities.contains("WPA2-PSK-CCMP")
}

fun ScanResult.isWpa2Eap(): Boolean {
  return capabilities.contains("WPA2-EAP-CCMP")
}

fun ScanResult.isFreeDorrera(): Boolean {
  return SSID.startsWith("FREEwiMAN@")
}

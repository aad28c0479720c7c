package me.dorrera.sdk.core

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.dorrera.sdk.BuildConfig
import me.dorrera.sdk.DorreraSDK

/**
 * The SDK's log: every message goes to the listener the app set, with its level and time; the
 * platform log gets warnings and errors, and everything in debug builds.
 */
object Logger {

    @Volatile
    private var listener: DorreraSDK.LogListener? = null

    fun setLogListener(logListener: DorreraSDK.LogListener) {
        listener = logListener
    }

    fun removeLogListener() {
        listener = null
    }

    fun log(tag: String, msg: String) = emit(Log.INFO, tag, msg, null)

    fun d(tag: String, msg: String) = emit(Log.DEBUG, tag, msg, null)

    fun warn(tag: String, msg: String) = emit(Log.WARN, tag, msg, null)

    fun e(tag: String, msg: String, tr: Throwable? = null) = emit(Log.ERROR, tag, msg, tr)

    private fun emit(level: Int, tag: String, msg: String, tr: Throwable?) {
        if (BuildConfig.DEBUG || level >= Log.WARN) {
            Log.println(level, tag, if (tr != null) msg + "\n" + Log.getStackTraceString(tr) else msg)
        }
        listener?.onLogMessage(level, SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(Date()), tag, msg, tr)
    }
}

fun logDebug(tag: String, msg: String) = Logger.d(tag, msg)

fun logError(tag: String, msg: String, tr: Throwable?) = Logger.e(tag, msg, tr)

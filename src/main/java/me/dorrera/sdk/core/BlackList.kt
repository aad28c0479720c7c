package me.dorrera.sdk.core

import android.content.Context
import me.dorrera.sdk.database.BlackListedWifi
import me.dorrera.sdk.database.BlackListedWifiDao
import me.dorrera.sdk.database.SdkDatabase
import me.dorrera.sdk.models.Error
import me.dorrera.sdk.utils.SingletonHolder

/**
 * Networks that failed: each failure keeps a network out for longer (30 minutes a failure, at most
 * a day); the whole list is cleared when the user, credentials or authentication mode change.
 */
class BlackList private constructor(private val dao: BlackListedWifiDao) {

    fun add(bssid: String, error: Error) {
        val previous: BlackListedWifi? = dao.get(bssid)
        Logger.d(TAG, "add: $bssid for ${error.name}, retries before = ${previous?.retries ?: 0}")
        dao.insert(BlackListedWifi(bssid, System.currentTimeMillis(), (previous?.retries ?: 0) + 1))
    }

    fun contains(bssid: String): Boolean {
        val entry = dao.get(bssid) ?: return false
        val blockedFor = minOf(entry.retries * BLOCK_MILLIS, MAX_BLOCK_MILLIS)
        return System.currentTimeMillis() - entry.insertedAt < blockedFor
    }

    companion object : SingletonHolder<BlackList, Context>({ BlackList(SdkDatabase.getInstance(it).blackListedWifiDao()) }) {
        private const val TAG = "BlackList"
        private const val BLOCK_MILLIS = 30L * 60 * 1000
        private const val MAX_BLOCK_MILLIS = 24L * 60 * 60 * 1000
    }
}

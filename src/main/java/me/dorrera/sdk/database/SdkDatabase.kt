/*
 * Declares the Room database over four entity tables and exposes one DAO per table. The companion
 * gives SingletonHolder a builder that uses the application context and allows queries on the main
 * thread.
 */
package me.dorrera.sdk.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import me.dorrera.sdk.utils.SingletonHolder

/**
 * Raising version without a migration drops and recreates the tables, losing stored rows, because
 * of the destructive fallback.
 */
@Database(entities = [BlackListedWifi::class, Network::class, StoredRequest::class, ConnectionRequest::class], version = 5)
abstract class SdkDatabase : RoomDatabase() {

    abstract fun networkDao(): NetworkDao

    abstract fun blackListedWifiDao(): BlackListedWifiDao

    abstract fun storedRequestDao(): StoredRequestDao

    abstract fun connectionRequestDao(): ConnectionRequestDao

    companion object : SingletonHolder<SdkDatabase, Context>({
        Room.databaseBuilder(it.applicationContext, SdkDatabase::class.java, "dorreraSdk.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    })

}

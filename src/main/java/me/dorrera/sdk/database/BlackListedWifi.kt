/*
 * Room entity for black_listed_wifi, one row per BSSID (the primary key), holding the time it was
 * inserted and a retry count.
 */
package me.dorrera.sdk.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BlackListedWifi.TABLE_NAME)
data class BlackListedWifi(
    @PrimaryKey val bssid: String?,
    @ColumnInfo(name = "inserted_at") val insertedAt: Long,
    val retries: Int
    ) {

    companion object {
        const val TABLE_NAME = "black_listed_wifi"
    }
}

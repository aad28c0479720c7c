/*
 * Room DAO over black_listed_wifi. get looks up a row by BSSID, insert replaces any row with the
 * same BSSID, and deleteAll empties the table.
 */
package me.dorrera.sdk.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BlackListedWifiDao {

    /**
     * Null when no row matches the BSSID.
     */
    @Query("SELECT * FROM ${BlackListedWifi.TABLE_NAME} WHERE bssid = :bssid")
    fun get(bssid: String): BlackListedWifi?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blackListedWifi: BlackListedWifi)

    @Delete
    fun delete(blackListedWifi: BlackListedWifi)

    @Query("DELETE FROM ${BlackListedWifi.TABLE_NAME}")
    fun deleteAll()
}

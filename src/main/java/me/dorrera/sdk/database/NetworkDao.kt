/*
 * Room access to the networks table: inserts replace any row with the same bssid, reads go by
 * bssid, by the embedded venue place_id, all rows or one arbitrary row, and deletes go by bssid or
 * clear the table.
 */
package me.dorrera.sdk.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface NetworkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg networks: Network)

    @Query("SELECT * FROM networks WHERE bssid = :bssid")
    operator fun get(bssid: String): Network?

    @Query("SELECT * FROM networks")
    fun getAll(): List<Network>

    /**
     * The caller builds the SQL, and its columns must map onto Network.
     */
    @RawQuery
    fun getViaQuery(query: SupportSQLiteQuery): List<Network>

    @Query("SELECT * FROM networks WHERE place_id = :placeId")
    fun getByPlaceId(placeId: String): List<Network>

    @Query("SELECT * FROM networks LIMIT 1")
    fun getOne(): Network?

    @Query("DELETE FROM networks WHERE bssid = :bssid")
    fun delete(bssid: String)

    @Query("DELETE FROM networks")
    fun deleteAll()

}

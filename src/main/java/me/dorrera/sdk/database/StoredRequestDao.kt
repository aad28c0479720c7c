/*
 * Reads, saves and removes stored requests; REPLACE overwrites the row with the same body_string,
 * and delete matches on that key.
 */
package me.dorrera.sdk.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StoredRequestDao {

    @Query("SELECT * FROM stored_requests")
    fun getAll(): List<StoredRequest>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(storedRequest: StoredRequest)

    @Delete
    fun delete(storedRequest: StoredRequest)

}

/*
 * Room DAO for connections. insert replaces a conflicting row, getAll loads every stored
 * ConnectionRequest into one list, and delete removes a given row.
 */
package me.dorrera.sdk.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConnectionRequestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(connectionRequest: ConnectionRequest)

    @Query("SELECT * FROM ${ConnectionRequest.TABLE_NAME}")
    fun getAll(): List<ConnectionRequest>

    @Delete
    fun delete(connectionRequest: ConnectionRequest)
}

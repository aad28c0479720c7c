/*
 * Reads, writes and removes a number stored under a text key in generic_data; get returns null
 * when no row has that key.
 */
package it.telnotor.myfastweb.utils.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import it.telnotor.myfastweb.utils.database.entities.GenericDataRecord

/**
 * Named numbers kept between runs.
 */
@Dao
interface GenericDataDao {
    @Query("SELECT * FROM generic_data WHERE `key` = :key")
    fun get(key: String): GenericDataRecord?

    @Upsert
    fun upsert(record: GenericDataRecord)

    @Query("DELETE FROM generic_data WHERE `key` = :key")
    fun delete(key: String)
}

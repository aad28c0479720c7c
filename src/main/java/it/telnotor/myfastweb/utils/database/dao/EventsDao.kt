/*
 * Declares the reads, inserts and deletions of pending analytics events that Room runs against the
 * events table.
 */
package it.telnotor.myfastweb.utils.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import it.telnotor.myfastweb.utils.database.entities.EventRecord

/**
 * The analytics events waiting to be sent.
 */
@Dao
interface EventsDao {
    @Query("SELECT * FROM events")
    fun getAll(): List<EventRecord>

    /**
     * Matches only rows strictly below the cutoff; rows whose timestampLong is NULL never match,
     * here or in deleteDataBelowTimestamp.
     */
    @Query("SELECT * FROM events WHERE timestampLong < :timestamp")
    fun getDataBelowTimestamp(timestamp: Long): List<EventRecord>

    @Insert
    fun insert(eventRecord: EventRecord)

    @Delete
    fun delete(eventRecord: EventRecord)

    @Query("DELETE FROM events WHERE timestampLong < :timestamp")
    fun deleteDataBelowTimestamp(timestamp: Long)
}

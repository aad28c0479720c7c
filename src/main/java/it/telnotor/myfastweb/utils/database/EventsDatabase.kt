package it.telnotor.myfastweb.utils.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import it.telnotor.myfastweb.utils.database.dao.EventsDao
import it.telnotor.myfastweb.utils.database.dao.GenericDataDao
import it.telnotor.myfastweb.utils.database.entities.EventRecord
import it.telnotor.myfastweb.utils.database.entities.GenericDataRecord

/**
 * The analytics events waiting to be sent and the few values kept about sending them (schema
 * version 1; EventsDatabase_Impl is its Room implementation).
 */
@Database(entities = [EventRecord::class, GenericDataRecord::class], version = 1, exportSchema = false)
@TypeConverters(EventMetadataConverter::class)
abstract class EventsDatabase : RoomDatabase() {
    abstract fun eventsDao(): EventsDao
    abstract fun genericDataDao(): GenericDataDao
}

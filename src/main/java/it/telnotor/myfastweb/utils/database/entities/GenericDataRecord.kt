package it.telnotor.myfastweb.utils.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A named number kept by the app between runs (e.g. when the events were last sent).
 */
@Entity(tableName = "generic_data")
data class GenericDataRecord(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "value")
    val value: Long
)

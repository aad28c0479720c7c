/*
 * Defines the Room table "events" as a Kotlin data class whose constructor fields also set the
 * JSON shape used by Gson. The Expose marks only take effect when Gson is built to skip unexposed
 * fields. Room can store the eventMetadata list only through a registered TypeConverter.
 */
package it.telnotor.myfastweb.utils.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each row is one event, stored with its device and session context. Every field but timestampLong
 * carries Expose and a SerializedName, so timestampLong stays local and os defaults to
 * "Android" when not given.
 */
@Entity(tableName = "events")
data class EventRecord(
    @field:Expose
    @field:SerializedName("username")
    @ColumnInfo(name = "username")
    val username: String?,
    @field:Expose
    @field:SerializedName("billingAccountId")
    @ColumnInfo(name = "billingAccountId")
    val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("osVersion")
    @ColumnInfo(name = "osVersion")
    val osVersion: String?,
    @field:Expose
    @field:SerializedName("deviceModel")
    @ColumnInfo(name = "deviceModel")
    val deviceModel: String?,
    @field:Expose
    @field:SerializedName("appVersion")
    @ColumnInfo(name = "appVersion")
    val appVersion: String?,
    @field:Expose
    @field:SerializedName("sessionId")
    @ColumnInfo(name = "sessionId")
    val sessionId: String?,
    @ColumnInfo(name = "timestampLong")
    val timestampLong: Long?,
    @field:Expose
    @field:SerializedName("timestamp")
    @ColumnInfo(name = "timestamp")
    val timestamp: String?,
    @field:Expose
    @field:SerializedName("eventType")
    @ColumnInfo(name = "eventType")
    val eventType: String?,
    @field:Expose
    @field:SerializedName("eventMetadata")
    @ColumnInfo(name = "eventMetadata")
    val eventMetadata: ArrayList<String>?,
    @field:Expose
    @field:SerializedName("os")
    @ColumnInfo(name = "os")
    val os: String = "Android"
) {
    /**
     * Because id is declared in the class body, equals, hashCode, copy and toString ignore it, so
     * two events with the same fields but ids 3 and 7 compare equal. Room treats the default 0 as
     * unset and assigns a new key on insert. Without Expose, id is left out of exposed-only JSON.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}

package it.telnotor.myfastweb.utils.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as RequestField

/**
 * Each row is one event, stored with its device and session context. Every field but timestampLong
 * carries ExposedField and a RequestField name, so timestampLong stays local and os defaults to
 * "Android" when not given.
 */
@Entity(tableName = "events")
data class EventRecord(
    @field:ExposedField
    @field:RequestField("username")
    @ColumnInfo(name = "username")
    val username: String?,
    @field:ExposedField
    @field:RequestField("billingAccountId")
    @ColumnInfo(name = "billingAccountId")
    val billingAccountId: String?,
    @field:ExposedField
    @field:RequestField("osVersion")
    @ColumnInfo(name = "osVersion")
    val osVersion: String?,
    @field:ExposedField
    @field:RequestField("deviceModel")
    @ColumnInfo(name = "deviceModel")
    val deviceModel: String?,
    @field:ExposedField
    @field:RequestField("appVersion")
    @ColumnInfo(name = "appVersion")
    val appVersion: String?,
    @field:ExposedField
    @field:RequestField("sessionId")
    @ColumnInfo(name = "sessionId")
    val sessionId: String?,
    @ColumnInfo(name = "timestampLong")
    val timestampLong: Long?,
    @field:ExposedField
    @field:RequestField("timestamp")
    @ColumnInfo(name = "timestamp")
    val timestamp: String?,
    @field:ExposedField
    @field:RequestField("eventType")
    @ColumnInfo(name = "eventType")
    val eventType: String?,
    @field:ExposedField
    @field:RequestField("eventMetadata")
    @ColumnInfo(name = "eventMetadata")
    val eventMetadata: ArrayList<String>?,
    @field:ExposedField
    @field:RequestField("os")
    @ColumnInfo(name = "os")
    val os: String = "Android"
) {
    /**
     * Room assigns the id on insert when it is 0, so new records must keep the default.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}

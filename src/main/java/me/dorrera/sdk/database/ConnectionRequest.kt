/*
 * Room entity for the connections table. It passes url, method, body, last-retry time and retry
 * count up to StoredRequest, and adds an end_body column plus a start_id column held in the
 * mutable id.
 */
package me.dorrera.sdk.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = ConnectionRequest.TABLE_NAME)
class ConnectionRequest(url: String,
                        method: String,
                        bodyString: String,
                        lastRetry: Long,
                        retries: Int,
                        @ColumnInfo(name = "end_body") val endBody: String,
                        @ColumnInfo(name = "start_id")
                        var id: String? = null
) :
    StoredRequest(url, method, bodyString, lastRetry, retries) {

    /**
     * Prints the inherited StoredRequest fields together with endBody and id, and id shows as null
     * until it has been set.
     */
    override fun toString(): String {
        return "ConnectionRequest(url='$url', " +
                "method='$method', " +
                "bodyString='$bodyString', " +
                "lastRetry=$lastRetry, " +
                "retries=$retries, " +
                "endBody='$endBody'" +
                "id='$id', " +
                ")"
    }

    companion object {
        const val TABLE_NAME = "connections"
    }

}

/*
 * Persists a request as url, method and body, with retry bookkeeping that callers change in place
 * through the var fields.
 */
package me.dorrera.sdk.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = StoredRequest.TABLE_NAME)
open class StoredRequest(
    val url: String,
    val method: String,
    @PrimaryKey @ColumnInfo(name = "body_string") val bodyString: String,
    @ColumnInfo(name = "last_retry") var lastRetry: Long,
    var retries: Int
) {

    override fun toString(): String {
        return "StoredRequest(" +
                "url='$url', " +
                "method='$method', " +
                "bodyString='$bodyString', " +
                "lastRetry=$lastRetry, " +
                "retries=$retries" +
                ")"
    }

    companion object {
        const val TABLE_NAME = "stored_requests"
    }

}

/*
 * Replays network requests saved in SdkDatabase. Connection requests are handled first: one that
 * has or obtains an id from the server is deleted and replaced by a PATCH StoredRequest, which the
 * second loop sends in the same run. Stored requests are kept for retry on 5xx up to ten times and
 * deleted on any other response. A call that fails outright leaves its row untouched.
 */
package me.dorrera.sdk.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import me.dorrera.sdk.core.ApiClient
import me.dorrera.sdk.core.Logger
import me.dorrera.sdk.database.SdkDatabase
import me.dorrera.sdk.database.StoredRequest
import me.dorrera.sdk.models.Connection
import me.dorrera.sdk.utils.doAndGetResponse
import me.dorrera.sdk.utils.fromJsonTo

class RetryRequestsJob : JobIntentService() {

  companion object {

    private const val TAG = "RetryRequestsJob"

    /**
     * The job id must stay the same for this class on every enqueue.
     */
    fun enqueue(context: Context) {
      enqueueWork(context, RetryRequestsJob::class.java, 1478953, Intent())
    }
  }

  /**
   * Maps dashed JSON keys onto camelCase fields when parsing Connection, e.g. a key last-retry
   * onto lastRetry.
   */
  private val gson: Gson = GsonBuilder()
    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
    .create()

  override fun onHandleWork(intent: Intent) {
    val api = ApiClient.getInstance(applicationContext)

    val connectionRequestDao = SdkDatabase.getInstance(applicationContext).connectionRequestDao()
    val storedRequestDao = SdkDatabase.getInstance(applicationContext).storedRequestDao()

    connectionRequestDao.getAll().forEachIndexed { index, connectionRequest ->
      var connectionId: String? = connectionRequest.id
      Logger.log(TAG, "ConnectionRequests[$index]: id = $connectionId (before start)")
      // Only requests without an id are sent; one already holding an id from an earlier run goes
      // straight to the PATCH step.
      if (connectionId == null) {
        val response = api.newRequest(
          connectionRequest.url,
          connectionRequest.method,
          connectionRequest.bodyString
        )
          .doAndGetResponse(ApiClient.client)
        if (response == null) {
          // call failed: keep the request as it is
        } else if (response.code == 200) {
          val responseBody = response.body?.string()
          val connection = responseBody?.fromJsonTo<Connection>(gson)
          // A 200 whose body lacks an id or fails to parse leaves the request stored unchanged,
          // without counting a retry.
          if (connection?.id != null) {
            connectionRequest.id = connection.id
            connectionId = connection.id
            connectionRequestDao.insert(connectionRequest)
          }
        } else {
          // Example: a 503 with retries at 9 raises it to 10 and keeps the row; the next 5xx
          // deletes it. Non-5xx errors delete at once.
          if (response.code >= 500 && connectionRequest.retries < 10) {
            response.body?.close()
            connectionRequest.lastRetry = System.currentTimeMillis()
            connectionRequest.retries += 1
            connectionRequestDao.insert(connectionRequest)
          } else {
            response.body?.close()
            connectionRequestDao.delete(connectionRequest)
          }
        }
      }
      Logger.log(TAG, "ConnectionRequests[$index]: id = $connectionId (after start)")
      // The PATCH is stored before the stored-request loop reads the table, so it is attempted in
      // this same run.
      if (connectionId != null) {
        connectionRequestDao.delete(connectionRequest)
        val addConnectionUrl =
          ApiClient.urlWithId(connectionRequest.url, connectionId)
        // When urlWithId returns null, the connection request is already deleted and no PATCH is
        // stored.
        if (addConnectionUrl != null) {
          val body = connectionRequest.endBody
          val storedRequest = StoredRequest(
            addConnectionUrl,
            "PATCH",
            body,
            0L,
            0
          )
          storedRequestDao.insert(storedRequest)
        }
      }
    }

    storedRequestDao.getAll().forEachIndexed { index, storedRequest ->
      Logger.log(TAG, "StoredRequests[$index] = $storedRequest")
      val response = api.newRequest(
        storedRequest.url,
        storedRequest.method,
        storedRequest.bodyString
      )
        .doAndGetResponse(ApiClient.client)
        ?: return@forEachIndexed // call failed: keep the request as it is
      Logger.log(TAG, "StoredRequests[$index]: response = $response")
      // The body is closed unread because only the status code decides what happens next.
      response.body?.close()
      if (response.code >= 500 && storedRequest.retries < 10) {
        storedRequest.lastRetry = System.currentTimeMillis()
        storedRequest.retries += 1
        storedRequestDao.insert(storedRequest)
      } else {
        storedRequestDao.delete(storedRequest)
      }
    }
  }
}

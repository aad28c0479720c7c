/*
 * Fetches lists of Network records from configured endpoints, either by country and timestamp or
 * by latitude, longitude and radius, and parses the JSON body into List<Network>. Each parsed list
 * is written to the local database through the DAO on Room's query executor. Networks within a
 * radius can also be read from that database using a cell covering of the circle. Callback
 * variants return at once, while the Sync variants block and are marked WorkerThread. When the
 * config lacks an endpoint URL, the builders log a warning and return null, and callers then
 * deliver null.
 */
package me.dorrera.sdk

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dynatrace.android.callback.OkCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.concurrent.TimeUnit
import me.dorrera.sdk.core.ApiClient
import me.dorrera.sdk.core.ConfigRepository
import me.dorrera.sdk.core.Logger
import me.dorrera.sdk.core.RegionCoverer
import me.dorrera.sdk.database.Network
import me.dorrera.sdk.database.NetworkDao
import me.dorrera.sdk.database.SdkDatabase
import me.dorrera.sdk.utils.SimpleCallback
import me.dorrera.sdk.utils.SingletonHolder
import me.dorrera.sdk.utils.addHttpLoggingInterceptor
import me.dorrera.sdk.utils.doAndGetResponse
import me.dorrera.sdk.utils.fromJsonTo
import okhttp3.Call
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class NetworksManager private constructor(
  private val configRepository: ConfigRepository,
  private val http: ApiClient,
  private val db: SdkDatabase
) {
  /**
   * Derived from baseClient with a one-minute read timeout for downloads; only debug builds log,
   * and only headers.
   */
  private val clientDownload = ApiClient.baseClient.newBuilder().apply {
    if (BuildConfig.DEBUG) addHttpLoggingInterceptor(HttpLoggingInterceptor.Level.HEADERS)
  }.readTimeout(1, TimeUnit.MINUTES).build()

  private val gson = Gson()

  /**
   * Runs the DAO operation on the database's query executor, so anything the lambda calls,
   * callbacks included, runs on that thread rather than the caller's.
   */
  private fun dbExecutorOp(op: (NetworkDao) -> Unit) = db.queryExecutor.execute {
    op(db.networkDao())
  }

  /**
   * Locale.ROOT keeps the uppercasing free of device-locale rules, so "de" always becomes "DE".
   */
  fun buildGetCountryUrl(country: String, time: Long): String? {
    return configRepository.config.apiNetworkCountryUrl?.let {
      ApiClient.buildUrl(
        it,
        null,
        mapOf("country" to country.uppercase(Locale.ROOT), "timestamp" to time)
      )
    }.also { if (it == null) Logger.warn(TAG, "apiNetworkCountryUrl not provided") }
  }

  fun getCountry(jwt: String, country: String, time: Long, callback: (List<Network>?) -> Unit) {
    // With no URL, the callback gets null synchronously on the caller's thread.
    buildGetCountryUrl(country, time)?.let { fetchNetworks(jwt, it, callback) } ?: callback(null)
  }

  @WorkerThread
  fun getCountrySync(jwt: String, country: String, time: Long): List<Network>?
    = buildGetCountryUrl(country, time)?.let { fetchNetworksSync(jwt, it) }

  companion object : SingletonHolder<NetworksManager, Context>({
    NetworksManager(
      ConfigRepository.getInstance(it),
      ApiClient.getInstance(it),
      SdkDatabase.getInstance(it)
    )
  }) {
    private const val TAG = "NetworksManager"
    // Captures the generic List<Network> type for Gson, which erasure would otherwise hide.
    private val networksType = object : TypeToken<List<Network>>(){}.type
  }

  fun buildGetRadiusUrl(lat: Double, lng: Double, radius: Int): String? {
    return configRepository.config.apiNetworkRadiusUrl?.let {
      ApiClient.buildUrl(
        it,
        null,
        mapOf("lat" to lat, "lng" to lng, "radius" to radius)
      )
    }.also { if (it == null) Logger.warn(TAG, "apiNetworkRadiusUrl not provided") }
  }

  // Matches networks whose location cell id falls inside any cell range covering the circle.
  fun buildGetRadiusQuery(lat: Double, lng: Double, radius: Int): SimpleSQLiteQuery? {
    // An empty covering returns null, so no query is built that ends in a bare WHERE.
    val covering = RegionCoverer.cover(RegionCoverer.cellUnion(lat, lng, radius))
      .takeUnless { it.isEmpty() } ?: return null

    var q = "SELECT * FROM networks WHERE"
    // Two cells give "WHERE location BETWEEN a AND b OR location BETWEEN c AND d", with the
    // numeric cell ids written straight into the SQL.
    covering.forEachIndexed { idx, cell ->
      if (idx != 0) q += " OR"
      q += " location BETWEEN ${cell.rangeMin().id()} AND ${cell.rangeMax().id()}"
    }
    return SimpleSQLiteQuery(q)
  }

  fun getRadius(jwt: String, lat: Double, lng: Double, radius: Int, callback: (List<Network>?) -> Unit) {
    buildGetRadiusUrl(lat, lng, radius)?.let { fetchNetworks(jwt, it, callback) } ?: callback(null)
  }

  @WorkerThread
  fun getRadiusSync(jwt: String, lat: Double, lng: Double, radius: Int): List<Network>? {
    return buildGetRadiusUrl(lat, lng, radius)?.let { fetchNetworksSync(jwt, it) }
  }

  fun getRadiusFromDb(lat: Double, lng: Double, radius: Int, callback: (List<Network>?) -> Unit) {
    // A built query delivers its result from the executor thread, while a null query calls back on
    // the caller's thread.
    buildGetRadiusQuery(lat, lng, radius)?.let { query -> dbExecutorOp { callback(it.getViaQuery(query)) } } ?: callback(null)
  }

  @WorkerThread
  fun getRadiusFromDbSync(lat: Double, lng: Double, radius: Int)
    = buildGetRadiusQuery(lat, lng, radius)?.let { db.networkDao().getViaQuery(it) }

  fun getNetworkDao(): NetworkDao = db.networkDao()

  fun fetchNetworks(jwt: String, url: String, callback: (List<Network>?) -> Unit) {
    OkCallback.enqueue(clientDownload.newCall(http.buildRequest(url, "GET", null, jwt)), object: SimpleCallback() {
      override fun onResult(call: Call, response: Response?) {
        // A null at any step of this chain falls through to callback(null). The insert is only
        // queued, so the callback may run before the rows are stored.
        response?.body?.string()?.fromJsonTo<List<Network>>(gson, networksType)?.let {
          dbExecutorOp { dao -> dao.insert(*it.toTypedArray()) }
          callback(it)
          // Leaves onResult so the null callback below is skipped.
          return
        }
        callback(null)
      }
    })
  }

  @WorkerThread
  fun fetchNetworksSync(jwt: String, url: String): List<Network>? {
    val response = http.buildRequest(url, "GET", null, jwt).doAndGetResponse(clientDownload)
    // The insert is queued, not awaited, so the list can be returned before it is in the database.
    return response?.body?.string()?.fromJsonTo<List<Network>>(gson, networksType)?.also {
      dbExecutorOp { dao -> dao.insert(*it.toTypedArray()) }
    }
  }
}

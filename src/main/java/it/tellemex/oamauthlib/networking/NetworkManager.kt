/*
 * Keeps one process-wide Volley request queue and a cookie store shared by all requests sent
 * through it. addToRequestQueue logs the URL, header names, body size and the stored cookie names
 * for that URL, then turns off caching, sets a no-retry policy and queues the request. The queue
 * itself, and the default cookie handler, are built on the first such call.
 */
package it.tellemex.oamauthlib.networking

import android.content.Context
import app.util.AppLog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import it.telnotor.myfastweb.networking.CustomCookieStore
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI


internal class NetworkManager(
    context: Context
) {
    val cookieStore: CustomCookieStore = CustomCookieStore()
    private val defaultRetryPolicy = DefaultRetryPolicy(TIMEOUT_MS, MAX_NUM_RETRIES, BACKOFF_MULTIPLIER)
    /**
     * setDefault is JVM-wide: from the first queued request on, connections that use the default
     * CookieHandler keep their cookies in cookieStore, accepting cookies from any host.
     */
    private val requestQueue: RequestQueue by lazy {
        CookieHandler.setDefault(CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL))
        Volley.newRequestQueue(context.applicationContext)
    }

    companion object {
        private val TAG = NetworkManager::class.java.simpleName
        @Volatile
        private var INSTANCE: NetworkManager? = null
        /**
         * Each request gets one attempt of up to 10 000 ms; with zero retries the backoff
         * multiplier is never applied.
         */
        private const val TIMEOUT_MS = 10 * 1000
        private const val BACKOFF_MULTIPLIER = 1.0f
        private const val MAX_NUM_RETRIES = 0

        /**
         * Only the first caller's context is kept; context arguments passed on later calls are
         * ignored.
         */
        fun getInstance(context: Context): NetworkManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetworkManager(context).also { INSTANCE = it }
            }
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        AppLog.debug(TAG, "Added to queue request for URL ${req.url}")
        AppLog.debug(TAG, "Headers: \n")
        if (req.headers is HashMap<*, *>) {
            val headers = req.headers as HashMap<String, String>?
            if (headers != null) {
                // Only header names are logged; the values may carry credentials
                for (key: String in headers.keys) {
                    AppLog.debug(TAG, "$key \n")
                }
            }
        } else {
            AppLog.debug(TAG, "No headers")
        }
        AppLog.debug(TAG, "Body: \n")
        // The body may carry login credentials, so only its size is logged
        AppLog.debug(TAG, "${req.body?.size ?: 0} bytes")
        AppLog.debug(TAG, "Cookies: \n")
        // Only cookie names are logged; the values are session secrets
        for (cookie: HttpCookie in cookieStore.get(URI(req.url)))
            AppLog.debug(TAG, cookie.name)
        req.setShouldCache(false)
        req.retryPolicy = defaultRetryPolicy
        requestQueue.add(req)
    }
}

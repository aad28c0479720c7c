/*
 * Base class for Volley GET requests whose JSON reply Gson parses into an instance of clazz, which
 * is then handed to listener. The init block builds one Gson per request. The subclass first
 * configures the builder through initGsonBuilder, and then filtering to Expose-annotated fields is
 * applied. Volley calls parseNetworkResponse to decode the bytes with the charset named in the
 * headers, then deliverResponse with the parsed value. Parse failures become ParseError results
 * that go to errorListener. getBody serializes the request object itself to JSON and caches that
 * string.
 */
package it.telnotor.myfastweb.nexxt.networking.requests.base

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

abstract class BaseGsonGetRequest<T>(url: String?, private val clazz: Class<T>, private val listener: Response.Listener<T>, errorListener: Response.ErrorListener?) : Request<T>(Method.GET, url, errorListener) {

    /**
     * Filled on the first getBody call and reused by every later call, so the body reflects the
     * request's fields at that moment.
     */
    private var mRequestBody: String? = null
    /**
     * Assigned once in init and shared by getBody and parseNetworkResponse, so both read and write
     * only Expose-annotated fields.
     */
    private val gson: Gson

    /**
     * Called from init while the base constructor runs, which is before any subclass property
     * initializer has executed.
     */
    protected abstract fun initGsonBuilder(gsonBuilder: GsonBuilder?)
    override fun deliverResponse(response: T) {
        listener.onResponse(response)
    }

    override fun getBody(): ByteArray {
        return try {
            if (mRequestBody == null) {
                // Serializes this request object; because of the Expose-only filter, only
                // annotated fields of subclasses appear in the body.
                mRequestBody = gson.toJson(this)
            }
            mRequestBody!!.toByteArray(Charset.forName(PROTOCOL_CHARSET))
        } catch (uee: UnsupportedEncodingException) {
            // On this exception the error is logged and an empty body is sent.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of $mRequestBody using $PROTOCOL_CHARSET", Any())
            ByteArray(0)
        }
    }

    override fun getBodyContentType(): String {
        return PROTOCOL_CONTENT_TYPE
    }

    /**
     * Delegates to getBody, so the legacy and current body accessors return the same bytes.
     */
    override fun getPostBody(): ByteArray {
        return body
    }

    override fun getPostBodyContentType(): String {
        return bodyContentType
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            // The charset comes from the Content-Type header, and Volley's default is used when
            // the header names none.
            val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
            // The cache entry is derived from the response headers, so Volley's cache follows the
            // server's caching directives.
            Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response))!!
        } catch (uee: UnsupportedEncodingException) {
            // A decoding or malformed-JSON failure is returned as a ParseError result instead of
            // being thrown, so it reaches errorListener.
            Response.error<T>(ParseError(uee))!!
        } catch (jse: JsonSyntaxException) {
            Response.error<T>(ParseError(jse))!!
        }
    }

    companion object {
        protected const val PROTOCOL_CHARSET = "utf-8"
        /**
         * Resolves to "application/json; charset=utf-8".
         */
        private val PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET)
    }

    init {
        val gsonBuilder = GsonBuilder()
        initGsonBuilder(gsonBuilder)
        // Set after the hook, so this filter is active whatever the subclass configured.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        gson = gsonBuilder.create()
    }
}

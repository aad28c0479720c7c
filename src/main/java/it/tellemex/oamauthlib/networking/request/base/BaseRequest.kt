/*
 * Sends the request object itself as a JSON body through Volley and turns the JSON reply into an
 * instance of the given class. Gson here handles only @Expose fields, so subclasses mark the
 * fields to send. getBody serializes them once and caches the text, parseNetworkResponse decodes
 * the reply, and deliverResponse hands the result to the listener.
 */
package it.tellemex.oamauthlib.networking.request.base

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

open class BaseRequest<T>(
    method: Int,
    url: String,
    private val clazz: Class<T>,
    private val listener: Response.Listener<T>,
    errorListener: Response.ErrorListener
) : Request<T>(method, url, errorListener) {

    private val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    private var mRequestBody: String? = null

    override fun deliverResponse(response: T) {
        listener.onResponse(response)
    }

    override fun getBody(): ByteArray? {
        // The body is built on the first call and then reused, so fields changed after that are
        // not sent.
        try {
            // The request object itself is serialized as the JSON body
            if (mRequestBody == null)
                mRequestBody = gson.toJson(this)

            return mRequestBody?.toByteArray(charset(PROTOCOL_CHARSET))

        } catch (uee: UnsupportedEncodingException) {
            VolleyLog.wtf(
                "Unsupported Encoding while trying to get the bytes of %s using %s",
                mRequestBody,
                PROTOCOL_CHARSET
            )
            return null
        }

    }

    override fun getBodyContentType(): String {
        return PROTOCOL_CONTENT_TYPE
    }

    /**
     * Both older Volley hooks delegate to the current ones, so either path sends the same bytes
     * and content type.
     */
    override fun getPostBody(): ByteArray? {
        return body
    }

    override fun getPostBodyContentType(): String {
        return bodyContentType
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            // The charset comes from the response Content-Type header, falling back to Volley's
            // default when the header names none.
            val json = String(
                response.data,
                charset(HttpHeaderParser.parseCharset(response.headers))
            )
            Response.success(
                gson.fromJson(json, clazz),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            // Both encoding and JSON syntax failures become a ParseError, which Volley routes to
            // the error listener instead of the listener.
            Response.error(ParseError(e))
        } catch (je: JsonSyntaxException) {
            Response.error(ParseError(je))
        }

    }

    companion object {

        protected val PROTOCOL_CHARSET = "utf-8"
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_SERVICE_DOMAIN = "X-IDAAS-SERVICEDOMAIN"
        private val PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", PROTOCOL_CHARSET)
    }
}

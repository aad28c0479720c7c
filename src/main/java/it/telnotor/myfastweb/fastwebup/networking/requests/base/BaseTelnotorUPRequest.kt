/*
 * Supplies the HTTP headers for requests built on the fallback-cache base, marking bodies as JSON
 * and sending the session's access token as Authorization, read fresh from the session singleton
 * on each getHeaders call.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests.base

import com.android.volley.AuthFailureError
import com.android.volley.Response
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest

/**
 * Classe BaseTelnotorUPRequest
 */
abstract class BaseTelnotorUPRequest<T>(
    service: String,
    clazz: Class<*>,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<T>(service, clazz, listener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val oamLoginData = SessionManager.getInstance().oamLoginData
        val headers: MutableMap<String, String> = HashMap()
        // Parent headers are copied first so that the three keys set below replace any parent
        // values of the same name.
        headers.putAll(super.getHeaders())
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["Authorization"] = oamLoginData.accessToken
        return headers
    }
}

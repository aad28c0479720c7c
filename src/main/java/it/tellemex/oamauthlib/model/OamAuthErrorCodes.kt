package it.tellemex.oamauthlib.model

import app.util.AppLog

import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

import java.net.UnknownHostException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import org.json.JSONException
import org.json.JSONObject

class OamAuthErrorCodes {
    companion object {

        val ERROR_INVALID_INITIALIZATION = -1


        val ERROR_PROFILE_GENERIC_ERROR = 100
        val ERROR_PROFILE_NO_RESPONSE = 101


        val ERROR_REGISTER_GENERIC_ERROR = 200
        val ERROR_REGISTER_NO_RESPONSE = 201
        val ERROR_REGISTER_NO_TOKEN = 203

        val ERROR_AUTHENTICATE_GENERIC_ERROR = 300
        val ERROR_AUTHENTICATE_NO_RESPONSE = 301

        val ERROR_NO_REMEMBERME = 999

        val ERROR_GENERIC = 99999

        private const val TAG = "OamAuthErrorCodes"

        /**
         * These transport codes share the Int space with the ranges above;
         * ERROR_SSL_HANDSHAKE_EXCEPTION (303) sits among the 3xx authenticate codes.
         */
        val ERROR_HOST_NOT_REACHABLE = 1
        val ERROR_TIMEOUT = 4
        val ERROR_SSL_EXCEPTION = 5
        val ERROR_NO_SETUP = 21
        val ERROR_JSON_MALFORMED = 26
        val ERROR_NO_CONNECTION_FAILED = 44
        val ERROR_SSL_HANDSHAKE_EXCEPTION = 303
        // Internal error codes
        val ERROR_INTERNAL_INIT_FAILED = -100
        val ERROR_INTERNAL_CIPHER_NOT_INIT = -200
        val ERROR_INTERNAL_NULL_ELEMENT = -300

        // Server error codes passed through to the caller; any other code maps to ERROR_GENERIC
        val arrayCodes = intArrayOf(
            2001,
            20021,
            20029,
            21012,
            21029,
            63004
        )

        /**
         * Returns a whitelisted server oicErrorCode, else ERROR_GENERIC; any failure reading the
         * body (no networkResponse, bad JSON, missing key, non-numeric code) falls back to mapping
         * a TimeoutError itself, else error.cause.
         */
        fun mapErrorCode(error: VolleyError): Int {
            try {
                val errorResponse = String(error.networkResponse.data, Charsets.UTF_8)
                AppLog.debug(TAG, "errorResponse -> $errorResponse, statusCode -> ${error.networkResponse.statusCode}")
                val oicErrorCodeRes = JSONObject(errorResponse).getString("oicErrorCode")
                // Only the part before the first "-" is parsed, so "20021-extra" gives 20021; an
                // empty string gives -1, which is never in arrayCodes and so yields ERROR_GENERIC.
                val oicErrorCode = if (oicErrorCodeRes != "") Integer.parseInt(
                    oicErrorCodeRes.substringBefore("-")
                ) else -1
                if (arrayCodes.contains(oicErrorCode)) {
                    return oicErrorCode
                }
                return ERROR_GENERIC
            }
            catch (e: Exception) {
                // A TimeoutError maps to ERROR_TIMEOUT; otherwise a failure whose cause matches none
                // of these types, including a null cause, maps to ERROR_GENERIC.
                if (error is TimeoutError) return ERROR_TIMEOUT
                when (error.cause) {
                    is UnknownHostException -> return ERROR_HOST_NOT_REACHABLE
                    is TimeoutError -> return ERROR_TIMEOUT
                    // SSLHandshakeException extends SSLException, so it is checked first
                    is SSLHandshakeException -> return ERROR_SSL_HANDSHAKE_EXCEPTION
                    is SSLException -> return ERROR_SSL_EXCEPTION
                    is NoConnectionError -> return ERROR_NO_CONNECTION_FAILED
                    is JSONException -> return ERROR_JSON_MALFORMED
                    else -> return ERROR_GENERIC
                }
            }
        }
    }
}

/*
 * Posts a username and password as a form-encoded body, authenticates the client with Basic
 * credentials built from OamConfig, and hands the raw response string to the listener.
 */
package it.tellemex.oamauthlib.networking.request

import app.util.DeviceInfo
import app.util.AppLog

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import it.tellemex.oamauthlib.OamAuthLib
import it.tellemex.oamauthlib.core.OamConfig

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Network request class to register the app and get the usertoken
 */
internal class OamEmailAuthenticateRequest(
        url: String,
        private val username: String,
        private val password: String,
        private val isMasterToken: Boolean,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
) : StringRequest (
        Request.Method.POST,
        url,
        listener,
        errorListener
) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()

        // The Basic credentials are base64 of OamConfig.path, a colon and OamConfig.serviceDomain.
        headers["Authorization"] = "Basic " +
                DeviceInfo.base64Encode("${OamConfig.path}:${OamConfig.serviceDomain}")
        headers["Content-Type"] = "application/x-www-form-urlencoded"

        AppLog.debug(OamAuthLib.TAG, "headers -> ${headers.keys}")

        return headers
    }

    override fun getParams(): MutableMap<String, String> {
        // LinkedHashMap keeps insertion order, so Volley encodes the fields as username, password,
        // grant_type.
        val params = LinkedHashMap<String, String>()

        params["username"] = username
        params["password"] = password
        // With isMasterToken true the OAM credentials grant type is sent; otherwise the standard
        // password grant is sent.
        params["grant_type"] =
                if (isMasterToken) "oracle-idm:/oauth/grant-type/oam_credentials" else
                    "password"

        // Only parameter names are logged, which keeps the password out of the log.
        AppLog.debug(OamAuthLib.TAG, "getParams -> ${params.keys}")

        return params
    }
}

/*
 * Builds the POST that authenticates a user with a previously obtained token. The device profile,
 * username, password and the fixed subject, client and token-type fields form the JSON body, while
 * the token is sent base64-encoded in a custom authorization header. The reply is delivered as
 * OamAuthenticateResponse to the given listeners.
 */
package it.tellemex.oamauthlib.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.util.DeviceInfo
import app.util.AppLog

import com.android.volley.Request
import com.android.volley.Response

import it.tellemex.oamauthlib.OamAuthLib
import it.tellemex.oamauthlib.model.DeviceProfile
import it.tellemex.oamauthlib.networking.request.base.BaseRequest
import it.tellemex.oamauthlib.networking.response.OamAuthenticateResponse

import java.util.Locale

/**
 * Network request class to register the app and get the usertoken
 */
@Suppress("unused")
internal class OamAuthenticateRequest(
        url: String,
        @Expose
        @SerializedName("deviceProfile")
        private val deviceProfile: DeviceProfile,
        private val tokenValue: String,
        @Expose
        @SerializedName("X-Idaas-Rest-Subject-Username")
        private val username: String,
        @Expose
        @SerializedName("X-Idaas-Rest-Subject-Password")
        private val password: String,
        listener: Response.Listener<OamAuthenticateResponse>,
        errorListener: Response.ErrorListener
) : BaseRequest<OamAuthenticateResponse>(
        Request.Method.POST,
        url,
        OamAuthenticateResponse::class.java,
        listener,
        errorListener
) {

    /**
     * Fields marked with Expose are serialized into the body under the SerializedName key,
     * not their Kotlin names.
     */
    @Expose
    @SerializedName("X-Idaas-Rest-Subject-Type")
    private val subjectType = "USERCREDENTIAL"

    @Expose
    @SerializedName("clientId")
    private val clientId = "MFP"

    /**
     * Sent as a JSON array of two token type names, unlike the single string used by the
     * registration request.
     */
    @Expose
    @SerializedName("X-Idaas-Rest-New-Token-Type-To-Create")
    private val tokenTypes = listOf(
            "USERTOKEN",
            "USERTOKEN::OAMMT"
    )

    /**
     * An Any instance has no fields, so this key carries an empty JSON object.
     */
    @Expose
    @SerializedName("handles")
    private val handles = Any()

    /**
     * tokenValue is not an Expose field; it travels only in the authorization header.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()

        // The credential is base64 of "MFP:" plus the token, wrapped as UIDPASSWORD cred="...";
        // for example, a token abc gives the encoding of MFP:abc.
        headers[HEADER_AUTHORIZATION] = "UIDPASSWORD cred=\"${
            DeviceInfo.base64Encode("MFP:$tokenValue")
        }\""
        // Locale.ITALIAN.toString() yields "it".
        headers["Accept-Language"] = Locale.ITALIAN.toString()
        headers["X-IDAAS-SERVICEDOMAIN"] = "MFP"
        headers["Content-Type"] = "application/json"

        // Only header names are logged, so the credential value stays out of the log.
        AppLog.debug(OamAuthLib.TAG, "getHeaders -> ${headers.keys}")

        return headers
    }

    companion object {
        const val HEADER_AUTHORIZATION = "X-IDAAS-REST-AUTHORIZATION"
    }
}

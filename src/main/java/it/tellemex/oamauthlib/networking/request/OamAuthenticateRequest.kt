package it.tellemex.oamauthlib.networking.request

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import app.util.DeviceInfo
import app.util.AppLog as Logger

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
        @RequestField
        @RequestFieldName("deviceProfile")
        private val deviceProfile: DeviceProfile,
        private val tokenValue: String,
        @RequestField
        @RequestFieldName("X-Idaas-Rest-Subject-Username")
        private val username: String,
        @RequestField
        @RequestFieldName("X-Idaas-Rest-Subject-Password")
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
     * Fields marked with RequestField are serialized into the body under the RequestFieldName key,
     * not their Kotlin names.
     */
    @RequestField
    @RequestFieldName("X-Idaas-Rest-Subject-Type")
    private val subjectType = "USERCREDENTIAL"

    @RequestField
    @RequestFieldName("clientId")
    private val clientId = "MFP"

    /**
     * Both token types are requested in one call.
     */
    @RequestField
    @RequestFieldName("X-Idaas-Rest-New-Token-Type-To-Create")
    private val tokenTypes = listOf(
            "USERTOKEN",
            "USERTOKEN::OAMMT"
    )

    /**
     * An empty object, so the "handles" key is sent with no content.
     */
    @RequestField
    @RequestFieldName("handles")
    private val handles = Any()

    /**
     * tokenValue is not a RequestField; it travels only in the authorization header.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()

        // The credential is Base64 of "MFP:" plus the token, wrapped as UIDPASSWORD cred="...".
        headers[HEADER_AUTHORIZATION] = "UIDPASSWORD cred=\"${
            DeviceInfo.base64Encode("MFP:$tokenValue")
        }\""
        headers["Accept-Language"] = Locale.ITALIAN.toString()
        headers["X-IDAAS-SERVICEDOMAIN"] = "MFP"
        headers["Content-Type"] = "application/json"

        // Only header names are logged, keeping the encoded token out of the log.
        Logger.debug(OamAuthLib.TAG, "getHeaders -> ${headers.keys}")

        return headers
    }

    companion object {
        const val HEADER_AUTHORIZATION = "X-IDAAS-REST-AUTHORIZATION"
    }
}

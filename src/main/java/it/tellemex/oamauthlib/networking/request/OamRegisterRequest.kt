/*
 * Builds the registration POST: the device profile, username and password plus fixed subject-type
 * and client fields form the JSON body, and the token type comes from
 * OamConstants.clientRegHandle. Its OamRegisterResponse reply is what OamRegisterListener reads
 * for tokenValue before calling core.login.
 */
package it.tellemex.oamauthlib.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Request
import com.android.volley.Response

import it.tellemex.oamauthlib.core.OamConstants
import it.tellemex.oamauthlib.model.DeviceProfile
import it.tellemex.oamauthlib.networking.request.base.BaseRequest
import it.tellemex.oamauthlib.networking.response.OamRegisterResponse

import java.util.Locale

/**
 * Network request class to register the app and get the usertoken
 */
@Suppress("unused")
internal class OamRegisterRequest(
        url: String,
        @Expose
        @SerializedName("deviceProfile")
        private val deviceProfile: DeviceProfile,
        @Expose
        @SerializedName("X-Idaas-Rest-Subject-Username")
        private val username: String,
        @Expose
        @SerializedName("X-Idaas-Rest-Subject-Password")
        private val password: String,
        listener: Response.Listener<OamRegisterResponse>,
        errorListener: Response.ErrorListener
) : BaseRequest<OamRegisterResponse>(
        Request.Method.POST,
        url,
        OamRegisterResponse::class.java,
        listener,
        errorListener
) {
    @Expose
    @SerializedName("X-Idaas-Rest-Subject-Type")
    private val subjectType = "USERCREDENTIAL"

    @Expose
    @SerializedName("clientId")
    private val clientId = "MFP"

    /**
     * A single string here, where OamAuthenticateRequest sends a list of token types.
     */
    @Expose
    @SerializedName("X-Idaas-Rest-New-Token-Type-To-Create")
    private val tokenTypes: String
            = OamConstants.clientRegHandle

    /**
     * No authorization header is set, unlike OamAuthenticateRequest, so the credentials in the
     * body are the only ones sent; Accept-Language becomes "it".
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()

        headers["Accept-Language"] = Locale.ITALIAN.toString()
        headers["X-IDAAS-SERVICEDOMAIN"] = "MFP"
        headers["Content-Type"] = "application/json"

        return headers
    }
}

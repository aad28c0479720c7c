package it.tellemex.oamauthlib.networking.request

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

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
        @RequestField
        @RequestFieldName("deviceProfile")
        private val deviceProfile: DeviceProfile,
        @RequestField
        @RequestFieldName("X-Idaas-Rest-Subject-Username")
        private val username: String,
        @RequestField
        @RequestFieldName("X-Idaas-Rest-Subject-Password")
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
    /**
     * Body fields mirror OamAuthenticateRequest, but the token type comes from
     * OamConstants.clientRegHandle as a single string.
     */
    @RequestField
    @RequestFieldName("X-Idaas-Rest-Subject-Type")
    private val subjectType = "USERCREDENTIAL"

    @RequestField
    @RequestFieldName("clientId")
    private val clientId = "MFP"

    @RequestField
    @RequestFieldName("X-Idaas-Rest-New-Token-Type-To-Create")
    private val tokenTypes: String
            = OamConstants.clientRegHandle

    /**
     * Unlike the authenticate request there is no authorization header; the user credentials go in
     * the body.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()

        headers["Accept-Language"] = Locale.ITALIAN.toString()
        headers["X-IDAAS-SERVICEDOMAIN"] = "MFP"
        headers["Content-Type"] = "application/json"

        return headers
    }
}

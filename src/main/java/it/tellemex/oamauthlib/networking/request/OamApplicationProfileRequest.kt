/*
 * Describes a GET for the application profile, with OamApplicationProfileResponse as the type that
 * BaseRequest delivers to the listener and error listener.
 */
package it.tellemex.oamauthlib.networking.request

import com.android.volley.Request
import com.android.volley.Response

import it.tellemex.oamauthlib.networking.request.base.BaseRequest
import it.tellemex.oamauthlib.networking.response.OamApplicationProfileResponse

/**
 * Network request class to get the Application profile
 */
internal class OamApplicationProfileRequest(
        url: String,
        listener: Response.Listener<OamApplicationProfileResponse>,
        errorListener: Response.ErrorListener
) : BaseRequest<OamApplicationProfileResponse>(
        Request.Method.GET,
        url,
        OamApplicationProfileResponse::class.java,
        listener,
        errorListener
) {

    /**
     * Shared names and values for service domain, OS type, OS version and client SDK version; each
     * name constant except OS_VER has a matching value constant here.
     */
    companion object {
        const val SERVICE_DOMAIN = "serviceDomain"
        const val SERVICE_DOMAIN_MFP = "MFP"

        const val OS_TYPE = "osType"
        const val OS_TYPE_ANDROID = "Android_REL"

        const val OS_VER = "osVer"

        const val CLIENT_SDK_VERSION = "clientSDKVersion"
        const val CLIENT_SDK_VERSION_VALUE = "11.1.2.2.0"
    }
}
